/*
 * Defines one mesh as short positions, short normals and float texture coordinates, and merges
 * them into the arrays declared by Mesh_Short. The data sits in Part0. createArrays first totals
 * the lengths of all parts, allocates the three inherited arrays at those sizes, then copies each
 * part in after the previous one. createFloatBuffers fills the arrays on demand when modelVertices
 * is null before delegating to the superclass.
 */
package veltanor.velravan.alexey.mesh;

import velravan.alexey.my_util.Mesh_Short;

import java.util.ArrayList;
import java.util.Iterator;

@SuppressWarnings("ALL")
public class pony_sparcle_griva0_16 extends Mesh_Short {

    /**
     * Zero-length defaults let createArrays sum lengths for every part without checking whether
     * each array was set.
     */
    private class Part {
        protected short[] vertices = new short[0];
        protected short[] normals = new short[0];
        protected float[] textures = new float[0];
    }

    private class Part0 extends Part {
        public Part0() {
            // The array is 81 shorts forming 27 x, y, z positions; triples come in groups of
            // three, and some positions appear more than once.
            vertices = new short[]{ -3266,4705,4076, -2178,4095,5463, -2494,4400,5108,
-2428,4037,5071, -1523,3775,6117, -1512,4107,6242,
-2178,4095,5463, -2428,4037,5071, -1512,4107,6242,
-2494,4400,5108, -2178,4095,5463, -1512,4107,6242,
-1523,3775,6117, -1298,2522,7555, -1415,2652,7864,
-1415,2652,7864, -1512,4107,6242, -1523,3775,6117,
-1298,2522,7555, -7,2765,8021, -7,2936,8408,
-7,2936,8408, -1415,2652,7864, -1298,2522,7555,
-3268,4521,4126, -2428,4037,5071, -2178,4095,5463};
            // One normal of three shorts per position, so normal i belongs to position i across
            // all 81 entries.
            normals = new short[]{ -871,-285,398, -732,-510,449, -872,-267,407,
-825,-389,409, -933,-206,292, -971,-118,204,
-732,-510,449, -825,-389,409, -971,-118,204,
-872,-267,407, -732,-510,449, -971,-118,204,
-933,-206,292, -743,-661,101, -331,-893,301,
-331,-893,301, -971,-118,204, -933,-206,292,
-743,-661,101, 26,-925,378, 27,-925,377,
27,-925,377, -331,-893,301, -743,-661,101,
-832,-378,405, -825,-389,409, -732,-510,449};
            // Two floats per position, 54 in all, kept in vertex order.
            textures = new float[]{ 0.002f,0.6584f, 0.0539f,0.6635f, 0.0539f,0.65180004f,
0.0539f,0.67840004f, 0.1058f,0.67840004f, 0.1058f,0.65180004f,
0.0539f,0.6635f, 0.0539f,0.67840004f, 0.1058f,0.65180004f,
0.0539f,0.65180004f, 0.0539f,0.6635f, 0.1058f,0.65180004f,
0.1058f,0.67840004f, 0.1577f,0.67840004f, 0.1577f,0.65180004f,
0.1577f,0.65180004f, 0.1058f,0.65180004f, 0.1058f,0.67840004f,
0.1577f,0.67840004f, 0.2096f,0.67840004f, 0.2096f,0.65180004f,
0.2096f,0.65180004f, 0.1577f,0.65180004f, 0.1577f,0.67840004f,
0.002f,0.67109996f, 0.0539f,0.67840004f, 0.0539f,0.6635f};
        }
    }

    @Override
    public void createArrays() {
        try {
                   final ArrayList<Part> parts = new ArrayList<>();
        parts.add(new Part0());

        // Lengths are summed first so each target array can be allocated once at full size: 81, 81
        // and 54 for Part0.
        int vCount = 0, nCount = 0, tCount = 0;
        for (@SuppressWarnings("FieldCanBeLocal") final Iterator<Part> iterator = parts.iterator(); iterator.hasNext(); ) {
            final Part part = iterator.next();
            vCount += part.vertices.length;
            nCount += part.normals.length;
            tCount += part.textures.length;
        }

        modelVertices = new short[vCount];
        normalVertices = new short[nCount];
        textureVertices = new float[tCount];

        // Each copy writes at the running offset, which then advances by the length just copied,
        // keeping the parts contiguous and in list order.
        int vOff = 0, nOff = 0, tOff = 0;
        for (@SuppressWarnings("FieldCanBeLocal") final Iterator<Part> iterator = parts.iterator(); iterator.hasNext(); ) {
            final Part part = iterator.next();
            System.arraycopy(part.vertices, 0, modelVertices, vOff, part.vertices.length);
            System.arraycopy(part.normals, 0, normalVertices, nOff, part.normals.length);
            System.arraycopy(part.textures, 0, textureVertices, tOff, part.textures.length);
            vOff += part.vertices.length;
            nOff += part.normals.length;
            tOff += part.textures.length;
        }
        } catch (Exception | Error e) {
            // Even Errors stop here and are only printed; when the failure comes before the
            // allocation, modelVertices is left unchanged.
            e.printStackTrace();
        }
    }

    @Override
    public void createFloatBuffers() {
        if (modelVertices == null) {
            createArrays();
        }
       // This second null test covers the case where createArrays failed quietly, and it skips the
       // superclass rather than passing it missing arrays.
       if (modelVertices != null) {
            super.createFloatBuffers();
       }
    }
}
