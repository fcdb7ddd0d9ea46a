/*
 * Assembles one mesh's positions, normals and texture coordinates into flat arrays stored in
 * fields inherited from Mesh_Short. createArrays takes fixed parts, adds up their lengths,
 * allocates each output once and copies every part in at a running offset. createFloatBuffers
 * creates the arrays lazily while modelVertices is null and defers to the base only once they
 * exist.
 */
package veltanor.velravan.alexey.mesh;

import velravan.alexey.my_util.Mesh_Short;

import java.util.ArrayList;
import java.util.Iterator;

public class pony_sparcle_logo0_19 extends Mesh_Short {

    /**
     * Arrays start empty instead of null, so a part may omit any of them and add zero length in
     * both loops without failing.
     */
    private class MeshPart {
        protected short[] vertices = new short[0];
        protected short[] normals = new short[0];
        protected float[] textures = new float[0];
    }

    @Override
    public void createArrays(){
        try {
            class BodyPart extends MeshPart {
                public BodyPart() {
                    // 21 x, y, z triples; corner i matches normal triple i and texture pair i.
                    // Shared corners are stored again, not indexed: -1221, -1430, 5491 appears
                    // five times, each with the same normal and UV.
                    this.vertices = new short[] {
                        -1221, -1430, 5491,
                        -935, -937, 5980,
                        -1146, -32, 5457,
                        -1485, -1455, 4520,
                        -1221, -1430, 5491,
                        -1146, -32, 5457,
                        -150, -1686, 5860,
                        -935, -937, 5980,
                        -1221, -1430, 5491,
                        -150, -1686, 5860,
                        -1221, -1430, 5491,
                        -860, -2092, 4395,
                        -1146, -32, 5457,
                        -1402, 88, 4839,
                        -1485, -1455, 4520,
                        -1221, -1430, 5491,
                        -1485, -1455, 4520,
                        -860, -2092, 4395,
                        -935, -937, 5980,
                        -648, -127, 5943,
                        -1146, -32, 5457
                    };
                    // One triple per corner, in the position order.
                    this.normals = new short[] {
                        -763, -514, 391,
                        -750, -183, 635,
                        -909, 125, 395,
                        -834, -505, 219,
                        -763, -514, 391,
                        -909, 125, 395,
                        -321, -845, 425,
                        -750, -183, 635,
                        -763, -514, 391,
                        -321, -845, 425,
                        -763, -514, 391,
                        -451, -871, 193,
                        -909, 125, 395,
                        -946, -39, 321,
                        -834, -505, 219,
                        -763, -514, 391,
                        -834, -505, 219,
                        -451, -871, 193,
                        -750, -183, 635,
                        -679, 382, 626,
                        -909, 125, 395
                    };
                    // One u, v pair per corner, 42 floats.
                    this.textures = new float[] {
                        0.9053f, 0.8433f,
                        0.8564f, 0.7662f,
                        0.764f, 0.846f,
                        0.9084f, 0.98590004f,
                        0.9053f, 0.8433f,
                        0.764f, 0.846f,
                        0.9399f, 0.7536f,
                        0.8564f, 0.7662f,
                        0.9053f, 0.8433f,
                        0.9399f, 0.7536f,
                        0.9053f, 0.8433f,
                        0.9791f, 0.9797f,
                        0.764f, 0.846f,
                        0.7512f, 0.94009995f,
                        0.9084f, 0.98590004f,
                        0.9053f, 0.8433f,
                        0.9084f, 0.98590004f,
                        0.9791f, 0.9797f,
                        0.8564f, 0.7662f,
                        0.7767f, 0.76129997f,
                        0.764f, 0.846f
                    };
                }
            }

            // Output order follows list order; a further part added here would come after this one
            // in every array.
            ArrayList<MeshPart> parts = new ArrayList<>();
            parts.add(new BodyPart());
            // Sums lengths first so each output is allocated once at exact size, here 63, 63 and
            // 42.
            int vertsLength = 0, normalsLength = 0, texturesLength = 0;
            Iterator<MeshPart> iterator = parts.iterator();
            while(iterator.hasNext()) {
                MeshPart part = iterator.next();
                vertsLength += part.vertices.length;
                normalsLength += part.normals.length;
                texturesLength += part.textures.length;
            }
            // Fresh arrays replace the fields, so calling createArrays again starts over rather
            // than appending.
            modelVertices = new short[vertsLength];
            normalVertices = new short[normalsLength];
            textureVertices = new float[texturesLength];
            iterator = parts.iterator();
            // Each cursor holds the offset for the next part in its output.
            int vertsCursor = 0, normalCursor = 0, textureCursor = 0;
            while(iterator.hasNext()) {
                MeshPart part = iterator.next();
                // Copy lengths equal those totalled above, so every copy fits and each cursor ends
                // at its total.
                System.arraycopy(part.vertices, 0, modelVertices, vertsCursor, part.vertices.length);
                System.arraycopy(part.normals, 0, normalVertices, normalCursor, part.normals.length);
                System.arraycopy(part.textures, 0, textureVertices, textureCursor, part.textures.length);
                vertsCursor += part.vertices.length;
                normalCursor += part.normals.length;
                textureCursor += part.textures.length;
            }
        } catch(Exception | Error e) {
            // Errors are printed and swallowed; if one arose before the assignments, modelVertices
            // retains its earlier value, possibly null.
            e.printStackTrace();
        }
    }
    @Override
    public void createFloatBuffers(){
        // Builds arrays on the first call only; later calls reuse them.
        if(modelVertices == null){
            createArrays();
        }
        // Tested again because createArrays hides failures; the base runs only with arrays
        // present.
        if(modelVertices != null){
            super.createFloatBuffers();
        }
    }
}
