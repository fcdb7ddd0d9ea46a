/*
 * Provides a 27-vertex mesh to the Mesh_Short base class, stored as one part with short positions,
 * short normals and float texture coordinates. createArrays sums the part lengths, allocates the
 * inherited arrays and copies each part in, while createFloatBuffers builds those arrays when
 * modelVertices is still null and then hands off to the base.
 */
package veltanor.velravan.alexey.mesh;

import velravan.alexey.my_util.Mesh_Short;

import java.util.ArrayList;

public class pony_sparcle_griva1_8 extends Mesh_Short {

    /**
     * A part's arrays start empty so any left unset count as zero length in both loops below.
     */
    private class Part {
        protected short [] vertices = new short[0];
        protected short [] normals = new short[0];
        protected float  [] textures = new float [0];
    }

    /**
     * Allocation waits until every part's length is known, then one arraycopy per array per part
     * fills it; with only Part0 listed this yields 81 position shorts, 81 normal shorts and 54
     * floats.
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
                // Running offsets keep parts from overlapping: each advances by the length just
                // copied, reaching 81, 81 and 54 after Part0.
                for (Part p : parts) {
                    System.arraycopy(p.vertices, 0, modelVertices, j1, p.vertices.length);
                    System.arraycopy(p.normals, 0, normalVertices, j2, p.normals.length);
                    System.arraycopy(p.textures, 0, textureVertices, j3, p.textures.length);
                    j1 += p.vertices.length;
                    j2 += p.normals.length;
                    j3 += p.textures.length;
                }
        } catch (Exception   e) {
            // Both exception and error paths only print the trace, leaving earlier assignments in
            // place and returning normally.
            e.printStackTrace();
        } catch ( Error er) {
            er.printStackTrace();
        }
    }

    public void createFloatBuffers() {

        // Building happens at most once while modelVertices stays set; later calls skip straight
        // to the base.
        if ( modelVertices == null ) createArrays();
        // Rechecked so that a caught failure which left modelVertices unassigned skips the base
        // buffer step.
        if ( modelVertices != null ) super.createFloatBuffers();
    }

    /**
     * Data is aligned by vertex index across all three arrays; the position -1228,3905,3437
     * appears four times, each copy with the same normal and texture pair, and the texture pairs
     * match the other pony_sparcle_griva1 meshes.
     */
    private class Part0 extends Part {

        public Part0() {
            super();
            vertices =
                    new short[]
                            {-1176,4227,2369,-1228,3905,3437,-1217,3918,4034,-1343,3637,4058,-1578,3476,5856,-1532,3811,5956,-1228,3905,3437,-1343,3637,4058,-1532,3811,5956,-1217,3918,4034,-1228,3905,3437,-1532,3811,5956,-1578,3476,5856,-1179,2404,6981,-1293,2618,7241,-1293,2618,7241,-1532,3811,5956,-1578,3476,5856,-1179,2404,6981,-7,2578,7108,-7,2643,7538,-7,2643,7538,-1293,2618,7241,-1179,2404,6981,-1343,3637,4058,-1228,3905,3437,-1164,3952,2373}
                    ;
            normals =
                    new short[]
                            {-981,192,-18,-966,251,-47,-434,890,-134,-980,173,-90,-995,90,-4,-994,90,58,-966,251,-47,-980,173,-90,-994,90,58,-434,890,-134,-966,251,-47,-994,90,58,-995,90,-4,-653,-722,225,-526,-761,378,-526,-761,378,-994,90,58,-995,90,-4,-653,-722,225,130,-964,229,53,-947,314,53,-947,314,-526,-761,378,-653,-722,225,-980,173,-90,-966,251,-47,-953,295,-68}
                    ;
            textures =
                    new float[]
                            {0.0020000f,0.6842000f,0.0539000f,0.6899000f,0.0539000f,0.6784000f,0.0539000f,0.7050000f,0.1058000f,0.7050000f,0.1058000f,0.6784000f,0.0539000f,0.6899000f,0.0539000f,0.7050000f,0.1058000f,0.6784000f,0.0539000f,0.6784000f,0.0539000f,0.6899000f,0.1058000f,0.6784000f,0.1058000f,0.7050000f,0.1577000f,0.7050000f,0.1577000f,0.6784000f,0.1577000f,0.6784000f,0.1058000f,0.6784000f,0.1058000f,0.7050000f,0.1577000f,0.7050000f,0.2096000f,0.7050000f,0.2096000f,0.6784000f,0.2096000f,0.6784000f,0.1577000f,0.6784000f,0.1577000f,0.7050000f,0.0539000f,0.7050000f,0.0539000f,0.6899000f,0.0020000f,0.6993000f}
                    ;
        }
    }
}
