/*
 * Produces one mesh from literal arrays. createArrays adds up the lengths of every Part in its
 * list and allocates the inherited modelVertices, normalVertices and textureVertices at those
 * sizes. It then copies each part into place at running offsets. createFloatBuffers triggers that
 * build only while modelVertices is null and calls the superclass only after it succeeds.
 */
package veltanor.velravan.alexey.mesh;

import velravan.alexey.my_util.Mesh_Short;

import java.util.ArrayList;
import java.util.Iterator;

public class pony_sparcle_logo4_17 extends Mesh_Short {
    @Override
    public void createArrays() {
        // Both Exception and Error are caught and printed, so this method never throws to its
        // caller.
        try {
            ArrayList<Part> alp = new ArrayList<>();
            alp.add(new MainPart());
            // The totals are counted before allocation. For MainPart alone they are 63, 63 and 42,
            // and only one allocation per array is needed.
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
            // Offsets place the parts end to end. With one part, everything is copied starting at
            // index 0.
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
        // Checked again after the build so that a null left by a swallowed failure never reaches
        // the superclass.
        if (this.modelVertices != null) {
            super.createFloatBuffers();
        }
    }

    private class MainPart extends Part {
        public MainPart() {
            super();
            // These are 21 x, y, z triples, with repeated points written out in full. -1221,
            // -1493, 5656 occurs five times.
            this.vertices = new short[]{
                    -1221, -1493, 5656, -935, -1049, 6190, -1146, -99, 5755, -1485, -1427, 4687,
                    -1221, -1493, 5656, -1146, -99, 5755, -150, -1783, 5999, -935, -1049, 6190, -1221, -1493, 5656,
                    -150, -1783, 5999, -1221, -1493, 5656, -860, -2049, 4503, -1146, -99, 5755, -1402, 79, 5151, -1485,
                    -1427, 4687, -1221, -1493, 5656, -1485, -1427, 4687, -860, -2049, 4503, -935, -1049, 6190, -648,
                    -239, 6229, -1146, -99, 5755
            };

            // Normals pair with vertices by index and are about 1000 long; -756, -552, 351 gives
            // about 1000.
            this.normals = new short[]{
                    -756, -552, 351, -751, -246, 612, -909, 67, 411, -813, -552, 182, -756, -552, 351,
                    -909, 67, 411, -310, -878, 363, -751, -246, 612, -756, -552, 351, -310, -878, 363, -756, -552, 351,
                    -443, -885, 140, -909, 67, 411, -944, -90, 316, -813, -552, 182, -756, -552, 351, -813, -552, 182,
                    -443, -885, 140, -751, -246, 612, -693, 287, 660, -909, 67, 411
            };

            // These are 42 floats, read as one u, v pair per vertex for all 21 vertices.
            this.textures = new float[]{
                    0.6657F, 0.6114F, 0.5927F, 0.5290F, 0.4547F,
                    0.6144F, 0.6702F, 0.76390004F, 0.6657F, 0.6114F, 0.4547F, 0.6144F, 0.7171999F, 0.5155F, 0.5927F,
                    0.5290F, 0.6657F, 0.6114F, 0.7171999F, 0.5155F, 0.6657F, 0.6114F, 0.7758F, 0.75729996F, 0.4547F,
                    0.6144F, 0.4356F, 0.7150F, 0.6702F, 0.76390004F, 0.6657F, 0.6114F, 0.6702F, 0.76390004F, 0.7758F,
                    0.75729996F, 0.5927F, 0.5290F, 0.4736F, 0.5238F, 0.4547F, 0.6144F
            };
        }
    }

    private class Part {
        protected short[] vertices;
        protected short[] normals;
        protected float[] textures;
        public Part() {
            // Empty arrays rather than null let an unset array add zero to the sums in
            // createArrays.
            this.vertices = new short[0];
            this.normals = new short[0];
            this.textures = new float[0];
        }
    }
}
