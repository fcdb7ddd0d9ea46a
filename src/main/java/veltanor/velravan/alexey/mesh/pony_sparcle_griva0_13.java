/*
 * Supplies a mesh to Mesh_Short as flat arrays: shorts for positions and normals, floats for
 * texture coordinates. createFloatBuffers calls createArrays when the arrays are missing;
 * createArrays totals the lengths of all listed Part objects, allocates the inherited
 * modelVertices, normalVertices and textureVertices fields to fit, and copies each part in turn
 * behind the last. Part0 is the only part, so the arrays hold exactly its literals. The superclass
 * creates buffers only after the arrays exist.
 */
package veltanor.velravan.alexey.mesh;

import velravan.alexey.my_util.Mesh_Short;

import java.util.ArrayList;
import java.util.Iterator;

public class pony_sparcle_griva0_13 extends Mesh_Short {

    /**
     * Sizes are summed in one pass and data copied in another so every array is allocated once at
     * its exact length; with Part0 only, 81, 81 and 54.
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
            // Fresh arrays overwrite the fields, so a second call rebuilds instead of adding to
            // old data.
            modelVertices = new short[modelVerticesSize];
            normalVertices = new short[normalVerticesSize];
            textureVertices = new float[textureVerticesSize];
            iter = parts.iterator();
            // Offsets advance by each part's length so parts sit end to end; a further part would
            // begin at 81 in the short arrays and 54 in the float array.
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
            // Exceptions and Errors are both printed and swallowed; failure shows only as an
            // unassigned field, with modelVertices keeping its earlier value if the throw comes
            // first.
            e.printStackTrace();
        }
    }

    @Override
    public void createFloatBuffers() {
        // Builds the arrays on first call only and reuses them afterwards.
        if (modelVertices == null) {
            createArrays();
        }
        // Repeats the null test because createArrays may fail without assigning modelVertices,
        // which the superclass would then read.
        if (modelVertices != null) {
            super.createFloatBuffers();
        }
    }

    /**
     * Arrays default to empty so any a subclass leaves unset add zero to the totals rather than a
     * null.
     */
    private class Part {
        protected short[] vertices = new short[0], normals = new short[0];
        protected float[] textures = new float[0];
    }

    private class Part0 extends Part {
        public Part0() {
            // 81 position shorts, 81 normal shorts and 54 texture floats each cover 27 vertices;
            // positions are repeated per vertex, the second, seventh and eleventh triples being
            // identical.
            vertices = new short[]{-824, 5272, 2177, -1019, 4518, 4386, -905, 4807, 3797, -1063, 4582, 3795, -1375,
                    4251, 5630, -1327, 4574, 5760, -1019, 4518, 4386, -1063, 4582, 3795, -1327, 4574, 5760, -905, 4807,
                    3797, -1019, 4518, 4386, -1327, 4574, 5760, -1375, 4251, 5630, -1294, 2963, 6958, -1411, 3159, 7230,
                    -1411, 3159, 7230, -1327, 4574, 5760, -1375, 4251, 5630, -1294, 2963, 6958, -7, 3086, 7418, -7,
                    3272, 7798, -7, 3272, 7798, -1411, 3159, 7230, -1294, 2963, 6958, -935, 5234, 2193, -1063, 4582,
                    3795, -1019, 4518, 4386};
            normals = new short[]{-840, 542, 0, -515, 835, -191, -863, 503, -10, -886, 463, 2, -986, 148, -63, -987,
                    154, -26, -515, 835, -191, -886, 463, 2, -987, 154, -26, -863, 503, -10, -515, 835, -191, -987, 154,
                    -26, -986, 148, -63, -803, -581, 125, -536, -774, 333, -536, -774, 333, -987, 154, -26, -986, 148,
                    -63, -803, -581, 125, -71, -914, 398, -93, -904, 415, -93, -904, 415, -536, -774, 333, -803, -581,
                    125, -903, 428, 10, -886, 463, 2, -515, 835, -191};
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
