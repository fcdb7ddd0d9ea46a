/*
 * Turns literal mesh data into the flat arrays Mesh_Short uses: shorts for positions and normals,
 * floats for texture coordinates. When createFloatBuffers finds no arrays it calls createArrays,
 * which sums the lengths of all listed Part objects to size the inherited modelVertices,
 * normalVertices and textureVertices fields and then copies the parts in order. Part0 is the sole
 * part, so the arrays reproduce its values. The superclass builds buffers only once the arrays
 * exist.
 */
package veltanor.velravan.alexey.mesh;

import velravan.alexey.my_util.Mesh_Short;

import java.util.ArrayList;
import java.util.Iterator;

public class pony_sparcle_griva0_12 extends Mesh_Short {

    /**
     * A sizing pass precedes the copy pass so each array is allocated once at its final length;
     * for Part0 alone that is 81, 81 and 54.
     */
    @Override
    public void createArrays() {
        try {
            ArrayList<Part> parts = new ArrayList<Part>();
            parts.add(new Part0());
            int modelVerticesSize = 0;
            int normalVerticesSize = 0;
            int textureVerticesSize = 0;
            Iterator<Part> iter = parts.iterator();
            while (iter.hasNext()) {
                Part part = iter.next();
                modelVerticesSize += part.vertices.length;
                normalVerticesSize += part.normals.length;
                textureVerticesSize += part.textures.length;
            }
            // These assignments replace the fields entirely, so calling again yields a fresh copy
            // rather than appended data.
            modelVertices = new short[modelVerticesSize];
            normalVertices = new short[normalVerticesSize];
            textureVertices = new float[textureVerticesSize];
            iter = parts.iterator();
            // Offsets grow by each copied part's length; a next part would land at index 81 of the
            // short arrays and 54 of the float array.
            int globalVerticesPosition = 0;
            int globalNormalsPosition = 0;
            int globalTexturesPosition = 0;
            while (iter.hasNext()) {
                Part part = iter.next();
                System.arraycopy(part.vertices, 0, modelVertices, globalVerticesPosition, part.vertices.length);
                System.arraycopy(part.normals, 0, normalVertices, globalNormalsPosition, part.normals.length);
                System.arraycopy(part.textures, 0, textureVertices, globalTexturesPosition, part.textures.length);
                globalVerticesPosition += part.vertices.length;
                globalNormalsPosition += part.normals.length;
                globalTexturesPosition += part.textures.length;
            }
        } catch (Exception | Error e) {
            // Exceptions and Errors are printed and suppressed; callers detect failure only by an
            // unassigned field, and a throw before modelVertices is set leaves it unchanged.
            e.printStackTrace();
        }
    }

    @Override
    public void createFloatBuffers() {
        // Arrays are built lazily, once, on the first call.
        if (modelVertices == null) {
            createArrays();
        }
        // Checked a second time since createArrays may fail and leave modelVertices null, which
        // the superclass must not read.
        if (modelVertices != null) {
            super.createFloatBuffers();
        }
    }

    /**
     * Each array starts empty, so a subclass that sets none of them still sums to zero instead of
     * dereferencing null.
     */
    private class Part {
        protected short[] vertices = new short[0], normals = new short[0];
        protected float[] textures = new float[0];
    }

    private class Part0 extends Part {
        public Part0() {
            // 27 vertices: 81 position shorts, 81 normal shorts and 54 texture floats; positions
            // are written out per vertex, so the same triple appears second, seventh and eleventh.
            vertices = new short[]{-179, 5028, 2271, -695, 4488, 4424, -480, 4680, 3867, -678, 4557, 3822, -1260,
                    4479, 5614, -1176, 4783, 5755, -695, 4488, 4424, -678, 4557, 3822, -1176, 4783, 5755, -480, 4680,
                    3867, -695, 4488, 4424, -1176, 4783, 5755, -1260, 4479, 5614, -1279, 3110, 6853, -1376, 3314, 7127,
                    -1376, 3314, 7127, -1176, 4783, 5755, -1260, 4479, 5614, -1279, 3110, 6853, -7, 3125, 7248, -7,
                    3306, 7630, -7, 3306, 7630, -1376, 3314, 7127, -1279, 3110, 6853, -292, 5053, 2259, -678, 4557,
                    3822, -695, 4488, 4424};
            normals = new short[]{-563, 823, -65, -288, 912, -289, -613, 786, -80, -661, 746, -68, -944, 301, -132,
                    -957, 282, -56, -288, 912, -289, -661, 746, -68, -957, 282, -56, -613, 786, -80, -288, 912, -289,
                    -957, 282, -56, -944, 301, -132, -834, -535, 130, -614, -720, 321, -614, -720, 321, -957, 282, -56,
                    -944, 301, -132, -834, -535, 130, -121, -913, 389, -145, -900, 409, -145, -900, 409, -614, -720,
                    321, -834, -535, 130, -700, 711, -59, -661, 746, -68, -288, 912, -289};
            textures = new float[]{0.002f, 0.6584f, 0.0539f, 0.6635f, 0.0539f, 0.65180004f, 0.0539f, 0.67840004f,
                    0.1058f, 0.67840004f, 0.1058f, 0.65180004f, 0.0539f, 0.6635f, 0.0539f, 0.67840004f, 0.1058f,
                    0.65180004f, 0.0539f, 0.65180004f, 0.0539f, 0.6635f, 0.1058f, 0.65180004f, 0.1058f, 0.67840004f,
                    0.1577f, 0.67840004f, 0.1577f, 0.65180004f, 0.1577f, 0.65180004f, 0.1058f, 0.65180004f, 0.1058f,
                    0.67840004f, 0.1577f, 0.67840004f, 0.2096f, 0.67840004f, 0.2096f, 0.65180004f, 0.2096f, 0.65180004f,
                    0.1577f, 0.65180004f, 0.1577f, 0.67840004f, 0.002f, 0.67109996f, 0.0539f, 0.67840004f, 0.0539f,
                    0.6635f};
        }
    }
}
