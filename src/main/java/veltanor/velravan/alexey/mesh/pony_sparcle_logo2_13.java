/*
 * Holds one fixed mesh as literal arrays in an inner part and joins them into the inherited
 * modelVertices, normalVertices and textureVertices arrays. createFloatBuffers sets the order of
 * calls: it runs createArrays while modelVertices is null, and it calls the base buffer step only
 * once that array exists.
 */
package veltanor.velravan.alexey.mesh;

import velravan.alexey.my_util.Mesh_Short;

import java.util.ArrayList;
import java.util.Iterator;

public class pony_sparcle_logo2_13 extends Mesh_Short {

    private class Part extends MeshPart {

        public Part() {
            super();
            // 63 shorts read as 21 x,y,z slots. (-1221, -1360, 5580) recurs at slots 1, 5, 9, 11
            // and 16, and the normals and textures repeat at the same slots, so all three arrays
            // align slot for slot.
            vertices = new short[]{
                    -1221, -1360, 5580, -935, -854, 6055, -1146, 35, 5507, -1485, -1412, 4610,
                    -1221, -1360, 5580, -1146, 35, 5507, -150, -1605, 5955, -935, -854, 6055,
                    -1221, -1360, 5580, -150, -1605, 5955, -1221, -1360, 5580, -860, -2053, 4503,
                    -1146, 35, 5507, -1402, 139, 4886, -1485, -1412, 4610, -1221, -1360, 5580,
                    -1485, -1412, 4610, -860, -2053, 4503, -935, -854, 6055, -648, -45, 5995,
                    -1146, 35, 5507
            };

            // Each triple has a length near 1000; for example (-764, -501, 403) gives about 998.6,
            // so each acts as a direction scaled by 1000.
            normals = new short[]{
                    -764, -501, 403, -749, -163, 641, -909, 141, 390, -840, -490, 229,
                    -764, -501, 403, -909, 141, 390, -324, -834, 444, -749, -163, 641,
                    -764, -501, 403, -324, -834, 444, -764, -501, 403, -453, -866, 208,
                    -909, 141, 390, -946, -24, 321, -840, -490, 229, -764, -501, 403,
                    -840, -490, 229, -453, -866, 208, -749, -163, 641, -674, 408, 615,
                    -909, 141, 390
            };

            // 42 floats give one u,v pair per slot, matching the 21 position triples.
            textures = new float[]{
                    0.8904f, 0.33859998f, 0.8174f, 0.25609997f, 0.6794f, 0.3415f, 0.8949f, 0.491f,
                    0.8904f, 0.33859998f, 0.6794f, 0.3415f, 0.9419f, 0.24269995f, 0.8174f, 0.25609997f,
                    0.8904f, 0.33859998f, 0.9419f, 0.24269995f, 0.8904f, 0.33859998f, 1.0005f, 0.48439997f,
                    0.6794f, 0.3415f, 0.6603f, 0.4421f, 0.8949f, 0.491f, 0.8904f, 0.33859998f,
                    0.8949f, 0.491f, 1.0005f, 0.48439997f, 0.8174f, 0.25609997f, 0.6983f, 0.251f,
                    0.6794f, 0.3415f
            };

        }
    }

    /**
     * The fields default to zero-length arrays, so a part that sets none of them contributes 0 to
     * every sum and copies nothing.
     */
    private class MeshPart {
        protected short[] vertices = new short[0];
        protected short[] normals = new short[0];
        protected float[] textures = new float[0];
    }

    @Override
    public void createArrays() {
        try {
            ArrayList<MeshPart> parts = new ArrayList<MeshPart>();
            parts.add(new Part());

            // The first pass totals the lengths so the destinations fit exactly; with this one
            // part the totals are 63, 63 and 42.
            int sumVertices = 0;
            int sumNormals = 0;
            int sumTextures = 0;
            for(Iterator<MeshPart> iterator = parts.iterator(); iterator.hasNext();) {
                MeshPart part = iterator.next();
                sumVertices += part.vertices.length;
                sumNormals += part.normals.length;
                sumTextures += part.textures.length;
            }

            {
                modelVertices = new short[sumVertices];
                normalVertices = new short[sumNormals];
                textureVertices = new float[sumTextures];
            }

            int countVertices = 0;
            int countNormals = 0;
            int countTextures = 0;
            for(Iterator<MeshPart> iterator = parts.iterator(); iterator.hasNext();) {
                MeshPart part = iterator.next();

                System.arraycopy(part.vertices, 0, modelVertices, countVertices, part.vertices.length);

                System.arraycopy(part.normals, 0, normalVertices, countNormals, part.normals.length);

                System.arraycopy(part.textures, 0, textureVertices, countTextures, part.textures.length);

                // Offsets move only after the copies, so a later part starts right after this
                // one's data.
                countVertices += part.vertices.length;
                countNormals += part.normals.length;
                countTextures += part.textures.length;
            }
        } catch(Exception | Error e) {
            // Failures are printed and not rethrown. If the allocation never ran, modelVertices
            // keeps its prior value, which createFloatBuffers checks.
            e.printStackTrace();
        }
    }

    @Override
    public void createFloatBuffers() {
        // Arrays are built lazily on the first buffer request, and later calls reuse them without
        // a rebuild.
        if(modelVertices == null)
            createArrays();
        if(modelVertices != null)
            super.createFloatBuffers();
    }
}
