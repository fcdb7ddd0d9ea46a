/*
 * Produces a single static mesh by copying hard-coded vertex, normal and texture arrays into the
 * fields inherited from Mesh_Short. Callers go through createFloatBuffers, which fills the arrays
 * lazily via createArrays and only then lets the parent build its buffers. createArrays sums the
 * lengths of every Part in its list, allocates each target once and copies the parts back to back.
 */
package veltanor.velravan.alexey.mesh;

import velravan.alexey.my_util.Mesh_Short;

import java.util.ArrayList;

public class pony_sparcle_chelka1_11 extends Mesh_Short {

    @Override
    public void createArrays() {
        try {
            ArrayList<Part> parts = new ArrayList<Part>();
            parts.add(new pony_sparcle_chelka1_11.Part0());

            // With Part0 alone these totals reach 72 shorts, 72 shorts and 48 floats.
            int vertexSize = 0;
            int normalSize = 0;
            int texturesSize = 0;

            for (Part part : parts) {
                vertexSize+= part.vertices.length;
                normalSize+=part.normals.length;
                texturesSize+=part.textures.length;
            }

            // Fresh arrays replace whatever the inherited fields held, so a repeat call rebuilds
            // them from scratch.
            modelVertices = new short[vertexSize];
            normalVertices = new short[normalSize];
            textureVertices = new float[texturesSize];

            // These are write offsets into the three targets; each one advances past the data just
            // copied.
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
            // Any throwable is printed and swallowed. If modelVertices was never assigned, it
            // stays null and the parent buffer step is skipped.
            e.printStackTrace();
        }
    }

    @Override
    public void createFloatBuffers() {
        // Lazy build, so the copying happens once per instance.
        if (modelVertices==null) createArrays();
        if (modelVertices!=null) { super.createFloatBuffers(); }
    }

    private class Part0 extends Part {
        public Part0() {
            // The repeated triple 246, 3544, 8082 at third and fourth place shows the 72 values
            // are 24 vertices of three. Every six vertices make two triangles sharing two corners.
            vertices = new short[]{92, 3365, 7632, 278, 3365, 7632, 246, 3544, 8082, 246, 3544, 8082, 82, 3480, 8160, 92, 3365, 7632, 82, 3480, 8160, 246, 3544, 8082, 349, 4294, 8146, 349, 4294, 8146, 116, 4311, 8229, 82, 3480, 8160, 116, 4311, 8229, 349, 4294, 8146, 660, 5047, 7979, 660, 5047, 7979, 220, 5064, 8062, 116, 4311, 8229, 220, 5064, 8062, 660, 5047, 7979, 853, 5648, 7707, 853, 5648, 7707, 196, 5648, 7707, 220, 5064, 8062};
            // Triples follow the vertex order, with the same repeats. Each has a length near 1000;
            // 100, -935, 337 gives about 999.
            normals = new short[]{100, -935, 337, 0, -929, 369, 478, -589, 651, 478, -589, 651, 507, -582, 634, 100, -935, 337, 507, -582, 634, 478, -589, 651, 344, -6, 938, 344, -6, 938, 311, 5, 950, 507, -582, 634, 311, 5, 950, 344, -6, 938, 199, 282, 938, 199, 282, 938, 144, 311, 939, 311, 5, 950, 144, 311, 939, 199, 282, 938, 68, 462, 883, 68, 462, 883, 0, 518, 854, 144, 311, 939};
            // 48 floats, a u,v pair per vertex. u alternates between 0.1317 and 0.1728, and v
            // steps down by 0.0323 per quad, from 0.7778 to 0.6486.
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
     * A part that sets none of its arrays keeps these empty defaults and contributes nothing.
     */
    private class Part {
        protected short[] vertices = {};
        protected short[] normals = {};
        protected float[] textures = {};
    }
}
