/*
 * Builds one flat mesh from a fixed list of parts. createArrays sums each part's vertex, normal
 * and texture lengths, allocates the inherited arrays at exactly those sizes, then copies every
 * part in at running offsets. createFloatBuffers runs createArrays on first use and passes on to
 * the Mesh_Short version only once the vertex array exists. Part0 holds the only data, and a new
 * one is built on each createArrays call.
 */
package veltanor.velravan.alexey.mesh;

import velravan.alexey.my_util.Mesh_Short;

import java.util.ArrayList;

public class pony_sparcle_logo0_2 extends Mesh_Short {


    @Override
    public void createArrays() {
        try {
            // First pass: these totals set the array sizes, so with the single Part0 they come to
            // 63 vertex shorts, 63 normal shorts and 42 texture floats.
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
                // Second pass copies each part at the current offsets, so list order is output
                // order; a second part would start at index 63 of modelVertices.
                System.arraycopy(part.vertices, 0, modelVertices, step, part.vertices.length);
                System.arraycopy(part.normals, 0, normalVertices, step_norm, part.normals.length);
                System.arraycopy(part.textures, 0, textureVertices, step_texture, part.textures.length);
                step += part.vertices.length;
                step_norm += part.normals.length;
                step_texture += part.textures.length;
            }
        } catch (Exception | Error e) {
            // Error is caught as well as Exception, so a failure only prints a trace and leaves
            // whatever fields were already assigned in place.
            e.printStackTrace();
        }
    }

    @Override
    public void createFloatBuffers() {
        // Arrays are built lazily; the second null check skips the inherited buffer step when
        // createArrays failed before allocating.
        if (modelVertices == null) {
            createArrays();
        }
        if (modelVertices != null) {
            super.createFloatBuffers();
        }
    }

    private class Part {
        /**
         * Empty defaults let a subclass that sets only some arrays add zero to each total instead
         * of throwing.
         */
        protected short[] vertices = new short[0];
        protected short[] normals = new short[0];
        protected float[] textures = new float[0];
    }

    private class Part0 extends Part{
        public Part0(){
            // 63 shorts read as 21 x, y, z triples; positions shared by faces are stored again,
            // the first triple reappearing as the fifth.
            vertices = new short[]{-1221,-1397,5431,-935,-908,5924,-1146,0,5407,-1485,-1416,4460,-1221,-1397,5431,-1146,0,5407,-150,-1656,5798,-935,-908,5924,-1221,-1397,5431,-150,-1656,5798,-1221,-1397,5431,-860,-2052,4331,-1146,0,5407,-1402,125,4790,-1485,-1416,4460,-1221,-1397,5431,-1485,-1416,4460,-860,-2052,4331,-935,-908,5924,-648,-97,5892,-1146,0,5407};
            // One triple per vertex, with the same repeats; the first, (-762,-517,388), has length
            // about 999.
            normals = new short[]{-762,-517,388,-750,-187,633,-909,121,396,-832,-509,216,-762,-517,388,-909,121,396,-320,-848,421,-750,-187,633,-762,-517,388,-320,-848,421,-762,-517,388,-450,-872,189,-909,121,396,-946,-43,321,-832,-509,216,-762,-517,388,-832,-509,216,-450,-872,189,-750,-187,633,-680,375,629,-909,121,396};
            // 21 u, v pairs, one per vertex, in the same order.
            textures = new float[]{0.9053f,0.8433f,0.8564f,0.7662f,0.7640f,0.8460f,0.9084f,0.9859f,0.9053f,0.8433f,0.7640f,0.8460f,0.9399f,0.7536f,0.8564f,0.7662f,0.9053f,0.8433f,0.9399f,0.7536f,0.9053f,0.8433f,0.9791f,0.9797f,0.7640f,0.8460f,0.7512f,0.9401f,0.9084f,0.9859f,0.9053f,0.8433f,0.9084f,0.9859f,0.9791f,0.9797f,0.8564f,0.7662f,0.7767f,0.7613f,0.7640f,0.8460f};
        }
    }
}
