/*
 * Assembles one fixed mesh for the Mesh_Short base by joining hard-coded position, normal and
 * texture-coordinate arrays into its inherited modelVertices, normalVertices and textureVertices.
 * createFloatBuffers drives the work: it calls createArrays while modelVertices is still null, and
 * passes to the parent only once that array exists. createArrays walks its list of Part objects
 * twice, first to size the targets and then to copy each part in list order.
 */
package veltanor.velravan.alexey.mesh;

import velravan.alexey.my_util.Mesh_Short;

import java.util.ArrayList;

public class pony_sparcle_chelka1_10 extends Mesh_Short {

    @Override
    public void createArrays() {
        try {
            ArrayList<Part> parts = new ArrayList<Part>();
            parts.add(new pony_sparcle_chelka1_10.Part0());

            // These are running totals; with only Part0 in the list they end at 72, 72 and 48.
            int vertexSize = 0;
            int normalSize = 0;
            int texturesSize = 0;

            for (Part part : parts) {
                vertexSize+= part.vertices.length;
                normalSize+=part.normals.length;
                texturesSize+=part.textures.length;
            }

            modelVertices = new short[vertexSize];
            normalVertices = new short[normalSize];
            textureVertices = new float[texturesSize];

            // Each offset grows by the length just copied, so a second part would land directly
            // after the first.
            int vertextCurrentPosition = 0;
            int normalCurrentPosition = 0;
            int texturesCurrentPosition = 0;

            for (Part part : parts) {
                System.arraycopy(part.vertices, 0, modelVertices,  vertextCurrentPosition, part.vertices.length);
                System.arraycopy(part.normals, 0, normalVertices, normalCurrentPosition, part.normals.length);
                System.arraycopy(part.textures, 0, textureVertices,  texturesCurrentPosition, part.textures.length);
                vertextCurrentPosition+=part.vertices.length;
                normalCurrentPosition+=part.normals.length;
                texturesCurrentPosition+=part.textures.length;
            }

        }
        catch (Exception | Error e){
            // Exceptions and Errors are only printed. A failure before modelVertices is assigned
            // leaves it null, and createFloatBuffers then skips the parent call.
            e.printStackTrace();
        }
    }

    @Override
    public void createFloatBuffers() {
        // The arrays are built on first use only; later calls find modelVertices set and reuse it.
        if (modelVertices==null) createArrays();
        if (modelVertices!=null) { super.createFloatBuffers(); }
    }

    private class Part0 extends Part {
        public Part0() {
            // The triple 246, 3457, 8038 appears third and fourth, so the 72 shorts are 24
            // three-value vertices. They form eight triangles, and shared corners pair the
            // triangles into quads.
            vertices = new short[]{92, 3297, 7581, 278, 3297, 7581, 246, 3457, 8038, 246, 3457, 8038, 82, 3389, 8112, 92, 3297, 7581, 82, 3389, 8112, 246, 3457, 8038, 349, 4205, 8133, 349, 4205, 8133, 116, 4216, 8217, 82, 3389, 8112, 116, 4216, 8217, 349, 4205, 8133, 660, 4965, 7999, 660, 4965, 7999, 220, 4976, 8082, 116, 4216, 8217, 220, 4976, 8082, 660, 4965, 7999, 853, 5575, 7753, 853, 5575, 7753, 196, 5575, 7753, 220, 4976, 8082};
            // There is one triple per vertex in the same order, repeats included. Each triple has
            // a length near 1000; for example, 100, -949, 297 gives about 999.
            normals = new short[]{100, -949, 297, 0, -944, 329, 478, -616, 625, 478, -616, 625, 507, -609, 609, 100, -949, 297, 507, -609, 609, 478, -616, 625, 344, -45, 937, 344, -45, 937, 311, -35, 949, 507, -609, 609, 311, -35, 949, 344, -45, 937, 198, 243, 949, 198, 243, 949, 143, 270, 951, 311, -35, 949, 143, 270, 951, 198, 243, 949, 67, 425, 902, 67, 425, 902, 0, 482, 876, 143, 270, 951};
            // Two floats for each of the 24 vertices. u switches between 0.1317 and 0.1728, while
            // v falls by 0.0323 per quad, from 0.7778 to 0.6486.
            textures = new float[]{0.13170f, 0.77779996f,
                    0.17280f, 0.77779996f,
                    0.17280f, 0.74550f,
                    0.17280f, 0.74550f,
                    0.13170f, 0.74550f,
                    0.13170f, 0.77779996f,
                    0.13170f, 0.74550f,
                    0.17280f, 0.74550f,
                    0.17280f, 0.71320003f,
                    0.17280f, 0.71320003f,
                    0.13170f, 0.71320003f,
                    0.13170f, 0.74550f,
                    0.13170f, 0.71320003f,
                    0.17280f, 0.71320003f,
                    0.17280f, 0.68090004f,
                    0.17280f, 0.68090004f,
                    0.13170f, 0.68090004f,
                    0.13170f, 0.71320003f,
                    0.13170f, 0.68090004f,
                    0.17280f, 0.68090004f,
                    0.17280f, 0.64860f,
                    0.17280f, 0.64860f,
                    0.13170f, 0.64860f,
                    0.13170f, 0.68090004f,};

        }
    }

    /**
     * Empty defaults mean a part that assigns nothing adds zero length and copies nothing.
     */
    private class Part {
        protected short[] vertices = {};
        protected short[] normals = {};
        protected float[] textures = {};
    }
}
