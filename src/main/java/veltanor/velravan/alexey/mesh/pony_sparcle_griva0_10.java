/*
 * Produces a mesh as flat arrays for Mesh_Short: shorts for positions and normals, floats for
 * texture coordinates. createFloatBuffers triggers createArrays when the arrays are absent;
 * createArrays gathers the Part objects, sums their lengths to size the inherited modelVertices,
 * normalVertices and textureVertices fields, then copies every part's data in sequence. The list
 * holds only Part0, so the arrays match its literals. The superclass builds buffers only after the
 * arrays exist.
 */
package veltanor.velravan.alexey.mesh;

import velravan.alexey.my_util.Mesh_Short;

import java.util.ArrayList;
import java.util.Iterator;

public class pony_sparcle_griva0_10 extends Mesh_Short {

    /**
     * Summing first and copying second lets each destination be allocated exactly once; with just
     * Part0 the totals are 81 shorts, 81 shorts and 54 floats.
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
            // New arrays replace the fields outright, so a repeat call starts over rather than
            // appending.
            modelVertices = new short[modelVerticesSize];
            normalVertices = new short[normalVerticesSize];
            textureVertices = new float[textureVerticesSize];
            iter = parts.iterator();
            // Each running offset advances by the part just copied, so a following part would
            // begin at index 81 for positions and normals and 54 for textures.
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
            // Any Exception or Error is printed and dropped; failure shows only as an unassigned
            // field, and a throw before modelVertices is set leaves its previous value.
            e.printStackTrace();
        }
    }

    @Override
    public void createFloatBuffers() {
        // Lazy build: arrays are created on the first call and reused afterwards.
        if (modelVertices == null) {
            createArrays();
        }
        // The second check matters because createArrays can fail quietly and leave modelVertices
        // null, which the superclass would then read.
        if (modelVertices != null) {
            super.createFloatBuffers();
        }
    }

    /**
     * Arrays default to empty so an unset one contributes zero length to the sums instead of a
     * null.
     */
    private class Part {
        protected short[] vertices = new short[0], normals = new short[0];
        protected float[] textures = new float[0];
    }

    private class Part0 extends Part {
        public Part0() {
            // Counts agree per vertex: 81 position shorts, 81 normal shorts and 54 texture floats
            // give 27 each; positions are repeated rather than shared, e.g. triples two, seven and
            // eleven are equal.
            vertices = new short[]{-205, 4426, 2458, -748, 4185, 4564, -520, 4257, 4029, -732, 4237, 3962, -1352,
                    4487, 5737, -1247, 4767, 5878, -748, 4185, 4564, -732, 4237, 3962, -1247, 4767, 5878, -520, 4257,
                    4029, -748, 4185, 4564, -1247, 4767, 5878, -1352, 4487, 5737, -1282, 3013, 6856, -1365, 3207, 7142,
                    -1365, 3207, 7142, -1247, 4767, 5878, -1352, 4487, 5737, -1282, 3013, 6856, -7, 3083, 7056, -7,
                    3238, 7449, -7, 3238, 7449, -1365, 3207, 7142, -1282, 3013, 6856, -312, 4505, 2433, -732, 4237,
                    3962, -748, 4185, 4564};
            normals = new short[]{-129, 987, -87, -170, 911, -374, -202, 973, -106, -296, 950, -93, -912, 382, -147,
                    -943, 331, -21, -170, 911, -374, -296, 950, -93, -943, 331, -21, -202, 973, -106, -170, 911, -374,
                    -943, 331, -21, -912, 382, -147, -773, -608, 178, -594, -732, 331, -594, -732, 331, -943, 331, -21,
                    -912, 382, -147, -773, -608, 178, -6, -934, 355, -34, -921, 386, -34, -921, 386, -594, -732, 331,
                    -773, -608, 178, -356, 930, -86, -296, 950, -93, -170, 911, -374};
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
