/*
 * Produces one fixed mesh piece as three flat arrays for Mesh_Short: 24 x, y, z short positions,
 * 24 short normals and 24 float texture pairs. createFloatBuffers calls createArrays only when no
 * positions exist; that method sums the lengths of its parts (just BodyPart), allocates the arrays
 * at those sizes and copies the parts in list order at growing offsets. The base buffer step runs
 * afterwards.
 */
package veltanor.velravan.alexey.mesh;

import velravan.alexey.my_util.Mesh_Short;

import java.util.ArrayList;
import java.util.Iterator;

public class pony_sparcle_chelka2_5 extends Mesh_Short {

    @Override
    public void createArrays() {
        try {
            // Parts are joined in list order; BodyPart alone means it occupies the whole of each
            // array from offset 0.
            ArrayList<MeshPart> parts = new ArrayList<MeshPart>();
            parts.add(new BodyPart());

            Iterator<MeshPart> itr = parts.iterator();
            int vert = 0;
            int norm = 0;
            int text = 0;
            // First pass only counts, giving 72, 72 and 48 for positions, normals and texture
            // coordinates here.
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
            // Copies each part at the running offsets and then advances them by its lengths, so
            // data from later parts would follow with no gap.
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
            // The print-and-continue handler catches Errors too; a failure before allocation
            // leaves modelVertices as it was.
            ignored.printStackTrace();
        }
    }

    @Override
    public void createFloatBuffers() {
        // Arrays are built once, on the first call that finds modelVertices null.
        if (modelVertices == null)
            createArrays();
        // If the build failed and modelVertices is still null, the base buffer creation is
        // skipped.
        if (modelVertices != null)
            super.createFloatBuffers();
    }

    private class MeshPart {
        /**
         * Starting every field as an empty array keeps the length sums and copies valid for parts
         * that set only some fields.
         */
        protected short vertices[] = new short[0], normals[] = new short[0];
        protected float textures[] = new float[0];
    }

    private class BodyPart extends MeshPart {
        public BodyPart() {
            // 24 position rows, 0 to 23, several repeating earlier ones (3 equals 2, 5 equals 0).
            // x agrees with every chelka2 file; here row 0 is at y 2025, z 8990.
            vertices = new short[]{
                    -92, 2025, 8990,  // 0
                    92, 2025, 8990,   // 1
                    82, 1883, 9510,   // 2
                    82, 1883, 9510,   // 3
                    -82, 1977, 9471,  // 4
                    -92, 2025, 8990,  // 5
                    -82, 1977, 9471,  // 6
                    82, 1883, 9510,   // 7
                    116, 2589, 9955,  // 8
                    116, 2589, 9955,  // 9
                    -116, 2634, 9966, // 10
                    -82, 1977, 9471,  // 11
                    -116, 2634, 9966, // 12
                    116, 2589, 9955,  // 13
                    220, 3335, 10154, // 14
                    220, 3335, 10154, // 15
                    -220, 3379, 10167, // 16
                    -116, 2634, 9966, // 17
                    -220, 3379, 10167, // 18
                    220, 3335, 10154, // 19
                    196, 4017, 10108, // 20
                    196, 4017, 10108, // 21
                    -385, 4090, 10135, // 22
                    -220, 3379, 10167  // 23
            };
            // Normals pair one to one with the position rows; each is about 1000 long, e.g. 0,
            // -965, -262 gives about 1000.
            normals = new short[]{
                    -102, -968, -228,
                    0, -965, -262,
                    -468, -798, 378,
                    -468, -798, 378,
                    -491, -771, 403,
                    -102, -968, -228,
                    -491, -771, 403,
                    -468, -798, 378,
                    -68, -442, 894,
                    -68, -442, 894,
                    -31, -409, 912,
                    -491, -771, 403,
                    -31, -409, 912,
                    -68, -442, 894,
                    18, -102, 994,
                    18, -102, 994,
                    26, -70, 997,
                    -31, -409, 912,
                    26, -70, 997,
                    18, -102, 994,
                    46, 60, 997,
                    46, 60, 997,
                    52, 56, 997,
                    26, -70, 997
            };
            // One u, v pair per position row: u is 0.0905 or 0.1317, and v descends in 0.0323
            // steps from 0.7778 to 0.6486, identical in all six files.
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
