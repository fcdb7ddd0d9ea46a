/*
 * Supplies a single fixed mesh to Mesh_Short. MainPart carries 81 vertex shorts, 81 normal shorts
 * and 54 texture floats, that is 27 triples, 27 triples and 27 pairs. createArrays copies every
 * listed part into the three inherited arrays. createFloatBuffers builds those arrays on first use
 * and then hands off to the superclass.
 */
package veltanor.velravan.alexey.mesh;

import velravan.alexey.my_util.Mesh_Short;

import java.util.ArrayList;
import java.util.Iterator;

public class pony_sparcle_griva3_10 extends Mesh_Short {
    /**
     * The empty defaults let a part leave any array unset; it then counts as length zero, and its
     * System.arraycopy moves nothing.
     */
    private class Part{
        protected short[] vertices = new short[0];
        protected short[] normals = new short[0];
        protected float[] textures = new float[0];
    }

    /**
     * Summing before copying lets each output array be allocated once at its final size instead of
     * being grown part by part.
     */
    @Override public void createArrays() {
        try{
            ArrayList<Part> parts = new ArrayList<>();

            parts.add(new MainPart());

            // Only MainPart is in the list, so these counters end at 81, 81 and 54.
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
            // A repeated call throws away the earlier arrays and allocates new ones.
            modelVertices  = new short[vertices_count];
            normalVertices = new short[normals_count];
            textureVertices = new float[textures_count];
            iterator = parts.iterator();
            int vertices_index = 0;
            int normals_index = 0;
            int textures_index = 0;
            while (iterator.hasNext()){
                Part part = iterator.next();
                // Each copy starts where the previous part ended, so parts never overlap and no
                // gaps are left.
                System.arraycopy(part.vertices, 0, modelVertices, vertices_index, part.vertices.length);
                System.arraycopy(part.normals, 0, normalVertices, normals_index, part.normals.length);
                System.arraycopy(part.textures, 0, textureVertices, textures_index, part.textures.length);
                          vertices_index += part.vertices.length;
                           normals_index += part.normals.length;
                          textures_index += part.textures.length;
            }
        }catch (Exception | Error e){
            // Failures of any kind, Errors included, are logged here and not rethrown.
            e.printStackTrace();
        }
    }

    @Override public void createFloatBuffers(){
        if(modelVertices == null){
            createArrays();
        }
        // A second test is needed because createArrays reports nothing to its caller; without
        // data, the superclass step is skipped.
        if(modelVertices != null){
            super.createFloatBuffers();
        }
    }

    private class MainPart extends Part{
        public MainPart(){
            super();
            // The triple -1149, 4236, 3353 occurs four times, because shared positions are
            // repeated rather than referenced.
            vertices = new short[]{
                -872, 4544, 2266, -1149, 4236, 3353, -1155, 4196, 3829,
                -1367, 4175, 3763, -1668, 3647, 5312, -1563, 3927, 5453,
                -1149, 4236, 3353, -1367, 4175, 3763, -1563, 3927, 5453,
                -1155, 4196, 3829, -1149, 4236, 3353, -1563, 3927, 5453,
                -1668, 3647, 5312, -1033, 2432, 5999, -1116, 2626, 6285,
                -1116, 2626, 6285, -1563, 3927, 5453, -1668, 3647, 5312,
                -1033, 2432, 5999, -7, 2796, 6127, -7, 2848, 6518,
                -7, 2848, 6518, -1116, 2626, 6285, -1033, 2432, 5999,
                -950, 4163, 2205, -1367, 4175, 3763, -1149, 4236, 3353
            };

            // Normal triples come out close to 1000 in length; for example, -656, 751, -70 gives
            // about 1000. They repeat wherever their matching vertex triple repeats.
            normals = new short[]{
                -656, 751, -70, -566, 812, -135, -353, 931, -84,
                -76, 995, -59, -982, 163, 93, -966, 153, 205,
                -566, 812, -135, -76, 995, -59, -966, 153, 205,
                -353, 931, -84, -566, 812, -135, -966, 153, 205,
                -982, 163, 93, -543, -792, 277, -447, -796, 406,
                -447, -796, 406, -966, 153, 205, -982, 163, 93,
                -543, -792, 277, 322, -923, 208, 236, -923, 301,
                236, -923, 301, -447, -796, 406, -543, -792, 277,
                -508, 836, -205, -76, 995, -59, -566, 812, -135
            };

            // The texture coordinates are identical across pony_sparcle_griva3_1, _10, _11, _12
            // and _13.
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
