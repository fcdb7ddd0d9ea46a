/*
 * Fills the inherited modelVertices, normalVertices and textureVertices arrays from one hard-coded
 * part of 24 vertices, and only then lets the base createFloatBuffers run. createArrays is invoked
 * only while modelVertices is still null.
 */
package veltanor.velravan.alexey.mesh;

import velravan.alexey.my_util.Mesh_Short;

import java.util.ArrayList;
import java.util.List;

public class pony_sparcle_chelka4_18 extends Mesh_Short {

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
            // at -464,1987,8925, and each next quad starts on D and C.
            vertices = new short[]{
                    -464,1987,8925,-278,1987,8925,-246,1974,9464,-246,1974,9464,-411,2055,9404,-464,1987,8925,
                    -411,2055,9404,-246,1974,9464,-349,2765,9727,-349,2765,9727,-581,2779,9598,-411,2055,9404,
                    -581,2779,9598,-349,2765,9727,-660,3542,9691,-660,3542,9691,-1100,3569,9443,-581,2779,9598,
                    -1100,3569,9443,-660,3542,9691,-935,4543,9460,-935,4543,9460,-1559,4576,9155,-1100,3569,9443
            };
            // One three-short normal per vertex, repeated exactly like the vertices.
            normals = new short[]{
                    -105,-994,17,0,-999,-24,-467,-710,526,-467,-710,526,-522,-640,563,-105,-994,17,
                    -522,-640,563,-467,-710,526,-479,-256,839,-479,-256,839,-483,-225,846,-522,-640,563,
                    -483,-225,846,-479,-256,839,-491,-72,867,-491,-72,867,-479,-2,877,-483,-225,846,
                    -479,-2,877,-491,-72,867,-448,60,891,-448,60,891,-435,58,898,-479,-2,877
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
