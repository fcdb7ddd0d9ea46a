/*
 * Fills the inherited modelVertices, normalVertices and textureVertices arrays from one hard-coded
 * part of 24 vertices, and only then lets the base createFloatBuffers run. createArrays is invoked
 * only while modelVertices is still null.
 */
package veltanor.velravan.alexey.mesh;

import velravan.alexey.my_util.Mesh_Short;

import java.util.ArrayList;
import java.util.List;

public class pony_sparcle_chelka4_2 extends Mesh_Short {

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
            // at -464,1499,9001, and each next quad starts on D and C.
            vertices = new short[]{
                    -464,1499,9001,-278,1499,9001,-246,1374,9526,-246,1374,9526,-411,1466,9484,-464,1499,9001,
                    -411,1466,9484,-246,1374,9526,-349,2094,9947,-349,2094,9947,-581,2134,9824,-411,1466,9484,
                    -581,2134,9824,-349,2094,9947,-660,2861,10074,-660,2861,10074,-1100,2939,9837,-581,2134,9824,
                    -1100,2939,9837,-660,2861,10074,-935,3888,10055,-935,3888,10055,-1559,3984,9765,-1100,2939,9837
            };
            // One three-short normal per vertex, repeated exactly like the vertices.
            normals = new short[]{
                    -105,-976,-189,0,-972,-231,-467,-804,367,-467,-804,367,-522,-743,417,-105,-976,-189,
                    -522,-743,417,-467,-804,367,-479,-425,767,-479,-425,767,-483,-396,780,-522,-743,417,
                    -483,-396,780,-479,-425,767,-491,-250,833,-491,-250,833,-479,-184,857,-483,-396,780,
                    -479,-184,857,-491,-250,833,-448,-126,885,-448,-126,885,-435,-129,891,-479,-184,857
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
