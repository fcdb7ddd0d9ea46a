/*
 * Builds one mesh's position, normal and texture-coordinate arrays from constant data in MainPart
 * and hands them to the Mesh_Short superclass. createFloatBuffers runs createArrays first while
 * modelVertices is still null, then defers to the superclass. createArrays collects Part objects,
 * sums their lengths, allocates each inherited array once and copies the parts in list order at
 * running offsets. The single part holds 27 vertices.
 */
package veltanor.velravan.alexey.mesh;

import velravan.alexey.my_util.Mesh_Short;

import java.util.ArrayList;
import java.util.Iterator;

public class pony_sparcle_griva4_6 extends Mesh_Short {

    @Override
    public void createArrays() {

        try {

            // Parts are concatenated in the order they are added here; with only MainPart, every
            // output array begins at index 0.
            ArrayList<Part> parts = new ArrayList<>();

            parts.add(new MainPart());

            Iterator <Part> iterator;
            Part part;

            // Calculate array sizes

            int total_vertex_array_size = 0;
            int total_normal_array_size = 0;
            int total_texture_vertex_array_size = 0;

            // This first pass only sums lengths, so each inherited array can be allocated once at
            // its final size; for MainPart the sums are 81, 81 and 54.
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

            // The second pass copies each part at the running offsets, so a later part starts
            // right after earlier ones; a second part's positions would begin at index 81.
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
            // Any Exception or Error is printed and swallowed, so the caller gets no exception; if
            // it struck before allocation, modelVertices stays null.
            e.printStackTrace();
        }
    }

    @Override
    public void createFloatBuffers() {
        // Arrays are built lazily on first use, so calling createArrays beforehand is optional.
        if (modelVertices == null) {
            createArrays();
        }
        // Skips the superclass step when createArrays left modelVertices null.
        if (modelVertices != null) {
            super.createFloatBuffers();
        }
    }

    /**
     * Defaults are zero-length arrays rather than null, so a part that sets nothing adds zero to
     * the sums and copies zero elements.
     */
    private class Part {
        protected short[] vertices = new short[0];
        protected short[] normals = new short[0];
        protected float[] textures = new float[0];
    }

    private class MainPart extends Part {
        public MainPart() {
            super();
            // Three shorts per vertex, 27 vertices; several positions repeat, and normals and
            // textures follow the same entry order.
            this.vertices = new short[]{-2488, 1853, 3848, -1623, 1808, 5639, -1921, 1980, 5098, -1775, 1689, 5029, -1672, 1598, 6307, -1706, 1950, 6422, -1623, 1808, 5639, -1775, 1689, 5029, -1706, 1950, 6422, -1921, 1980, 5098, -1623, 1808, 5639, -1706, 1950, 6422, -1672, 1598, 6307, -799, 1424, 6834, -922, 1607, 7112, -922, 1607, 7112, -1706, 1950, 6422, -1672, 1598, 6307, -799, 1424, 6834, -7, 1470, 6889, -7, 2122, 7400, -7, 2122, 7400, -922, 1607, 7112, -799, 1424, 6834, -1775, 1689, 5029, -1623, 1808, 5639, -2243, 1893, 3617};
            this.normals = new short[]{-915, -263, 303, -939, 327, -102, -901, -318, 294, -957, -213, 192, -931, -287, 223, -866, -336, 368, -939, 327, -102, -957, -213, 192, -866, -336, 368, -901, -318, 294, -939, 327, -102, -866, -336, 368, -931, -287, 223, -177, -862, 473, -15, -864, 502, -15, -864, 502, -866, -336, 368, -931, -287, 223, -177, -862, 473, -21, -767, 640, 82, -801, 592, 82, -801, 592, -15, -864, 502, -177, -862, 473, -957, -213, 192, -939, 327, -102, -944, -253, 207};
            // Two floats per vertex, 54 in all, matching the 27 position entries; the same values
            // appear in pony_sparcle_griva4_7 through _9.
            this.textures = new float[]{0.002F, 0.7632F, 0.0539F, 0.772F, 0.0539F, 0.7582F, 0.0539F, 0.7848F, 0.1058F, 0.7848F, 0.1058F, 0.7582F, 0.0539F, 0.772F, 0.0539F, 0.7848F, 0.1058F, 0.7582F, 0.0539F, 0.7582F, 0.0539F, 0.772F, 0.1058F, 0.7582F, 0.1058F, 0.7848F, 0.1577F, 0.7848F, 0.1577F, 0.7582F, 0.1577F, 0.7582F, 0.1058F, 0.7582F, 0.1058F, 0.7848F, 0.1577F, 0.7848F, 0.2096F, 0.7848F, 0.2096F, 0.7582F, 0.2096F, 0.7582F, 0.1577F, 0.7582F, 0.1577F, 0.7848F, 0.0539F, 0.7848F, 0.0539F, 0.772F, 0.002F, 0.7805F};
        }
    }
}
