/*
 * Defines a fixed 27-vertex mesh for the Mesh_Short base, with short position and normal triples
 * and float texture pairs kept in one part. createArrays allocates the inherited arrays from the
 * summed part lengths and copies the part into them; createFloatBuffers builds them on first use
 * and passes to the base class only if modelVertices was set.
 */
package veltanor.velravan.alexey.mesh;

import velravan.alexey.my_util.Mesh_Short;

import java.util.ArrayList;

public class pony_sparcle_griva2_0 extends Mesh_Short {

    /**
     * Each array starts empty so an unset one contributes zero to the totals and copies.
     */
    private class Part {
        protected short [] vertices = new short[0];
        protected short [] normals = new short[0];
        protected float  [] textures = new float [0];
    }

    /**
     * Lengths are summed first so each target array is created once at full size, then parts are
     * copied back to back in list order; Part0 alone gives 81, 81 and 54.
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
                // Offsets advance by each copied length, ending at 81, 81 and 54; a second part
                // added to the list would start there.
                for (Part p : parts) {
                    System.arraycopy(p.vertices, 0, modelVertices, j1, p.vertices.length);
                    System.arraycopy(p.normals, 0, normalVertices, j2, p.normals.length);
                    System.arraycopy(p.textures, 0, textureVertices, j3, p.textures.length);
                    j1 += p.vertices.length;
                    j2 += p.normals.length;
                    j3 += p.textures.length;
                }
        } catch (Exception   e) {
            // Failures are printed and swallowed; whatever was assigned before the failure stays,
            // and the method returns normally.
            e.printStackTrace();
        } catch ( Error er) {
            er.printStackTrace();
        }
    }

    public void createFloatBuffers() {

        // Skips the build when modelVertices is already set, so the arrays are made once.
        if ( modelVertices == null ) createArrays();
        // Rechecked because a caught failure can return with modelVertices unassigned; the base
        // step is then skipped.
        if ( modelVertices != null ) super.createFloatBuffers();
    }

    /**
     * Unlike the pony_sparcle_griva1 meshes, this part uses its own texture pairs; positions
     * -2270,2062,6571 and -1676,2671,6904 each appear four times, with the same normal at every
     * index where they recur.
     */
    private class Part0 extends Part {

        public Part0() {
            super();
            vertices =
                    new short[]
                            {-2464,1942,6313,-1667,2435,6638,-1676,2671,6904,-2270,2062,6571,-2464,1942,6313,-1676,2671,6904,-2591,2003,6638,-2270,2062,6571,-1676,2671,6904,-1667,2435,6638,-1100,1312,7259,-1184,1211,7589,-1184,1211,7589,-1676,2671,6904,-1667,2435,6638,-1100,1312,7259,-7,1493,7587,-7,1281,7945,-7,1281,7945,-1184,1211,7589,-1100,1312,7259,-2270,2062,6571,-2591,2003,6638,-3440,1541,6308,-2464,1942,6313,-2270,2062,6571,-3411,1717,6044}
                    ;
            normals =
                    new short[]
                            {204,-923,325,-336,-812,475,-691,-623,364,583,-775,241,204,-923,325,-691,-623,364,270,-838,472,583,-775,241,-691,-623,364,-336,-812,475,-513,-842,-165,-274,-959,-62,-274,-959,-62,-691,-623,364,-336,-812,475,-513,-842,-165,355,-901,-246,302,-934,-190,302,-934,-190,-274,-959,-62,-513,-842,-165,583,-775,241,270,-838,472,261,-864,428,204,-923,325,583,-775,241,125,-932,339}
                    ;
            textures =
                    new float[]
                            {0.0539000f,0.7316000f,0.1058000f,0.7316000f,0.1058000f,0.7050000f,0.0539000f,0.7175000f,0.0539000f,0.7316000f,0.1058000f,0.7050000f,0.0539000f,0.7050000f,0.0539000f,0.7175000f,0.1058000f,0.7050000f,0.1058000f,0.7316000f,0.1577000f,0.7316000f,0.1577000f,0.7050000f,0.1577000f,0.7050000f,0.1058000f,0.7050000f,0.1058000f,0.7316000f,0.1577000f,0.7316000f,0.2096000f,0.7316000f,0.2096000f,0.7050000f,0.2096000f,0.7050000f,0.1577000f,0.7050000f,0.1577000f,0.7316000f,0.0539000f,0.7175000f,0.0539000f,0.7050000f,0.0020000f,0.7107000f,0.0539000f,0.7316000f,0.0539000f,0.7175000f,0.0020000f,0.7273000f}
                    ;
        }
    }
}
