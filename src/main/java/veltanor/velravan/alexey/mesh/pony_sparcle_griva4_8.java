/*
 * Produces the position, normal and texture-coordinate arrays of one mesh from constants held in
 * MainPart and passes them on to the Mesh_Short superclass. createFloatBuffers fills the arrays
 * via createArrays if modelVertices is null, then calls the superclass. createArrays sizes the
 * arrays from the sum of all part lengths, allocates them once and copies the parts back to back
 * at running offsets. MainPart is the sole part, with 27 vertices.
 */
package veltanor.velravan.alexey.mesh;

import velravan.alexey.my_util.Mesh_Short;

import java.util.ArrayList;
import java.util.Iterator;

public class pony_sparcle_griva4_8 extends Mesh_Short {

    @Override
    public void createArrays() {

        try {

            // Adding parts in a different order would change where each one's data sits; with
            // MainPart alone, everything starts at index 0.
            ArrayList<Part> parts = new ArrayList<>();

            parts.add(new MainPart());

            Iterator <Part> iterator;
            Part part;

            // Calculate array sizes

            int total_vertex_array_size = 0;
            int total_normal_array_size = 0;
            int total_texture_vertex_array_size = 0;

            // Totals are gathered first so each array is allocated exactly once; here they come to
            // 81, 81 and 54.
            iterator = parts.iterator();
            while (iterator.hasNext()) {
                part = iterator.next();
                total_vertex_array_size += part.vertices.length;
                total_normal_array_size += part.normals.length;
                total_texture_vertex_array_size += part.textures.length;
            }

            // Allocate arrays of appropriate sizes

            modelVertices = new short[total_vertex_array_size];
            normalVertices = new short[total_normal_array_size];
            textureVertices = new float[total_texture_vertex_array_size];

            // Copy data into allocated arrays

            int position_offset = 0;
            int normal_offset = 0;
            int texture_vertex_offset = 0;

            // Copies go to the running offsets, so part data stays contiguous and a second part
            // would begin at position index 81 and texture index 54.
            iterator = parts.iterator();
            while (iterator.hasNext()) {
                part = iterator.next();
                System.arraycopy(part.vertices, 0, modelVertices, position_offset, part.vertices.length);
                System.arraycopy(part.normals,  0, normalVertices, normal_offset, part.normals.length);
                System.arraycopy(part.textures,  0, textureVertices, texture_vertex_offset, part.textures.length);
                position_offset += part.vertices.length;
                normal_offset += part.normals.length;
                texture_vertex_offset += part.textures.length;
            }

        } catch (Exception | Error e) {
            // Errors and exceptions alike are printed and not rethrown; a failure before
            // allocation leaves modelVertices null for the caller to check.
            e.printStackTrace();
        }
    }

    @Override
    public void createFloatBuffers() {
        // Lazy build: createArrays runs only when no position array exists yet.
        if (modelVertices == null) {
            createArrays();
        }
        // Without this check the superclass would run on a null array after a failed build.
        if (modelVertices != null) {
            super.createFloatBuffers();
        }
    }

    /**
     * Empty defaults keep length sums and copies valid for a part that sets no data.
     */
    private class Part {
        protected short[] vertices = new short[0];
        protected short[] normals = new short[0];
        protected float[] textures = new float[0];
    }

    private class MainPart extends Part {
        public MainPart() {
            super();
            // 27 vertices, three shorts each; duplicated positions share the entry order used by
            // the normals and textures.
            this.vertices = new short[]{-1596, 3458, 2448, -1710, 2800, 4843, -1594, 3076, 4107, -1719, 2795, 4132, -1717, 2469, 5556, -1671, 2804, 5656, -1710, 2800, 4843, -1719, 2795, 4132, -1671, 2804, 5656, -1594, 3076, 4107, -1710, 2800, 4843, -1671, 2804, 5656, -1717, 2469, 5556, -840, 1763, 6201, -953, 1977, 6461, -953, 1977, 6461, -1671, 2804, 5656, -1717, 2469, 5556, -840, 1763, 6201, -7, 1807, 6260, -7, 2498, 6653, -7, 2498, 6653, -953, 1977, 6461, -840, 1763, 6201, -1719, 2795, 4132, -1710, 2800, 4843, -1492, 3021, 2441};
            this.normals = new short[]{-701, 713, 7, -864, -492, 99, -711, 702, 5, -730, 676, -93, -981, -58, 183, -956, -52, 287, -864, -492, 99, -730, 676, -93, -956, -52, 287, -711, 702, 5, -864, -492, 99, -956, -52, 287, -981, -58, 183, -355, -795, 490, -168, -832, 528, -168, -832, 528, -956, -52, 287, -981, -58, 183, -355, -795, 490, -40, -691, 721, 73, -741, 666, 73, -741, 666, -168, -832, 528, -355, -795, 490, -730, 676, -93, -864, -492, 99, -707, 700, -97};
            // 54 floats, two per vertex; this texture data matches the other pony_sparcle_griva4
            // classes in this package.
            this.textures = new float[]{0.002F, 0.7632F, 0.0539F, 0.772F, 0.0539F, 0.7582F, 0.0539F, 0.7848F, 0.1058F, 0.7848F, 0.1058F, 0.7582F, 0.0539F, 0.772F, 0.0539F, 0.7848F, 0.1058F, 0.7582F, 0.0539F, 0.7582F, 0.0539F, 0.772F, 0.1058F, 0.7582F, 0.1058F, 0.7848F, 0.1577F, 0.7848F, 0.1577F, 0.7582F, 0.1577F, 0.7582F, 0.1058F, 0.7582F, 0.1058F, 0.7848F, 0.1577F, 0.7848F, 0.2096F, 0.7848F, 0.2096F, 0.7582F, 0.2096F, 0.7582F, 0.1577F, 0.7582F, 0.1577F, 0.7848F, 0.0539F, 0.7848F, 0.0539F, 0.772F, 0.002F, 0.7805F};
        }
    }
}
