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

public class pony_sparcle_chelka1_1 extends Mesh_Short {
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
            // v0,v1,v2 then v2,v3,v0, starting from 92,1335,8975, and the largest z, 10064, is
            // still within short range.
            vertices = new short[]{92, 1335, 8975, 278, 1335, 8975, 246, 1313, 9459, 246, 1313, 9459, 82, 1222, 9503, 92, 1335, 8975, 82, 1222, 9503,
            246, 1313, 9459, 349, 1989, 9828, 349, 1989, 9828, 116, 1952, 9907, 82, 1222, 9503, 116, 1952, 9907, 349, 1989, 9828, 660, 2745, 9986,
            660, 2745, 9986, 220, 2707, 10064, 116, 1952, 9907, 220, 2707, 10064, 660, 2745, 9986, 853, 3386, 9981, 853, 3386, 9981, 196, 3386,
            9981, 220, 2707, 10064};
            // Each triple is one normal for the matching vertex, with a length near 1000; for
            // example, 100,-992,-76 gives about 1000.
            normals = new short[]{100, -992, -76, 0, -999, -44, 478, -802, 356, 478, -802, 356, 510, -789, 341, 100, -992, -76, 510, -789, 341, 478,
            -802, 356, 357, -388, 849, 357, -388, 849, 326, -388, 861, 510, -789, 341, 326, -388, 861, 357, -388, 849, 195, -120, 973, 195, -120,
            973, 143, -102, 984, 326, -388, 861, 143, -102, 984, 195, -120, 973, 64, 62, 996, 64, 62, 996, 0, 122, 992, 143, -102, 984};
            // The 24 uv pairs have u in 0.1317 to 0.1728, and v falls by 0.0323 per quad from
            // 0.7778 to 0.6486.
            textures = new float[]{0.1317f, 0.7778f, 0.1728f, 0.7778f, 0.1728f, 0.7455f, 0.1728f, 0.7455f, 0.1317f, 0.7455f, 0.1317f, 0.7778f, 0.1317f,
            0.7455f, 0.1728f, 0.7455f, 0.1728f, 0.7132f, 0.1728f, 0.7132f, 0.1317f, 0.7132f, 0.1317f, 0.7455f, 0.1317f, 0.7132f, 0.1728f, 0.7132f,
            0.1728f, 0.6809f, 0.1728f, 0.6809f, 0.1317f, 0.6809f, 0.1317f, 0.7132f, 0.1317f, 0.6809f, 0.1728f, 0.6809f, 0.1728f, 0.6486f, 0.1728f, 0.6486f, 0.1317f, 0.6486f, 0.1317f, 0.6809f};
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
