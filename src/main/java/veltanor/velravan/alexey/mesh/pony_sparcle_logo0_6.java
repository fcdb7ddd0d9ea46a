/*
 * Builds one flat mesh from a fixed list of parts. createArrays totals each part's vertex, normal
 * and texture lengths, allocates the inherited arrays at those sizes, then copies the parts in
 * sequence at running offsets. createFloatBuffers calls createArrays while the vertex array is
 * null and passes on to the Mesh_Short version only when it exists. Part0 holds all the data and
 * is recreated on each createArrays call.
 */
package veltanor.velravan.alexey.mesh;

import velravan.alexey.my_util.Mesh_Short;

import java.util.ArrayList;

public class pony_sparcle_logo0_6 extends Mesh_Short {


    @Override
    public void createArrays() {
        try {
            // First pass: the totals size the arrays exactly, 63 vertex shorts, 63 normal shorts
            // and 42 texture floats with the single Part0.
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
                // Second pass copies each part at the current offsets; the three offsets advance
                // separately because texture entries are pairs while the other two are triples.
                System.arraycopy(part.vertices, 0, modelVertices, step, part.vertices.length);
                System.arraycopy(part.normals, 0, normalVertices, step_norm, part.normals.length);
                System.arraycopy(part.textures, 0, textureVertices, step_texture, part.textures.length);
                step += part.vertices.length;
                step_norm += part.normals.length;
                step_texture += part.textures.length;
            }
        } catch (Exception | Error e) {
            // Error is caught as well as Exception, so a failure only prints a trace and keeps
            // fields already assigned.
            e.printStackTrace();
        }
    }

    @Override
    public void createFloatBuffers() {
        // Arrays are built lazily; the next null check skips the inherited buffer step when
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
            // 63 shorts read as 21 x, y, z triples; positions shared between faces are stored
            // again, the first triple reappearing as the fifth.
            vertices = new short[]{-1221,-1355,5627,-935,-837,6088,-1146,37,5517,-1485,-1434,4658,-1221,-1355,5627,-1146,37,5517,-150,-1591,6008,-935,-837,6088,-1221,-1355,5627,-150,-1591,6008,-1221,-1355,5627,-860,-2077,4569,-1146,37,5517,-1402,124,4893,-1485,-1434,4658,-1221,-1355,5627,-1485,-1434,4658,-860,-2077,4569,-935,-837,6088,-648,-30,6007,-1146,37,5517};
            // One normal triple per vertex with the same repeats; the first, (-766,-490,414), has
            // length about 999.
            normals = new short[]{-766,-490,414,-748,-145,646,-909,156,385,-846,-476,238,-766,-490,414,-909,156,385,-328,-823,462,-748,-145,646,-766,-490,414,-328,-823,462,-766,-490,414,-456,-861,223,-909,156,385,-946,-10,322,-846,-476,238,-766,-490,414,-846,-476,238,-456,-861,223,-748,-145,646,-669,431,604,-909,156,385};
            // 21 u, v pairs, one per vertex, in vertex order.
            textures = new float[]{0.9053f,0.8433f,0.8564f,0.7662f,0.7640f,0.8460f,0.9084f,0.9859f,0.9053f,0.8433f,0.7640f,0.8460f,0.9399f,0.7536f,0.8564f,0.7662f,0.9053f,0.8433f,0.9399f,0.7536f,0.9053f,0.8433f,0.9791f,0.9797f,0.7640f,0.8460f,0.7512f,0.9401f,0.9084f,0.9859f,0.9053f,0.8433f,0.9084f,0.9859f,0.9791f,0.9797f,0.8564f,0.7662f,0.7767f,0.7613f,0.7640f,0.8460f};
        }
    }
}
