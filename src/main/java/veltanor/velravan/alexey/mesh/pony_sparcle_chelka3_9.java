/*
 * Builds a fixed mesh for the Mesh_Short base by joining each part's arrays into the inherited
 * modelVertices, normalVertices and textureVertices fields. createFloatBuffers fills those fields
 * on first use through createArrays, then hands over to the superclass. Part0 is the only part.
 */
package veltanor.velravan.alexey.mesh;

import velravan.alexey.my_util.Mesh_Short;

import java.util.ArrayList;

public class pony_sparcle_chelka3_9 extends Mesh_Short {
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
            // from D and C. Here (-82, 3222, 8206) ends the first triangle and opens the second.
            vertices = new short[]{-278, 3099, 7738, -92, 3099, 7738, -82, 3222, 8206, -82, 3222, 8206, -246, 3149, 8275, -278, 3099, 7738, -246, 3149, 8275, -82, 3222, 8206, -116, 3964, 8447, -116, 3964, 8447, -349, 3965, 8444, -246, 3149, 8275, -349, 3965, 8444, -116, 3964, 8447, -220, 4732, 8374, -220, 4732, 8374, -660, 4733, 8318, -349, 3965, 8444, -660, 4733, 8318, -220, 4732, 8374, -385, 5434, 8088, -385, 5434, 8088, -935, 5700, 7972, -660, 4733, 8318};
            normals = new short[]{102, -971, 212, 0, -967, 254, 474, -690, 545, 474, -690, 545, 476, -666, 573, 102, -971, 212, 476, -666, 573, 474, -690, 545, 22, -70, 997, 22, -70, 997, -31, -30, 999, 476, -666, 573, -31, -30, 999, 22, -70, 997, -111, 214, 970, -111, 214, 970, -106, 255, 961, -31, -30, 999, -106, 255, 961, -111, 214, 970, -61, 332, 941, -61, 332, 941, -42, 326, 944, -106, 255, 961};
            // There are two floats per entry. The second falls from 0.77779996 to 0.6486 in steps
            // of about 0.0323, while the first alternates between 0.0494 and 0.0905.
            textures = new float[]{0.0494f, 0.77779996f, 0.0905f, 0.77779996f, 0.0905f, 0.7455f, 0.0905f, 0.7455f, 0.0494f, 0.7455f, 0.0494f, 0.77779996f, 0.0494f, 0.7455f, 0.0905f, 0.7455f, 0.0905f, 0.71320003f, 0.0905f, 0.71320003f, 0.0494f, 0.71320003f, 0.0494f, 0.7455f, 0.0494f, 0.71320003f, 0.0905f, 0.71320003f, 0.0905f, 0.68090004f, 0.0905f, 0.68090004f, 0.0494f, 0.68090004f, 0.0494f, 0.71320003f, 0.0494f, 0.68090004f, 0.0905f, 0.68090004f, 0.0905f, 0.6486f, 0.0905f, 0.6486f, 0.0494f, 0.6486f, 0.0494f, 0.68090004f};
        }
    }
}
