/*
 * Fills one mesh's position, normal and texture-coordinate arrays from constants in MainPart for
 * use by the Mesh_Short superclass. createFloatBuffers first calls createArrays while
 * modelVertices is null, then hands over to the superclass. createArrays iterates the parts twice:
 * once to total the lengths and allocate the inherited arrays, once to copy each part at running
 * offsets. MainPart is the only part and defines 27 vertices.
 */
package veltanor.velravan.alexey.mesh;

import velravan.alexey.my_util.Mesh_Short;

import java.util.ArrayList;
import java.util.Iterator;

public class pony_sparcle_griva4_9 extends Mesh_Short {

    @Override
    public void createArrays() {

        try {

            // Output order follows insertion order in this list; the single MainPart fills each
            // array from index 0.
            ArrayList<Part> parts = new ArrayList<>();

            parts.add(new MainPart());

            Iterator <Part> iterator;
            Part part;

            // Calculate array sizes

            int total_vertex_array_size = 0;
            int total_normal_array_size = 0;
            int total_texture_vertex_array_size = 0;

            // Summing first lets each array be allocated once at its final length: 81, 81 and 54
            // for MainPart.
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

            // Offsets grow by each part's copied length, keeping the arrays contiguous; after
            // MainPart they stand at 81, 81 and 54.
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
            // Every failure, Errors included, is printed and swallowed, so callers see at most a
            // null modelVertices.
            e.printStackTrace();
        }
    }

    @Override
    public void createFloatBuffers() {
        // The arrays are created on the first buffer request if they do not exist yet.
        if (modelVertices == null) {
            createArrays();
        }
        // Buffers are built only when array creation produced a position array.
        if (modelVertices != null) {
            super.createFloatBuffers();
        }
    }

    /**
     * Zero-length defaults let a part without data add nothing and avoid null lengths in the sums.
     */
    private class Part {
        protected short[] vertices = new short[0];
        protected short[] normals = new short[0];
        protected float[] textures = new float[0];
    }

    private class MainPart extends Part {
        public MainPart() {
            super();
            // 27 vertices of three shorts; entries that repeat a position line up with repeated
            // normals.
            this.vertices = new short[]{-1167, 4103, 2172, -1665, 3581, 4450, -1418, 3727, 3781, -1615, 3615, 3738, -1740, 2986, 5231, -1661, 3291, 5354, -1665, 3581, 4450, -1615, 3615, 3738, -1661, 3291, 5354, -1418, 3727, 3781, -1665, 3581, 4450, -1661, 3291, 5354, -1740, 2986, 5231, -882, 2016, 5861, -984, 2222, 6131, -984, 2222, 6131, -1661, 3291, 5354, -1740, 2986, 5231, -882, 2016, 5861, -7, 1996, 5952, -7, 2689, 6289, -7, 2689, 6289, -984, 2222, 6131, -882, 2016, 5861, -1615, 3615, 3738, -1665, 3581, 4450, -1205, 3661, 2142};
            this.normals = new short[]{82, 996, 20, -670, 740, 49, 91, 995, 23, 19, 994, -107, -984, 19, 173, -959, 28, 279, -670, 740, 49, 19, 994, -107, -959, 28, 279, 91, 995, 23, -670, 740, 49, -959, 28, 279, -984, 19, 173, -416, -771, 480, -246, -834, 492, -246, -834, 492, -959, 28, 279, -984, 19, 173, -416, -771, 480, -124, -647, 751, 15, -727, 686, 15, -727, 686, -246, -834, 492, -416, -771, 480, 19, 994, -107, -670, 740, 49, 103, 989, -105};
            // 27 pairs of floats, the same set used by pony_sparcle_griva4_6 through _8.
            this.textures = new float[]{0.002F, 0.7632F, 0.0539F, 0.772F, 0.0539F, 0.7582F, 0.0539F, 0.7848F, 0.1058F, 0.7848F, 0.1058F, 0.7582F, 0.0539F, 0.772F, 0.0539F, 0.7848F, 0.1058F, 0.7582F, 0.0539F, 0.7582F, 0.0539F, 0.772F, 0.1058F, 0.7582F, 0.1058F, 0.7848F, 0.1577F, 0.7848F, 0.1577F, 0.7582F, 0.1577F, 0.7582F, 0.1058F, 0.7582F, 0.1058F, 0.7848F, 0.1577F, 0.7848F, 0.2096F, 0.7848F, 0.2096F, 0.7582F, 0.2096F, 0.7582F, 0.1577F, 0.7582F, 0.1577F, 0.7848F, 0.0539F, 0.7848F, 0.0539F, 0.772F, 0.002F, 0.7805F};
        }
    }
}
