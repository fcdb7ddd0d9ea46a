/*
 * Builds one fixed mesh piece as three flat arrays for the Mesh_Short base: 24 x, y, z positions
 * and 24 normals as shorts, and 24 texture pairs as floats. On first use, createFloatBuffers calls
 * createArrays, which sums the lengths of the parts (only BodyPart here), sizes the three arrays
 * to match and copies each part in at running offsets. The base buffer step runs only after that.
 */
package veltanor.velravan.alexey.mesh;

import velravan.alexey.my_util.Mesh_Short;

import java.util.ArrayList;
import java.util.Iterator;

public class pony_sparcle_chelka2_2 extends Mesh_Short {
    @Override
    public void createArrays() {
        try {
            ArrayList<MeshPart> parts = new ArrayList<MeshPart>();
            parts.add(new BodyPart());

            Iterator<MeshPart> itr = parts.iterator();
            int vert = 0;
            int norm = 0;
            int text = 0;
            // Measuring pass only: for BodyPart the totals come to 72 position shorts, 72 normal
            // shorts and 48 texture floats.
            while (itr.hasNext()) {
                MeshPart p = itr.next();
                vert += p.vertices.length;
                norm += p.normals.length;
                text += p.textures.length;
            }

            modelVertices = new short[vert]; // vertices
            normalVertices = new short[norm]; // normals
            textureVertices = new float[text]; // textures


            itr = parts.iterator();
            int vertOff = 0;
            int normOff = 0;
            int textOff = 0;
            // Each part is copied in at the current offsets, which then grow by that part's
            // lengths, so the next part starts right after it.
            while (itr.hasNext()) {
                MeshPart p = itr.next();
                System.arraycopy(p.vertices, 0, modelVertices, vertOff, p.vertices.length);
                System.arraycopy(p.normals, 0, normalVertices, normOff, p.normals.length);
                System.arraycopy(p.textures, 0, textureVertices, textOff, p.textures.length);
                vertOff += p.vertices.length;
                normOff += p.normals.length;
                textOff += p.textures.length;
            }
        } catch (Exception | Error ignored) {
            // Any Exception or Error is printed and swallowed, so the method returns normally; a
            // throw before modelVertices is assigned leaves that field as it was.
            ignored.printStackTrace();
        }
    }

    @Override
    public void createFloatBuffers() {
        // Arrays are built only while modelVertices is still null, so later calls reuse the same
        // data.
        if (modelVertices == null)
            createArrays();
        // Checked again because createArrays swallows failures; if modelVertices is still null,
        // the base buffer step is skipped.
        if (modelVertices != null)
            super.createFloatBuffers();
    }

    private class MeshPart {
        /**
         * Fields start as empty arrays, so a part that sets only some of them adds zero length to
         * the others rather than a null.
         */
        protected short vertices[] = new short[0], normals[] = new short[0];
        protected float textures[] = new float[0];
    }

    private class BodyPart extends MeshPart {
        public BodyPart() {
            // One x, y, z row per index 0 to 23; some rows repeat earlier ones (3 and 7 equal 2, 5
            // equals 0). The x values match every chelka2 file here, and only y and z differ; row
            // 0 sits at y 1499 in this one.
            vertices = new short[]{
                    -92, 1499, 9001,  // 0
                    92, 1499, 9001,   // 1
                    82, 1374, 9526,   // 2
                    82, 1374, 9526,   // 3
                    -82, 1466, 9484,  // 4
                    -92, 1499, 9001,  // 5
                    -82, 1466, 9484,  // 6
                    82, 1374, 9526,   // 7
                    116, 2094, 9947,  // 8
                    116, 2094, 9947,  // 9
                    -116, 2134, 9958, // 10
                    -82, 1466, 9484,  // 11
                    -116, 2134, 9958, // 12
                    116, 2094, 9947,  // 13
                    220, 2845, 10123, // 14
                    220, 2845, 10123, // 15
                    -220, 2885, 10135, // 16
                    -116, 2134, 9958, // 17
                    -220, 2885, 10135, // 18
                    220, 2845, 10123, // 19
                    196, 3525, 10056, // 20
                    196, 3525, 10056, // 21
                    -385, 3599, 10080, // 22
                    -220, 2885, 10135  // 23
            };
            // One normal per position row, in the same order; each triple has length near 1000,
            // e.g. 0, -972, -231 gives about 999.
            normals = new short[]{
                    -102, -974, -198,
                    0, -972, -231,
                    -468, -786, 403,
                    -468, -786, 403,
                    -491, -759, 427,
                    -102, -974, -198,
                    -491, -759, 427,
                    -468, -786, 403,
                    -60, -414, 908,
                    -60, -414, 908,
                    -25, -383, 923,
                    -491, -759, 427,
                    -25, -383, 923,
                    -60, -414, 908,
                    19, -70, 997,
                    19, -70, 997,
                    27, -40, 998,
                    -25, -383, 923,
                    27, -40, 998,
                    19, -70, 997,
                    46, 91, 994,
                    46, 91, 994,
                    52, 87, 994,
                    27, -40, 998
            };
            // Two floats per position, 48 in all: u is only 0.0905 or 0.1317, and v drops by
            // 0.0323 per band from 0.7778 to 0.6486, the same in all six files.
            textures = new float[]{
                    0.0905F, 0.7778F, 0.1317F, 0.7778F, 0.1317F, 0.7455F,
                    0.1317F, 0.7455F, 0.0905F, 0.7455F, 0.0905F, 0.7778F,
                    0.0905F, 0.7455F, 0.1317F, 0.7455F, 0.1317F, 0.7132F,
                    0.1317F, 0.7132F, 0.0905F, 0.7132F, 0.0905F, 0.7455F,
                    0.0905F, 0.7132F, 0.1317F, 0.7132F, 0.1317F, 0.6809F,
                    0.1317F, 0.6809F, 0.0905F, 0.6809F, 0.0905F, 0.7132F,
                    0.0905F, 0.6809F, 0.1317F, 0.6809F, 0.1317F, 0.6486F,
                    0.1317F, 0.6486F, 0.0905F, 0.6486F, 0.0905F, 0.6809F
            };
        }
    }
}
