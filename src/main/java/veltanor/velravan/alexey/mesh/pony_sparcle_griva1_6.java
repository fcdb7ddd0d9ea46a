/*
 * Builds a fixed 27-vertex mesh for the Mesh_Short base from one embedded part: positions and
 * normals as shorts, three per vertex, and texture coordinates as floats, two per vertex.
 * createArrays copies them into the inherited arrays, and createFloatBuffers runs that build
 * lazily before deferring to the base class.
 */
package veltanor.velravan.alexey.mesh;

import velravan.alexey.my_util.Mesh_Short;

import java.util.ArrayList;

public class pony_sparcle_griva1_6 extends Mesh_Short {

    /**
     * Every array defaults to empty, so a part that leaves one unset adds zero elements to that
     * total instead of failing on null.
     */
    private class Part {
        protected short [] vertices = new short[0];
        protected short [] normals = new short[0];
        protected float  [] textures = new float [0];
    }

    /**
     * Two passes over the same list: the first sizes each target array, the second copies each
     * part at a running offset. With Part0 alone the sizes come out as 81, 81 and 54.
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
                // Offsets grow by the length just copied; after Part0 they stand at 81, 81 and 54,
                // where a following part would begin.
                for (Part p : parts) {
                    System.arraycopy(p.vertices, 0, modelVertices, j1, p.vertices.length);
                    System.arraycopy(p.normals, 0, normalVertices, j2, p.normals.length);
                    System.arraycopy(p.textures, 0, textureVertices, j3, p.textures.length);
                    j1 += p.vertices.length;
                    j2 += p.normals.length;
                    j3 += p.textures.length;
                }
        } catch (Exception   e) {
            // Failures of either kind are printed and swallowed, so the caller sees a normal
            // return.
            e.printStackTrace();
        } catch ( Error er) {
            er.printStackTrace();
        }
    }

    public void createFloatBuffers() {

        if ( modelVertices == null ) createArrays();
        // Checked again because a caught failure can leave modelVertices unassigned, in which case
        // the base buffers are skipped.
        if ( modelVertices != null ) super.createFloatBuffers();
    }

    /**
     * Entries line up by index across the three arrays, so a repeated position such as
     * -2483,2746,4790, which occurs four times, also repeats its normal and texture pair each
     * time.
     */
    private class Part0 extends Part {

        public Part0() {
            super();
            vertices =
                    new short[]
                            {-2884,2776,4005,-2483,2746,4790,-2360,2855,5304,-2213,2564,5235,-1774,2652,6652,-1808,3004,6767,-2483,2746,4790,-2213,2564,5235,-1808,3004,6767,-2360,2855,5304,-2483,2746,4790,-1808,3004,6767,-1774,2652,6652,-1168,1972,7669,-1291,2155,7948,-1291,2155,7948,-1808,3004,6767,-1774,2652,6652,-1168,1972,7669,-7,2155,7823,-7,2130,8257,-7,2130,8257,-1291,2155,7948,-1168,1972,7669,-2213,2564,5235,-2483,2746,4790,-2733,2715,3882}
                    ;
            normals =
                    new short[]
                            {-646,-707,285,-724,-639,259,-601,-744,289,-854,-445,268,-946,-246,208,-949,-232,212,-724,-639,259,-854,-445,268,-949,-232,212,-601,-744,289,-724,-639,259,-949,-232,212,-946,-246,208,-538,-810,231,-431,-827,360,-431,-827,360,-949,-232,212,-946,-246,208,-538,-810,231,171,-979,103,79,-974,209,79,-974,209,-431,-827,360,-538,-810,231,-854,-445,268,-724,-639,259,-780,-582,226}
                    ;
            textures =
                    new float[]
                            {0.0020000f,0.6842000f,0.0539000f,0.6899000f,0.0539000f,0.6784000f,0.0539000f,0.7050000f,0.1058000f,0.7050000f,0.1058000f,0.6784000f,0.0539000f,0.6899000f,0.0539000f,0.7050000f,0.1058000f,0.6784000f,0.0539000f,0.6784000f,0.0539000f,0.6899000f,0.1058000f,0.6784000f,0.1058000f,0.7050000f,0.1577000f,0.7050000f,0.1577000f,0.6784000f,0.1577000f,0.6784000f,0.1058000f,0.6784000f,0.1058000f,0.7050000f,0.1577000f,0.7050000f,0.2096000f,0.7050000f,0.2096000f,0.6784000f,0.2096000f,0.6784000f,0.1577000f,0.6784000f,0.1577000f,0.7050000f,0.0539000f,0.7050000f,0.0539000f,0.6899000f,0.0020000f,0.6993000f}
                    ;
        }
    }
}
