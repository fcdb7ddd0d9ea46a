/*
 * Builds one flat mesh from a fixed list of parts. createArrays adds up each part's vertex, normal
 * and texture lengths, allocates the inherited arrays at those sizes, then copies each part in at
 * running offsets. createFloatBuffers runs createArrays when the vertex array is still null and
 * calls the Mesh_Short version only once it exists. Part0 supplies all the data and is constructed
 * anew on each createArrays call.
 */
package veltanor.velravan.alexey.mesh;

import velravan.alexey.my_util.Mesh_Short;

import java.util.ArrayList;

public class pony_sparcle_logo0_4 extends Mesh_Short {


    @Override
    public void createArrays() {
        try {
            // First pass: totals fix the array sizes, which for the single Part0 are 63 vertex
            // shorts, 63 normal shorts and 42 texture floats.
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
                // Second pass copies each part at the offsets so far; a second part in the list
                // would start at modelVertices index 63 and texture index 42.
                System.arraycopy(part.vertices, 0, modelVertices, step, part.vertices.length);
                System.arraycopy(part.normals, 0, normalVertices, step_norm, part.normals.length);
                System.arraycopy(part.textures, 0, textureVertices, step_texture, part.textures.length);
                step += part.vertices.length;
                step_norm += part.normals.length;
                step_texture += part.textures.length;
            }
        } catch (Exception | Error e) {
            // Error is caught alongside Exception, so a failure only prints a trace and leaves
            // fields assigned before it untouched.
            e.printStackTrace();
        }
    }

    @Override
    public void createFloatBuffers() {
        // Built lazily; the next null check skips the inherited buffer step when createArrays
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
         * Empty defaults let a subclass that sets only some arrays add zero to each total without
         * throwing.
         */
        protected short[] vertices = new short[0];
        protected short[] normals = new short[0];
        protected float[] textures = new float[0];
    }

    private class Part0 extends Part{
        public Part0(){
            // 63 shorts as 21 x, y, z triples; positions shared between faces are written again,
            // the first triple reappearing as the fifth.
            vertices = new short[]{-1221,-1370,5602,-935,-871,6085,-1146,26,5551,-1485,-1407,4631,-1221,-1370,5602,-1146,26,5551,-150,-1621,5974,-935,-871,6085,-1221,-1370,5602,-150,-1621,5974,-1221,-1370,5602,-860,-2046,4515,-1146,26,5551,-1402,139,4931,-1485,-1407,4631,-1221,-1370,5602,-1485,-1407,4631,-860,-2046,4515,-935,-871,6085,-648,-61,6037,-1146,26,5551};
            // One normal triple per vertex with the same repeats; the first, (-763,-508,397), has
            // length about 999.
            normals = new short[]{-763,-508,397,-750,-174,638,-909,132,393,-837,-499,224,-763,-508,397,-909,132,393,-322,-841,434,-750,-174,638,-763,-508,397,-322,-841,434,-763,-508,397,-452,-869,200,-909,132,393,-946,-33,321,-837,-499,224,-763,-508,397,-837,-499,224,-452,-869,200,-750,-174,638,-676,393,622,-909,132,393};
            // 21 u, v pairs, one per vertex, following vertex order.
            textures = new float[]{0.9053f,0.8433f,0.8564f,0.7662f,0.7640f,0.8460f,0.9084f,0.9859f,0.9053f,0.8433f,0.7640f,0.8460f,0.9399f,0.7536f,0.8564f,0.7662f,0.9053f,0.8433f,0.9399f,0.7536f,0.9053f,0.8433f,0.9791f,0.9797f,0.7640f,0.8460f,0.7512f,0.9401f,0.9084f,0.9859f,0.9053f,0.8433f,0.9084f,0.9859f,0.9791f,0.9797f,0.8564f,0.7662f,0.7767f,0.7613f,0.7640f,0.8460f};
        }
    }
}
