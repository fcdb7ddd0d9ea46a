/*
 * Produces a single hard-coded mesh piece as flat arrays inherited from Mesh_Short, with positions
 * and normals in shorts and texture coordinates in floats. Part0's constructor supplies the
 * values. createArrays sums the lengths of every listed Part, allocates the targets once and
 * copies each part in after the last. createFloatBuffers fills those arrays on demand and calls
 * the superclass only when modelVertices is set.
 */
package veltanor.velravan.alexey.mesh;

import velravan.alexey.my_util.Mesh_Short;

import java.util.ArrayList;

public class pony_sparcle_griva4_15
extends Mesh_Short {
    @Override
    public void createArrays() {
        try {
            ArrayList<Part> parts = new ArrayList<Part>();
            // The list holds only Part0, so the concatenation below reduces to a straight copy.
            parts.add(new Part0());
            int verCount = 0;
            int norCount = 0;
            int texCount = 0;
            for (Part part : parts) {
                verCount += part.vertices.length;
                norCount += part.normals.length;
                texCount += part.textures.length;
            }
            // Sized to the sums, here 81, 81 and 54, so the copy fills each array exactly.
            this.modelVertices = new short[verCount];
            this.normalVertices = new short[norCount];
            this.textureVertices = new float[texCount];
            int posV = 0;
            int posN = 0;
            int posT = 0;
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
            // Failures are printed and dropped, and the fields keep whatever they held when the
            // throw happened.
            error.printStackTrace();
        }
    }

    @Override
    public void createFloatBuffers() {
        // Only a missing modelVertices triggers a build, so later calls keep the arrays already
        // made.
        if (this.modelVertices == null) {
            this.createArrays();
        }
        if (this.modelVertices != null) {
            super.createFloatBuffers();
        }
    }

    /**
     * Base for mesh pieces; its empty arrays make an unset field contribute zero length.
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
            // 27 three-short positions. -1855, 2859, 5079 occurs four times and gets -387, -853,
            // 347 as its normal each time.
            this.vertices = new short[]{-2717, 3746, 3234, -1855, 2859, 5079, -2079, 3261, 4472, -2092, 2905, 4508, -1566, 2585, 5432, -1544, 2920, 5540, -1855, 2859, 5079, -2092, 2905, 4508, -1544, 2920, 5540, -2079, 3261, 4472, -1855, 2859, 5079, -1544, 2920, 5540, -1566, 2585, 5432, -817, 2061, 6185, -938, 2232, 6471, -938, 2232, 6471, -1544, 2920, 5540, -1566, 2585, 5432, -817, 2061, 6185, -7, 2278, 6300, -7, 2762, 6684, -7, 2762, 6684, -938, 2232, 6471, -817, 2061, 6185, -2092, 2905, 4508, -1855, 2859, 5079, -2534, 3418, 3030};
            this.normals = new short[]{-867, 368, 334, -387, -853, 347, -871, 360, 332, -934, 279, 219, -920, -216, 324, -927, -154, 339, -387, -853, 347, -934, 279, 219, -927, -154, 339, -871, 360, 332, -387, -853, 347, -927, -154, 339, -920, -216, 324, -356, -851, 385, -61, -880, 470, -61, -880, 470, -927, -154, 339, -920, -216, 324, -356, -851, 385, 60, -768, 636, 158, -797, 581, 158, -797, 581, -61, -880, 470, -356, -851, 385, -934, 279, 219, -387, -853, 347, -922, 325, 206};
            // Same 54 texture floats as the other pony_sparcle_griva4 classes shown; only
            // positions and normals differ.
            this.textures = new float[]{0.002f, 0.7632f, 0.0539f, 0.772f, 0.0539f, 0.7582f, 0.0539f, 0.7848f, 0.1058f, 0.7848f, 0.1058f, 0.7582f, 0.0539f, 0.772f, 0.0539f, 0.7848f, 0.1058f, 0.7582f, 0.0539f, 0.7582f, 0.0539f, 0.772f, 0.1058f, 0.7582f, 0.1058f, 0.7848f, 0.1577f, 0.7848f, 0.1577f, 0.7582f, 0.1577f, 0.7582f, 0.1058f, 0.7582f, 0.1058f, 0.7848f, 0.1577f, 0.7848f, 0.2096f, 0.7848f, 0.2096f, 0.7582f, 0.2096f, 0.7582f, 0.1577f, 0.7582f, 0.1577f, 0.7848f, 0.0539f, 0.7848f, 0.0539f, 0.772f, 0.002f, 0.7805f};
        }
    }

}
