/*
 * Provides a fixed mesh piece to Mesh_Short through three arrays: 72 position shorts, 72 normal
 * shorts and 48 texture floats, covering 24 entries each. createFloatBuffers makes them lazily
 * through createArrays, which totals the lengths of all listed parts, sizes the arrays to the sums
 * and copies each part behind the previous one. Only then does the base buffer step run.
 */
package veltanor.velravan.alexey.mesh;

import velravan.alexey.my_util.Mesh_Short;

import java.util.ArrayList;
import java.util.Iterator;

public class pony_sparcle_chelka2_6 extends Mesh_Short {

    @Override
    public void createArrays() {
        try {
            // Only BodyPart is listed, so its arrays are copied to offset 0 in each of the three
            // targets.
            ArrayList<MeshPart> parts = new ArrayList<MeshPart>();
            parts.add(new BodyPart());

            Iterator<MeshPart> itr = parts.iterator();
            int vert = 0;
            int norm = 0;
            int text = 0;
            // Length totals for this piece: 72 position shorts, 72 normal shorts, 48 texture
            // floats.
            while (itr.hasNext()) {
                MeshPart p = itr.next();
                vert += p.vertices.length;
                norm += p.normals.length;
                text += p.textures.length;
            }

            // Exact-size allocation means each slot is written once by the copy loop below.
            modelVertices = new short[vert]; // vertices
            normalVertices = new short[norm]; // normals
            textureVertices = new float[text]; // textures


            itr = parts.iterator();
            int vertOff = 0;
            int normOff = 0;
            int textOff = 0;
            // Offsets start at 0 and advance by each part's lengths, keeping parts back to back.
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
            // Any throw, Error included, is only printed, so the caller sees a normal return even
            // when the arrays were not built.
            ignored.printStackTrace();
        }
    }

    @Override
    public void createFloatBuffers() {
        // Runs the build only while modelVertices is null; afterwards the same arrays serve every
        // call.
        if (modelVertices == null)
            createArrays();
        // The second null check keeps a failed build from reaching the base buffer step.
        if (modelVertices != null)
            super.createFloatBuffers();
    }
    
    private class MeshPart {
        /**
         * Empty arrays as defaults mean unset fields contribute length 0 rather than null.
         */
        protected short vertices[] = new short[0], normals[] = new short[0];
        protected float textures[] = new float[0];
    }

    private class BodyPart extends MeshPart {
        public BodyPart() {
            // Rows 0 to 23 are x, y, z positions, with repeats such as 3 and 7 equal to 2. x is
            // shared across the chelka2 files; this one has row 0 at y 2140, z 8857.
            vertices = new short[]{
                    -92, 2140, 8857,  // 0
                    92, 2140, 8857,   // 1
                    82, 2018, 9383,   // 2
                    82, 2018, 9383,   // 3
                    -82, 2110, 9340,  // 4
                    -92, 2140, 8857,  // 5
                    -82, 2110, 9340,  // 6
                    82, 2018, 9383,   // 7
                    116, 2740, 9801,  // 8
                    116, 2740, 9801,  // 9
                    -116, 2780, 9811, // 10
                    -82, 2110, 9340,  // 11
                    -116, 2780, 9811, // 12
                    116, 2740, 9801,  // 13
                    220, 3492, 9972,  // 14
                    220, 3492, 9972,  // 15
                    -220, 3532, 9983, // 16
                    -116, 2780, 9811, // 17
                    -220, 3532, 9983, // 18
                    220, 3492, 9972,  // 19
                    196, 4172, 9901,  // 20
                    196, 4172, 9901,  // 21
                    -385, 4246, 9925, // 22
                    -220, 3532, 9983  // 23
            };
            // Normals line up with the position rows; each triple is about 1000 long, e.g. 0,
            // -974, -226 gives about 1000.
            normals = new short[]{
                    -102, -975, -192,
                    0, -974, -226,
                    -468, -783, 407,
                    -468, -783, 407,
                    -491, -756, 431,
                    -102, -975, -192,
                    -491, -756, 431,
                    -468, -783, 407,
                    -59, -409, 910,
                    -59, -409, 910,
                    -24, -378, 925,
                    -491, -756, 431,
                    -24, -378, 925,
                    -59, -409, 910,
                    19, -64, 997,
                    19, -64, 997,
                    27, -35, 999,
                    -24, -378, 925,
                    27, -35, 999,
                    19, -64, 997,
                    46, 97, 994,
                    46, 97, 994,
                    52, 93, 994,
                    27, -35, 999,
            };
            // Per-row texture pairs: u is 0.0905 or 0.1317, and v drops by 0.0323 per band from
            // 0.7778 to 0.6486, the same in every file here.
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
