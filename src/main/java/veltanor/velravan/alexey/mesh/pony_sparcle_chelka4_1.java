/*
 * Builds a fixed mesh for the Mesh_Short base by joining each part's arrays into the inherited
 * modelVertices, normalVertices and textureVertices fields. createFloatBuffers fills those fields
 * on first use through createArrays, then hands over to the superclass. Part0 is the only part.
 */
package veltanor.velravan.alexey.mesh;

import velravan.alexey.my_util.Mesh_Short;

import java.util.ArrayList;

public class pony_sparcle_chelka4_1 extends Mesh_Short {
    @Override
    public void createArrays() {
        // Any Exception or Error is printed and swallowed, so callers never see it. modelVertices
        // stays null only if the throw comes before it is assigned.
        try {
            int num = 0;
            int vn = 0;
            int vt = 0;
            ArrayList<Part> parts = new ArrayList<Part>();
            parts.add(new Part0());
            // Lengths are summed first so each target array is allocated once at its exact size.
            // Part0 alone gives 72, 72 and 48.
            for (Part p : parts) {
                num += p.vertices.length;
                vn += p.normals.length;
                vt += p.textures.length;
            }
            modelVertices = new short[num];
            normalVertices = new short[vn];
            textureVertices = new float[vt];
            num = 0;
            vn = 0;
            vt = 0;
            // Each part is copied at a running offset. With a single part, every copy starts at 0
            // and fills the whole target.
            for (Part p : parts) {
                System.arraycopy(p.vertices, 0, modelVertices, num, p.vertices.length);
                System.arraycopy(p.normals, 0, normalVertices, vn, p.normals.length);
                System.arraycopy(p.textures, 0, textureVertices, vt, p.textures.length);
                num += p.vertices.length;
                vn += p.normals.length;
                vt += p.textures.length;
            }
        } catch (Exception | Error e) {
            e.printStackTrace();
        }
    }
    @Override
    public void createFloatBuffers() {
        if(modelVertices == null) {
            createArrays(); }
        // This is checked again because createArrays fails quietly: while modelVertices is still
        // null, the superclass is not called. This method never rebuilds arrays that already
        // exist.
        if(modelVertices != null) {
            super.createFloatBuffers();
        }
    }
    private class Part {
        /**
         * The empty defaults let an array a part never sets add zero length, instead of throwing
         * NullPointerException in the sums.
         */
        protected short[] vertices = new short[0];
        protected short[] normals = new short[0];
        protected float[] textures = new float[0];
    }
    private class Part0 extends Part {
        public Part0() {
            super();
            // Every six triples form a quad as triangles A,B,C and C,D,A, and the next quad starts
            // from D and C. Here (-246, 1222, 9503) ends the first triangle and opens the second.
            vertices = new short[]{-464, 1335, 8975, -278, 1335, 8975, -246, 1222, 9503, -246, 1222, 9503, -411, 1313, 9459, -464, 1335, 8975, -411, 1313, 9459, -246, 1222, 9503, -349, 1952, 9907, -349, 1952, 9907, -581, 1989, 9783, -411, 1313, 9459, -581, 1989, 9783, -349, 1952, 9907, -660, 2722, 10014, -660, 2722, 10014, -1100, 2794, 9776, -581, 1989, 9783, -1100, 2794, 9776, -660, 2722, 10014, -935, 3749, 9971, -935, 3749, 9971, -1559, 3837, 9678, -1100, 2794, 9776};
            normals = new short[]{-105, -980, -165, 0, -978, -208, -467, -795, 386, -467, -795, 386, -522, -732, 435, -105, -980, -165, -522, -732, 435, -467, -795, 386, -479, -406, 777, -479, -406, 777, -483, -376, 790, -522, -732, 435, -483, -376, 790, -479, -406, 777, -491, -230, 839, -491, -230, 839, -479, -163, 862, -483, -376, 790, -479, -163, 862, -491, -230, 839, -448, -104, 887, -448, -104, 887, -435, -107, 893, -479, -163, 862};
            // There are two floats per entry. The second falls from 0.77779996 to 0.6486 in steps
            // of about 0.0323, while the first alternates between 0.0082 and 0.0494.
            textures = new float[]{0.0082f, 0.77779996f, 0.0494f, 0.77779996f, 0.0494f, 0.7455f, 0.0494f, 0.7455f, 0.0082f, 0.7455f, 0.0082f, 0.77779996f, 0.0082f, 0.7455f, 0.0494f, 0.7455f, 0.0494f, 0.71320003f, 0.0494f, 0.71320003f, 0.0082f, 0.71320003f, 0.0082f, 0.7455f, 0.0082f, 0.71320003f, 0.0494f, 0.71320003f, 0.0494f, 0.68090004f, 0.0494f, 0.68090004f, 0.0082f, 0.68090004f, 0.0082f, 0.71320003f, 0.0082f, 0.68090004f, 0.0494f, 0.68090004f, 0.0494f, 0.6486f, 0.0494f, 0.6486f, 0.0082f, 0.6486f, 0.0082f, 0.68090004f};
        }
    }
}
