/*
 * Supplies one hard-coded mesh to Mesh_Short by filling its inherited modelVertices,
 * normalVertices and textureVertices from the data in Part0. createFloatBuffers is the entry: it
 * runs createArrays only while modelVertices is null, then calls the parent if the array was
 * built. Inside createArrays a list of parts is measured in one pass and copied in a second, so
 * sizes and copy order always match.
 */
package veltanor.velravan.alexey.mesh;

import velravan.alexey.my_util.Mesh_Short;

import java.util.ArrayList;

public class pony_sparcle_chelka1_12 extends Mesh_Short {

    @Override
    public void createArrays() {
        try {
            ArrayList<Part> parts = new ArrayList<Part>();
            parts.add(new pony_sparcle_chelka1_12.Part0());

            // For the single Part0 the sums come to 72, 72 and 48.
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

            // Offsets start at zero and each rises by the copied length, so parts sit end to end
            // without gaps.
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
            // Errors as well as exceptions are caught and only printed. A failure before
            // modelVertices is assigned leaves the field null, which stops createFloatBuffers from
            // calling the parent.
            e.printStackTrace();
        }
    }

    @Override
    public void createFloatBuffers() {
        if (modelVertices==null) createArrays();
        // This is guarded so a failed build never reaches the parent buffer code.
        if (modelVertices!=null) { super.createFloatBuffers(); }
    }

    private class Part0 extends Part {
        public Part0() {
            // The triple 246, 3565, 8196 occurs third and fourth, confirming 24 three-value
            // vertices in 72 shorts. Consecutive triangles share two corners and so pair into four
            // quads.
            vertices = new short[]{92, 3374, 7751, 278, 3374, 7751, 246, 3565, 8196, 246, 3565, 8196, 82, 3502, 8276, 92, 3374, 7751, 82, 3502, 8276, 246, 3565, 8196, 349, 4315, 8240, 349, 4315, 8240, 116, 4335, 8323, 82, 3502, 8276, 116, 4335, 8323, 349, 4315, 8240, 660, 5064, 8055, 660, 5064, 8055, 220, 5084, 8137, 116, 4335, 8323, 220, 5084, 8137, 660, 5064, 8055, 853, 5659, 7767, 853, 5659, 7767, 196, 5659, 7767, 220, 5084, 8137};
            // One normal triple per vertex, with repeats placed as in the positions. Lengths are
            // close to 1000; 100, -926, 362 gives about 999.
            normals = new short[]{100, -926, 362, 0, -919, 393, 478, -572, 666, 478, -572, 666, 507, -566, 649, 100, -926, 362, 507, -566, 649, 478, -572, 666, 344, 17, 938, 344, 17, 938, 311, 30, 949, 507, -566, 649, 311, 30, 949, 344, 17, 938, 200, 305, 930, 200, 305, 930, 144, 335, 931, 311, 30, 949, 144, 335, 931, 200, 305, 930, 68, 484, 871, 68, 484, 871, 0, 540, 841, 144, 335, 931};
            // u,v pairs, 48 floats for 24 vertices. u is 0.1317 or 0.1728, and v drops 0.0323 per
            // quad, from 0.7778 to 0.6486.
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
     * Empty arrays by default, so an unset part has zero length in both loops.
     */
    private class Part {
        protected short[] vertices = {};
        protected short[] normals = {};
        protected float[] textures = {};
    }
}
