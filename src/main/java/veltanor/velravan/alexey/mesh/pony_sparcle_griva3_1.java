/*
 * Builds one fixed mesh for the Mesh_Short base class. MainPart holds 81 vertex shorts, 81 normal
 * shorts and 54 texture floats, read as 27 triples, 27 triples and 27 pairs. createArrays joins
 * every listed part into the inherited modelVertices, normalVertices and textureVertices.
 * createFloatBuffers runs createArrays only while modelVertices is null.
 */
package veltanor.velravan.alexey.mesh;

import velravan.alexey.my_util.Mesh_Short;

import java.util.ArrayList;
import java.util.Iterator;

public class pony_sparcle_griva3_1 extends Mesh_Short {
    /**
     * Each array starts empty, so a part that sets only some of them adds zero length to the sums
     * and copies nothing for the rest.
     */
    private class Part{
        protected short[] vertices = new short[0];
        protected short[] normals = new short[0];
        protected float[] textures = new float[0];
    }

    /**
     * Two passes over one list: first the lengths are summed so the outputs are sized exactly,
     * then each part is copied behind the one before.
     */
    @Override public void createArrays() {
        try{
            ArrayList<Part> parts = new ArrayList<>();

            parts.add(new MainPart());

            // With only MainPart listed, the sums end at 81, 81 and 54.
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
            modelVertices  = new short[vertices_count];
            normalVertices = new short[normals_count];
            textureVertices = new float[textures_count];
            iterator = parts.iterator();
            int vertices_index = 0;
            int normals_index = 0;
            int textures_index = 0;
            while (iterator.hasNext()){
                Part part = iterator.next();
                // The running indexes stack the parts end to end, so a second part would start its
                // vertices at offset 81.
                System.arraycopy(part.vertices, 0, modelVertices, vertices_index, part.vertices.length);
                System.arraycopy(part.normals, 0, normalVertices, normals_index, part.normals.length);
                System.arraycopy(part.textures, 0, textureVertices, textures_index, part.textures.length);
                          vertices_index += part.vertices.length;
                           normals_index += part.normals.length;
                          textures_index += part.textures.length;
            }
        }catch (Exception | Error e){
            // Any Exception or Error is printed and swallowed, so the only visible sign of failure
            // is modelVertices possibly staying null.
            e.printStackTrace();
        }
    }

    @Override public void createFloatBuffers(){
        if(modelVertices == null){
            createArrays();
        }
        // This is checked again because createArrays hides its failures; superclass buffers are
        // built only when vertex data exists.
        if(modelVertices != null){
            super.createFloatBuffers();
        }
    }

    private class MainPart extends Part{
        public MainPart(){
            super();
            // Triples are written out in full each time they recur; for example, -2462, 1768, 5689
            // appears four times.
            vertices = new short[]{
                -3094, 1405, 5505, -2462, 1768, 5689, -2280, 1899, 5947,
                -2128, 1798, 5648, -1474, 2071, 6133, -1494, 2350, 6361,
                -2462, 1768, 5689, -2128, 1798, 5648, -1494, 2350, 6361,
                -2280, 1899, 5947, -2462, 1768, 5689, -1494, 2350, 6361,
                -1474, 2071, 6133, -933, 1366, 6857, -1054, 1329, 7188,
                -1054, 1329, 7188, -1494, 2350, 6361, -1474, 2071, 6133,
                -933, 1366, 6857, -7, 1701, 7273, -7, 1512, 7619,
                -7, 1512, 7619, -1054, 1329, 7188, -933, 1366, 6857,
                -3060, 1696, 5214, -2128, 1798, 5648, -2462, 1768, 5689
            };

            // Each normal triple has a length near 1000: 475, -858, 192 gives about 999. The
            // normals repeat in step with the vertices, so 289, -927, 235 sits at the same places
            // as -2462, 1768, 5689.
            normals = new short[]{
                475, -858, 192, 289, -927, 235, 442, -871, 211,
                97, -918, 383, -566, -675, 472, -812, -492, 311,
                289, -927, 235, 97, -918, 383, -812, -492, 311,
                442, -871, 211, 289, -927, 235, -812, -492, 311,
                -566, -675, 472, -381, -922, -57, -132, -987, 87,
                -132, -987, 87, -812, -492, 311, -566, -675, 472,
                -381, -922, -57, 558, -806, -191, 464, -879, -104,
                464, -879, -104, -132, -987, 87, -381, -922, -57,
                97, -982, 159, 97, -918, 383, 289, -927, 235
            };

            // These 54 values are the same in pony_sparcle_griva3_1, _10, _11, _12 and _13; only
            // vertices and normals differ between those classes.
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
