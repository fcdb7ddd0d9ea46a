/*
 * Flattens one fixed mesh piece into the three arrays inherited from Mesh_Short: positions and
 * normals as shorts, and texture coordinates as floats. The data lives in Part0's constructor.
 * createArrays collects each Part in a list, sizes each target to the summed lengths and copies
 * the parts in end to end. createFloatBuffers builds those arrays on first use and hands over to
 * the superclass only once modelVertices exists.
 */
package veltanor.velravan.alexey.mesh;

import velravan.alexey.my_util.Mesh_Short;

import java.util.ArrayList;

public class pony_sparcle_griva4_14
extends Mesh_Short {
    @Override
    public void createArrays() {
        // Any exception or error thrown below is caught and only printed, so callers never see it.
        try {
            ArrayList<Part> parts = new ArrayList<Part>();
            parts.add(new Part0());
            // For the single Part0 these totals come to 81, 81 and 54.
            int verCount = 0;
            int norCount = 0;
            int texCount = 0;
            for (Part part : parts) {
                verCount += part.vertices.length;
                norCount += part.normals.length;
                texCount += part.textures.length;
            }
            this.modelVertices = new short[verCount];
            this.normalVertices = new short[norCount];
            this.textureVertices = new float[texCount];
            int posV = 0;
            int posN = 0;
            int posT = 0;
            // Each part is copied in where the previous one ended, so a second part would begin at
            // offset 81 of modelVertices.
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
            error.printStackTrace();
        }
    }

    @Override
    public void createFloatBuffers() {
        if (this.modelVertices == null) {
            this.createArrays();
        }
        // Checked again because createArrays swallows failures; a null modelVertices skips the
        // superclass step.
        if (this.modelVertices != null) {
            super.createFloatBuffers();
        }
    }

    /**
     * The empty defaults let a subclass leave an array unset and add zero to the totals.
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
            // 27 positions of three shorts each. -1814, 3187, 4780 recurs four times, and each
            // time it has the same normal.
            this.vertices = new short[]{-2203, 4204, 2604, -1814, 3187, 4780, -1862, 3588, 4085, -1955, 3283, 4123, -1578, 2740, 5275, -1546, 3071, 5390, -1814, 3187, 4780, -1955, 3283, 4123, -1546, 3071, 5390, -1862, 3588, 4085, -1814, 3187, 4780, -1546, 3071, 5390, -1578, 2740, 5275, -818, 2093, 6035, -938, 2279, 6312, -938, 2279, 6312, -1546, 3071, 5390, -1578, 2740, 5275, -818, 2093, 6035, -7, 2277, 6155, -7, 2797, 6521, -7, 2797, 6521, -938, 2279, 6312, -818, 2093, 6035, -1955, 3283, 4123, -1814, 3187, 4780, -2070, 3794, 2484};
            // One normal triple per position, in the same order as the positions.
            this.normals = new short[]{-738, 644, 200, -909, -332, 251, -739, 643, 200, -822, 561, 87, -956, -150, 250, -950, -104, 293, -909, -332, 251, -822, 561, 87, -950, -104, 293, -739, 643, 200, -909, -332, 251, -950, -104, 293, -956, -150, 250, -401, -823, 401, -122, -866, 484, -122, -866, 484, -950, -104, 293, -956, -150, 250, -401, -823, 401, 10, -743, 668, 117, -781, 612, 117, -781, 612, -122, -866, 484, -401, -823, 401, -822, 561, 87, -909, -332, 251, -786, 612, 75};
            this.textures = new float[]{0.002f, 0.7632f, 0.0539f, 0.772f, 0.0539f, 0.7582f, 0.0539f, 0.7848f, 0.1058f, 0.7848f, 0.1058f, 0.7582f, 0.0539f, 0.772f, 0.0539f, 0.7848f, 0.1058f, 0.7582f, 0.0539f, 0.7582f, 0.0539f, 0.772f, 0.1058f, 0.7582f, 0.1058f, 0.7848f, 0.1577f, 0.7848f, 0.1577f, 0.7582f, 0.1577f, 0.7582f, 0.1058f, 0.7582f, 0.1058f, 0.7848f, 0.1577f, 0.7848f, 0.2096f, 0.7848f, 0.2096f, 0.7582f, 0.2096f, 0.7582f, 0.1577f, 0.7582f, 0.1577f, 0.7848f, 0.0539f, 0.7848f, 0.0539f, 0.772f, 0.002f, 0.7805f};
        }
    }

}
