/*
 * Gives Mesh_Short one fixed mesh. MainPart holds 81 vertex shorts, 81 normal shorts and 54
 * texture floats, grouped as 27 triples, 27 triples and 27 pairs. createArrays concatenates the
 * parts into the inherited arrays. createFloatBuffers fills those arrays lazily and delegates to
 * the superclass once vertex data is present.
 */
package veltanor.velravan.alexey.mesh;

import velravan.alexey.my_util.Mesh_Short;

import java.util.ArrayList;
import java.util.Iterator;

public class pony_sparcle_griva3_12 extends Mesh_Short {
    /**
     * A part that sets only some arrays keeps the empty defaults for the others, which add nothing
     * to the totals.
     */
    private class Part{
        protected short[] vertices = new short[0];
        protected short[] normals = new short[0];
        protected float[] textures = new float[0];
    }

    /**
     * The method first totals the lengths, then allocates, then copies in list order; copying
     * before allocation would have no destination.
     */
    @Override public void createArrays() {
        try{
            ArrayList<Part> parts = new ArrayList<>();

            parts.add(new MainPart());

            // For this class, the totals come to 81, 81 and 54.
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
            // Any arrays from an earlier call are replaced with freshly allocated ones.
            modelVertices  = new short[vertices_count];
            normalVertices = new short[normals_count];
            textureVertices = new float[textures_count];
            iterator = parts.iterator();
            int vertices_index = 0;
            int normals_index = 0;
            int textures_index = 0;
            while (iterator.hasNext()){
                Part part = iterator.next();
                // The offsets start at zero and grow by each part's length, so with one part
                // everything lands at offset zero.
                System.arraycopy(part.vertices, 0, modelVertices, vertices_index, part.vertices.length);
                System.arraycopy(part.normals, 0, normalVertices, normals_index, part.normals.length);
                System.arraycopy(part.textures, 0, textureVertices, textures_index, part.textures.length);
                          vertices_index += part.vertices.length;
                           normals_index += part.normals.length;
                          textures_index += part.textures.length;
            }
        }catch (Exception | Error e){
            // Errors and exceptions are printed and dropped, so callers see no failure except
            // possibly a null modelVertices.
            e.printStackTrace();
        }
    }

    @Override public void createFloatBuffers(){
        if(modelVertices == null){
            createArrays();
        }
        // Because failures are hidden, this test keeps the superclass from running without vertex
        // data.
        if(modelVertices != null){
            super.createFloatBuffers();
        }
    }

    private class MainPart extends Part{
        public MainPart(){
            super();
            // The position -1068, 4362, 3256 recurs four times, because each use is written out in
            // full.
            vertices = new short[]{
                -830, 4820, 2151, -1068, 4362, 3256, -1075, 4311, 3732,
                -1273, 4188, 3687, -1512, 3566, 5192, -1428, 3871, 5333,
                -1068, 4362, 3256, -1273, 4188, 3687, -1428, 3871, 5333,
                -1075, 4311, 3732, -1068, 4362, 3256, -1428, 3871, 5333,
                -1512, 3566, 5192, -990, 2498, 6030, -1086, 2702, 6304,
                -1086, 2702, 6304, -1428, 3871, 5333, -1512, 3566, 5192,
                -990, 2498, 6030, -7, 2840, 6241, -7, 2882, 6632,
                -7, 2882, 6632, -1086, 2702, 6304, -990, 2498, 6030,
                -852, 4409, 2089, -1273, 4188, 3687, -1068, 4362, 3256
            };

            // Normal lengths sit near 1000; for example, -851, 522, -45 gives about 999. Each
            // normal repeats with its vertex.
            normals = new short[]{
                -851, 522, -45, -805, 584, -99, -668, 741, -60,
                -558, 828, -52, -990, 127, 60, -980, 133, 142,
                -805, 584, -99, -558, 828, -52, -980, 133, 142,
                -668, 741, -60, -805, 584, -99, -980, 133, 142,
                -990, 127, 60, -625, -742, 241, -466, -786, 405,
                -466, -786, 405, -980, 133, 142, -990, 127, 60,
                -625, -742, 241, 312, -929, 196, 199, -932, 300,
                199, -932, 300, -466, -786, 405, -625, -742, 241,
                -776, 609, -158, -558, 828, -52, -805, 584, -99
            };

            // The same 54 texture values appear in pony_sparcle_griva3_1, _10, _11, _12 and _13.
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
