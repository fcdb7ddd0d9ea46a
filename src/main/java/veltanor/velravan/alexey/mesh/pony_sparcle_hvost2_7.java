/*
 * Builds a fixed mesh from literal data held in three inner part objects, joining their short
 * vertex and normal arrays and their float texture arrays end to end into the modelVertices,
 * normalVertices and textureVertices fields inherited from Mesh_Short. createFloatBuffers is the
 * entry point: it fills those fields through createArrays while modelVertices is null, and passes
 * on to the superclass step only once that field is set. createArrays makes two passes over the
 * same part list. The first sums lengths to size the targets, and the second copies each part at a
 * running offset, so the joined arrays follow the order in which the parts are added.
 */
package veltanor.velravan.alexey.mesh;

import velravan.alexey.my_util.Mesh_Short;

import java.util.ArrayList;
import java.util.Iterator;

public class pony_sparcle_hvost2_7 extends Mesh_Short {
    public pony_sparcle_hvost2_7() {
    }

    // Joins the data of all parts into the mesh arrays.
    public void createArrays() {
        // Any Exception or Error raised while building is printed rather than rethrown. If it
        // strikes before modelVertices is assigned, that field stays null and createFloatBuffers
        // skips the superclass call.
        try {
            ArrayList parts = new ArrayList();
            // The add order decides where each part lands: Part0 data comes first in every joined
            // array, then Part1, then Part2. Reordering these lines silently changes the mesh data
            // without raising any error.
            parts.add(new pony_sparcle_hvost2_7.Part0());
            parts.add(new pony_sparcle_hvost2_7.Part1());
            parts.add(new pony_sparcle_hvost2_7.Part2());
            int vertexCount = 0;
            int normalCount = 0;
            int textureCount = 0;

            int textureLength;
            // The update clause runs after each body and adds the textureLength just read, so
            // textureCount ends as the sum of all texture lengths, here 100 + 44 + 0 = 144.
            for (Iterator iterator = parts.iterator(); iterator.hasNext(); textureCount += textureLength) {
                pony_sparcle_hvost2_7.Part part = (pony_sparcle_hvost2_7.Part) iterator.next();
                vertexCount += part.vertices.length;
                normalCount += part.normals.length;
                textureLength = part.textures.length;
            }

            // The targets are sized exactly to the summed lengths, so the copy pass below fills
            // them with no gap and no spare room.
            this.modelVertices = new short[vertexCount];
            this.normalVertices = new short[normalCount];
            this.textureVertices = new float[textureCount];
            int vertexOffset = 0;
            int normalOffset = 0;
            int textureOffset = 0;

            int copiedTextureLength;
            // This uses the same deferred update as the sizing loop: textureOffset grows by the
            // length just copied, so Part0 texture data starts at 0, Part1 at 100, and Part2 at
            // 144 with nothing copied.
            for (Iterator copyIterator = parts.iterator(); copyIterator.hasNext(); textureOffset += copiedTextureLength) {
                pony_sparcle_hvost2_7.Part part = (pony_sparcle_hvost2_7.Part) copyIterator.next();
                // Each copy writes the part's whole array at the running offset. The offsets add
                // up to the same totals used for sizing, so no copy can run past the end of its
                // target.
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
     * createArrays is called only while modelVertices is null, so later calls reuse the arrays
     * already built instead of rebuilding them.
     */
    public void createFloatBuffers() {
        if (this.modelVertices == null) {
            this.createArrays();
        }

        // This is checked again because createArrays swallows its failures, so the superclass step
        // is not run when the arrays were never set.
        if (this.modelVertices != null) {
            super.createFloatBuffers();
        }

    }

    /**
     * Part0 to Part2 differ only in their literal data. Each constructor replaces the empty arrays
     * from Part with its own, and nothing checks that lengths match across arrays or across parts.
     */
    private class Part0 extends pony_sparcle_hvost2_7.Part {
        public Part0() {
            short[] shorts = new short[]{512, -8570, 3505, -83, -6677, 4893, -521, -6289, 4704, -521, -6289, 4704, -332, -8247, 3326, 512, -8570, 3505, 942, -8684, 3645, 512, -8570, 3505, -332, -8247, 3326, -332, -8247, 3326, 817, -8394, 3400, 942, -8684, 3645, 918, -6360, 4757, 1182, -8358, 3413, 375, -8245, 3330, 375, -8245, 3330, 538, -6286, 4710, 918, -6360, 4757, 1182, -8358, 3413, 942, -8684, 3645, 817, -8394, 3400, 817, -8394, 3400, 375, -8245, 3330, 1182, -8358, 3413, -83, -6677, 4893, -527, -5075, 5236, -526, -4962, 5001, -526, -4962, 5001, -521, -6289, 4704, -83, -6677, 4893, 531, -5072, 5242, 918, -6360, 4757, 538, -6286, 4710, 538};
            this.vertices = shorts;
            shorts = new short[]{357, 697, -621, -694, -472, 542, -572, -330, 750, -572, -330, 750, -381, -663, 643, 357, 697, -621, 50, -595, -802, 357, 697, -621, -381, -663, 643, -381, -663, 643, 36, -486, -873, 50, -595, -802, 194, 493, -847, 153, 58, -986, 161, 490, -856, 161, 490, -856, 253, 466, -847, 194, 493, -847, 153, 58, -986, 50, -595, -802, 36, -486, -873, 36, -486, -873, 161, 490, -856, 153, 58, -986, -694, -472, 542, -991, -114, -61, -996, -59, 51, -996, -59, 51, -572, -330, 750, -694, -472, 542, 995, 72, -65, 194, 493, -847, 253, 466, -847, 253};
            this.normals = shorts;
            float[] floats = new float[]{0.0087F, 0.6474F, 0.0486F, 0.6474F, 0.0486F, 0.6474F, 0.0486F, 0.6474F, 0.0087F, 0.6474F, 0.0087F, 0.6474F, 0.0087F, 0.7138001F, 0.0087F, 0.6474F, 0.0087F, 0.6474F, 0.0087F, 0.6474F, 0.0087F, 0.7138001F, 0.0087F, 0.7138001F, 0.0486F, 0.7801F, 0.0087F, 0.7801F, 0.0087F, 0.7801F, 0.0087F, 0.7801F, 0.0486F, 0.7801F, 0.0486F, 0.7801F, 0.0087F, 0.7801F, 0.0087F, 0.7138001F, 0.0087F, 0.7138001F, 0.0087F, 0.7138001F, 0.0087F, 0.7801F, 0.0087F, 0.7801F, 0.0486F, 0.6474F, 0.0884F, 0.6474F, 0.0884F, 0.6474F, 0.0884F, 0.6474F, 0.0486F, 0.6474F, 0.0486F, 0.6474F, 0.0884F, 0.7801F, 0.0486F, 0.7801F, 0.0486F, 0.7801F, 0.0486F, 0.7801F, 0.0884F, 0.7801F, 0.0884F, 0.7801F, 0.0884F, 0.6474F, 0.1283F, 0.6474F, 0.1283F, 0.6474F, 0.1283F, 0.6474F, 0.0884F, 0.6474F, 0.0884F, 0.6474F, 0.1283F, 0.7801F, 0.0884F, 0.7801F, 0.0884F, 0.7801F, 0.0884F, 0.7801F, 0.1283F, 0.7801F, 0.1283F, 0.7801F, 0.1283F, 0.6474F, 0.1682F, 0.6474F};
            this.textures = floats;
        }
    }

    private class Part1 extends pony_sparcle_hvost2_7.Part {
        public Part1() {
            short[] shorts = new short[]{-6286, 4710, 532, -4959, 5007, 531, -5072, 5242, -527, -5075, 5236, -407, -3553, 5342, -406, -3554, 5165, -406, -3554, 5165, -526, -4962, 5001, -527, -5075, 5236, 405, -3552, 5346, 531, -5072, 5242, 532, -4959, 5007, 532, -4959, 5007, 406, -3553, 5169, 405, -3552, 5346, -407, -3553, 5342, -236, -2398, 5836, -236, -2333, 5773, -236, -2333, 5773, -406, -3554, 5165, -407, -3553, 5342, 233, -2398, 5834, 405, -3552, 5346, 406, -3553, 5169, 406, -3553, 5169, 233, -2332, 5771, 233, -2398, 5834, -236, -2398, 5836, -136, -1245, 5962, -136, -1287, 5948, -136, -1287, 5948, -236, -2333, 5773, -236, -2398, 5836, 136, -1245};
            this.vertices = shorts;
            shorts = new short[]{466, -847, 998, 48, 26, 995, 72, -65, -991, -114, -61, -993, 113, -2, -994, 103, -2, -994, 103, -2, -996, -59, 51, -991, -114, -61, 992, 120, 6, 995, 72, -65, 998, 48, 26, 998, 48, 26, 993, 110, 6, 992, 120, 6, -993, 113, -2, -990, 93, 101, -991, 88, 92, -991, 88, 92, -994, 103, -2, -993, 113, -2, 992, 91, 82, 992, 120, 6, 993, 110, 6, 993, 110, 6, 993, 83, 78, 992, 91, 82, -990, 93, 101, -920, 120, -371, -924, 119, -362, -924, 119, -362, -991, 88, 92, -990, 93, 101, 921, 145};
            this.normals = shorts;
            float[] floats = new float[]{0.1682F, 0.6474F, 0.1682F, 0.6474F, 0.1283F, 0.6474F, 0.1283F, 0.6474F, 0.1682F, 0.7801F, 0.1283F, 0.7801F, 0.1283F, 0.7801F, 0.1283F, 0.7801F, 0.1682F, 0.7801F, 0.1682F, 0.7801F, 0.1682F, 0.6474F, 0.208F, 0.6474F, 0.208F, 0.6474F, 0.208F, 0.6474F, 0.1682F, 0.6474F, 0.1682F, 0.6474F, 0.208F, 0.7801F, 0.1682F, 0.7801F, 0.1682F, 0.7801F, 0.1682F, 0.7801F, 0.208F, 0.7801F, 0.208F, 0.7801F};
            this.textures = floats;
        }
    }

    private class Part2 extends pony_sparcle_hvost2_7.Part {
        public Part2() {
            short[] shorts = new short[]{5962, 233, -2398, 5834, 233, -2332, 5771, 233, -2332, 5771, 136, -1287, 5948, 136, -1245, 5962};
            this.vertices = shorts;
            shorts = new short[]{-360, 992, 91, 82, 993, 83, 78, 993, 83, 78, 845, 164, -508, 921, 145, -360};
            this.normals = shorts;
            // Part2 has no texture data, so it adds zero to the texture total, and its zero-length
            // copy changes nothing.
            float[] floats = new float[0];
            this.textures = floats;
        }
    }

    /**
     * Holds one slice of mesh data. The constructor starts every array empty, so a subclass that
     * leaves a field unset still adds length zero instead of a null failing the length sums.
     */
    private class Part {
        protected short[] vertices;
        protected short[] normals;
        protected float[] textures;

        /**
         * This constructor is private yet callable by Part0 to Part2, because all of them are
         * nested in the same outer class.
         */
        private Part() {
            this.vertices = new short[0];
            this.normals = new short[0];
            this.textures = new float[0];
        }
    }
}
