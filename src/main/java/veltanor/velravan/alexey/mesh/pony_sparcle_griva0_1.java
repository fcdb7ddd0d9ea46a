/*
 * Builds one mesh's data for Mesh_Short as three flat arrays: positions and normals as shorts,
 * texture coordinates as floats. createFloatBuffers calls createArrays on demand, which collects
 * every Part in a list, sizes the inherited modelVertices, normalVertices and textureVertices
 * fields from their summed lengths, and copies each part in after the one before. Part0 is the
 * only part listed, so the arrays end up equal to its literal data. The superclass gets the
 * buffers only once the arrays exist.
 */
package veltanor.velravan.alexey.mesh;

import velravan.alexey.my_util.Mesh_Short;

import java.util.ArrayList;
import java.util.Iterator;

public class pony_sparcle_griva0_1 extends Mesh_Short {

    /**
     * Two passes over the same list: the first only totals lengths so each target is allocated
     * once at its exact size, the second copies. With Part0 alone that gives 81, 81 and 54.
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
            // The fields are replaced, not appended to, so calling this again rebuilds them from
            // scratch.
            modelVertices = new short[modelVerticesSize];
            normalVertices = new short[normalVerticesSize];
            textureVertices = new float[textureVerticesSize];
            iter = parts.iterator();
            // Offsets keep parts end to end; a second part would start at index 81 of
            // modelVertices and 54 of textureVertices.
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
            // Exceptions and Errors alike are printed and swallowed, so a caller sees failure only
            // as a field left unset; if the throw comes before modelVertices is assigned, it keeps
            // its old value.
            e.printStackTrace();
        }
    }

    @Override
    public void createFloatBuffers() {
        // Builds the arrays on first use only; later calls reuse them.
        if (modelVertices == null) {
            createArrays();
        }
        // Checked again because createArrays may have failed without assigning modelVertices, and
        // the superclass should not read a missing array.
        if (modelVertices != null) {
            super.createFloatBuffers();
        }
    }

    /**
     * Empty defaults mean a subclass can leave an array unset and it adds zero to the totals
     * instead of failing on a null length.
     */
    private class Part {
        protected short[] vertices = new short[0], normals = new short[0];
        protected float[] textures = new float[0];
    }

    private class Part0 extends Part {
        public Part0() {
            // 27 position triples (81 shorts), 27 normal triples and 27 texture pairs (54 floats)
            // line up one per vertex; positions repeat, for instance the second, seventh and
            // eleventh triples match, so each vertex is listed in full.
            vertices = new short[]{-3583, 1885, 6360, -2345, 2265, 6862, -2735, 2203, 6845, -2583, 2102, 6546, -1534,
                    2908, 6816, -1554, 3187, 7044, -2345, 2265, 6862, -2583, 2102, 6546, -1554, 3187, 7044, -2735,
                    2203, 6845, -2345, 2265, 6862, -1554, 3187, 7044, -1534, 2908, 6816, -1295, 1256, 7852, -1416, 1219,
                    8184, -1416, 1219, 8184, -1554, 3187, 7044, -1534, 2908, 6816, -1295, 1256, 7852, -7, 1337, 8376,
                    -7, 1335, 8799, -7, 1335, 8799, -1416, 1219, 8184, -1295, 1256, 7852, -3500, 1755, 6251, -2583,
                    2102, 6546, -2345, 2265, 6862};

            normals = new short[]{128, -923, 360, 476, -727, 493, 104, -865, 489, 351, -893, 279, -352, -749, 560,
                    -797, -495, 345, 476, -727, 493, 351, -893, 279, -797, -495, 345, 104, -865, 489, 476, -727, 493,
                    -797, -495, 345, -352, -749, 560, -713, -692, -106, -318, -947, 17, -318, -947, 17, -797, -495, 345,
                    -352, -749, 560, -713, -692, -106, 68, -988, 136, 82, -988, 125, 82, -988, 125, -318, -947, 17, -713,
                    -692, -106, 258, -917, 302, 351, -893, 279, 476, -727, 493};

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
