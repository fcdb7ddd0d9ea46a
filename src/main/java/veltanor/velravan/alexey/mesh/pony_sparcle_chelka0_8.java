/*
 * Builds one fixed mesh from hard-coded short vertex positions, short normals and float texture
 * coordinates. createArrays collects the parts in a list, sums their lengths, allocates the
 * inherited modelVertices, normalVertices and textureVertices arrays, and copies the parts in list
 * order. createFloatBuffers runs that build on first use and calls the base class only once the
 * arrays exist.
 */
package veltanor.velravan.alexey.mesh;

import velravan.alexey.my_util.Mesh_Short;

import java.util.ArrayList;
import java.util.List;

public class pony_sparcle_chelka0_8 extends Mesh_Short {
    @Override
    public void createArrays() {
        try {
            List<Part> parts = new ArrayList<>();
            parts.add(new Part0());
            // Totals are summed before allocating, so each shared array is created once at its
            // final size; with Part0 alone they come to 72 shorts, 72 shorts and 48 floats.
            int modelIndicesSize = 0;
            int normalsIndicesSize = 0;
            int texturesSize = 0;
            for (Part part : parts) {
                modelIndicesSize += part.vertices.length;
                normalsIndicesSize += part.normals.length;
                texturesSize += part.textures.length;
            }
            modelVertices = new short[modelIndicesSize];
            normalVertices = new short[normalsIndicesSize];
            textureVertices = new float[texturesSize];
            // Each cursor is a write offset, so every part lands right after the one before it; a
            // second part would start at 72, 72 and 48.
            int currModelPos = 0;
            int currNormalsPos = 0;
            int currTexturePos = 0;
            for (Part part : parts) {
                System.arraycopy(part.vertices, 0, modelVertices, currModelPos, part.vertices.length);
                System.arraycopy(part.normals, 0, normalVertices, currNormalsPos, part.normals.length);
                System.arraycopy(part.textures, 0, textureVertices, currTexturePos, part.textures.length);
                currModelPos += part.vertices.length;
                currNormalsPos += part.normals.length;
                currTexturePos += part.textures.length;
            }
        } catch (Exception | Error e) {
            // Any Exception or Error is printed and swallowed, so nothing reaches the caller.
            e.printStackTrace();
        }
    }

    /**
     * The arrays are built only while modelVertices is still null, so later calls reuse them.
     */
    @Override
    public void createFloatBuffers() {
        if (modelVertices == null) {
            createArrays();
        }
        // The base call is skipped when the build failed before modelVertices was assigned.
        if (modelVertices != null) {
            super.createFloatBuffers();
        }
    }

    private class Part0 extends Part {
        {
            // The 24 xyz triples make 8 triangles that form a four-quad strip; each quad is
            // v0,v1,v2 then v2,v3,v0, starting from 278,2775,8111.
            vertices = new short[]{278, 2775, 8111, 464, 2775, 8111, 411, 2764, 8650, 411, 2764, 8650, 246, 2845, 8590, 278, 2775, 8111, 246, 2845,
            8590, 411, 2764, 8650, 581, 3557, 8910, 581, 3557, 8910, 349, 3570, 8826, 246, 2845, 8590, 349, 3570, 8826, 581, 3557, 8910, 1100,
            4328, 8922, 1100, 4328, 8922, 660, 4342, 8839, 349, 3570, 8826, 660, 4342, 8839, 1100, 4328, 8922, 1336, 4799, 8694, 1336, 4799,
            8694, 853, 4979, 8712, 660, 4342, 8839};
            // Each triple is one normal for the matching vertex, with a length near 1000; for
            // example, -98,-995,4 gives about 1000.
            normals = new short[]{-98, -995, 4, 0, -999, -20, -469, -657, 589, -469, -657, 589, -513, -636, 575, -98, -995, 4, -513, -636, 575, -469,
            -657, 589, -340, 28, 939, -340, 28, 939, -319, -81, 944, -513, -636, 575, -319, -81, 944, -340, 28, 939, -172, 355, 918, -172, 355, 918,
            -120, 177, 976, -319, -81, 944, -120, 177, 976, -172, 355, 918, 11, 288, 957, 11, 288, 957, 99, 165, 981, -120, 177, 976};
            // The 24 uv pairs have u in 0.1728 to 0.2140, and v falls by 0.0323 per quad from
            // 0.7778 to 0.6486.
            textures = new float[]{0.1728f, 0.7778f, 0.2140f, 0.7778f, 0.2140f, 0.7455f, 0.2140f, 0.7455f, 0.1728f, 0.7455f, 0.1728f, 0.7778f, 0.1728f, 0.7455f,
            0.2140f, 0.7455f, 0.2140f, 0.7132f, 0.2140f, 0.7132f, 0.1728f, 0.7132f, 0.1728f, 0.7455f, 0.1728f, 0.7132f, 0.2140f, 0.7132f, 0.2140f, 0.6809f,
            0.2140f, 0.6809f, 0.1728f, 0.6809f, 0.1728f, 0.7132f, 0.1728f, 0.6809f, 0.2140f, 0.6809f, 0.2140f, 0.6486f, 0.2140f, 0.6486f, 0.1728f, 0.6486f, 0.1728f, 0.6809f};
        }
    }

    private class Part {
        /**
         * The empty defaults let a part set only some arrays; an unset one adds zero to the totals
         * instead of throwing.
         */
        protected short[] vertices = new short[0];
        protected short[] normals = new short[0];
        protected float[] textures = new float[0];
    }
}
