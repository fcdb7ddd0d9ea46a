/*
 * Builds one mesh's vertex positions, normals and texture coordinates as flat arrays in fields
 * inherited from Mesh_Short. createArrays collects fixed parts, totals their lengths, allocates
 * each output once and copies every part in at a running offset. createFloatBuffers runs
 * createArrays lazily while modelVertices is null and hands over to the base only once the arrays
 * exist.
 */
package veltanor.velravan.alexey.mesh;

import velravan.alexey.my_util.Mesh_Short;

import java.util.ArrayList;
import java.util.Iterator;

public class pony_sparcle_logo0_14 extends Mesh_Short {

    /**
     * Every array starts empty, not null, so a part that leaves one unset adds zero length in both
     * loops instead of throwing.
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
                    // 21 x, y, z triples; corner i pairs with normal triple i and texture pair i.
                    // Shared corners are repeated, not indexed: -1221, -1439, 5533 appears five
                    // times, always with the same normal and UV.
                    this.vertices = new short[] {
                        -1221, -1439, 5533,
                        -935, -999, 6070,
                        -1146, -45, 5641,
                        -1485, -1366, 4564,
                        -1221, -1439, 5533,
                        -1146, -45, 5641,
                        -150, -1731, 5873,
                        -935, -999, 6070,
                        -1221, -1439, 5533,
                        -150, -1731, 5873,
                        -1221, -1439, 5533,
                        -860, -1987, 4375,
                        -1146, -45, 5641,
                        -1402, 137, 5038,
                        -1485, -1366, 4564,
                        -1221, -1439, 5533,
                        -1485, -1366, 4564,
                        -860, -1987, 4375,
                        -935, -999, 6070,
                        -648, -189, 6115,
                        -1146, -45, 5641
                    };
                    // One triple per corner, in the same order as the positions.
                    this.normals = new short[] {
                        -755, -554, 348,
                        -751, -251, 610,
                        -908, 63, 412,
                        -812, -555, 179,
                        -755, -554, 348,
                        -908, 63, 412,
                        -309, -880, 358,
                        -751, -251, 610,
                        -755, -554, 348,
                        -309, -880, 358,
                        -755, -554, 348,
                        -443, -885, 137,
                        -908, 63, 412,
                        -944, -93, 316,
                        -812, -555, 179,
                        -755, -554, 348,
                        -812, -555, 179,
                        -443, -885, 137,
                        -751, -251, 610,
                        -694, 280, 662,
                        -908, 63, 412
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

            // List order sets output order; another part added here would land after this one in
            // all three arrays.
            ArrayList<MeshPart> parts = new ArrayList<>();
            parts.add(new BodyPart());
            // Totals lengths first so each output is allocated once at exact size: here 63, 63 and
            // 42.
            int vertsLength = 0, normalsLength = 0, texturesLength = 0;
            Iterator<MeshPart> iterator = parts.iterator();
            while(iterator.hasNext()) {
                MeshPart part = iterator.next();
                vertsLength += part.vertices.length;
                normalsLength += part.normals.length;
                texturesLength += part.textures.length;
            }
            // Fresh arrays replace the fields, so calling createArrays again rebuilds rather than
            // appends.
            modelVertices = new short[vertsLength];
            normalVertices = new short[normalsLength];
            textureVertices = new float[texturesLength];
            iterator = parts.iterator();
            // Each cursor marks where the next part starts in its output.
            int vertsCursor = 0, normalCursor = 0, textureCursor = 0;
            while(iterator.hasNext()) {
                MeshPart part = iterator.next();
                // Lengths match the totals above, so the copies fit exactly and each cursor ends
                // at its total.
                System.arraycopy(part.vertices, 0, modelVertices, vertsCursor, part.vertices.length);
                System.arraycopy(part.normals, 0, normalVertices, normalCursor, part.normals.length);
                System.arraycopy(part.textures, 0, textureVertices, textureCursor, part.textures.length);
                vertsCursor += part.vertices.length;
                normalCursor += part.normals.length;
                textureCursor += part.textures.length;
            }
        } catch(Exception | Error e) {
            // Failures are only printed and createArrays returns normally; if it failed before the
            // assignments, modelVertices keeps its prior value, possibly null.
            e.printStackTrace();
        }
    }
    @Override
    public void createFloatBuffers(){
        // Builds arrays on first use only; later calls reuse them.
        if(modelVertices == null){
            createArrays();
        }
        // Rechecked because createArrays swallows failures; the base runs only with arrays
        // present.
        if(modelVertices != null){
            super.createFloatBuffers();
        }
    }
}
