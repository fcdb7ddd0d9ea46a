/*
 * Loads one fixed mesh into Mesh_Short by concatenating the position, normal and texture data held
 * in Part0 into the inherited arrays. createFloatBuffers triggers createArrays the first time,
 * when modelVertices is null, and calls the parent only if that array then exists. createArrays
 * loops over its parts once to total their lengths and once to copy them in list order.
 */
package veltanor.velravan.alexey.mesh;

import velravan.alexey.my_util.Mesh_Short;

import java.util.ArrayList;

public class pony_sparcle_chelka1_14 extends Mesh_Short {

    @Override
    public void createArrays() {
        try {
            ArrayList<Part> parts = new ArrayList<Part>();
            parts.add(new pony_sparcle_chelka1_14.Part0());

            // For Part0 alone, these end at 72, 72 and 48.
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

            // Copy positions start at zero and move by each copied length, so parts are packed
            // contiguously.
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
            // Both Exception and Error are caught and printed only. If this happens before
            // modelVertices is assigned, the field stays null and createFloatBuffers skips the
            // parent.
            e.printStackTrace();
        }
    }

    @Override
    public void createFloatBuffers() {
        // createArrays runs only the first time, while the arrays are missing.
        if (modelVertices==null) createArrays();
        if (modelVertices!=null) { super.createFloatBuffers(); }
    }

    private class Part0 extends Part {
        public Part0() {
            // The third and fourth triples are both 246, 3484, 8548, so the 72 shorts hold 24
            // three-value vertices. Pairs of triangles share two corners, giving four quads.
            vertices = new short[]{92, 3285, 8107, 278, 3285, 8107, 246, 3484, 8548, 246, 3484, 8548, 82, 3423, 8629, 92, 3285, 8107, 82, 3423, 8629, 246, 3484, 8548, 349, 4234, 8579, 349, 4234, 8579, 116, 4256, 8661, 82, 3423, 8629, 116, 4256, 8661, 349, 4234, 8579, 660, 4979, 8380, 660, 4979, 8380, 220, 5001, 8461, 116, 4256, 8661, 220, 5001, 8461, 660, 4979, 8380, 853, 5569, 8081, 853, 5569, 8081, 196, 5570, 8081, 220, 5001, 8461};
            // The normals follow the vertex order triple for triple, with the same repeats.
            // Lengths sit near 1000; 100, -920, 378 gives about 1000.
            normals = new short[]{100, -920, 378, 0, -912, 410, 478, -559, 676, 478, -559, 676, 507, -554, 659, 100, -920, 378, 507, -554, 659, 478, -559, 676, 344, 34, 938, 344, 34, 938, 311, 47, 949, 507, -554, 659, 311, 47, 949, 344, 34, 938, 201, 321, 925, 201, 321, 925, 145, 351, 924, 311, 47, 949, 145, 351, 924, 201, 321, 925, 69, 500, 863, 69, 500, 863, 0, 555, 831, 145, 351, 924};
            // 48 floats, one u,v pair per vertex. u is 0.1317 or 0.1728, and v decreases 0.0323
            // per quad, from 0.7778 to 0.6486.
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
     * Empty defaults make an unassigned part contribute zero length.
     */
    private class Part {
        protected short[] vertices = {};
        protected short[] normals = {};
        protected float[] textures = {};
    }
}
