/*
 * Builds one flat mesh from a fixed list of parts. createArrays adds up each part's vertex, normal
 * and texture lengths, allocates the inherited arrays at those sizes, then copies each part in at
 * running offsets. createFloatBuffers runs createArrays while the vertex array is null and hands
 * over to the Mesh_Short version only once it exists. Part0 holds all the data and is built anew
 * each time createArrays runs.
 */
package veltanor.velravan.alexey.mesh;

import velravan.alexey.my_util.Mesh_Short;

import java.util.ArrayList;

public class pony_sparcle_logo0_7 extends Mesh_Short {


    @Override
    public void createArrays() {
        try {
            // First pass: totals fix the sizes, 63 vertex shorts, 63 normal shorts and 42 texture
            // floats for the single Part0.
            int vertices_count = 0, normales_count = 0, texture_count = 0;
            ArrayList<Part> parts = new ArrayList<>();
            parts.add(new Part0());
            for (Part part : parts) {
                vertices_count += part.vertices.length;
                normales_count += part.normals.length;
                texture_count += part.textures.length;
            }
            modelVertices = new short[vertices_count];
            normalVertices = new short[normales_count];
            textureVertices = new float[texture_count];
            int step = 0;
            int step_norm = 0;
            int step_texture = 0;
            for (Part part : parts) {
                // Second pass copies each part at the offsets reached so far; output follows list
                // order, so a second part would start at index 63 of modelVertices.
                System.arraycopy(part.vertices, 0, modelVertices, step, part.vertices.length);
                System.arraycopy(part.normals, 0, normalVertices, step_norm, part.normals.length);
                System.arraycopy(part.textures, 0, textureVertices, step_texture, part.textures.length);
                step += part.vertices.length;
                step_norm += part.normals.length;
                step_texture += part.textures.length;
            }
        } catch (Exception | Error e) {
            // Catching Error too means a failure only prints a trace, leaving whichever fields
            // were already assigned.
            e.printStackTrace();
        }
    }

    @Override
    public void createFloatBuffers() {
        // Lazy build; the following null check skips the inherited buffer step if createArrays
        // failed before allocating.
        if (modelVertices == null) {
            createArrays();
        }
        if (modelVertices != null) {
            super.createFloatBuffers();
        }
    }

    private class Part {
        /**
         * Empty defaults make a subclass that fills only some arrays add zero to those totals
         * rather than throw.
         */
        protected short[] vertices = new short[0];
        protected short[] normals = new short[0];
        protected float[] textures = new float[0];
    }

    private class Part0 extends Part{
        public Part0(){
            // 63 shorts as 21 x, y, z triples; shared positions repeat per face, the first triple
            // reappearing as the fifth.
            vertices = new short[]{-1221,-1318,5597,-935,-762,6013,-1146,60,5368,-1485,-1480,4639,-1221,-1318,5597,-1146,60,5368,-150,-1520,5998,-935,-762,6013,-1221,-1318,5597,-150,-1520,5998,-1221,-1318,5597,-860,-2128,4606,-1146,60,5368,-1402,93,4738,-1485,-1480,4639,-1221,-1318,5597,-1485,-1480,4639,-860,-2128,4606,-935,-762,6013,-648,34,5861,-1146,60,5368};
            // One normal triple per vertex with matching repeats; the first, (-771,-448,450), has
            // length about 999.
            normals = new short[]{-771,-448,450,-745,-81,661,-907,203,368,-865,-423,266,-771,-448,450,-907,203,368,-339,-783,520,-745,-81,661,-771,-448,450,-339,-783,520,-771,-448,450,-465,-842,272,-907,203,368,-946,35,321,-865,-423,266,-771,-448,450,-865,-423,266,-465,-842,272,-745,-81,661,-652,504,565,-907,203,368};
            // 21 u, v pairs, one per vertex, in vertex order.
            textures = new float[]{0.9053f,0.8433f,0.8564f,0.7662f,0.7640f,0.8460f,0.9084f,0.9859f,0.9053f,0.8433f,0.7640f,0.8460f,0.9399f,0.7536f,0.8564f,0.7662f,0.9053f,0.8433f,0.9399f,0.7536f,0.9053f,0.8433f,0.9791f,0.9797f,0.7640f,0.8460f,0.7512f,0.9401f,0.9084f,0.9859f,0.9053f,0.8433f,0.9084f,0.9859f,0.9791f,0.9797f,0.8564f,0.7662f,0.7767f,0.7613f,0.7640f,0.8460f};
        }
    }
}
