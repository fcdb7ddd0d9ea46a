/*
 * Builds a fixed mesh for the Mesh_Short base by joining each part's arrays into the inherited
 * modelVertices, normalVertices and textureVertices fields. createFloatBuffers fills those fields
 * on first use through createArrays, then hands over to the superclass. Part0 is the only part.
 */
package veltanor.velravan.alexey.mesh;

import velravan.alexey.my_util.Mesh_Short;

import java.util.ArrayList;

public class pony_sparcle_chelka4_0 extends Mesh_Short {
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
            // from D and C. Here (-246, 1251, 9506) ends the first triangle and opens the second.
            vertices = new short[]{-464, 1347, 8975, -278, 1347, 8975, -246, 1251, 9506, -246, 1251, 9506, -411, 1341, 9459, -464, 1347, 8975, -411, 1341, 9459, -246, 1251, 9506, -349, 1993, 9887, -349, 1993, 9887, -581, 2027, 9762, -411, 1341, 9459, -581, 2027, 9762, -349, 1993, 9887, -660, 2767, 9970, -660, 2767, 9970, -1100, 2831, 9730, -581, 2027, 9762, -1100, 2831, 9730, -660, 2767, 9970, -935, 3791, 9895, -935, 3791, 9895, -1559, 3870, 9599, -1100, 2831, 9730};
            normals = new short[]{-105, -985, -134, 0, -984, -177, -467, -782, 411, -467, -782, 411, -522, -718, 458, -105, -985, -134, -522, -718, 458, -467, -782, 411, -479, -382, 790, -479, -382, 790, -483, -351, 801, -522, -718, 458, -483, -351, 801, -479, -382, 790, -491, -203, 846, -491, -203, 846, -479, -136, 866, -483, -351, 801, -479, -136, 866, -491, -203, 846, -448, -76, 890, -448, -76, 890, -435, -79, 896, -479, -136, 866};
            // There are two floats per entry. The second falls from 0.77779996 to 0.6486 in steps
            // of about 0.0323, while the first alternates between 0.0082 and 0.0494.
            textures = new float[]{0.0082f, 0.77779996f, 0.0494f, 0.77779996f, 0.0494f, 0.7455f, 0.0494f, 0.7455f, 0.0082f, 0.7455f, 0.0082f, 0.77779996f, 0.0082f, 0.7455f, 0.0494f, 0.7455f, 0.0494f, 0.71320003f, 0.0494f, 0.71320003f, 0.0082f, 0.71320003f, 0.0082f, 0.7455f, 0.0082f, 0.71320003f, 0.0494f, 0.71320003f, 0.0494f, 0.68090004f, 0.0494f, 0.68090004f, 0.0082f, 0.68090004f, 0.0082f, 0.71320003f, 0.0082f, 0.68090004f, 0.0494f, 0.68090004f, 0.0494f, 0.6486f, 0.0494f, 0.6486f, 0.0082f, 0.6486f, 0.0082f, 0.68090004f};
        }
    }
}
