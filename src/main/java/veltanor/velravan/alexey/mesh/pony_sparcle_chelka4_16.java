/*
 * Fills the inherited modelVertices, normalVertices and textureVertices arrays from one hard-coded
 * part of 24 vertices, and only then lets the base createFloatBuffers run. createArrays is invoked
 * only while modelVertices is still null.
 */
package veltanor.velravan.alexey.mesh;

import velravan.alexey.my_util.Mesh_Short;

import java.util.ArrayList;
import java.util.List;

public class pony_sparcle_chelka4_16 extends Mesh_Short {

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
            // at -464,3000,8533, and each next quad starts on D and C.
            vertices = new short[]{
                    -464,3000,8533,-278,3000,8533,-246,3114,9061,-246,3114,9061,-411,3179,8983,-464,3000,8533,
                    -411,3179,8983,-246,3114,9061,-349,3945,9130,-349,3945,9130,-581,3929,9002,-411,3179,8983,
                    -581,3929,9002,-349,3945,9130,-660,4692,8912,-660,4692,8912,-1100,4660,8665,-581,3929,9002,
                    -1100,4660,8665,-660,4692,8912,-935,5611,8452,-935,5611,8452,-1559,5571,8149,-1100,4660,8665
            };
            // One three-short normal per vertex, repeated exactly like the vertices.
            normals = new short[]{
                    -105,-962,251,0,-977,211,-467,-566,678,-467,-566,678,-522,-489,698,-105,-962,251,
                    -522,-489,698,-467,-566,678,-479,-52,876,-479,-52,876,-483,-19,875,-522,-489,698,
                    -483,-19,875,-479,-52,876,-491,134,860,-491,134,860,-479,203,853,-483,-19,875,
                    -479,203,853,-491,134,860,-448,268,852,-448,268,852,-435,268,859,-479,203,853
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
