/*
 * Builds one flat mesh from a fixed list of parts. createArrays sums each part's vertex, normal
 * and texture lengths, allocates the inherited arrays to match, then copies each part in at
 * running offsets. createFloatBuffers triggers createArrays while the vertex array is null and
 * calls the Mesh_Short version only after it exists. All data lives in Part0, which is built again
 * on each createArrays call.
 */
package veltanor.velravan.alexey.mesh;

import velravan.alexey.my_util.Mesh_Short;

import java.util.ArrayList;

public class pony_sparcle_logo0_5 extends Mesh_Short {


    @Override
    public void createArrays() {
        try {
            // First pass: these sums become the array sizes, 63 vertex shorts, 63 normal shorts
            // and 42 texture floats for the one Part0.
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
                // Second pass places each part at the offsets reached; output follows list order,
                // so a second part would start at index 63 of normalVertices as well.
                System.arraycopy(part.vertices, 0, modelVertices, step, part.vertices.length);
                System.arraycopy(part.normals, 0, normalVertices, step_norm, part.normals.length);
                System.arraycopy(part.textures, 0, textureVertices, step_texture, part.textures.length);
                step += part.vertices.length;
                step_norm += part.normals.length;
                step_texture += part.textures.length;
            }
        } catch (Exception | Error e) {
            // Catching Error too turns any failure into a printed trace, leaving fields set before
            // it as they are.
            e.printStackTrace();
        }
    }

    @Override
    public void createFloatBuffers() {
        // Lazy build; the following check skips the inherited buffer step if createArrays failed
        // before allocating.
        if (modelVertices == null) {
            createArrays();
        }
        if (modelVertices != null) {
            super.createFloatBuffers();
        }
    }

    private class Part {
        /**
         * With empty defaults, a subclass that fills only some arrays adds zero to the other
         * totals instead of throwing.
         */
        protected short[] vertices = new short[0];
        protected short[] normals = new short[0];
        protected float[] textures = new float[0];
    }

    private class Part0 extends Part{
        public Part0(){
            // 63 shorts as 21 x, y, z triples; shared positions repeat per face, for example
            // (-1146,32,5582) appears as triples three, six, thirteen and twenty-one.
            vertices = new short[]{-1221,-1364,5641,-935,-863,6121,-1146,32,5582,-1485,-1407,4670,-1221,-1364,5641,-1146,32,5582,-150,-1613,6014,-935,-863,6121,-1221,-1364,5641,-150,-1613,6014,-1221,-1364,5641,-860,-2046,4557,-1146,32,5582,-1402,141,4961,-1485,-1407,4670,-1221,-1364,5641,-1485,-1407,4670,-860,-2046,4557,-935,-863,6121,-648,-53,6069,-1146,32,5582};
            // One normal triple per vertex with matching repeats; the first, (-764,-506,399), has
            // length about 999.5.
            normals = new short[]{-764,-506,399,-749,-170,639,-909,135,392,-838,-496,226,-764,-506,399,-909,135,392,-323,-838,437,-749,-170,639,-764,-506,399,-323,-838,437,-764,-506,399,-453,-868,203,-909,135,392,-946,-30,321,-838,-496,226,-764,-506,399,-838,-496,226,-453,-868,203,-749,-170,639,-675,399,619,-909,135,392};
            // 21 u, v pairs, one for each vertex, in vertex order.
            textures = new float[]{0.9053f,0.8433f,0.8564f,0.7662f,0.7640f,0.8460f,0.9084f,0.9859f,0.9053f,0.8433f,0.7640f,0.8460f,0.9399f,0.7536f,0.8564f,0.7662f,0.9053f,0.8433f,0.9399f,0.7536f,0.9053f,0.8433f,0.9791f,0.9797f,0.7640f,0.8460f,0.7512f,0.9401f,0.9084f,0.9859f,0.9053f,0.8433f,0.9084f,0.9859f,0.9791f,0.9797f,0.8564f,0.7662f,0.7767f,0.7613f,0.7640f,0.8460f};
        }
    }
}
