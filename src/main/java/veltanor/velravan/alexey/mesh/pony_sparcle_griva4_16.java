/*
 * Supplies one fixed mesh piece by filling the Mesh_Short arrays modelVertices, normalVertices and
 * textureVertices from data held in Part0. createArrays first measures every Part in its list,
 * then allocates each target once and copies the parts in back to back at running offsets.
 * createFloatBuffers triggers that build when modelVertices is null and continues to the
 * superclass only if the build produced it.
 */
package veltanor.velravan.alexey.mesh;

import velravan.alexey.my_util.Mesh_Short;

import java.util.ArrayList;

public class pony_sparcle_griva4_16
extends Mesh_Short {
    @Override
    public void createArrays() {
        try {
            ArrayList<Part> parts = new ArrayList<Part>();
            parts.add(new Part0());
            int verCount = 0;
            int norCount = 0;
            int texCount = 0;
            // This first pass only measures, so each target can be allocated once at its final
            // size.
            for (Part part : parts) {
                verCount += part.vertices.length;
                norCount += part.normals.length;
                texCount += part.textures.length;
            }
            this.modelVertices = new short[verCount];
            this.normalVertices = new short[norCount];
            this.textureVertices = new float[texCount];
            // Write offsets into each target; each advances by the length just copied.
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
            // Catching Error as well means even an OutOfMemoryError from the allocations is not
            // passed on; the printed trace is the only sign.
            error.printStackTrace();
        }
    }

    @Override
    public void createFloatBuffers() {
        if (this.modelVertices == null) {
            this.createArrays();
        }
        // Covers the case where createArrays printed a failure and left modelVertices null.
        if (this.modelVertices != null) {
            super.createFloatBuffers();
        }
    }

    /**
     * Its arrays start empty, so a piece without data adds nothing to the totals.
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
            // 27 positions of three shorts. -1857, 2586, 5384 repeats four times, each time paired
            // with the normal 264, -909, 320.
            this.vertices = new short[]{-3085, 3248, 4087, -1857, 2586, 5384, -2231, 2946, 4962, -2166, 2583, 4925, -1568, 2450, 5617, -1557, 2781, 5742, -1857, 2586, 5384, -2166, 2583, 4925, -1557, 2781, 5742, -2231, 2946, 4962, -1857, 2586, 5384, -1557, 2781, 5742, -1568, 2450, 5617, -829, 2001, 6320, -946, 2131, 6629, -946, 2131, 6629, -1557, 2781, 5742, -1568, 2450, 5617, -829, 2001, 6320, -7, 2201, 6450, -7, 2637, 6868, -7, 2637, 6868, -946, 2131, 6629, -829, 2001, 6320, -2166, 2583, 4925, -1857, 2586, 5384, -2894, 3061, 3770};
            // One normal triple per position, 81 shorts in total.
            this.normals = new short[]{-846, 23, 531, 264, -909, 320, -851, 5, 525, -921, -31, 387, -852, -328, 405, -885, -251, 390, 264, -909, 320, -921, -31, 387, -885, -251, 390, -851, 5, 525, 264, -909, 320, -885, -251, 390, -852, -328, 405, -305, -891, 335, -13, -912, 408, -13, -912, 408, -885, -251, 390, -852, -328, 405, -305, -891, 335, 58, -808, 585, 164, -836, 523, 164, -836, 523, -13, -912, 408, -305, -891, 335, -921, -31, 387, 264, -909, 320, -925, 3, 378};
            this.textures = new float[]{0.002f, 0.7632f, 0.0539f, 0.772f, 0.0539f, 0.7582f, 0.0539f, 0.7848f, 0.1058f, 0.7848f, 0.1058f, 0.7582f, 0.0539f, 0.772f, 0.0539f, 0.7848f, 0.1058f, 0.7582f, 0.0539f, 0.7582f, 0.0539f, 0.772f, 0.1058f, 0.7582f, 0.1058f, 0.7848f, 0.1577f, 0.7848f, 0.1577f, 0.7582f, 0.1577f, 0.7582f, 0.1058f, 0.7582f, 0.1058f, 0.7848f, 0.1577f, 0.7848f, 0.2096f, 0.7848f, 0.2096f, 0.7582f, 0.2096f, 0.7582f, 0.1577f, 0.7582f, 0.1577f, 0.7848f, 0.0539f, 0.7848f, 0.0539f, 0.772f, 0.002f, 0.7805f};
        }
    }

}
