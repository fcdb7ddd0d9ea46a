/*
 * Builds a fixed mesh for the Mesh_Short base by joining each part's arrays into the inherited
 * modelVertices, normalVertices and textureVertices fields. createFloatBuffers fills those fields
 * on first use through createArrays, then hands over to the superclass. Part0 is the only part.
 */
package veltanor.velravan.alexey.mesh;

import velravan.alexey.my_util.Mesh_Short;

import java.util.ArrayList;

public class pony_sparcle_chelka3_8 extends Mesh_Short {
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
            // from D and C. Here (-82, 2845, 8590) ends the first triangle and opens the second.
            vertices = new short[]{-278, 2775, 8111, -92, 2775, 8111, -82, 2845, 8590, -82, 2845, 8590, -246, 2764, 8650, -278, 2775, 8111, -246, 2764, 8650, -82, 2845, 8590, -116, 3570, 8913, -116, 3570, 8913, -349, 3557, 8910, -246, 2764, 8650, -349, 3557, 8910, -116, 3570, 8913, -220, 4342, 8927, -220, 4342, 8927, -660, 4334, 8870, -349, 3557, 8910, -660, 4334, 8870, -220, 4342, 8927, -385, 5057, 8720, -385, 5057, 8720, -935, 5334, 8635, -660, 4334, 8870};
            normals = new short[]{102, -989, 102, 0, -989, 144, 474, -745, 467, 474, -745, 467, 478, -724, 496, 102, -989, 102, 478, -724, 496, 474, -745, 467, 28, -174, 984, 28, -174, 984, -25, -147, 988, 478, -724, 496, -25, -147, 988, 28, -174, 984, -117, 108, 987, -117, 108, 987, -111, 144, 983, -25, -147, 988, -111, 144, 983, -117, 108, 987, -63, 225, 972, -63, 225, 972, -42, 218, 975, -111, 144, 983};
            // There are two floats per entry. The second falls from 0.77779996 to 0.6486 in steps
            // of about 0.0323, while the first alternates between 0.0494 and 0.0905.
            textures = new float[]{0.0494f, 0.77779996f, 0.0905f, 0.77779996f, 0.0905f, 0.7455f, 0.0905f, 0.7455f, 0.0494f, 0.7455f, 0.0494f, 0.77779996f, 0.0494f, 0.7455f, 0.0905f, 0.7455f, 0.0905f, 0.71320003f, 0.0905f, 0.71320003f, 0.0494f, 0.71320003f, 0.0494f, 0.7455f, 0.0494f, 0.71320003f, 0.0905f, 0.71320003f, 0.0905f, 0.68090004f, 0.0905f, 0.68090004f, 0.0494f, 0.68090004f, 0.0494f, 0.71320003f, 0.0494f, 0.68090004f, 0.0905f, 0.68090004f, 0.0905f, 0.6486f, 0.0905f, 0.6486f, 0.0494f, 0.6486f, 0.0494f, 0.68090004f};
        }
    }
}
