/*
 * Supplies a single mesh piece to Mesh_Short as three joined arrays: 72 position shorts, 72 normal
 * shorts and 48 texture floats. createFloatBuffers builds them lazily through createArrays, which
 * first totals the lengths of every part in its list, allocates modelVertices, normalVertices and
 * textureVertices at those sizes, then copies the parts in list order. Only then is the base
 * buffer creation invoked.
 */
package veltanor.velravan.alexey.mesh;

import velravan.alexey.my_util.Mesh_Short;

import java.util.ArrayList;
import java.util.Iterator;

public class pony_sparcle_chelka2_3 extends Mesh_Short {

    @Override
    public void createArrays() {
        try {
            // List order decides where each part lands; BodyPart is the only entry, so it starts
            // at offset 0 in all three arrays.
            ArrayList<MeshPart> parts = new ArrayList<MeshPart>();
            parts.add(new BodyPart());

            Iterator<MeshPart> itr = parts.iterator();
            int vert = 0;
            int norm = 0;
            int text = 0;
            while (itr.hasNext()) {
                MeshPart p = itr.next();
                vert += p.vertices.length;
                norm += p.normals.length;
                text += p.textures.length;
            }

            // Sized to the exact totals, so the copy pass below fills every slot with none left
            // over.
            modelVertices = new short[vert]; // vertices
            normalVertices = new short[norm]; // normals
            textureVertices = new float[text]; // textures


            itr = parts.iterator();
            int vertOff = 0;
            int normOff = 0;
            int textOff = 0;
            // Offsets advance by each part's own lengths after its copy; with one part they end
            // equal to the totals, 72, 72 and 48.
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
            // Failures of any kind are only printed; the caller cannot tell, except by finding
            // modelVertices still null.
            ignored.printStackTrace();
        }
    }

    @Override
    public void createFloatBuffers() {
        // Lazy build: createArrays runs only when no position data exists yet, so repeat calls do
        // not rebuild.
        if (modelVertices == null)
            createArrays();
        // Guards the super call against a failed build that left modelVertices null.
        if (modelVertices != null)
            super.createFloatBuffers();
    }
   
    private class MeshPart {
        /**
         * Defaults are empty arrays rather than null, so the length sums in createArrays work for
         * any part that leaves a field unset.
         */
        protected short vertices[] = new short[0], normals[] = new short[0];
        protected float textures[] = new float[0];
    }

    private class BodyPart extends MeshPart {
        public BodyPart() {
            // Rows 0 to 23 hold x, y, z positions, with repeats such as 5 equal to 0 and 3 equal
            // to 2. The x values are shared with the other chelka2 files; here row 0 has y 1734
            // and z 9013.
            vertices = new short[]{
                    -92, 1734, 9013,  // 0
                    92, 1734, 9013,   // 1
                    82, 1600, 9535,   // 2
                    82, 1600, 9535,   // 3
                    -82, 1693, 9495,  // 4
                    -92, 1734, 9013,  // 5
                    -82, 1693, 9495,  // 6
                    82, 1600, 9535,   // 7
                    116, 2312, 9970,  // 8
                    116, 2312, 9970,  // 9
                    -116, 2355, 9981, // 10
                    -82, 1693, 9495,  // 11
                    -116, 2355, 9981, // 12
                    116, 2312, 9970,  // 13
                    220, 3060, 10158, // 14
                    220, 3060, 10158, // 15
                    -220, 3102, 10171, // 16
                    -116, 2355, 9981, // 17
                    -220, 3102, 10171, // 18
                    220, 3060, 10158, // 19
                    196, 3742, 10103, // 20
                    196, 3742, 10103, // 21
                    -385, 3815, 10129, // 22
                    -220, 3102, 10171  // 23
            };
            // Normals follow the position rows one to one; each triple is about 1000 long, e.g. 0,
            // -968, -248 gives about 999.
            normals = new short[]{
                    -102, -971, -215,
                    0, -968, -248,
                    -468, -793, 389,
                    -468, -793, 389,
                    -491, -766, 414,
                    -102, -971, -215,
                    -491, -766, 414,
                    -468, -793, 389,
                    -64, -430, 900,
                    -64, -430, 900,
                    -28, -397, 917,
                    -491, -766, 414,
                    -28, -397, 917,
                    -64, -430, 900,
                    19, -88, 995,
                    19, -88, 995,
                    26, -57, 998,
                    -28, -397, 917,
                    26, -57, 998,
                    19, -88, 995,
                    46, 74, 996,
                    46, 74, 996,
                    52, 70, 996,
                    26, -57, 998
            };
            // Texture pairs follow the position rows too: u alternates between 0.0905 and 0.1317,
            // and v falls 0.0323 per band from 0.7778 to 0.6486, as in every chelka2 file here.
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
