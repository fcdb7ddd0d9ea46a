/*
 * Fills the inherited short and float arrays of a Mesh_Short with one hard-coded textured mesh so
 * the base can build buffers from them. createFloatBuffers drives the flow: it calls createArrays
 * while modelVertices is null, then calls the base only if the arrays were built. Inside
 * createArrays, a list of parts is measured, the three arrays are allocated at the summed sizes,
 * and each part is copied in at running offsets. LogoPart is the single part, with seven
 * triangles.
 */
package veltanor.velravan.alexey.mesh;

import velravan.alexey.my_util.Mesh_Short;

import java.util.ArrayList;
import java.util.List;

/**
 * Create arrays for mesh pony
 */
@SuppressWarnings("JavaDoc")
public class pony_sparcle_logo5_8 extends Mesh_Short {

    @Override
    public void createArrays() {
        try {
            List<MeshPart> parts = new ArrayList<>();
            MeshPart partLogo = new LogoPart();
            // The list holds one part, so the loops below each run once and copy LogoPart's arrays
            // to index 0.
            parts.add(partLogo);
            int Ax = 0;
            int Ay = 0;
            int Az = 0;

            for (MeshPart part : parts) {
                Ax += part.vertices.length;
                Ay += part.normals.length;
                Az += part.textures.length;
            }
            // Sized from the totals: 63, 63 and 42 for the logo data.
            modelVertices = new short[Ax];
            normalVertices = new short[Ay];
            textureVertices = new float[Az];

            // The offsets advance by each copied length and end equal to the array sizes.
            int widthModel = 0;
            int widthNormal = 0;
            int widthtexture = 0;
            for (MeshPart part : parts) {
                System.arraycopy(part.vertices, 0, modelVertices, widthModel, part.vertices.length);
                widthModel += part.vertices.length;
                System.arraycopy(part.normals, 0, normalVertices, widthNormal, part.normals.length);
                widthNormal += part.normals.length;
                System.arraycopy(part.textures, 0, textureVertices, widthtexture, part.textures.length);
                widthtexture += part.textures.length;
            }
        } catch (Exception | java.lang.Error t) {
            // Catches Error too, so even an out-of-memory failure is printed instead of
            // propagating.
            t.printStackTrace();
        }
    }

    @Override
    public void createFloatBuffers() {
        // Lazy build: it is skipped when the arrays already exist, so repeated calls reuse them.
        if (modelVertices == null) {
            createArrays();
        }
        if (modelVertices != null) {
            super.createFloatBuffers();
        }
    }

    /**
     * Классы фрагментов
     */
    private class MeshPart {
        /**
         * The defaults keep the sums and copies valid for a part that leaves an array unset.
         */
        protected short[] vertices = new short[]{};
        protected short[] normals = new short[]{};
        protected float[] textures = new float[]{};
    }

    /**
     * The arrays are parallel by vertex; each group of three position rows, three normal rows and
     * three texture pairs is one triangle.
     */
    private class LogoPart extends MeshPart {
        // Set vertices
        public LogoPart() {
            // Repeated corners keep the same attributes: -860, -2146, 4669 appears twice, each
            // time with normal -476, -813, 333 (length about 999) and texture pair 0.7838,
            // 0.98459995.
            super();
// вершины: 0) x,1) y, 2) z
            vertices = new short[]{
                    -1221, -1238, 5572,
                    -935, -642, 5928,
                    -1146, 109, 5201,
                    -1485, -1498, 4636,
                    -1221, -1238, 5572,
                    -1146, 109, 5201,
                    -150, -1397, 5992,
                    -935, -642, 5928,
                    -1221, -1238, 5572,
                    -150, -1397, 5992,
                    -1221, -1238, 5572,
                    -860, -2146, 4669,
                    -1146, 109, 5201,
                    -1402, 76, 4572,
                    -1485, -1498, 4636,
                    -1221, -1238, 5572,
                    -1485, -1498, 4636,
                    -860, -2146, 4669,
                    -935, -642, 5928,
                    -648, 134, 5695,
                    -1146, 109, 5201,
            };
// нормали
            normals = new short[]{
                    -777, -393, 491,
                    -740, 0, 672,
                    -902, 255, 346,
                    -886, -356, 294,
                    -777, -393, 491,
                    -902, 255, 346,
                    -354, -725, 590,
                    -740, 0, 672,
                    -777, -393, 491,
                    -354, -725, 590,
                    -777, -393, 491,
                    -476, -813, 333,
                    -902, 255, 346,
                    -944, 90, 316,
                    -886, -356, 294,
                    -777, -393, 491,
                    -886, -356, 294,
                    -476, -813, 333,
                    -740, 0, 672,
                    -632, 579, 514,
                    -902, 255, 346,
            };
            // текстуры
            textures = new float[]{
                    0.6737f, 0.8388f,
                    0.6007f, 0.7563f,
                    0.4627f, 0.8417f,

                    0.6782f, 0.9913f,
                    0.6737f, 0.8388f,
                    0.4627f, 0.8417f,

                    0.7253f, 0.7429f,
                    0.6007f, 0.7563f,
                    0.6737f, 0.8388f,

                    0.7253f, 0.7429f,
                    0.6737f, 0.8388f,
                    0.7838f, 0.98459995f,

                    0.4627f, 0.8417f,
                    0.4436f, 0.94229996f,
                    0.6782f, 0.9913f,

                    0.6737f, 0.8388f,
                    0.6782f, 0.9913f,
                    0.7838f, 0.98459995f,

                    0.6007f, 0.7563f,
                    0.4816f, 0.7512f,
                    0.4627f, 0.8417f,
            };

        }
    }
}
