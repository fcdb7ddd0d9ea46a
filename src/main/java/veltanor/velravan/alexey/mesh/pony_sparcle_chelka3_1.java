/*
 * Packs one mesh piece for the Mesh_Short base class into short positions, short normals and float
 * texture coordinates. createArrays takes two passes over its part list, one to total the lengths
 * and one to copy each part into the newly sized inherited arrays at running offsets.
 * createFloatBuffers triggers that build when positions are missing and then calls the base
 * version only if it succeeded.
 */
package veltanor.velravan.alexey.mesh;

import velravan.alexey.my_util.Mesh_Short;

import java.util.ArrayList;

public class pony_sparcle_chelka3_1 extends Mesh_Short {

    @Override
    public void createArrays() {
        try {
            ArrayList<Part> parts = new ArrayList<>();
            parts.add(new Part0());
            // The first pass only counts: 72, 72 and 48 for the single part.
            int vertexSize = 0;
            int normalSize = 0;
            int textureSize = 0;
            for (Part part : parts) {
                vertexSize += part.vertices.length;
                normalSize += part.normals.length;
                textureSize += part.textures.length;
            }
            modelVertices = new short[vertexSize];
            normalVertices = new short[normalSize];
            textureVertices = new float[textureSize];
            int vertexOffset = 0;
            int normalOffset = 0;
            int textureOffset = 0;
            // The second pass copies in list order, so the part index maps to a contiguous block
            // in each array.
            for (Part part : parts) {
                System.arraycopy(part.vertices, 0, modelVertices, vertexOffset, part.vertices.length);
                System.arraycopy(part.normals, 0, normalVertices, normalOffset, part.normals.length);
                System.arraycopy(part.textures, 0, textureVertices, textureOffset, part.textures.length);
                // Offsets move by each part's own lengths, which keeps the three arrays in step
                // per vertex.
                vertexOffset += part.vertices.length;
                normalOffset += part.normals.length;
                textureOffset += part.textures.length;
            }
        } catch (Exception | Error e) {
            // Catching Error as well means out-of-memory during allocation is printed, not thrown.
            e.printStackTrace();
        }
    }

    @Override
    public void createFloatBuffers() {
        // Lazy build: the arrays are made only on the first call that finds them null.
        if (modelVertices == null) {
            createArrays();
        }
        if (modelVertices != null) {
            super.createFloatBuffers();
        }
    }

    /**
     * Its initializer overwrites the empty arrays inherited from Part.
     */
    private class Part0 extends Part {
        {
            // 24 positions of three shorts each; the z values stay between 8975 and 10074.
            vertices = new short[]{-278,1335,8975, -92,1335,8975, -82,1313,9459, -82,1313,9459, -246,1222,9503, -278,1335,8975, -246,1222,9503, -82,1313,9459, -116,1989,9915, -116,1989,9915, -349,1952,9907, -246,1222,9503, -349,1952,9907, -116,1989,9915, -220,2744,10074, -220,2744,10074, -660,2722,10014, -349,1952,9907, -660,2722,10014, -220,2744,10074, -385,3460,10003, -385,3460,10003, -935,3749,9971, -660,2722,10014};
            // Normals are integer vectors of length about 1000, for example (0, -999, -44) is
            // about 1000.0 long.
            normals = new short[]{102,-991,-85, 0,-999,-44, 475,-817,326, 475,-817,326, 482,-800,354, 102,-991,-85, 482,-800,354, 475,-817,326, 50,-343,937, 50,-343,937, 0,-335,941, 482,-800,354, 0,-335,941, 50,-343,937, -118,-72,990, -118,-72,990, -112,-45,992, 0,-335,941, -112,-45,992, -118,-72,990, -66,39,997, -66,39,997, -42,30,998, -112,-45,992};
            // u alternates between 0.0494 and 0.0905 while v drops from 0.7778 to 0.6486 in four
            // steps of about 0.0323.
            textures = new float[]{0.0494f, 0.77779996f, 0.0905f, 0.77779996f, 0.0905f, 0.7455f, 0.0905f, 0.7455f, 0.0494f, 0.7455f, 0.0494f, 0.77779996f, 0.0494f, 0.7455f, 0.0905f, 0.7455f, 0.0905f, 0.71320003f, 0.0905f, 0.71320003f, 0.0494f, 0.71320003f, 0.0494f, 0.7455f, 0.0494f, 0.71320003f, 0.0905f, 0.71320003f, 0.0905f, 0.68090004f, 0.0905f, 0.68090004f, 0.0494f, 0.68090004f, 0.0494f, 0.71320003f, 0.0494f, 0.68090004f, 0.0905f, 0.68090004f, 0.0905f, 0.6486f, 0.0905f, 0.6486f, 0.0494f, 0.6486f, 0.0494f, 0.68090004f};
        }
    }

    private class Part {
        /**
         * Default empty arrays make the length sums safe for any part that leaves a field unset.
         */
        protected short[] vertices = new short[0];
        protected short[] normals = new short[0];
        protected float[] textures = new float[0];
    }
}
