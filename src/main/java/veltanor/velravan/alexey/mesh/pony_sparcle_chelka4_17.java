/*
 * Fills the inherited modelVertices, normalVertices and textureVertices arrays from one hard-coded
 * part of 24 vertices, and only then lets the base createFloatBuffers run. createArrays is invoked
 * only while modelVertices is still null.
 */
package veltanor.velravan.alexey.mesh;

import velravan.alexey.my_util.Mesh_Short;

import java.util.ArrayList;
import java.util.List;

public class pony_sparcle_chelka4_17 extends Mesh_Short {

    @Override
    public void createArrays() {
        try {
            List<Part> parts = new ArrayList<>();
            parts.add(new Part0());
            int vl = 0;
            int nl = 0;
            int tl = 0;
            // A first pass totals the lengths so each array is allocated once at its exact size:
            // 72, 72 and 48 for Part0.
            for (Part p : parts) {
                vl += p.vertices.length;
                nl += p.normals.length;
                tl += p.textures.length;
            }

            modelVertices = new short[vl];
            normalVertices = new short[nl];
            textureVertices = new float[tl];

            // The totals become write offsets and must restart at zero, else the first copy would
            // begin at index 72 of a 72-long array and throw.
            vl = 0;
            nl = 0;
            tl = 0;

            for (Part p : parts) {
                System.arraycopy(p.vertices, 0, modelVertices, vl, p.vertices.length);
                System.arraycopy(p.normals, 0, normalVertices, nl, p.normals.length);
                System.arraycopy(p.textures, 0, textureVertices, tl, p.textures.length);

                vl += p.vertices.length;
                nl += p.normals.length;
                tl += p.textures.length;
            }
        } catch (Exception | Error e) {
            e.printStackTrace();
        }
    }

    /**
     * Exceptions in createArrays are printed, not thrown, so the base is called only when
     * modelVertices was actually allocated.
     */
    @Override
    public void createFloatBuffers() {
        if (modelVertices == null)
            createArrays();
        if (modelVertices != null)
            super.createFloatBuffers();
    }

    private class Part0 extends Part {
        public Part0() {
            // Three shorts per vertex; every six list a quad as triangles A B C and C D A, with A
            // at -464,2535,8772, and each next quad starts on D and C.
            vertices = new short[]{
                    -464,2535,8772,-278,2535,8772,-246,2591,9309,-246,2591,9309,-411,2664,9239,-464,2535,8772,
                    -411,2664,9239,-246,2591,9309,-349,3410,9467,-349,3410,9467,-581,3407,9338,-411,2664,9239,
                    -581,3407,9338,-349,3410,9467,-660,4176,9332,-660,4176,9332,-1100,4171,9083,-581,3407,9338,
                    -1100,4171,9083,-660,4176,9332,-935,5139,8973,-935,5139,8973,-1559,5132,8667,-1100,4171,9083
            };
            // One three-short normal per vertex, repeated exactly like the vertices.
            normals = new short[]{
                    -105,-983,145,0,-994,104,-467,-636,613,-467,-636,613,-522,-562,641,-105,-983,145,
                    -522,-562,641,-467,-636,613,-479,-146,865,-479,-146,865,-483,-114,868,-522,-562,641,
                    -483,-114,868,-479,-146,865,-491,40,869,-491,40,869,-479,110,870,-483,-114,868,
                    -479,110,870,-491,40,869,-448,175,876,-448,175,876,-435,173,883,-479,110,870
            };
            // Two floats per vertex: U alternates 0.0082 and 0.0494, and V drops 0.0323 per quad,
            // from 0.7778 to 0.6486.
            textures = new float[]{
                    0.0082f,0.77779996f,0.0494f,0.77779996f,0.0494f,0.7455f,0.0494f,0.7455f,0.0082f,0.7455f,0.0082f,0.77779996f,
                    0.0082f,0.7455f,0.0494f,0.7455f,0.0494f,0.71320003f,0.0494f,0.71320003f,0.0082f,0.71320003f,0.0082f,0.7455f,
                    0.0082f,0.71320003f,0.0494f,0.71320003f,0.0494f,0.68090004f,0.0494f,0.68090004f,0.0082f,0.68090004f,0.0082f,
                    0.71320003f,0.0082f,0.68090004f,0.0494f,0.68090004f,0.0494f,0.6486f,0.0494f,0.6486f,0.0082f,0.6486f,0.0082f,
                    0.68090004f
            };
        }
    }

    /**
     * Empty defaults mean an unset array adds zero length rather than failing on null.
     */
    private class Part {
        protected short[] vertices = new short[0];
        protected short[] normals = new short[0];
        protected float[] textures = new float[0];
    }
}
