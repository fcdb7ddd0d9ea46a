/*
 * Produces one mesh piece for Mesh_Short as three flat arrays: short positions, short normals and
 * float texture coordinates. createArrays sums the lengths of the listed parts, allocates the
 * inherited arrays to those sums and copies each part into place at offsets that advance as it
 * goes. createFloatBuffers guarantees that build has happened and calls the base version only when
 * positions are present.
 */
package veltanor.velravan.alexey.mesh;

import velravan.alexey.my_util.Mesh_Short;

import java.util.ArrayList;

public class pony_sparcle_chelka3_10 extends Mesh_Short {

    @Override
    public void createArrays() {
        try {
            ArrayList<Part> parts = new ArrayList<>();
            parts.add(new Part0());
            // Totals for the single Part0 reach 72 position shorts, 72 normal shorts and 48
            // texture floats.
            int vertexSize = 0;
            int normalSize = 0;
            int textureSize = 0;
            for (Part part : parts) {
                vertexSize += part.vertices.length;
                normalSize += part.normals.length;
                textureSize += part.textures.length;
            }
            // Exact sizing means every slot is filled by the copy loop with none left over.
            modelVertices = new short[vertexSize];
            normalVertices = new short[normalSize];
            textureVertices = new float[textureSize];
            int vertexOffset = 0;
            int normalOffset = 0;
            int textureOffset = 0;
            for (Part part : parts) {
                System.arraycopy(part.vertices, 0, modelVertices, vertexOffset, part.vertices.length);
                System.arraycopy(part.normals, 0, normalVertices, normalOffset, part.normals.length);
                System.arraycopy(part.textures, 0, textureVertices, textureOffset, part.textures.length);
                // Advancing the offsets after each part is what keeps a later part from
                // overwriting an earlier one.
                vertexOffset += part.vertices.length;
                normalOffset += part.normals.length;
                textureOffset += part.textures.length;
            }
        } catch (Exception | Error e) {
            // All failures, Errors included, end here as a printed stack trace.
            e.printStackTrace();
        }
    }

    @Override
    public void createFloatBuffers() {
        if (modelVertices == null) {
            createArrays();
        }
        // Only a successful build reaches the base buffer creation.
        if (modelVertices != null) {
            super.createFloatBuffers();
        }
    }

    /**
     * The initializer block sets this part's arrays after Part's defaults are in place.
     */
    private class Part0 extends Part {
        {
            // 24 x, y, z positions; y runs from 3297 to 5908 across the strip.
            vertices = new short[]{-278,3297,7581, -92,3297,7581, -82,3457,8038, -82,3457,8038, -246,3389,8112, -278,3297,7581, -246,3389,8112, -82,3457,8038, -116,4205,8220, -116,4205,8220, -349,4216,8217, -246,3389,8112, -349,4216,8217, -116,4205,8220, -220,4965,8087, -220,4965,8087, -660,4971,8030, -349,4216,8217, -660,4971,8030, -220,4965,8087, -385,5653,7746, -385,5653,7746, -935,5908,7609, -660,4971,8030};
            // Normals are integers scaled to length about 1000: (22, 3, 999) has length about
            // 999.3.
            normals = new short[]{102,-952,288, 0,-944,329, 474,-647,596, 474,-647,596, 474,-620,624, 102,-952,288, 474,-620,624, 474,-647,596, 22,3,999, 22,3,999, -31,52,998, 474,-620,624, -31,52,998, 22,3,999, -105,288,951, -105,288,951, -100,331,938, -31,52,998, -100,331,938, -105,288,951, -58,404,912, -58,404,912, -42,399,915, -100,331,938};
            // 24 u, v pairs; u is 0.0494 or 0.0905, and v moves in steps of about 0.0323.
            textures = new float[]{0.0494f, 0.77779996f, 0.0905f, 0.77779996f, 0.0905f, 0.7455f, 0.0905f, 0.7455f, 0.0494f, 0.7455f, 0.0494f, 0.77779996f, 0.0494f, 0.7455f, 0.0905f, 0.7455f, 0.0905f, 0.71320003f, 0.0905f, 0.71320003f, 0.0494f, 0.71320003f, 0.0494f, 0.7455f, 0.0494f, 0.71320003f, 0.0905f, 0.71320003f, 0.0905f, 0.68090004f, 0.0905f, 0.68090004f, 0.0494f, 0.68090004f, 0.0494f, 0.71320003f, 0.0494f, 0.68090004f, 0.0905f, 0.68090004f, 0.0905f, 0.6486f, 0.0905f, 0.6486f, 0.0494f, 0.6486f, 0.0494f, 0.68090004f};
        }
    }

    private class Part {
        /**
         * Empty defaults mean a missing array adds zero to the totals rather than failing.
         */
        protected short[] vertices = new short[0];
        protected short[] normals = new short[0];
        protected float[] textures = new float[0];
    }
}
