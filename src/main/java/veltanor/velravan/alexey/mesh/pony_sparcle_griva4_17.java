/*
 * Assembles one hard-coded mesh piece into the short and float arrays inherited from Mesh_Short.
 * Part0 holds positions, normals and texture coordinates. createArrays totals their lengths across
 * the Part list, allocates the targets and copies each part in list order. createFloatBuffers
 * makes sure those arrays exist before the superclass step and skips that step if building left
 * modelVertices null.
 */
package veltanor.velravan.alexey.mesh;

import velravan.alexey.my_util.Mesh_Short;

import java.util.ArrayList;

public class pony_sparcle_griva4_17
extends Mesh_Short {
    @Override
    public void createArrays() {
        try {
            ArrayList<Part> parts = new ArrayList<Part>();
            parts.add(new Part0());
            int verCount = 0;
            int norCount = 0;
            int texCount = 0;
            // With only Part0, the sums are 81 position shorts, 81 normal shorts and 54 texture
            // floats.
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
            // Copying in list order keeps each part's positions, normals and texture coordinates
            // at matching entry indices, because Part0 supplies 27 of each.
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
            // Only printed; the method returns normally either way.
            error.printStackTrace();
        }
    }

    @Override
    public void createFloatBuffers() {
        // The arrays are built lazily and reused once present.
        if (this.modelVertices == null) {
            this.createArrays();
        }
        if (this.modelVertices != null) {
            super.createFloatBuffers();
        }
    }

    /**
     * The empty defaults keep the length sums valid for a part that sets only some arrays.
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
            // 27 positions. -1848, 2344, 5635 appears four times and always carries the normal
            // 793, -600, 99.
            this.vertices = new short[]{-3254, 2651, 4901, -1848, 2344, 5635, -2311, 2598, 5433, -2191, 2290, 5276, -1584, 2293, 5808, -1582, 2606, 5976, -1848, 2344, 5635, -2191, 2290, 5276, -1582, 2606, 5976, -2311, 2598, 5433, -1848, 2344, 5635, -1582, 2606, 5976, -1584, 2293, 5808, -854, 1867, 6439, -963, 1928, 6772, -963, 1928, 6772, -1582, 2606, 5976, -1584, 2293, 5808, -854, 1867, 6439, -7, 2018, 6581, -7, 2378, 7051, -7, 2378, 7051, -963, 1928, 6772, -854, 1867, 6439, -2191, 2290, 5276, -1848, 2344, 5635, -3105, 2652, 4507};
            this.normals = new short[]{-603, -397, 691, 793, -600, 99, -605, -426, 671, -755, -388, 527, -742, -486, 460, -818, -393, 418, 793, -600, 99, -755, -388, 527, -818, -393, 418, -605, -426, 671, 793, -600, 99, -818, -393, 418, -742, -486, 460, -246, -937, 245, 18, -953, 301, 18, -953, 301, -818, -393, 418, -742, -486, 460, -246, -937, 245, 40, -862, 504, 157, -887, 432, 157, -887, 432, 18, -953, 301, -246, -937, 245, -755, -388, 527, 793, -600, 99, -764, -373, 524};
            // 54 floats read as 27 pairs, one per position.
            this.textures = new float[]{0.002f, 0.7632f, 0.0539f, 0.772f, 0.0539f, 0.7582f, 0.0539f, 0.7848f, 0.1058f, 0.7848f, 0.1058f, 0.7582f, 0.0539f, 0.772f, 0.0539f, 0.7848f, 0.1058f, 0.7582f, 0.0539f, 0.7582f, 0.0539f, 0.772f, 0.1058f, 0.7582f, 0.1058f, 0.7848f, 0.1577f, 0.7848f, 0.1577f, 0.7582f, 0.1577f, 0.7582f, 0.1058f, 0.7582f, 0.1058f, 0.7848f, 0.1577f, 0.7848f, 0.2096f, 0.7848f, 0.2096f, 0.7582f, 0.2096f, 0.7582f, 0.1577f, 0.7582f, 0.1577f, 0.7848f, 0.0539f, 0.7848f, 0.0539f, 0.772f, 0.002f, 0.7805f};
        }
    }

}
