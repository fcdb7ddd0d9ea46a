/*
 * Turns a hard-coded mesh piece into the three arrays that Mesh_Short turns into buffers: 24 short
 * x, y, z positions, 24 short normals and 24 float texture pairs. createFloatBuffers triggers
 * createArrays once, which measures every part in its list, allocates the arrays to the summed
 * sizes and copies the parts one after another. The base buffer step follows only when positions
 * exist.
 */
package veltanor.velravan.alexey.mesh;

import velravan.alexey.my_util.Mesh_Short;

import java.util.ArrayList;
import java.util.Iterator;

public class pony_sparcle_chelka2_4 extends Mesh_Short {

    @Override
    public void createArrays() {
        try {
            // BodyPart is the sole part, so its data fills the joined arrays from index 0 in every
            // one of the three.
            ArrayList<MeshPart> parts = new ArrayList<MeshPart>();
            parts.add(new BodyPart());

            Iterator<MeshPart> itr = parts.iterator();
            int vert = 0;
            int norm = 0;
            int text = 0;
            // Totals for this piece come out to 72 position shorts, 72 normal shorts and 48
            // texture floats.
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
            // Second pass writes each part at the running offsets, then moves them past that part,
            // so parts never overlap.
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
            // Exceptions and Errors alike are printed and swallowed; the method always returns
            // normally, possibly with the fields unset.
            ignored.printStackTrace();
        }
    }

    @Override
    public void createFloatBuffers() {
        // Builds on demand only when modelVertices is null; once built, the same arrays are
        // reused.
        if (modelVertices == null)
            createArrays();
        // Skips the base buffer step when the build failed and left modelVertices null.
        if (modelVertices != null)
            super.createFloatBuffers();
    }

    private class MeshPart {
        /**
         * Empty-array defaults let a part that omits a field add zero length there instead of
         * failing on null.
         */
        protected short vertices[] = new short[0], normals[] = new short[0];
        protected float textures[] = new float[0];
    }

    private class BodyPart extends MeshPart {
        public BodyPart() {
            // 24 x, y, z rows, indexed 0 to 23, with repeats such as 7 equal to 2 and 11 equal to
            // 4. x matches the other chelka2 files; row 0 has y 1939 here.
            vertices = new short[]{
                    -92, 1939, 9001,  // 0
                    92, 1939, 9001,   // 1
                    82, 1799, 9522,   // 2
                    82, 1799, 9522,   // 3
                    -82, 1892, 9483,  // 4
                    -92, 1939, 9001,  // 5
                    -82, 1892, 9483,  // 6
                    82, 1799, 9522,   // 7
                    116, 2507, 9964,  // 8
                    116, 2507, 9964,  // 9
                    -116, 2550, 9975, // 10
                    -82, 1892, 9483,  // 11
                    -116, 2550, 9975, // 12
                    116, 2507, 9964,  // 13
                    220, 3253, 10160, // 14
                    220, 3253, 10160, // 15
                    -220, 3296, 10173, // 16
                    -116, 2550, 9975, // 17
                    -220, 3296, 10173, // 18
                    220, 3253, 10160, // 19
                    196, 3935, 10113, // 20
                    196, 3935, 10113, // 21
                    -385, 4008, 10139, // 22
                    -220, 3296, 10173  // 23
            };
            // One normal per position row, each triple about 1000 long, e.g. -102, -968, -225
            // gives about 999.
            normals = new short[]{
                    -102, -968, -225,
                    0, -965, -259,
                    -468, -797, 381,
                    -468, -797, 381,
                    -491, -770, 406,
                    -102, -968, -225,
                    -491, -770, 406,
                    -468, -797, 381,
                    -67, -439, 895,
                    -67, -439, 895,
                    -30, -406, 913,
                    -491, -770, 406,
                    -30, -406, 913,
                    -67, -439, 895,
                    18, -99, 994,
                    18, -99, 994,
                    26, -67, 997,
                    -30, -406, 913,
                    26, -67, 997,
                    18, -99, 994,
                    46, 64, 996,
                    46, 64, 996,
                    52, 60, 996,
                    26, -67, 997,
            };
            // Texture pairs match the position rows: u is 0.0905 or 0.1317, and v steps down by
            // 0.0323 from 0.7778 to 0.6486, unchanged across the six files.
            textures = new float[]{
                    0.0905F, 0.7778F, 0.1317F, 0.7778F, 0.1317F, 0.7455F,
                    0.1317F, 0.7455F, 0.0905F, 0.7455F, 0.0905F, 0.7778F,
                    0.0905F, 0.7455F, 0.1317F, 0.7455F, 0.1317F, 0.7132F,
                    0.1317F, 0.7132F, 0.0905F, 0.7132F, 0.0905F, 0.7455F,
                    0.0905F, 0.7132F, 0.1317F, 0.7132F, 0.1317F, 0.6809F,
                    0.1317F, 0.6809F, 0.0905F, 0.6809F, 0.0905F, 0.7132F,
                    0.0905F, 0.6809F, 0.1317F, 0.6809F, 0.1317F, 0.6486F,
                    0.1317F, 0.6486F, 0.0905F, 0.6486F, 0.0905F, 0.6809F,
            };
        }
    }
}
