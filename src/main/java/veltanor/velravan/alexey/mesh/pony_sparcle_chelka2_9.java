/*
 * Holds a single piece of mesh geometry as packed arrays for Mesh_Short: short positions, short
 * normals and float texture coordinates. createArrays first totals the array lengths of all listed
 * parts, then allocates the inherited arrays and copies each part at advancing offsets.
 * createFloatBuffers is the entry point that creates the arrays lazily and passes on to the base
 * class only when positions exist.
 */
package veltanor.velravan.alexey.mesh;

import velravan.alexey.my_util.Mesh_Short;

import java.util.ArrayList;

public class pony_sparcle_chelka2_9 extends Mesh_Short {

    @Override
    public void createArrays() {
        try {
            ArrayList<Part> parts = new ArrayList<>();
            parts.add(new Part0());
            // Summing first lets each array be allocated once at its exact size; here that is 72,
            // 72 and 48.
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
            // Offsets advance by each part's own lengths, keeping positions, normals and texture
            // coordinates aligned per vertex.
            for (Part part : parts) {
                System.arraycopy(part.vertices, 0, modelVertices, vertexOffset, part.vertices.length);
                System.arraycopy(part.normals, 0, normalVertices, normalOffset, part.normals.length);
                System.arraycopy(part.textures, 0, textureVertices, textureOffset, part.textures.length);
                vertexOffset += part.vertices.length;
                normalOffset += part.normals.length;
                textureOffset += part.textures.length;
            }
        } catch (Exception | Error e) {
            // Errors are only logged, so a failed build leaves the arrays unset and the caller
            // decides what to do.
            e.printStackTrace();
        }
    }

    @Override
    public void createFloatBuffers() {
        // Repeated calls reuse arrays that are already built.
        if (modelVertices == null) {
            createArrays();
        }
        if (modelVertices != null) {
            super.createFloatBuffers();
        }
    }

    /**
     * Set in an instance initializer, which runs after the field defaults in Part.
     */
    private class Part0 extends Part {
        {
            // Eight groups of three x, y, z triples, with many points repeated as shared corners.
            vertices = new short[]{-92,3099,7738, 92,3099,7738, 82,3149,8275, 82,3149,8275, -82,3222,8206, -92,3099,7738, -82,3222,8206, 82,3149,8275, 116,3965,8444, 116,3965,8444, -116,3964,8448, -82,3222,8206, -116,3964,8448, 116,3965,8444, 220,4733,8370, 220,4733,8370, -220,4732,8375, -116,3964,8448, -220,4732,8375, 220,4733,8370, 196,5356,8089, 196,5356,8089, -385,5434,8088, -220,4732,8375};
            // Normal components are scaled near 1000 in length, for example (0, -995, 91) is about
            // 999.1 long.
            normals = new short[]{-102,-986,124, 0,-995,91, -468,-615,633, -468,-615,633, -485,-585,649, -102,-986,124, -485,-585,649, -468,-615,633, -16,-90,995, -16,-90,995, 16,-98,995, -485,-585,649, 16,-98,995, -16,-90,995, 11,263,964, 11,263,964, 20,268,963, 16,-98,995, 20,268,963, 11,263,964, 37,396,917, 37,396,917, 50,388,920, 20,268,963};
            // 48 floats, one u, v pair for each of the 24 positions, with u in 0.0905 to 0.1317.
            textures = new float[]{0.0905f, 0.77779996f, 0.1317f, 0.77779996f, 0.1317f, 0.7455f, 0.1317f, 0.7455f, 0.0905f, 0.7455f, 0.0905f, 0.77779996f, 0.0905f, 0.7455f, 0.1317f, 0.7455f, 0.1317f, 0.71320003f, 0.1317f, 0.71320003f, 0.0905f, 0.71320003f, 0.0905f, 0.7455f, 0.0905f, 0.71320003f, 0.1317f, 0.71320003f, 0.1317f, 0.68090004f, 0.1317f, 0.68090004f, 0.0905f, 0.68090004f, 0.0905f, 0.71320003f, 0.0905f, 0.68090004f, 0.1317f, 0.68090004f, 0.1317f, 0.6486f, 0.1317f, 0.6486f, 0.0905f, 0.6486f, 0.0905f, 0.68090004f};
        }
    }

    private class Part {
        /**
         * Zero-length defaults keep the sizing loop working for a part that sets fewer arrays.
         */
        protected short[] vertices = new short[0];
        protected short[] normals = new short[0];
        protected float[] textures = new float[0];
    }
}
