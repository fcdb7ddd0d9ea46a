/*
 * Defines one fixed mesh for Mesh_Short. MainPart supplies 81 vertex shorts, 81 normal shorts and
 * 54 texture floats (27 triples, 27 triples, 27 pairs). createArrays appends each listed part into
 * modelVertices, normalVertices and textureVertices. createFloatBuffers triggers createArrays if
 * those arrays are missing and calls the superclass only after modelVertices exists.
 */
package veltanor.velravan.alexey.mesh;

import velravan.alexey.my_util.Mesh_Short;

import java.util.ArrayList;
import java.util.Iterator;

public class pony_sparcle_griva3_13 extends Mesh_Short {
    /**
     * The zero-length defaults make an unset array count as empty, so the sums and copies need no
     * null checks for it.
     */
    private class Part{
        protected short[] vertices = new short[0];
        protected short[] normals = new short[0];
        protected float[] textures = new float[0];
    }

    /**
     * The lengths are counted first so the outputs can be allocated at their exact size; then each
     * part is copied in list order.
     */
    @Override public void createArrays() {
        try{
            ArrayList<Part> parts = new ArrayList<>();

            parts.add(new MainPart());

            // The single MainPart yields totals of 81, 81 and 54.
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
            // Every call allocates new arrays, so rerunning the method rebuilds the data from
            // scratch.
            modelVertices  = new short[vertices_count];
            normalVertices = new short[normals_count];
            textureVertices = new float[textures_count];
            iterator = parts.iterator();
            int vertices_index = 0;
            int normals_index = 0;
            int textures_index = 0;
            while (iterator.hasNext()){
                Part part = iterator.next();
                // The indexes move past each copied part, so a following part is placed right
                // after it.
                System.arraycopy(part.vertices, 0, modelVertices, vertices_index, part.vertices.length);
                System.arraycopy(part.normals, 0, normalVertices, normals_index, part.normals.length);
                System.arraycopy(part.textures, 0, textureVertices, textures_index, part.textures.length);
                          vertices_index += part.vertices.length;
                           normals_index += part.normals.length;
                          textures_index += part.textures.length;
            }
        }catch (Exception | Error e){
            // Any thrown Exception or Error is printed here and goes no further.
            e.printStackTrace();
        }
    }

    @Override public void createFloatBuffers(){
        if(modelVertices == null){
            createArrays();
        }
        // This check is repeated after createArrays because that method swallows its failures;
        // without vertex data, the superclass is not called.
        if(modelVertices != null){
            super.createFloatBuffers();
        }
    }

    private class MainPart extends Part{
        public MainPart(){
            super();
            // -1418, 4175, 3327 is listed four times, once for each place it is used.
            vertices = new short[]{
                -1384, 4720, 2207, -1418, 4175, 3327, -1378, 4132, 3792,
                -1536, 3907, 3790, -1517, 3284, 5242, -1470, 3607, 5372,
                -1418, 4175, 3327, -1536, 3907, 3790, -1470, 3607, 5372,
                -1378, 4132, 3792, -1418, 4175, 3327, -1470, 3607, 5372,
                -1517, 3284, 5242, -945, 2372, 6143, -1062, 2569, 6415,
                -1062, 2569, 6415, -1470, 3607, 5372, -1517, 3284, 5242,
                -945, 2372, 6143, -7, 2821, 6368, -7, 2851, 6761,
                -7, 2851, 6761, -1062, 2569, 6415, -945, 2372, 6143,
                -1313, 4316, 2133, -1536, 3907, 3790, -1418, 4175, 3327
            };

            // The normal triples are about 1000 long; for example, -966, 255, 30 gives about 1000.
            // They repeat in step with the vertex triples.
            normals = new short[]{
                -966, 255, 30, -950, 310, -18, -883, 468, 8,
                -845, 534, 5, -994, 2, 101, -987, 23, 157,
                -950, 310, -18, -845, 534, 5, -987, 23, 157,
                -883, 468, 8, -950, 310, -18, -987, 23, 157,
                -994, 2, 101, -578, -779, 240, -371, -828, 420,
                -371, -828, 420, -987, 23, 157, -994, 2, 101,
                -578, -779, 240, 424, -889, 170, 303, -909, 283,
                303, -909, 283, -371, -828, 420, -578, -779, 240,
                -941, 330, -72, -845, 534, 5, -950, 310, -18
            };

            // These texture coordinates are unchanged from the other pony_sparcle_griva3 classes;
            // only vertices and normals change.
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
