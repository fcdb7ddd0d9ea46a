/*
 * Provides one fixed mesh to Mesh_Short. The single MainPart defines 81 vertex shorts, 81 normal
 * shorts and 54 texture floats (27 triples, 27 triples, 27 pairs). createArrays merges all listed
 * parts into modelVertices, normalVertices and textureVertices. createFloatBuffers calls
 * createArrays when modelVertices is null and then lets the superclass build buffers.
 */
package veltanor.velravan.alexey.mesh;

import velravan.alexey.my_util.Mesh_Short;

import java.util.ArrayList;
import java.util.Iterator;

public class pony_sparcle_griva3_11 extends Mesh_Short {
    /**
     * Fields default to zero-length arrays, so both loops in createArrays handle a part that
     * leaves any of them unset.
     */
    private class Part{
        protected short[] vertices = new short[0];
        protected short[] normals = new short[0];
        protected float[] textures = new float[0];
    }

    /**
     * The merge runs in two passes, counting and then copying, and the output stays in the same
     * order as the parts list.
     */
    @Override public void createArrays() {
        try{
            ArrayList<Part> parts = new ArrayList<>();

            parts.add(new MainPart());

            // These totals reach 81 vertex, 81 normal and 54 texture entries for the one MainPart.
            int vertices_count = 0;
            int normals_count = 0;
            int textures_count = 0;
            Iterator<Part> iterator = parts.iterator();
            while (iterator.hasNext()){
                Part part = iterator.next();
                          vertices_count += part.vertices.length;
                           normals_count += part.normals.length;
                          textures_count += part.textures.length;
            }
            // The arrays are sized from the totals, so the copy loop fills them exactly with no
            // spare slots.
            modelVertices  = new short[vertices_count];
            normalVertices = new short[normals_count];
            textureVertices = new float[textures_count];
            iterator = parts.iterator();
            int vertices_index = 0;
            int normals_index = 0;
            int textures_index = 0;
            while (iterator.hasNext()){
                Part part = iterator.next();
                // Each index moves forward by the part's own length, so each array is appended to
                // independently of the other two.
                System.arraycopy(part.vertices, 0, modelVertices, vertices_index, part.vertices.length);
                System.arraycopy(part.normals, 0, normalVertices, normals_index, part.normals.length);
                System.arraycopy(part.textures, 0, textureVertices, textures_index, part.textures.length);
                          vertices_index += part.vertices.length;
                           normals_index += part.normals.length;
                          textures_index += part.textures.length;
            }
        }catch (Exception | Error e){
            // Every Exception and Error is caught and printed, so this method never throws.
            e.printStackTrace();
        }
    }

    @Override public void createFloatBuffers(){
        if(modelVertices == null){
            createArrays();
        }
        // If createArrays failed and modelVertices stayed null, the superclass step is skipped.
        if(modelVertices != null){
            super.createFloatBuffers();
        }
    }

    private class MainPart extends Part{
        public MainPart(){
            super();
            // -1083, 4379, 3333 is listed four times; each use of a position is stored separately.
            vertices = new short[]{
                -805, 4729, 2242, -1083, 4379, 3333, -1089, 4332, 3810,
                -1300, 4291, 3749, -1602, 3731, 5284, -1490, 4014, 5427,
                -1083, 4379, 3333, -1300, 4291, 3749, -1490, 4014, 5427,
                -1089, 4332, 3810, -1083, 4379, 3333, -1490, 4014, 5427,
                -1602, 3731, 5284, -1043, 2533, 6011, -1119, 2733, 6295,
                -1119, 2733, 6295, -1490, 4014, 5427, -1602, 3731, 5284,
                -1043, 2533, 6011, -7, 2835, 6155, -7, 2886, 6546,
                -7, 2886, 6546, -1119, 2733, 6295, -1043, 2533, 6011,
                -884, 4340, 2179, -1300, 4291, 3749, -1083, 4379, 3333
            };

            // Each normal has a length of about 1000; for example, -700, 711, -61 gives roughly
            // 1000. Normals repeat wherever their vertex repeats.
            normals = new short[]{
                -700, 711, -61, -622, 772, -123, -422, 903, -74,
                -191, 980, -54, -978, 188, 82, -965, 183, 185,
                -622, 772, -123, -191, 980, -54, -965, 183, 185,
                -422, 903, -74, -622, 772, -123, -965, 183, 185,
                -978, 188, 82, -594, -758, 268, -490, -773, 402,
                -490, -773, 402, -965, 183, 185, -978, 188, 82,
                -594, -758, 268, 265, -940, 210, 176, -936, 304,
                176, -936, 304, -490, -773, 402, -594, -758, 268,
                -573, 796, -190, -191, 980, -54, -622, 772, -123
            };

            // These texture values match the other pony_sparcle_griva3 classes here; only
            // positions and normals vary.
            textures = new float[]{
                0.0020f, 0.7405f, 0.0539f, 0.7441f, 0.0539f, 0.7316f,
                0.0539f, 0.7582f, 0.1058f, 0.7582f, 0.1058f, 0.7316f,
                0.0539f, 0.7441f, 0.0539f, 0.7582f, 0.1058f, 0.7316f,
                0.0539f, 0.7316f, 0.0539f, 0.7441f, 0.1058f, 0.7316f,
                0.1058f, 0.7582f, 0.1577f, 0.7582f, 0.1577f, 0.7316f,
                0.1577f, 0.7316f, 0.1058f, 0.7316f, 0.1058f, 0.7582f,
                0.1577f, 0.7582f, 0.2096f, 0.7582f, 0.2096f, 0.7316f,
                0.2096f, 0.7316f, 0.1577f, 0.7316f, 0.1577f, 0.7582f,
                0.0020f, 0.7540f, 0.0539f, 0.7582f, 0.0539f, 0.7441f
            };
        }
    }

}
