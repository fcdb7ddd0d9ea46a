/*
 * Builds a fixed mesh from constant data. createArrays adds up the array lengths of every Part in
 * its list and sizes the inherited modelVertices, normalVertices and textureVertices to those
 * totals. It then copies each part in at running offsets. createFloatBuffers builds the arrays on
 * first use and calls the superclass only once they exist.
 */
package veltanor.velravan.alexey.mesh;

import velravan.alexey.my_util.Mesh_Short;

import java.util.ArrayList;
import java.util.Iterator;

public class pony_sparcle_logo4_12 extends Mesh_Short {
    @Override
    public void createArrays() {
        // Any failure is caught and printed, so the method returns normally with whatever it had
        // already assigned.
        try {
            ArrayList<Part> alp = new ArrayList<>();
            alp.add(new MainPart());
            // A first pass finds the totals so that each target array is allocated once at its
            // final size. With only MainPart the totals are 63, 63 and 42.
            int modelLength = 0;
            int normalLength = 0;
            int textureLength = 0;
            Iterator<Part> it = alp.iterator();
            while (it.hasNext()) {
                Part p = it.next();
                modelLength += p.vertices.length;
                normalLength += p.normals.length;
                textureLength += p.textures.length;
            }
            this.modelVertices = new short[modelLength];
            this.normalVertices = new short[normalLength];
            this.textureVertices = new float[textureLength];
            it = alp.iterator();
            // The offsets put each part straight after the previous one. For MainPart all three
            // start at 0 and end at 63, 63 and 42.
            int startIndexModel = 0;
            int startIndexNormal = 0;
            int startIndexTexture = 0;
            while (it.hasNext()) {
                Part p = it.next();
                System.arraycopy(p.vertices, 0, this.modelVertices, startIndexModel, p.vertices.length);
                System.arraycopy(p.normals, 0, this.normalVertices, startIndexNormal, p.normals.length);
                System.arraycopy(p.textures, 0, this.textureVertices, startIndexTexture, p.textures.length);
                startIndexModel += p.vertices.length;
                startIndexNormal += p.normals.length;
                startIndexTexture += p.textures.length;
            }
        } catch (Exception|Error e) {
            e.printStackTrace();
        }
    }

    @Override
    public void createFloatBuffers() {
        if (this.modelVertices == null) {
            createArrays();
        }
        // This is checked again because createArrays swallows its errors. While modelVertices is
        // null, the superclass is never asked for buffers.
        if (this.modelVertices != null) {
            super.createFloatBuffers();
        }
    }

    private class MainPart extends Part {
        public MainPart() {
            super();
            // The 63 values line up as 21 x, y, z triples. The triple -1221, -1237, 5654 appears
            // five times, so shared points are written out in full each time.
            this.vertices = new short[]{
                    -1221, -1237, 5654, -935, -664, 6046, -1146, 130, 5367, -1485, -1439, 4704, -1221, -1237, 5654,
                    -1146, 130, 5367, -150, -1422, 6063, -935, -664, 6046, -1221, -1237, 5654, -150, -1422, 6063, -1221,
                    -1237, 5654, -860, -2089, 4698, -1146, 130, 5367, -1402, 136, 4737, -1485, -1439, 4704, -1221,
                    -1237, 5654, -1485, -1439, 4704, -860, -2089, 4698, -935, -664, 6046, -648, 125, 5862, -1146,
                    130, 5367
            };

            // There is one triple per vertex, in vertex order. Each has a length near 1000; for
            // example, -774, -426, 467 gives about 999.
            this.normals = new short[]{
                    -774, -426, 467, -743, -49, 667, -905, 225, 359, -874, -396, 279, -774, -426, 467, -905, 225, 359,
                    -345, -761, 548, -743, -49, 667, -774, -426, 467, -345, -761, 548, -774, -426, 467, -469, -831, 297,
                    -905, 225, 359, -945, 57, 320, -874, -396, 279, -774, -426, 467, -874, -396, 279, -469, -831, 297,
                    -743, -49, 667, -644, 536, 545, -905, 225, 359
            };

            // The 42 values form two per vertex, so the 21 pairs match the 21 vertex triples.
            this.textures = new float[]{
                    0.6657F, 0.6114F, 0.5927F, 0.5290F, 0.4547F, 0.6144F, 0.6702F, 0.76390004F, 0.6657F, 0.6114F, 0.4547F,
                    0.6144F, 0.7171999F, 0.5155F, 0.5927F, 0.5290F, 0.6657F, 0.6114F, 0.7171999F, 0.5155F, 0.6657F,
                    0.6114F, 0.7758F, 0.75729996F, 0.4547F, 0.6144F, 0.4356F, 0.7150F, 0.6702F, 0.76390004F, 0.6657F,
                    0.6114F, 0.6702F, 0.76390004F, 0.7758F, 0.75729996F, 0.5927F, 0.5290F, 0.4736F, 0.5238F, 0.4547F,
                    0.6144F
            };
        }
    }

    private class Part {
        protected short[] vertices;
        protected short[] normals;
        protected float[] textures;
        public Part() {
            // Empty defaults let a subclass leave an array unset and still add zero to the length
            // sums, where null would throw.
            this.vertices = new short[0];
            this.normals = new short[0];
            this.textures = new float[0];
        }
    }
}
