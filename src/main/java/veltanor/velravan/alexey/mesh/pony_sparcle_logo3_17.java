/*
 * Supplies one fixed mesh to the Mesh_Short base from a single MainPart of hard-coded short
 * positions, short normals and float texture coordinates. createArrays joins every part's arrays
 * into the inherited modelVertices, normalVertices and textureVertices fields, and
 * createFloatBuffers runs it on first use before handing over to the base class.
 */
package veltanor.velravan.alexey.mesh;

import velravan.alexey.my_util.Mesh_Short;

import java.util.ArrayList;

public class pony_sparcle_logo3_17 extends Mesh_Short {

    /**
     * Two passes over the parts: the first sums lengths so each destination is allocated once at
     * its exact size, the second copies each part in list order at running offsets.
     */
    @Override
    public void createArrays() {
        try {
            ArrayList<Part> parts = new ArrayList<Part>();
            parts.add(new MainPart());

            int vsize = 0;
            int nsize = 0;
            int fsize = 0;
            for (Part part : parts) {
                vsize += part.vertices.length;
                nsize += part.normals.length;
                fsize += part.textures.length;
            }

            // With only MainPart listed the sizes come to 63, 63 and 42, that is 21 entries of xyz
            // position, xyz normal and uv.
            modelVertices = new short[vsize];
            normalVertices = new short[nsize];
            textureVertices = new float[fsize];

            int vdpos = 0;
            int ndpos = 0;
            int fdpos = 0;
            // Offsets grow by what each part copied, so a second part would start at 63, 63 and
            // 42, keeping the three arrays aligned entry by entry.
            for (Part part : parts) {
                System.arraycopy(part.vertices, 0, modelVertices, vdpos, part.vertices.length);
                System.arraycopy(part.normals, 0, normalVertices, ndpos, part.normals.length);
                System.arraycopy(part.textures, 0, textureVertices, fdpos, part.textures.length);
                vdpos += part.vertices.length;
                ndpos += part.normals.length;
                fdpos += part.textures.length;
            }
        } catch (Exception | Error e) {
            // Any failure, an Error included, is only printed; if it strikes before the first
            // allocation, modelVertices stays null and the caller gets no exception.
            e.printStackTrace();
        }
    }

    @Override
    public void createFloatBuffers() {
        // Builds lazily, so a second call of this method does not rebuild the arrays, and a null
        // left by a failed build skips the base step.
        if (modelVertices == null) {
            createArrays();
        }
        if (modelVertices != null) {
            super.createFloatBuffers();
        }
    }

    /**
     * Empty defaults let a subclass leave any array unset and still add zero to the sums and
     * copies instead of reading a null.
     */
    private class Part {
        protected short vertices[] = new short[0];
        protected short normals[] = new short[0];
        protected float textures[] = new float[0];
    }

    private class MainPart extends Part {

        public MainPart() {
            vertices = new short[] {
                    -1221, -1493, 5656, -935, -1049, 6190, -1146, -99, 5755, -1485, -1427, 4687, -1221,
                    -1493, 5656, -1146, -99, 5755, -150, -1783, 5999, -935, -1049, 6190, -1221, -1493,
                    5656, -150, -1783, 5999, -1221, -1493, 5656, -860, -2049, 4503, -1146, -99, 5755,
                    -1402, 79, 5151, -1485, -1427, 4687, -1221, -1493, 5656, -1485, -1427, 4687, -860,
                    -2049, 4503, -935, -1049, 6190, -648, -239, 6229, -1146, -99, 5755
            };

            // Normals are integers of length close to 1000; the first, (-756, -552, 351), has
            // length about 1000.
            normals = new short[] {
                    -756, -552, 351, -751, -246, 612, -909, 67, 411, -813, -552, 182, -756, -552, 351,
                    -909, 67, 411, -310, -878, 363, -751, -246, 612, -756, -552, 351, -310, -878, 363,
                    -756, -552, 351, -443, -885, 140, -909, 67, 411, -944, -90, 316, -813, -552, 182,
                    -756, -552, 351, -813, -552, 182, -443, -885, 140, -751, -246, 612, -693, 287, 660,
                    -909, 67, 411
            };

            textures = new float[] {
                    0.6416f, 0.3145f, 0.5686f, 0.232f, 0.4306f, 0.31739995f, 0.6461f, 0.467f, 0.6416f,
                    0.3145f, 0.4306f, 0.31739995f, 0.6932f, 0.21859998f, 0.5686f, 0.232f, 0.6416f, 0.3145f,
                    0.6932f, 0.21859998f, 0.6416f, 0.3145f, 0.7517f, 0.46030006f, 0.4306f, 0.31739995f,
                    0.4115f, 0.41809997f, 0.6461f, 0.467f, 0.6416f, 0.3145f, 0.6461f, 0.467f, 0.7517f,
                    0.46030006f, 0.5686f, 0.232f, 0.4495f, 0.22689997f, 0.4306f, 0.31739995f
            };
        }
    }
}
