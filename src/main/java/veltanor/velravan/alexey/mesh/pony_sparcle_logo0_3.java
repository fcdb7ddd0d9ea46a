/*
 * Builds one flat mesh from a fixed list of parts. createArrays totals each part's vertex, normal
 * and texture lengths, allocates the inherited arrays to those exact sizes, then copies the parts
 * in one after another at running offsets. createFloatBuffers calls createArrays on first use and
 * hands over to the Mesh_Short version only once the vertex array exists. Part0 carries all the
 * data and is rebuilt each time createArrays runs.
 */
package veltanor.velravan.alexey.mesh;

import velravan.alexey.my_util.Mesh_Short;

import java.util.ArrayList;

public class pony_sparcle_logo0_3 extends Mesh_Short {


    @Override
    public void createArrays() {
        try {
            // First pass: the totals size the arrays, giving 63 vertex shorts, 63 normal shorts
            // and 42 texture floats for the lone Part0.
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
                // Second pass copies each part at the offsets reached so far; parts land in list
                // order, so a second part would begin at index 63 of modelVertices.
                System.arraycopy(part.vertices, 0, modelVertices, step, part.vertices.length);
                System.arraycopy(part.normals, 0, normalVertices, step_norm, part.normals.length);
                System.arraycopy(part.textures, 0, textureVertices, step_texture, part.textures.length);
                step += part.vertices.length;
                step_norm += part.normals.length;
                step_texture += part.textures.length;
            }
        } catch (Exception | Error e) {
            // Catching Error too means any failure just prints a trace, keeping whichever fields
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
         * Empty defaults make a subclass that fills only some arrays contribute zero to that total
         * rather than throw.
         */
        protected short[] vertices = new short[0];
        protected short[] normals = new short[0];
        protected float[] textures = new float[0];
    }

    private class Part0 extends Part{
        public Part0(){
            // 63 shorts as 21 x, y, z triples; shared positions are repeated per face, with
            // (-1221,-1383,5516) appearing at triples one, five, nine, eleven and sixteen.
            vertices = new short[]{-1221,-1383,5516,-935,-890,6005,-1146,14,5481,-1485,-1410,4545,-1221,-1383,5516,-1146,14,5481,-150,-1638,5885,-935,-890,6005,-1221,-1383,5516,-150,-1638,5885,-1221,-1383,5516,-860,-2047,4422,-1146,14,5481,-1402,133,4862,-1485,-1410,4545,-1221,-1383,5516,-1485,-1410,4545,-860,-2047,4422,-935,-890,6005,-648,-79,5966,-1146,14,5481};
            // One normal triple per vertex with matching repeats; the first, (-763,-513,392), has
            // length about 999.5.
            normals = new short[]{-763,-513,392,-750,-182,635,-909,126,395,-834,-505,219,-763,-513,392,-909,126,395,-321,-845,426,-750,-182,635,-763,-513,392,-321,-845,426,-763,-513,392,-451,-870,193,-909,126,395,-946,-39,321,-834,-505,219,-763,-513,392,-834,-505,219,-451,-870,193,-750,-182,635,-678,383,626,-909,126,395};
            // 21 u, v pairs, one per vertex, in vertex order.
            textures = new float[]{0.9053f,0.8433f,0.8564f,0.7662f,0.7640f,0.8460f,0.9084f,0.9859f,0.9053f,0.8433f,0.7640f,0.8460f,0.9399f,0.7536f,0.8564f,0.7662f,0.9053f,0.8433f,0.9399f,0.7536f,0.9053f,0.8433f,0.9791f,0.9797f,0.7640f,0.8460f,0.7512f,0.9401f,0.9084f,0.9859f,0.9053f,0.8433f,0.9084f,0.9859f,0.9791f,0.9797f,0.8564f,0.7662f,0.7767f,0.7613f,0.7640f,0.8460f};
        }
    }
}
