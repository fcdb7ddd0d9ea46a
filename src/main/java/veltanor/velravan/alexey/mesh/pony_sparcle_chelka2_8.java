/*
 * Builds one small mesh piece of short vertex positions, short normals and float texture
 * coordinates for the Mesh_Short base class. createArrays sums the lengths of every Part in its
 * list, sizes the inherited arrays to those totals and copies each part in at running offsets.
 * createFloatBuffers builds the arrays on first use and calls the base version only once they
 * exist.
 */
package veltanor.velravan.alexey.mesh;

import velravan.alexey.my_util.Mesh_Short;

import java.util.ArrayList;

public class pony_sparcle_chelka2_8 extends Mesh_Short {

    @Override
    public void createArrays() {
        try {
            ArrayList<Part> parts = new ArrayList<>();
            parts.add(new Part0());
            // With the single Part0 these totals end at 72 position shorts, 72 normal shorts and
            // 48 texture floats.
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
            // A second part would land right after Part0, at index 72 for positions and normals
            // and 48 for texture coordinates.
            for (Part part : parts) {
                System.arraycopy(part.vertices, 0, modelVertices, vertexOffset, part.vertices.length);
                System.arraycopy(part.normals, 0, normalVertices, normalOffset, part.normals.length);
                System.arraycopy(part.textures, 0, textureVertices, textureOffset, part.textures.length);
                vertexOffset += part.vertices.length;
                normalOffset += part.normals.length;
                textureOffset += part.textures.length;
            }
        } catch (Exception | Error e) {
            // Any Exception or Error, out-of-memory included, is only printed, so the method still
            // returns normally.
            e.printStackTrace();
        }
    }

    @Override
    public void createFloatBuffers() {
        if (modelVertices == null) {
            createArrays();
        }
        // Skips the base call when createArrays failed before assigning modelVertices.
        if (modelVertices != null) {
            super.createFloatBuffers();
        }
    }

    /**
     * The instance initializer runs after Part's field initializers, so it replaces their empty
     * arrays.
     */
    private class Part0 extends Part {
        {
            // 24 x, y, z positions; x values mostly come in pairs of opposite sign, such as -92
            // and 92.
            vertices = new short[]{-92,2775,8111, 92,2775,8111, 82,2764,8650, 82,2764,8650, -82,2845,8590, -92,2775,8111, -82,2845,8590, 82,2764,8650, 116,3557,8910, 116,3557,8910, -116,3570,8914, -82,2845,8590, -116,3570,8914, 116,3557,8910, 220,4328,8922, 220,4328,8922, -220,4342,8928, -116,3570,8914, -220,4342,8928, 220,4328,8922, 196,4979,8712, 196,4979,8712, -385,5057,8720, -220,4342,8928};
            // Normals are integers scaled to length about 1000: (0, -999, -20) has length about
            // 999.2.
            normals = new short[]{-102,-994,12, 0,-999,-20, -468,-682,560, -468,-682,560, -486,-653,579, -102,-994,12, -486,-653,579, -468,-682,560, -25,-206,978, -25,-206,978, 7,-199,979, -486,-653,579, 7,-199,979, -25,-206,978, 18,149,988, 18,149,988, 25,164,986, 7,-199,979, 25,164,986, 18,149,988, 41,295,954, 41,295,954, 51,289,955, 25,164,986};
            // One u, v pair per vertex: u is 0.0905 or 0.1317, and v steps down by about 0.0323
            // from 0.7778 to 0.6486.
            textures = new float[]{0.0905f, 0.77779996f, 0.1317f, 0.77779996f, 0.1317f, 0.7455f, 0.1317f, 0.7455f, 0.0905f, 0.7455f, 0.0905f, 0.77779996f, 0.0905f, 0.7455f, 0.1317f, 0.7455f, 0.1317f, 0.71320003f, 0.1317f, 0.71320003f, 0.0905f, 0.71320003f, 0.0905f, 0.7455f, 0.0905f, 0.71320003f, 0.1317f, 0.71320003f, 0.1317f, 0.68090004f, 0.1317f, 0.68090004f, 0.0905f, 0.68090004f, 0.0905f, 0.71320003f, 0.0905f, 0.68090004f, 0.1317f, 0.68090004f, 0.1317f, 0.6486f, 0.1317f, 0.6486f, 0.0905f, 0.6486f, 0.0905f, 0.68090004f};
        }
    }

    private class Part {
        /**
         * Empty defaults let an array a part never sets add zero to the totals instead of throwing
         * NullPointerException.
         */
        protected short[] vertices = new short[0];
        protected short[] normals = new short[0];
        protected float[] textures = new float[0];
    }
}
