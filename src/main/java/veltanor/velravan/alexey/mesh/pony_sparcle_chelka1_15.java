/*
 * Builds one hard-coded mesh for Mesh_Short, copying the arrays of each Part into the inherited
 * modelVertices, normalVertices and textureVertices. createFloatBuffers is the entry: it runs
 * createArrays while modelVertices is null, and calls the parent only once the array exists.
 * createArrays first totals the part lengths to allocate each target, then copies the parts back
 * to back in list order.
 */
package veltanor.velravan.alexey.mesh;

import velravan.alexey.my_util.Mesh_Short;

import java.util.ArrayList;

public class pony_sparcle_chelka1_15 extends Mesh_Short {

    @Override
    public void createArrays() {
        try {
            ArrayList<Part> parts = new ArrayList<Part>();
            parts.add(new pony_sparcle_chelka1_15.Part0());

            // With Part0 the only part, these reach 72, 72 and 48.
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

            // Each offset is advanced by the copied length, so the next part follows without
            // overlap.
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
            // Throwables are printed and swallowed. An early failure leaves modelVertices null, so
            // createFloatBuffers does not call the parent.
            e.printStackTrace();
        }
    }

    @Override
    public void createFloatBuffers() {
        // The arrays are built once; afterwards modelVertices is set and this is skipped.
        if (modelVertices==null) createArrays();
        if (modelVertices!=null) { super.createFloatBuffers(); }
    }

    private class Part0 extends Part {
        public Part0() {
            // 246, 3423, 8743 is both the third and fourth triple, so the 72 shorts are 24
            // vertices of three values. These form eight triangles that pair into quads via shared
            // corners.
            vertices = new short[]{92, 3225, 8301, 278, 3225, 8301, 246, 3423, 8743, 246, 3423, 8743, 82, 3362, 8823, 92, 3225, 8301, 82, 3362, 8823, 246, 3423, 8743, 349, 4173, 8773, 349, 4173, 8773, 116, 4196, 8855, 82, 3362, 8823, 116, 4196, 8855, 349, 4173, 8773, 660, 4918, 8573, 660, 4918, 8573, 220, 4941, 8655, 116, 4196, 8855, 220, 4941, 8655, 660, 4918, 8573, 853, 5509, 8274, 853, 5509, 8274, 196, 5509, 8274, 220, 4941, 8655};
            // One normal triple per vertex, in vertex order with the same repeats. Each length is
            // near 1000; 100, -919, 379 gives about 999.
            normals = new short[]{100, -919, 379, 0, -911, 410, 478, -559, 676, 478, -559, 676, 507, -553, 660, 100, -919, 379, 507, -553, 660, 478, -559, 676, 344, 35, 938, 344, 35, 938, 311, 48, 949, 507, -553, 660, 311, 48, 949, 344, 35, 938, 201, 322, 924, 201, 322, 924, 145, 352, 924, 311, 48, 949, 145, 352, 924, 201, 322, 924, 69, 501, 862, 69, 501, 862, 0, 556, 830, 145, 352, 924};
            // 48 floats, a u,v pair for each vertex. u toggles between 0.1317 and 0.1728, and v
            // drops 0.0323 per quad, from 0.7778 to 0.6486.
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
     * A part that sets nothing keeps these empty arrays and adds zero length.
     */
    private class Part {
        protected short[] vertices = {};
        protected short[] normals = {};
        protected float[] textures = {};
    }
}
