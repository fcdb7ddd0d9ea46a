/*
 * Builds a fixed mesh for the Mesh_Short base by joining each part's arrays into the inherited
 * modelVertices, normalVertices and textureVertices fields. createFloatBuffers fills those fields
 * on first use through createArrays, then hands over to the superclass. Part0 is the only part.
 */
package veltanor.velravan.alexey.mesh;

import velravan.alexey.my_util.Mesh_Short;

import java.util.ArrayList;

public class pony_sparcle_chelka3_6 extends Mesh_Short {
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
            // from D and C. Here (-82, 2110, 9340) ends the first triangle and opens the second.
            vertices = new short[]{-278, 2140, 8857, -92, 2140, 8857, -82, 2110, 9340, -82, 2110, 9340, -246, 2018, 9383, -278, 2140, 8857, -246, 2018, 9383, -82, 2110, 9340, -116, 2780, 9810, -116, 2780, 9810, -349, 2740, 9801, -246, 2018, 9383, -349, 2740, 9801, -116, 2780, 9810, -220, 3532, 9982, -220, 3532, 9982, -660, 3508, 9923, -349, 2740, 9801, -660, 3508, 9923, -220, 3532, 9982, -385, 4246, 9925, -385, 4246, 9925, -935, 4535, 9899, -660, 3508, 9923};
            normals = new short[]{102, -989, -104, 0, -998, -63, 475, -823, 311, 475, -823, 311, 483, -806, 340, 102, -989, -104, 483, -806, 340, 475, -823, 311, 53, -359, 931, 53, -359, 931, 4, -353, 935, 483, -806, 340, 4, -353, 935, 53, -359, 931, -117, -90, 988, -117, -90, 988, -111, -64, 991, 4, -353, 935, -111, -64, 991, -117, -90, 988, -66, 21, 997, -66, 21, 997, -42, 12, 999, -111, -64, 991};
            // There are two floats per entry. The second falls from 0.77779996 to 0.6486 in steps
            // of about 0.0323, while the first alternates between 0.0494 and 0.0905.
            textures = new float[]{0.0494f, 0.77779996f, 0.0905f, 0.77779996f, 0.0905f, 0.7455f, 0.0905f, 0.7455f, 0.0494f, 0.7455f, 0.0494f, 0.77779996f, 0.0494f, 0.7455f, 0.0905f, 0.7455f, 0.0905f, 0.71320003f, 0.0905f, 0.71320003f, 0.0494f, 0.71320003f, 0.0494f, 0.7455f, 0.0494f, 0.71320003f, 0.0905f, 0.71320003f, 0.0905f, 0.68090004f, 0.0905f, 0.68090004f, 0.0494f, 0.68090004f, 0.0494f, 0.71320003f, 0.0494f, 0.68090004f, 0.0905f, 0.68090004f, 0.0905f, 0.6486f, 0.0905f, 0.6486f, 0.0494f, 0.6486f, 0.0494f, 0.68090004f};
        }
    }
}
