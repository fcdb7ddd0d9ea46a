/*
 * Holds a single 27-vertex mesh for the Mesh_Short base: one part carries short position triples,
 * short normal triples and float texture pairs. createArrays merges all parts into the inherited
 * modelVertices, normalVertices and textureVertices arrays, and createFloatBuffers invokes it
 * lazily, calling the base only once modelVertices exists.
 */
package veltanor.velravan.alexey.mesh;

import velravan.alexey.my_util.Mesh_Short;

import java.util.ArrayList;

public class pony_sparcle_griva1_9 extends Mesh_Short {

    /**
     * Defaulting to empty arrays lets a part omit any of the three without breaking the length
     * sums or copies.
     */
    private class Part {
        protected short [] vertices = new short[0];
        protected short [] normals = new short[0];
        protected float  [] textures = new float [0];
    }

    /**
     * First loop totals lengths so each array is allocated once at its final size; second loop
     * copies in list order. Part0's 27 vertices give 27 × 3 = 81 shorts for positions and for
     * normals, and 27 × 2 = 54 floats.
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
                // Vertex i's texture pair sits at textureVertices[2i] and [2i+1]; e.g. the first
                // vertex's pair is 0.0020000f, 0.6842000f at indices 0 and 1.
                for (Part p : parts) {
                    System.arraycopy(p.vertices, 0, modelVertices, j1, p.vertices.length);
                    System.arraycopy(p.normals, 0, normalVertices, j2, p.normals.length);
                    System.arraycopy(p.textures, 0, textureVertices, j3, p.textures.length);
                    j1 += p.vertices.length;
                    j2 += p.normals.length;
                    j3 += p.textures.length;
                }
        } catch (Exception   e) {
            // Caught failures are printed and dropped, so the caller cannot tell from the return
            // that the build stopped.
            e.printStackTrace();
        } catch ( Error er) {
            er.printStackTrace();
        }
    }

    public void createFloatBuffers() {

        // Building is keyed on modelVertices alone, so existing arrays are never rebuilt here.
        if ( modelVertices == null ) createArrays();
        // Guards the base call against a build that ended before modelVertices was assigned.
        if ( modelVertices != null ) super.createFloatBuffers();
    }

    /**
     * Arrays are matched by index, so the position -792,4087,3308, repeated four times, carries
     * the same normal and texture pair in each copy; the texture pairs equal those of the other
     * pony_sparcle_griva1 meshes.
     */
    private class Part0 extends Part {

        public Part0() {
            super();
            vertices =
                    new short[]
                            {-561,4343,2297,-792,4087,3308,-828,4062,3907,-1024,3950,3865,-1503,3901,5600,-1424,4205,5723,-792,4087,3308,-1024,3950,3865,-1424,4205,5723,-828,4062,3907,-792,4087,3308,-1424,4205,5723,-1503,3901,5600,-1190,2635,6672,-1292,2841,6942,-1292,2841,6942,-1424,4205,5723,-1503,3901,5600,-1190,2635,6672,-7,2791,6771,-7,2904,7191,-7,2904,7191,-1292,2841,6942,-1190,2635,6672,-1024,3950,3865,-792,4087,3308,-631,4112,2272}
                    ;
            normals =
                    new short[]
                            {-791,603,-98,-716,684,-132,396,913,-90,-853,476,-213,-970,229,-69,-977,209,31,-716,684,-132,-853,476,-213,-977,209,31,396,913,-90,-716,684,-132,-977,209,31,-970,229,-69,-672,-706,221,-544,-754,365,-544,-754,365,-977,209,31,-970,229,-69,-672,-706,221,105,-950,293,50,-933,355,50,-933,355,-544,-754,365,-672,-706,221,-853,476,-213,-716,684,-132,-650,743,-156}
                    ;
            textures =
                    new float[]
                            {0.0020000f,0.6842000f,0.0539000f,0.6899000f,0.0539000f,0.6784000f,0.0539000f,0.7050000f,0.1058000f,0.7050000f,0.1058000f,0.6784000f,0.0539000f,0.6899000f,0.0539000f,0.7050000f,0.1058000f,0.6784000f,0.0539000f,0.6784000f,0.0539000f,0.6899000f,0.1058000f,0.6784000f,0.1058000f,0.7050000f,0.1577000f,0.7050000f,0.1577000f,0.6784000f,0.1577000f,0.6784000f,0.1058000f,0.6784000f,0.1058000f,0.7050000f,0.1577000f,0.7050000f,0.2096000f,0.7050000f,0.2096000f,0.6784000f,0.2096000f,0.6784000f,0.1577000f,0.6784000f,0.1577000f,0.7050000f,0.0539000f,0.7050000f,0.0539000f,0.6899000f,0.0020000f,0.6993000f}
                    ;
        }
    }
}
