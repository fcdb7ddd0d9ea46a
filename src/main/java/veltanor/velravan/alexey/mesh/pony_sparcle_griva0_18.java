/*
 * Encodes one mesh as literal arrays and copies it into the vertex, normal and texture arrays that
 * Mesh_Short declares. createArrays gathers the parts, sizes the inherited arrays from the summed
 * part lengths, and copies the parts back to back. createFloatBuffers calls createArrays when
 * modelVertices is null and calls the superclass afterwards only if that produced arrays.
 */
package veltanor.velravan.alexey.mesh;

import velravan.alexey.my_util.Mesh_Short;

import java.util.ArrayList;
import java.util.Iterator;

@SuppressWarnings("ALL")
public class pony_sparcle_griva0_18 extends Mesh_Short {

    /**
     * Holds empty arrays by default, so the totals stay correct for a part that fills only some of
     * them.
     */
    private class Part {
        protected short[] vertices = new short[0];
        protected short[] normals = new short[0];
        protected float[] textures = new float[0];
    }

    private class Part0 extends Part {
        public Part0() {
            // 81 shorts grouped as 27 x, y, z positions; later triples reuse some earlier ones.
            vertices = new short[]{ -3809,2992,6333, -2477,2987,6842, -2886,3068,6808,
-2749,2864,6547, -1630,3267,6831, -1635,3550,7047,
-2477,2987,6842, -2749,2864,6547, -1635,3550,7047,
-2886,3068,6808, -2477,2987,6842, -1635,3550,7047,
-1630,3267,6831, -1281,1645,7893, -1380,1629,8234,
-1380,1629,8234, -1635,3550,7047, -1630,3267,6831,
-1281,1645,7893, -7,1881,8351, -7,1956,8767,
-7,1956,8767, -1380,1629,8234, -1281,1645,7893,
-3742,2823,6260, -2749,2864,6547, -2477,2987,6842};
            // Three shorts of normal per position, so the 81 entries match vertices one to one.
            normals = new short[]{ -210,-865,454, 233,-826,513, -207,-797,566,
0,-918,395, -537,-659,525, -771,-494,401,
233,-826,513, 0,-918,395, -771,-494,401,
-207,-797,566, 233,-826,513, -771,-494,401,
-537,-659,525, -692,-720,-27, -224,-970,92,
-224,-970,92, -771,-494,401, -537,-659,525,
-692,-720,-27, 118,-962,245, 149,-964,219,
149,-964,219, -224,-970,92, -692,-720,-27,
-97,-906,410, 0,-918,395, 233,-826,513};
            // 27 u, v float pairs, 54 values, one pair for each position in the same order.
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

        // The sizes must be summed before the inherited arrays are created; Part0 alone gives 81,
        // 81 and 54.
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

        // Running offsets place each part right after the one before it; with a single part
        // everything is copied from index 0.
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
            // Both Exception and Error are caught and printed; if the failure precedes the
            // assignments, modelVertices is not replaced.
            e.printStackTrace();
        }
    }

    @Override
    public void createFloatBuffers() {
        if (modelVertices == null) {
            createArrays();
        }
       // The repeated null check matters because createArrays hides its failures; without built
       // arrays the superclass step is skipped.
       if (modelVertices != null) {
            super.createFloatBuffers();
       }
    }
}
