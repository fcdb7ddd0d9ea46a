/*
 * Stores a single mesh as literal arrays and copies it into the position, normal and texture
 * arrays that Mesh_Short provides. createArrays walks the list of parts twice. The first pass sums
 * the lengths to size the inherited arrays, and the second copies each part at running offsets.
 * createFloatBuffers calls createArrays lazily and passes control to the superclass only once
 * modelVertices is set.
 */
package veltanor.velravan.alexey.mesh;

import velravan.alexey.my_util.Mesh_Short;

import java.util.ArrayList;
import java.util.Iterator;

@SuppressWarnings("ALL")
public class pony_sparcle_griva0_15 extends Mesh_Short {

    /**
     * Base holder whose empty defaults keep the summing loop free of null checks for arrays a part
     * does not fill.
     */
    private class Part {
        protected short[] vertices = new short[0];
        protected short[] normals = new short[0];
        protected float[] textures = new float[0];
    }

    private class Part0 extends Part {
        public Part0() {
            // 27 positions packed as 81 shorts in x, y, z order; the last triple reuses two
            // earlier positions.
            vertices = new short[]{ -2562,5096,2972, -1835,4344,4839, -2024,4684,4327,
-2037,4328,4363, -1479,3927,5861, -1457,4263,5968,
-1835,4344,4839, -2037,4328,4363, -1457,4263,5968,
-2024,4684,4327, -1835,4344,4839, -1457,4263,5968,
-1479,3927,5861, -1300,2746,7331, -1420,2917,7618,
-1420,2917,7618, -1457,4263,5968, -1479,3927,5861,
-1300,2746,7331, -7,2966,7805, -7,3154,8183,
-7,3154,8183, -1420,2917,7618, -1300,2746,7331,
-2613,4949,3041, -2037,4328,4363, -1835,4344,4839};
            // Normals are stored as three shorts per position, matching vertices entry for entry:
            // 81 values.
            normals = new short[]{ -969,19,246, -947,268,173, -970,9,243,
-964,-63,256, -987,-59,144, -994,-6,102,
-947,268,173, -964,-63,256, -994,-6,102,
-970,9,243, -947,268,173, -994,-6,102,
-987,-59,144, -764,-632,127, -406,-846,343,
-406,-846,343, -994,-6,102, -987,-59,144,
-764,-632,127, -10,-915,402, -22,-911,411,
-22,-911,411, -406,-846,343, -764,-632,127,
-962,-74,259, -964,-63,256, -947,268,173};
            // Holds 27 u, v pairs, one for each position in vertices, in the same order.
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

        // The summing pass has to finish before allocation because the array sizes are fixed at
        // creation; here the totals are 81, 81 and 54.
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

        // Offsets grow by each part's lengths, so with more parts their data would sit back to
        // back in list order.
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
            e.printStackTrace();
        }
    }

    @Override
    public void createFloatBuffers() {
        if (modelVertices == null) {
            createArrays();
        }
       // modelVertices is tested a second time because createArrays swallows failures; if the
       // arrays were never built, the superclass is not reached.
       if (modelVertices != null) {
            super.createFloatBuffers();
       }
    }
}
