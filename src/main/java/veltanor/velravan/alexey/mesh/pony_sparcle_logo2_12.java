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

public class pony_sparcle_logo2_12 extends Mesh_Short {

    private class Part extends MeshPart {

        public Part() {
            super();
            // 63 shorts read as 21 x,y,z slots. (-1221, -1237, 5654) recurs at slots 1, 5, 9, 11
            // and 16, and the same slots repeat in normals and textures, so the arrays line up
            // slot for slot.
            vertices = new short[]{
                    -1221, -1237, 5654, -935, -664, 6046, -1146, 130, 5367, -1485, -1439, 4704,
                    -1221, -1237, 5654, -1146, 130, 5367, -150, -1422, 6063, -935, -664, 6046,
                    -1221, -1237, 5654, -150, -1422, 6063, -1221, -1237, 5654, -860, -2089, 4698,
                    -1146, 130, 5367, -1402, 136, 4737, -1485, -1439, 4704, -1221, -1237, 5654,
                    -1485, -1439, 4704, -860, -2089, 4698, -935, -664, 6046, -648, 125, 5862,
                    -1146, 130, 5367
            };

            // Each triple has a length near 1000; for example (-774, -426, 467) gives about 999.3,
            // so each reads as a direction scaled by 1000.
            normals = new short[]{
                    -774, -426, 467, -743, -49, 667, -905, 225, 359, -874, -396, 279,
                    -774, -426, 467, -905, 225, 359, -345, -761, 548, -743, -49, 667,
                    -774, -426, 467, -345, -761, 548, -774, -426, 467, -469, -831, 297,
                    -905, 225, 359, -945, 57, 320, -874, -396, 279, -774, -426, 467,
                    -874, -396, 279, -469, -831, 297, -743, -49, 667, -644, 536, 545,
                    -905, 225, 359
            };

            // 42 floats give one u,v pair for each of the 21 slots.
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
     * The fields start as zero-length arrays, so a part that leaves one unset adds 0 to the sums
     * and copies nothing.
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

            // The first pass totals the lengths so the destination arrays are sized exactly; for
            // the single part the totals are 63, 63 and 42.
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

                // Offsets advance only after the copies, so any following part lands directly
                // after this one.
                countVertices += part.vertices.length;
                countNormals += part.normals.length;
                countTextures += part.textures.length;
            }
        } catch(Exception | Error e) {
            // Failures are printed and swallowed. If the allocation never ran, modelVertices keeps
            // its earlier value, which createFloatBuffers then tests.
            e.printStackTrace();
        }
    }

    @Override
    public void createFloatBuffers() {
        // Arrays are built lazily, and once modelVertices is set, later calls skip the rebuild.
        if(modelVertices == null)
            createArrays();
        if(modelVertices != null)
            super.createFloatBuffers();
    }
}
