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

public class pony_sparcle_logo2_15 extends Mesh_Short {

    private class Part extends MeshPart {

        public Part() {
            super();
            // 63 shorts read as 21 x,y,z slots. (-1221, -1466, 5596) recurs at slots 1, 5, 9, 11
            // and 16, and the normals and textures repeat at the same slots, so all three arrays
            // align slot for slot.
            vertices = new short[]{
                    -1221, -1466, 5596, -935, -1055, 6156, -1146, -80, 5781, -1485, -1340, 4633,
                    -1221, -1466, 5596, -1146, -80, 5781, -150, -1776, 5920, -935, -1055, 6156,
                    -1221, -1466, 5596, -150, -1776, 5920, -1221, -1466, 5596, -860, -1950, 4411,
                    -1146, -80, 5781, -1402, 135, 5189, -1485, -1340, 4633, -1221, -1466, 5596,
                    -1485, -1340, 4633, -860, -1950, 4411, -935, -1055, 6156, -648, -249, 6245,
                    -1146, -80, 5781
            };

            // Each triple has a length near 1000; for example (-751, -574, 324) gives about 999.2,
            // so each acts as a direction scaled by 1000.
            normals = new short[]{
                    -751, -574, 324, -751, -286, 594, -907, 28, 419, -801, -577, 157,
                    -751, -574, 324, -907, 28, 419, -304, -896, 323, -751, -286, 594,
                    -751, -574, 324, -304, -896, 323, -751, -574, 324, -439, -891, 107,
                    -907, 28, 419, -942, -122, 312, -801, -577, 157, -751, -574, 324,
                    -801, -577, 157, -439, -891, 107, -751, -286, 594, -701, 222, 676,
                    -907, 28, 419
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
