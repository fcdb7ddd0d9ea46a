/*
 * Keeps one fixed mesh as literal position, normal and texture-coordinate arrays and flattens them
 * into the arrays inherited from Mesh_Short. Part0 holds the data, and createArrays gathers the
 * parts, sizes modelVertices, normalVertices and textureVertices to the summed lengths, then
 * copies the parts in list order. createFloatBuffers builds those arrays first when modelVertices
 * is null.
 */
package veltanor.velravan.alexey.mesh;

import velravan.alexey.my_util.Mesh_Short;

import java.util.ArrayList;
import java.util.Iterator;

@SuppressWarnings("ALL")
public class pony_sparcle_griva0_14 extends Mesh_Short {

    /**
     * Starts every array at zero length, so a part that sets only some arrays adds nothing for the
     * rest instead of failing on a null length.
     */
    private class Part {
        protected short[] vertices = new short[0];
        protected short[] normals = new short[0];
        protected float[] textures = new float[0];
    }

    private class Part0 extends Part {
        public Part0() {
            // 81 shorts read as 27 x, y, z triples; several triples repeat positions already
            // listed.
            vertices = new short[]{ -1734,5292,2378, -1450,4469,4518, -1489,4808,3933,
-1582,4503,3971, -1451,4063,5737, -1420,4394,5853,
-1450,4469,4518, -1582,4503,3971, -1420,4394,5853,
-1489,4808,3933, -1450,4469,4518, -1420,4394,5853,
-1451,4063,5737, -1299,2839,7144, -1419,3025,7421,
-1419,3025,7421, -1420,4394,5853, -1451,4063,5737,
-1299,2839,7144, -7,3027,7610, -7,3215,7989,
-7,3215,7989, -1419,3025,7421, -1299,2839,7144,
-1823,5196,2429, -1582,4503,3971, -1450,4469,4518};
            // One three-short normal per position, so these 81 entries line up index for index
            // with vertices.
            normals = new short[]{ -955,273,114, -726,685,-51, -963,245,107,
-973,196,120, -998,35,35, -997,65,34,
-726,685,-51, -973,196,120, -997,65,34,
-963,245,107, -726,685,-51, -997,65,34,
-998,35,35, -778,-614,132, -466,-814,345,
-466,-814,345, -997,65,34, -998,35,35,
-778,-614,132, -30,-915,402, -49,-908,415,
-49,-908,415, -466,-814,345, -778,-614,132,
-976,171,127, -973,196,120, -726,685,-51};
            // 54 floats, two per position, giving 27 coordinate pairs in the same order as
            // vertices.
            textures = new float[]{ 0.002f,0.6584f, 0.0539f,0.6635f, 0.0539f,0.65180004f,
0.0539f,0.67840004f, 0.1058f,0.67840004f, 0.1058f,0.65180004f,
0.0539f,0.6635f, 0.0539f,0.67840004f, 0.1058f,0.65180004f,
0.0539f,0.65180004f, 0.0539f,0.6635f, 0.1058f,0.65180004f,
0.1058f,0.67840004f, 0.1577f,0.67840004f, 0.1577f,0.65180004f,
0.1577f,0.65180004f, 0.1058f,0.65180004f, 0.1058f,0.67840004f,
0.1577f,0.67840004f, 0.2096f,0.67840004f, 0.2096f,0.65180004f,
0.2096f,0.65180004f, 0.1577f,0.65180004f, 0.1577f,0.67840004f,
0.002f,0.67109996f, 0.0539f,0.67840004f, 0.0539f,0.6635f};
        }
    }

    @Override
    public void createArrays() {
        try {
                   final ArrayList<Part> parts = new ArrayList<>();
        parts.add(new Part0());

        // The totals must be known before allocation; with Part0 alone they come to 81, 81 and 54.
        int vCount = 0, nCount = 0, tCount = 0;
        for (@SuppressWarnings("FieldCanBeLocal") final Iterator<Part> iterator = parts.iterator(); iterator.hasNext(); ) {
            final Part part = iterator.next();
            vCount += part.vertices.length;
            nCount += part.normals.length;
            tCount += part.textures.length;
        }

        modelVertices = new short[vCount];
        normalVertices = new short[nCount];
        textureVertices = new float[tCount];

        // After each copy the offsets move past that part, so the next part lands directly after
        // it.
        int vOff = 0, nOff = 0, tOff = 0;
        for (@SuppressWarnings("FieldCanBeLocal") final Iterator<Part> iterator = parts.iterator(); iterator.hasNext(); ) {
            final Part part = iterator.next();
            System.arraycopy(part.vertices, 0, modelVertices, vOff, part.vertices.length);
            System.arraycopy(part.normals, 0, normalVertices, nOff, part.normals.length);
            System.arraycopy(part.textures, 0, textureVertices, tOff, part.textures.length);
            vOff += part.vertices.length;
            nOff += part.normals.length;
            tOff += part.textures.length;
        }
        } catch (Exception | Error e) {
            // Any failure, including an Error, is only printed; if it happens before the arrays
            // are assigned, modelVertices keeps its earlier value.
            e.printStackTrace();
        }
    }

    @Override
    public void createFloatBuffers() {
        if (modelVertices == null) {
            createArrays();
        }
       // Checked again because createArrays can return without assigning modelVertices, and the
       // superclass call is then skipped.
       if (modelVertices != null) {
            super.createFloatBuffers();
       }
    }
}
