/*
 * Provides a single mesh piece to the Mesh_Short base class as short positions, short normals and
 * float texture coordinates. createArrays runs one loop that totals the part array lengths and a
 * second that copies each part into the freshly allocated inherited arrays at running offsets.
 * createFloatBuffers builds those arrays on demand and defers to the base class only when the
 * positions were created.
 */
package veltanor.velravan.alexey.mesh;

import velravan.alexey.my_util.Mesh_Short;

import java.util.ArrayList;

public class pony_sparcle_chelka3_11 extends Mesh_Short {

    @Override
    public void createArrays() {
        try {
            ArrayList<Part> parts = new ArrayList<>();
            parts.add(new Part0());
            // These totals end at 72, 72 and 48 for the one part listed.
            int vertexSize = 0;
            int normalSize = 0;
            int textureSize = 0;
            for (Part part : parts) {
                vertexSize += part.vertices.length;
                normalSize += part.normals.length;
                textureSize += part.textures.length;
            }
            // The inherited arrays are allocated anew to the exact totals each time this runs.
            modelVertices = new short[vertexSize];
            normalVertices = new short[normalSize];
            textureVertices = new float[textureSize];
            int vertexOffset = 0;
            int normalOffset = 0;
            int textureOffset = 0;
            // Parts are laid end to end in list order, so each occupies one contiguous block per
            // array.
            for (Part part : parts) {
                System.arraycopy(part.vertices, 0, modelVertices, vertexOffset, part.vertices.length);
                System.arraycopy(part.normals, 0, normalVertices, normalOffset, part.normals.length);
                System.arraycopy(part.textures, 0, textureVertices, textureOffset, part.textures.length);
                vertexOffset += part.vertices.length;
                normalOffset += part.normals.length;
                textureOffset += part.textures.length;
            }
        } catch (Exception | Error e) {
            // Failures of any kind are printed and absorbed, so callers see only the state of the
            // arrays.
            e.printStackTrace();
        }
    }

    @Override
    public void createFloatBuffers() {
        // Calling this twice does not rebuild the arrays.
        if (modelVertices == null) {
            createArrays();
        }
        if (modelVertices != null) {
            super.createFloatBuffers();
        }
    }

    /**
     * An instance initializer fills in this part after Part's empty defaults.
     */
    private class Part0 extends Part {
        {
            // 24 positions as x, y, z shorts; z stays between 7550 and 8233.
            vertices = new short[]{-278,3365,7632, -92,3365,7632, -82,3544,8082, -82,3544,8082, -246,3480,8160, -278,3365,7632, -246,3480,8160, -82,3544,8082, -116,4294,8233, -116,4294,8233, -349,4311,8229, -246,3480,8160, -349,4311,8229, -116,4294,8233, -220,5047,8067, -220,5047,8067, -660,5057,8010, -349,4311,8229, -660,5057,8010, -220,5047,8067, -385,5726,7697, -385,5726,7697, -935,5975,7550, -660,5057,8010};
            // Normals have length about 1000, for example (23, 43, 998) is about 999.2 long.
            normals = new short[]{102,-938,328, 0,-929,369, 474,-621,623, 474,-621,623, 474,-593,649, 102,-938,328, 474,-593,649, 474,-621,623, 23,43,998, 23,43,998, -30,97,994, 474,-593,649, -30,97,994, 23,43,998, -101,327,939, -101,327,939, -97,371,923, -30,97,994, -97,371,923, -101,327,939, -57,443,894, -57,443,894, -42,438,897, -97,371,923};
            // One u, v pair per vertex, with u at 0.0494 or 0.0905 and v from 0.7778 down to
            // 0.6486.
            textures = new float[]{0.0494f, 0.77779996f, 0.0905f, 0.77779996f, 0.0905f, 0.7455f, 0.0905f, 0.7455f, 0.0494f, 0.7455f, 0.0494f, 0.77779996f, 0.0494f, 0.7455f, 0.0905f, 0.7455f, 0.0905f, 0.71320003f, 0.0905f, 0.71320003f, 0.0494f, 0.71320003f, 0.0494f, 0.7455f, 0.0494f, 0.71320003f, 0.0905f, 0.71320003f, 0.0905f, 0.68090004f, 0.0905f, 0.68090004f, 0.0494f, 0.68090004f, 0.0494f, 0.71320003f, 0.0494f, 0.68090004f, 0.0905f, 0.68090004f, 0.0905f, 0.6486f, 0.0905f, 0.6486f, 0.0494f, 0.6486f, 0.0494f, 0.68090004f};
        }
    }

    private class Part {
        /**
         * Starting every array at length zero lets the sizing loop handle a part that fills only
         * some arrays.
         */
        protected short[] vertices = new short[0];
        protected short[] normals = new short[0];
        protected float[] textures = new float[0];
    }
}
