/*
 * Supplies Mesh_Short with one mesh as three flat arrays, positions and normals in shorts and
 * texture coordinates in floats. createFloatBuffers calls createArrays if needed; that method
 * walks the list of Part objects twice, first to size the inherited modelVertices, normalVertices
 * and textureVertices fields and then to copy each part's data after the previous one. Only Part0
 * is listed, so the arrays equal its literals. Buffers are built by the superclass only once the
 * arrays are present.
 */
package veltanor.velravan.alexey.mesh;

import velravan.alexey.my_util.Mesh_Short;

import java.util.ArrayList;
import java.util.Iterator;

public class pony_sparcle_griva0_11 extends Mesh_Short {

    /**
     * Length totals are gathered before any copying so every target is allocated a single time at
     * its exact size; Part0 alone yields 81, 81 and 54 elements.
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
            // Assigning fresh arrays discards any earlier contents, so this method rebuilds rather
            // than accumulates.
            modelVertices = new short[modelVerticesSize];
            normalVertices = new short[normalVerticesSize];
            textureVertices = new float[textureVerticesSize];
            iter = parts.iterator();
            // Separate offsets place parts back to back; a second part would start at 81 in the
            // short arrays and 54 in the float array.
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
            // Exceptions and Errors are printed and not rethrown; the only sign of failure is a
            // field that was never assigned, and modelVertices keeps its old value if the throw
            // precedes its assignment.
            e.printStackTrace();
        }
    }

    @Override
    public void createFloatBuffers() {
        // The arrays are built only when missing, so repeat calls reuse them.
        if (modelVertices == null) {
            createArrays();
        }
        // Guards against createArrays having failed silently, which would leave modelVertices null
        // for the superclass to read.
        if (modelVertices != null) {
            super.createFloatBuffers();
        }
    }

    /**
     * Empty default arrays mean a subclass that omits one still adds zero length rather than
     * hitting a null.
     */
    private class Part {
        protected short[] vertices = new short[0], normals = new short[0];
        protected float[] textures = new float[0];
    }

    private class Part0 extends Part {
        public Part0() {
            // 81 position shorts, 81 normal shorts and 54 texture floats each describe 27
            // vertices; positions repeat instead of being shared, as the second, seventh and
            // eleventh triples show.
            vertices = new short[]{-141, 4676, 2415, -683, 4354, 4534, -456, 4456, 3993, -667, 4414, 3932, -1267,
                    4581, 5713, -1155, 4864, 5855, -683, 4354, 4534, -667, 4414, 3932, -1155, 4864, 5855, -456, 4456,
                    3993, -683, 4354, 4534, -1155, 4864, 5855, -1267, 4581, 5713, -1271, 3132, 6862, -1347, 3331, 7146,
                    -1347, 3331, 7146, -1155, 4864, 5855, -1267, 4581, 5713, -1271, 3132, 6862, -7, 3129, 7121, -7,
                    3300, 7507, -7, 3300, 7507, -1347, 3331, 7146, -1271, 3132, 6862, -247, 4744, 2394, -667, 4414,
                    3932, -683, 4354, 4534};
            normals = new short[]{-230, 969, -78, -163, 923, -348, -299, 949, -96, -384, 919, -83, -908, 392, -143,
                    -935, 352, -32, -163, 923, -348, -384, 919, -83, -935, 352, -32, -299, 949, -96, -163, 923, -348,
                    -935, 352, -32, -908, 392, -143, -814, -555, 166, -627, -706, 328, -627, -706, 328, -935, 352, -32,
                    -908, 392, -143, -814, -555, 166, -84, -922, 377, -108, -909, 401, -108, -909, 401, -627, -706, 328,
                    -814, -555, 166, -440, 894, -76, -384, 919, -83, -163, 923, -348};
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
