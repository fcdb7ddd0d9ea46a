/*
 * Builds a fixed mesh from literal data split over three inner part objects, joining their short
 * vertex and normal arrays and their float texture arrays end to end into the modelVertices,
 * normalVertices and textureVertices fields inherited from Mesh_Short. createFloatBuffers is the
 * entry point: it runs createArrays while modelVertices is null and continues to the superclass
 * step only when that field holds an array. createArrays walks the part list twice, first summing
 * lengths to allocate targets of exact size, then copying each part at a running offset. The
 * joined arrays therefore keep the order in which the parts are added.
 */
package veltanor.velravan.alexey.mesh;

import velravan.alexey.my_util.Mesh_Short;

import java.util.ArrayList;
import java.util.Iterator;

public class pony_sparcle_hvost2_8 extends Mesh_Short {
    public pony_sparcle_hvost2_8() {
    }

    // Joins the data of all parts into the mesh arrays.
    public void createArrays() {
        // Failures of any Exception or Error are printed and not rethrown. When one occurs before
        // modelVertices is assigned, that field stays null and createFloatBuffers skips the
        // superclass call.
        try {
            ArrayList parts = new ArrayList();
            // The add order fixes the layout of the joined arrays: Part0 data first, then Part1,
            // then Part2. Swapping these lines changes the mesh data without any error.
            parts.add(new pony_sparcle_hvost2_8.Part0());
            parts.add(new pony_sparcle_hvost2_8.Part1());
            parts.add(new pony_sparcle_hvost2_8.Part2());
            int vertexCount = 0;
            int normalCount = 0;
            int textureCount = 0;

            int textureLength;
            // textureCount is increased in the update clause, after each body has stored that
            // part's length, so it ends as 100 + 44 + 0 = 144 for these parts.
            for (Iterator iterator = parts.iterator(); iterator.hasNext(); textureCount += textureLength) {
                pony_sparcle_hvost2_8.Part part = (pony_sparcle_hvost2_8.Part) iterator.next();
                vertexCount += part.vertices.length;
                normalCount += part.normals.length;
                textureLength = part.textures.length;
            }

            // Each target gets exactly the summed length, so the copy pass fills it completely
            // with nothing left over.
            this.modelVertices = new short[vertexCount];
            this.normalVertices = new short[normalCount];
            this.textureVertices = new float[textureCount];
            int vertexOffset = 0;
            int normalOffset = 0;
            int textureOffset = 0;

            int copiedTextureLength;
            // textureOffset advances after each copy by the length just written, so Part0 texture
            // data lands at 0, Part1 at 100, and Part2 at 144 with a length of zero.
            for (Iterator copyIterator = parts.iterator(); copyIterator.hasNext(); textureOffset += copiedTextureLength) {
                pony_sparcle_hvost2_8.Part part = (pony_sparcle_hvost2_8.Part) copyIterator.next();
                // Each part's whole array goes in at the running offset. Because the offsets sum
                // to the sizing totals, every copy stays within its target.
                System.arraycopy(part.vertices, 0, this.modelVertices, vertexOffset, part.vertices.length);
                System.arraycopy(part.normals, 0, this.normalVertices, normalOffset, part.normals.length);
                System.arraycopy(part.textures, 0, this.textureVertices, textureOffset, part.textures.length);
                vertexOffset += part.vertices.length;
                normalOffset += part.normals.length;
                copiedTextureLength = part.textures.length;
            }
        } catch (Exception exception) {
            exception.printStackTrace();
        } catch (Error error) {
            error.printStackTrace();
        }

    }

    /**
     * This method calls createArrays only while modelVertices is null, so later calls reuse the
     * arrays already built.
     */
    public void createFloatBuffers() {
        if (this.modelVertices == null) {
            this.createArrays();
        }

        // This is tested again because createArrays swallows failures, which keeps the superclass
        // step from running when no array was set.
        if (this.modelVertices != null) {
            super.createFloatBuffers();
        }

    }

    /**
     * The three part classes differ only in their literal data. Each constructor overwrites the
     * empty arrays from Part, and no length is checked against another array or another part.
     */
    private class Part0 extends pony_sparcle_hvost2_8.Part {
        public Part0() {
            short[] shorts = new short[]{462, -8619, 4004, -110, -6651, 5295, -521, -6277, 5086, -521, -6277, 5086, -333, -8302, 3807, 462, -8619, 4004, 889, -8734, 4153, 462, -8619, 4004, -333, -8302, 3807, -333, -8302, 3807, 770, -8454, 3894, 889, -8734, 4153, 897, -6358, 5151, 1136, -8423, 3908, 374, -8300, 3811, 374, -8300, 3811, 538, -6274, 5091, 897, -6358, 5151, 1136, -8423, 3908, 889, -8734, 4153, 770, -8454, 3894, 770, -8454, 3894, 374, -8300, 3811, 1136, -8423, 3908, -110, -6651, 5295, -527, -5038, 5557, -526, -4937, 5316, -526, -4937, 5316, -521, -6277, 5086, -110, -6651, 5295, 532, -5035, 5562, 897, -6358, 5151, 538, -6274, 5091, 538};
            this.vertices = shorts;
            shorts = new short[]{372, 588, -717, -714, -432, 550, -595, -285, 751, -595, -285, 751, -406, -630, 661, 372, 588, -717, 46, -634, -771, 372, 588, -717, -406, -630, 661, -406, -630, 661, 35, -537, -842, 46, -634, -771, 238, 445, -863, 168, 2, -985, 188, 433, -881, 188, 433, -881, 296, 415, -860, 238, 445, -863, 168, 2, -985, 46, -634, -771, 35, -537, -842, 35, -537, -842, 188, 433, -881, 168, 2, -985, -714, -432, 550, -992, -109, -51, -997, -50, 52, -997, -50, 52, -595, -285, 751, -714, -432, 550, 995, 67, -64, 238, 445, -863, 296, 415, -860, 296};
            this.normals = shorts;
            float[] floats = new float[]{0.0087F, 0.6474F, 0.0486F, 0.6474F, 0.0486F, 0.6474F, 0.0486F, 0.6474F, 0.0087F, 0.6474F, 0.0087F, 0.6474F, 0.0087F, 0.7138001F, 0.0087F, 0.6474F, 0.0087F, 0.6474F, 0.0087F, 0.6474F, 0.0087F, 0.7138001F, 0.0087F, 0.7138001F, 0.0486F, 0.7801F, 0.0087F, 0.7801F, 0.0087F, 0.7801F, 0.0087F, 0.7801F, 0.0486F, 0.7801F, 0.0486F, 0.7801F, 0.0087F, 0.7801F, 0.0087F, 0.7138001F, 0.0087F, 0.7138001F, 0.0087F, 0.7138001F, 0.0087F, 0.7801F, 0.0087F, 0.7801F, 0.0486F, 0.6474F, 0.0884F, 0.6474F, 0.0884F, 0.6474F, 0.0884F, 0.6474F, 0.0486F, 0.6474F, 0.0486F, 0.6474F, 0.0884F, 0.7801F, 0.0486F, 0.7801F, 0.0486F, 0.7801F, 0.0486F, 0.7801F, 0.0884F, 0.7801F, 0.0884F, 0.7801F, 0.0884F, 0.6474F, 0.1283F, 0.6474F, 0.1283F, 0.6474F, 0.1283F, 0.6474F, 0.0884F, 0.6474F, 0.0884F, 0.6474F, 0.1283F, 0.7801F, 0.0884F, 0.7801F, 0.0884F, 0.7801F, 0.0884F, 0.7801F, 0.1283F, 0.7801F, 0.1283F, 0.7801F, 0.1283F, 0.6474F, 0.1682F, 0.6474F};
            this.textures = floats;
        }
    }

    private class Part1 extends pony_sparcle_hvost2_8.Part {
        public Part1() {
            short[] shorts = new short[]{-6274, 5091, 533, -4934, 5322, 532, -5035, 5562, -527, -5038, 5557, -407, -3513, 5570, -406, -3525, 5393, -406, -3525, 5393, -526, -4937, 5316, -527, -5038, 5557, 405, -3512, 5573, 532, -5035, 5562, 533, -4934, 5322, 533, -4934, 5322, 406, -3524, 5396, 405, -3512, 5573, -407, -3513, 5570, -236, -2303, 5935, -236, -2247, 5863, -236, -2247, 5863, -406, -3525, 5393, -407, -3513, 5570, 233, -2302, 5933, 405, -3512, 5573, 406, -3524, 5396, 406, -3524, 5396, 233, -2247, 5861, 233, -2302, 5933, -236, -2303, 5935, -136, -1128, 5927, -136, -1171, 5918, -136, -1171, 5918, -236, -2247, 5863, -236, -2303, 5935, 136, -1128};
            this.vertices = shorts;
            shorts = new short[]{415, -860, 998, 49, 23, 995, 67, -64, -992, -109, -51, -993, 110, -9, -994, 102, -8, -994, 102, -8, -997, -50, 52, -992, -109, -51, 992, 118, -1, 995, 67, -64, 998, 49, 23, 998, 49, 23, 993, 110, -1, 992, 118, -1, -993, 110, -9, -990, 104, 85, -992, 98, 77, -992, 98, 77, -994, 102, -8, -993, 110, -9, 992, 100, 68, 992, 118, -1, 993, 110, -1, 993, 110, -1, 993, 91, 64, 992, 100, 68, -990, 104, 85, -929, 76, -360, -933, 77, -351, -933, 77, -351, -992, 98, 77, -990, 104, 85, 930, 101};
            this.normals = shorts;
            float[] floats = new float[]{0.1682F, 0.6474F, 0.1682F, 0.6474F, 0.1283F, 0.6474F, 0.1283F, 0.6474F, 0.1682F, 0.7801F, 0.1283F, 0.7801F, 0.1283F, 0.7801F, 0.1283F, 0.7801F, 0.1682F, 0.7801F, 0.1682F, 0.7801F, 0.1682F, 0.6474F, 0.208F, 0.6474F, 0.208F, 0.6474F, 0.208F, 0.6474F, 0.1682F, 0.6474F, 0.1682F, 0.6474F, 0.208F, 0.7801F, 0.1682F, 0.7801F, 0.1682F, 0.7801F, 0.1682F, 0.7801F, 0.208F, 0.7801F, 0.208F, 0.7801F};
            this.textures = floats;
        }
    }

    private class Part2 extends pony_sparcle_hvost2_8.Part {
        public Part2() {
            short[] shorts = new short[]{5927, 233, -2302, 5933, 233, -2247, 5861, 233, -2247, 5861, 136, -1171, 5918, 136, -1128, 5927};
            this.vertices = shorts;
            shorts = new short[]{-352, 992, 100, 68, 993, 91, 64, 993, 91, 64, 866, 104, -488, 930, 101, -352};
            this.normals = shorts;
            // Part2 holds no texture data, so it adds nothing to the texture total and its copy is
            // a zero-length no-op.
            float[] floats = new float[0];
            this.textures = floats;
        }
    }

    /**
     * Holds one slice of mesh data. Starting every array empty means a subclass that skips a field
     * still counts as length zero instead of a null breaking the length sums.
     */
    private class Part {
        protected short[] vertices;
        protected short[] normals;
        protected float[] textures;

        /**
         * This constructor is private but still reachable from Part0 to Part2, since all are
         * nested inside the same outer class.
         */
        private Part() {
            this.vertices = new short[0];
            this.normals = new short[0];
            this.textures = new float[0];
        }
    }
}
