/*
 * Turns one fixed mesh piece into flat arrays for Mesh_Short: shorts for positions and normals,
 * floats for texture coordinates. The values come from Part0. createArrays concatenates every
 * Part's arrays into freshly allocated targets sized by a first counting pass. createFloatBuffers
 * runs that build only when modelVertices is missing and hands control to the superclass only when
 * the array is present.
 */
package veltanor.velravan.alexey.mesh;

import velravan.alexey.my_util.Mesh_Short;

import java.util.ArrayList;

public class pony_sparcle_griva4_18
extends Mesh_Short {
    @Override
    public void createArrays() {
        try {
            ArrayList<Part> parts = new ArrayList<Part>();
            // Adding another Part here would append its data after Part0's in all three arrays.
            parts.add(new Part0());
            int verCount = 0;
            int norCount = 0;
            int texCount = 0;
            for (Part part : parts) {
                verCount += part.vertices.length;
                norCount += part.normals.length;
                texCount += part.textures.length;
            }
            // Allocations use the totals, 81, 81 and 54 for Part0 alone, so no slack is left after
            // copying.
            this.modelVertices = new short[verCount];
            this.normalVertices = new short[norCount];
            this.textureVertices = new float[texCount];
            int posV = 0;
            int posN = 0;
            int posT = 0;
            // Offsets begin at zero, and after Part0 they stand at 81, 81 and 54, the full
            // lengths.
            for (Part part : parts) {
                System.arraycopy(part.vertices, 0, this.modelVertices, posV, part.vertices.length);
                System.arraycopy(part.normals, 0, this.normalVertices, posN, part.normals.length);
                System.arraycopy(part.textures, 0, this.textureVertices, posT, part.textures.length);
                posV += part.vertices.length;
                posN += part.normals.length;
                posT += part.textures.length;
            }
        }
        catch (Exception | Error error) {
            // Exceptions and errors alike end here, printed and not rethrown.
            error.printStackTrace();
        }
    }

    @Override
    public void createFloatBuffers() {
        if (this.modelVertices == null) {
            this.createArrays();
        }
        // Needed because a failed build only prints; without this check the superclass would run
        // with modelVertices still null.
        if (this.modelVertices != null) {
            super.createFloatBuffers();
        }
    }

    /**
     * Holds one piece's data; the empty arrays keep length sums defined for unset fields.
     */
    private class Part {
        protected short[] vertices = new short[]{};
        protected short[] normals = new short[]{};
        protected float[] textures = new float[0];
    }

    private class Part0
    extends Part {
        public Part0() {
            super();
            // 27 three-short positions. -1852, 2155, 5807 repeats four times with the normal 989,
            // -59, -130 each time.
            this.vertices = new short[]{-3264, 2023, 5424, -1852, 2155, 5807, -2337, 2250, 5765, -2200, 2046, 5505, -1611, 2137, 5967, -1615, 2420, 6183, -1852, 2155, 5807, -2200, 2046, 5505, -1615, 2420, 6183, -2337, 2250, 5765, -1852, 2155, 5807, -1615, 2420, 6183, -1611, 2137, 5967, -888, 1707, 6530, -986, 1692, 6871, -986, 1692, 6871, -1615, 2420, 6183, -1611, 2137, 5967, -888, 1707, 6530, -7, 1800, 6663, -7, 2075, 7178, -7, 2075, 7178, -986, 1692, 6871, -888, 1707, 6530, -2200, 2046, 5505, -1852, 2155, 5807, -3183, 2199, 5032};
            this.normals = new short[]{-200, -706, 678, 989, -59, -130, -203, -738, 643, -465, -687, 557, -618, -632, 465, -745, -525, 409, 989, -59, -130, -465, -687, 557, -745, -525, 409, -203, -738, 643, 989, -59, -130, -745, -525, 409, -618, -632, 465, -188, -972, 137, 37, -983, 176, 37, -983, 176, -745, -525, 409, -618, -632, 465, -188, -972, 137, 22, -908, 417, 147, -931, 332, 147, -931, 332, 37, -983, 176, -188, -972, 137, -465, -687, 557, 989, -59, -130, -459, -692, 556};
            // Same texture pairs as the other pony_sparcle_griva4 classes shown, one pair per
            // position.
            this.textures = new float[]{0.002f, 0.7632f, 0.0539f, 0.772f, 0.0539f, 0.7582f, 0.0539f, 0.7848f, 0.1058f, 0.7848f, 0.1058f, 0.7582f, 0.0539f, 0.772f, 0.0539f, 0.7848f, 0.1058f, 0.7582f, 0.0539f, 0.7582f, 0.0539f, 0.772f, 0.1058f, 0.7582f, 0.1058f, 0.7848f, 0.1577f, 0.7848f, 0.1577f, 0.7582f, 0.1577f, 0.7582f, 0.1058f, 0.7582f, 0.1058f, 0.7848f, 0.1577f, 0.7848f, 0.2096f, 0.7848f, 0.2096f, 0.7582f, 0.2096f, 0.7582f, 0.1577f, 0.7582f, 0.1577f, 0.7848f, 0.0539f, 0.7848f, 0.0539f, 0.772f, 0.002f, 0.7805f};
        }
    }

}
