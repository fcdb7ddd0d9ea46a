/*
 * Fills the inherited modelVertices, normalVertices and textureVertices arrays from one hard-coded
 * part of 24 vertices, and only then lets the base createFloatBuffers run. createArrays is invoked
 * only while modelVertices is still null.
 */
package veltanor.velravan.alexey.mesh;

import velravan.alexey.my_util.Mesh_Short;

import java.util.ArrayList;
import java.util.List;

public class pony_sparcle_chelka4_19 extends Mesh_Short {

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
            // at -464,1534,8974, and each next quad starts on D and C.
            vertices = new short[]{
                    -464,1534,8974,-278,1534,8974,-246,1463,9509,-246,1463,9509,-411,1550,9458,-464,1534,8974,
                    -411,1550,9458,-246,1463,9509,-349,2221,9856,-349,2221,9856,-581,2249,9729,-411,1550,9458,
                    -581,2249,9729,-349,2221,9856,-660,2997,9904,-660,2997,9904,-1100,3051,9660,-581,2249,9729,
                    -1100,3051,9660,-660,2997,9904,-935,4017,9782,-935,4017,9782,-1559,4083,9483,-1100,3051,9660
            };
            // One three-short normal per vertex, repeated exactly like the vertices.
            normals = new short[]{
                    -105,-990,-89,0,-991,-132,-467,-762,446,-467,-762,446,-522,-697,490,-105,-990,-89,
                    -522,-697,490,-467,-762,446,-479,-345,806,-479,-345,806,-483,-315,816,-522,-697,490,
                    -483,-315,816,-479,-345,806,-491,-165,854,-491,-165,854,-479,-97,872,-483,-315,816,
                    -479,-97,872,-491,-165,854,-448,-36,893,-448,-36,893,-435,-39,899,-479,-97,872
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
