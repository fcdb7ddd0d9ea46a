/*
 * Supplies one fixed mesh of 27 vertices to the Mesh_Short base, holding positions and normals as
 * short triples and texture coordinates as float pairs in a single part. createArrays concatenates
 * the parts into modelVertices, normalVertices and textureVertices, and createFloatBuffers calls
 * it on first use.
 */
package veltanor.velravan.alexey.mesh;

import velravan.alexey.my_util.Mesh_Short;

import java.util.ArrayList;

public class pony_sparcle_griva1_7 extends Mesh_Short {

    /**
     * Empty defaults mean an unassigned array in a part simply contributes nothing to the summed
     * lengths and copies.
     */
    private class Part {
        protected short [] vertices = new short[0];
        protected short [] normals = new short[0];
        protected float  [] textures = new float [0];
    }

    /**
     * Sizes each inherited array to the total over all parts, then copies parts in list order at
     * running offsets; both loops must walk the same list so sizes and offsets agree. Here amount1
     * is 0 + 81 = 81.
     */
    public void createArrays() {

        try {

                ArrayList<Part> parts = new ArrayList<Part>();
                parts.add(new Part0());

                // total sizes of all parts
                int amount1 = 0;
                int amount2 = 0;
                int amount3 = 0;
                for (Part p : parts) {
                    amount1 += p.vertices.length;
                    amount2 += p.normals.length;
                    amount3 += p.textures.length;
                }
                modelVertices = new short[amount1];
                normalVertices = new short[amount2];
                textureVertices = new float[amount3];

                // concatenate the parts into the mesh arrays
                int j1 = 0;
                int j2 = 0;
                int j3 = 0;
                // Vertex i lands at modelVertices[3i..3i+2] and textureVertices[2i..2i+1]; the
                // last vertex, index 26, fills 78..80 and 52..53.
                for (Part p : parts) {
                    System.arraycopy(p.vertices, 0, modelVertices, j1, p.vertices.length);
                    System.arraycopy(p.normals, 0, normalVertices, j2, p.normals.length);
                    System.arraycopy(p.textures, 0, textureVertices, j3, p.textures.length);
                    j1 += p.vertices.length;
                    j2 += p.normals.length;
                    j3 += p.textures.length;
                }
        } catch (Exception   e) {
            // Any Exception or Error is printed and not rethrown, so arrays allocated before the
            // failure keep their new values.
            e.printStackTrace();
        } catch ( Error er) {
            er.printStackTrace();
        }
    }

    public void createFloatBuffers() {

        // The null test on modelVertices alone decides whether to build, so arrays built once are
        // reused.
        if ( modelVertices == null ) createArrays();
        // Guards against a build that failed before assigning modelVertices; the base class is
        // then not called.
        if ( modelVertices != null ) super.createFloatBuffers();
    }

    /**
     * The texture pairs match those in pony_sparcle_griva1_6 value for value; only positions and
     * normals differ, and -1927,3552,4016 recurs four times with the same normal each time.
     */
    private class Part0 extends Part {

        public Part0() {
            super();
            vertices =
                    new short[]
                            {-2139,3833,3035,-1927,3552,4016,-1853,3599,4582,-1832,3229,4602,-1694,3046,6295,-1689,3397,6399,-1927,3552,4016,-1832,3229,4602,-1689,3397,6399,-1853,3599,4582,-1927,3552,4016,-1689,3397,6399,-1694,3046,6295,-1173,2164,7361,-1292,2364,7629,-1292,2364,7629,-1689,3397,6399,-1694,3046,6295,-1173,2164,7361,-7,2344,7503,-7,2358,7937,-7,2358,7937,-1292,2364,7629,-1173,2164,7361,-1832,3229,4602,-1927,3552,4016,-2027,3622,2991}
                    ;
            normals =
                    new short[]
                            {-965,-231,121,-979,-177,95,-985,165,45,-989,-128,73,-992,-77,94,-988,-71,130,-979,-177,95,-989,-128,73,-988,-71,130,-985,165,45,-979,-177,95,-988,-71,130,-992,-77,94,-601,-766,227,-484,-793,368,-484,-793,368,-988,-71,130,-992,-77,94,-601,-766,227,152,-975,159,65,-963,258,65,-963,258,-484,-793,368,-601,-766,227,-989,-128,73,-979,-177,95,-987,-137,72}
                    ;
            textures =
                    new float[]
                            {0.0020000f,0.6842000f,0.0539000f,0.6899000f,0.0539000f,0.6784000f,0.0539000f,0.7050000f,0.1058000f,0.7050000f,0.1058000f,0.6784000f,0.0539000f,0.6899000f,0.0539000f,0.7050000f,0.1058000f,0.6784000f,0.0539000f,0.6784000f,0.0539000f,0.6899000f,0.1058000f,0.6784000f,0.1058000f,0.7050000f,0.1577000f,0.7050000f,0.1577000f,0.6784000f,0.1577000f,0.6784000f,0.1058000f,0.6784000f,0.1058000f,0.7050000f,0.1577000f,0.7050000f,0.2096000f,0.7050000f,0.2096000f,0.6784000f,0.2096000f,0.6784000f,0.1577000f,0.6784000f,0.1577000f,0.7050000f,0.0539000f,0.7050000f,0.0539000f,0.6899000f,0.0020000f,0.6993000f}
                    ;
        }
    }
}
