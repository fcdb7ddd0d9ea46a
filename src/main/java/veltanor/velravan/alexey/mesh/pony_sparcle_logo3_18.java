/*
 * Supplies one fixed mesh to the Mesh_Short base from a single MainPart of hard-coded short
 * positions, short normals and float texture coordinates. createArrays joins every part's arrays
 * into the inherited modelVertices, normalVertices and textureVertices fields, and
 * createFloatBuffers runs it on first use before handing over to the base class.
 */
package veltanor.velravan.alexey.mesh;

import velravan.alexey.my_util.Mesh_Short;

import java.util.ArrayList;

public class pony_sparcle_logo3_18 extends Mesh_Short {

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
                    -1221, -1475, 5576, -935, -1004, 6087, -1146, -77, 5603, -1485, -1458, 4605, -1221,
                    -1475, 5576, -1146, -77, 5603, -150, -1746, 5933, -935, -1004, 6087, -1221, -1475,
                    5576, -150, -1746, 5933, -1221, -1475, 5576, -860, -2089, 4453, -1146, -77, 5603,
                    -1402, 69, 4990, -1485, -1458, 4605, -1221, -1475, 5576, -1485, -1458, 4605, -860,
                    -2089, 4453, -935, -1004, 6087, -648, -193, 6084, -1146, -77, 5603
            };

            // Normals are integers of length close to 1000; the first, (-760, -532, 373), has
            // length about 1000.
            normals = new short[] {
                    -760, -532, 373, -751, -212, 625, -909, 99, 403, -824, -528, 202, -760, -532, 373,
                    -909, 99, 403, -316, -861, 397, -751, -212, 625, -760, -532, 373, -316, -861, 397,
                    -760, -532, 373, -447, -878, 169, -909, 99, 403, -945, -62, 319, -824, -528, 202,
                    -760, -532, 373, -824, -528, 202, -447, -878, 169, -751, -212, 625, -686, 340, 643,
                    -909, 99, 403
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
