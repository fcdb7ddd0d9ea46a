/*
 * Provides one mesh whose positions, normals and texture coordinates are written out as literals
 * and copied into the arrays inherited from Mesh_Short. createArrays collects the parts into a
 * list, sums their array lengths, allocates the inherited arrays, and copies each part at
 * advancing offsets. createFloatBuffers runs that build step only while modelVertices is null,
 * then defers to the superclass if the arrays now exist.
 */
package veltanor.velravan.alexey.mesh;

import velravan.alexey.my_util.Mesh_Short;

import java.util.ArrayList;
import java.util.Iterator;

@SuppressWarnings("ALL")
public class pony_sparcle_griva0_17 extends Mesh_Short {

    /**
     * Each array defaults to empty, so a part contributes zero for any array it does not replace.
     */
    private class Part {
        protected short[] vertices = new short[0];
        protected short[] normals = new short[0];
        protected float[] textures = new float[0];
    }

    private class Part0 extends Part {
        public Part0() {
            // 27 positions as consecutive x, y, z shorts, 81 values; some triples repeat earlier
            // positions.
            vertices = new short[]{ -3686,3973,5366, -2398,3618,6231, -2788,3833,6062,
-2668,3525,5905, -1577,3545,6480, -1575,3858,6648,
-2398,3618,6231, -2668,3525,5905, -1575,3858,6648,
-2788,3833,6062, -2398,3618,6231, -1575,3858,6648,
-1577,3545,6480, -1291,2112,7768, -1401,2174,8100,
-1401,2174,8100, -1575,3858,6648, -1577,3545,6480,
-1291,2112,7768, -7,2356,8228, -7,2484,8631,
-7,2484,8631, -1401,2174,8100, -1291,2112,7768,
-3646,3780,5358, -2668,3525,5905, -2398,3618,6231};
            // Normals use three shorts each, one per position, so the 81 entries index the same
            // way as vertices.
            normals = new short[]{ -600,-630,492, -235,-788,567, -606,-576,547,
-468,-740,481, -777,-437,452, -895,-300,327,
-235,-788,567, -468,-740,481, -895,-300,327,
-606,-576,547, -235,-788,567, -895,-300,327,
-777,-437,452, -719,-693,44, -267,-940,210,
-267,-940,210, -895,-300,327, -777,-437,452,
-719,-693,44, 72,-945,318, 89,-948,305,
89,-948,305, -267,-940,210, -719,-693,44,
-517,-710,477, -468,-740,481, -235,-788,567};
            // Texture coordinates come two floats per position, 27 pairs, in vertex order.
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

        // The first pass only measures; allocation depends on these totals, which are 81, 81 and
        // 54 with the single part.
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

        // Starting at zero and moving past each part after it is copied keeps multiple parts from
        // overwriting one another.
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
            // Exceptions and Errors are printed and swallowed; a failure before allocation leaves
            // modelVertices as it was.
            e.printStackTrace();
        }
    }

    @Override
    public void createFloatBuffers() {
        if (modelVertices == null) {
            createArrays();
        }
       // createArrays may have caught a failure and left modelVertices null, so the superclass
       // buffers are built only when the arrays are really there.
       if (modelVertices != null) {
            super.createFloatBuffers();
       }
    }
}
