/*
 * Supplies a mesh whose position, normal and texture-coordinate arrays come from constants in
 * MainPart, for the Mesh_Short superclass to turn into buffers. createFloatBuffers fills the
 * arrays through createArrays when modelVertices is null, then calls the superclass version.
 * createArrays lists the parts, totals their array lengths, allocates the inherited arrays once
 * and copies each part in sequence at growing offsets. MainPart is the only part and has 27
 * vertices.
 */
package veltanor.velravan.alexey.mesh;

import velravan.alexey.my_util.Mesh_Short;

import java.util.ArrayList;
import java.util.Iterator;

public class pony_sparcle_griva4_7 extends Mesh_Short {

    @Override
    public void createArrays() {

        try {

            // The list order fixes where each part lands in the output arrays; MainPart alone
            // occupies them from index 0.
            ArrayList<Part> parts = new ArrayList<>();

            parts.add(new MainPart());

            Iterator <Part> iterator;
            Part part;

            // Calculate array sizes

            int total_vertex_array_size = 0;
            int total_normal_array_size = 0;
            int total_texture_vertex_array_size = 0;

            // Lengths are summed before allocating so no array has to grow later; MainPart yields
            // 81 position shorts, 81 normal shorts and 54 texture floats.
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

            // Each offset advances by the length just copied, keeping the three arrays aligned
            // part by part; with MainPart the offsets end at 81, 81 and 54.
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
            // Failures of any kind, Errors included, are only printed; nothing propagates, and an
            // early failure leaves modelVertices null.
            e.printStackTrace();
        }
    }

    @Override
    public void createFloatBuffers() {
        // Creates the arrays on demand the first time buffers are requested.
        if (modelVertices == null) {
            createArrays();
        }
        // The null check stops the superclass from running when array creation failed before
        // allocating.
        if (modelVertices != null) {
            super.createFloatBuffers();
        }
    }

    /**
     * Zero-length defaults mean a part that overrides nothing contributes no data and never a null
     * length.
     */
    private class Part {
        protected short[] vertices = new short[0];
        protected short[] normals = new short[0];
        protected float[] textures = new float[0];
    }

    private class MainPart extends Part {
        public MainPart() {
            super();
            // 27 vertices of three shorts each; repeated positions recur at the same entries in
            // the normal array.
            this.vertices = new short[]{-2134, 2736, 3127, -1680, 2161, 5339, -1790, 2489, 4644, -1770, 2119, 4664, -1708, 1992, 5982, -1703, 2343, 6087, -1680, 2161, 5339, -1770, 2119, 4664, -1703, 2343, 6087, -1790, 2489, 4644, -1680, 2161, 5339, -1703, 2343, 6087, -1708, 1992, 5982, -816, 1566, 6555, -935, 1766, 6823, -935, 1766, 6823, -1703, 2343, 6087, -1708, 1992, 5982, -816, 1566, 6555, -7, 1616, 6609, -7, 2290, 7067, -7, 2290, 7067, -935, 1766, 6823, -816, 1566, 6555, -1770, 2119, 4664, -1680, 2161, 5339, -1898, 2492, 3018};
            this.normals = new short[]{-976, 169, 131, -417, 877, -235, -982, 135, 126, -984, 171, 45, -963, -177, 203, -924, -197, 326, -417, 877, -235, -984, 171, 45, -924, -197, 326, -982, 135, 126, -417, 877, -235, -924, -197, 326, -963, -177, 203, -271, -833, 482, -91, -849, 519, -91, -849, 519, -924, -197, 326, -963, -177, 203, -271, -833, 482, -24, -734, 677, 81, -774, 627, 81, -774, 627, -91, -849, 519, -271, -833, 482, -984, 171, 45, -417, 877, -235, -985, 160, 49};
            // 27 coordinate pairs, identical to those in pony_sparcle_griva4_6, _8 and _9, while
            // positions and normals differ.
            this.textures = new float[]{0.002F, 0.7632F, 0.0539F, 0.772F, 0.0539F, 0.7582F, 0.0539F, 0.7848F, 0.1058F, 0.7848F, 0.1058F, 0.7582F, 0.0539F, 0.772F, 0.0539F, 0.7848F, 0.1058F, 0.7582F, 0.0539F, 0.7582F, 0.0539F, 0.772F, 0.1058F, 0.7582F, 0.1058F, 0.7848F, 0.1577F, 0.7848F, 0.1577F, 0.7582F, 0.1577F, 0.7582F, 0.1058F, 0.7582F, 0.1058F, 0.7848F, 0.1577F, 0.7848F, 0.2096F, 0.7848F, 0.2096F, 0.7582F, 0.2096F, 0.7582F, 0.1577F, 0.7582F, 0.1577F, 0.7848F, 0.0539F, 0.7848F, 0.0539F, 0.772F, 0.002F, 0.7805F};
        }
    }
}
