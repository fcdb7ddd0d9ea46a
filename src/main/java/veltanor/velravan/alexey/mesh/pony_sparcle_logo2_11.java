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

public class pony_sparcle_logo2_11 extends Mesh_Short {

    private class Part extends MeshPart {

        public Part() {
            super();
            // 63 shorts read as 21 x,y,z slots. (-1221, -1118, 5688) recurs at slots 1, 5, 9, 11
            // and 16, and the normals and textures repeat at the same slots, so all three arrays
            // align slot for slot.
            vertices = new short[]{
                    -1221, -1118, 5688, -935, -498, 6002, -1146, 201, 5226, -1485, -1441, 4771,
                    -1221, -1118, 5688, -1146, 201, 5226, -150, -1248, 6117, -935, -498, 6002,
                    -1221, -1118, 5688, -150, -1248, 6117, -1221, -1118, 5688, -860, -2085, 4849,
                    -1146, 201, 5226, -1402, 125, 4600, -1485, -1441, 4771, -1221, -1118, 5688,
                    -1485, -1441, 4771, -860, -2085, 4849, -935, -498, 6002, -648, 260, 5717,
                    -1146, 201, 5226
            };

            // Each triple has a length near 1000; for example (-779, -352, 517) gives about 999.0,
            // so each acts as a direction scaled by 1000.
            normals = new short[]{
                    -779, -352, 517, -735, 58, 674, -898, 287, 331, -899, -309, 309,
                    -779, -352, 517, -898, 287, 331, -365, -680, 635, -735, 58, 674,
                    -779, -352, 517, -365, -680, 635, -779, -352, 517, -485, -790, 374,
                    -898, 287, 331, -941, 125, 311, -899, -309, 309, -779, -352, 517,
                    -899, -309, 309, -485, -790, 374, -735, 58, 674, -618, 623, 478,
                    -898, 287, 331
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
