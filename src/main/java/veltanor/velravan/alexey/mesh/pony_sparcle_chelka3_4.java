/*
 * Turns literal arrays into a single eight-triangle mesh for the Mesh_Short base class. On first
 * use, createFloatBuffers runs createArrays. createArrays measures every part, allocates the
 * inherited modelVertices, normalVertices and textureVertices arrays once, and copies the parts
 * into them one after another. The base buffer step follows only if modelVertices was allocated.
 */
package veltanor.velravan.alexey.mesh;

import velravan.alexey.my_util.Mesh_Short;

import java.util.ArrayList;

/**
 * The arrays this class fills are inherited, so the fill has to happen before the base
 * createFloatBuffers runs.
 */
public class pony_sparcle_chelka3_4 extends Mesh_Short
{
    /**
     * Fields start as empty arrays, so a part that sets none of them adds nothing to the sums or
     * copies.
     */
    private class Part
    {
        protected short[] vertices = new short[0];
        protected short[] normals = new short[0];
        protected float[] textures = new float[0];
    }

    @Override
    public void createArrays()
    {
        try
        {
            // Part0 is the only entry, so it starts at offset zero in each merged array.
            ArrayList<Part> parts = new ArrayList<>();
            parts.add(new Part0());

            // Lengths are summed first because Java arrays cannot grow after they are allocated.
            int vertices_l = 0, normals_l = 0, textures_l = 0;
            for (Part part : parts)
            {
                vertices_l += part.vertices.length;
                normals_l += part.normals.length;
                textures_l += part.textures.length;
            }
            modelVertices = new short[vertices_l];
            normalVertices = new short[normals_l];
            textureVertices = new float[textures_l];

            // Reset to zero, these counters now mark where the next part is written.
            vertices_l = 0;
            normals_l = 0;
            textures_l = 0;
            for (Part part : parts)
            {
                // The three copies use separate offsets because positions and normals take three
                // values per vertex but textures take two.
                System.arraycopy(part.vertices, 0, modelVertices, vertices_l, part.vertices.length);
                System.arraycopy(part.normals, 0, normalVertices, normals_l, part.normals.length);
                System.arraycopy(part.textures, 0, textureVertices, textures_l, part.textures.length);
                vertices_l += part.vertices.length;
                normals_l += part.normals.length;
                textures_l += part.textures.length;
            }

        }
        catch (Exception | Error exception)
        {
            // Exceptions and Errors alike are printed and swallowed, so the method returns
            // normally even after a failed build.
            exception.printStackTrace();
        }
    }

    @Override
    public void createFloatBuffers()
    {
        // The build happens once: only while modelVertices has not been assigned.
        if (modelVertices == null)
            createArrays();
        // If the build failed before allocation, this test stops the base class from running on a
        // null array.
        if (modelVertices != null)
            super.createFloatBuffers();
    }

    private class Part0 extends Part
    {
        public Part0()
        {
            super();
            // This is the sibling strip of four quads, shifted in y and z; the largest value,
            // 10172, fits in a short.
            vertices = new short[]{
                    -278, 1939, 9001, -92, 1939, 9001, -82, 1892, 9483, -82, 1892, 9483, -246, 1799, 9522, -278, 1939, 9001,
                    -246, 1799, 9522, -82, 1892, 9483, -116, 2550, 9974, -116, 2550, 9974, -349, 2507, 9964, -246, 1799, 9522,
                    -349, 2507, 9964, -116, 2550, 9974, -220, 3296, 10172, -220, 3296, 10172, -660, 3270, 10111, -349, 2507, 9964,
                    -660, 3270, 10111, -220, 3296, 10172, -385, 4008, 10139, -385, 4008, 10139, -935, 4298, 10122, -660, 3270, 10111,

            };
            // Each normal triple lines up with the position triple at the same index.
            normals = new short[]{
                    102, -985, -137, 0, -995, -96, 475, -832, 285, 475, -832, 285, 484, -817, 313, 102, -985, -137,
                    484, -817, 313, 475, -832, 285, 59, -388, 919, 59, -388, 919, 11, -385, 922, 484, -817, 313,
                    11, -385, 922, 59, -388, 919, -116, -122, 985, -116, -122, 985, -111, -98, 989, 11, -385, 922,
                    -111, -98, 989, -116, -122, 985, -66, -12, 997, -66, -12, 997, -42, -21, 998, -111, -98, 989,

            };
            // The texture coordinates are unchanged from the sibling meshes: two floats per
            // vertex, 48 in all.
            textures = new float[]{
                    0.0494f, 0.77779996f, 0.0905f, 0.77779996f, 0.0905f, 0.7455f, 0.0905f, 0.7455f, 0.0494f, 0.7455f, 0.0494f, 0.77779996f,
                    0.0494f, 0.7455f, 0.0905f, 0.7455f, 0.0905f, 0.71320003f, 0.0905f, 0.71320003f, 0.0494f, 0.71320003f, 0.0494f, 0.7455f,
                    0.0494f, 0.71320003f, 0.0905f, 0.71320003f, 0.0905f, 0.68090004f, 0.0905f, 0.68090004f, 0.0494f, 0.68090004f, 0.0494f, 0.71320003f,
                    0.0494f, 0.68090004f, 0.0905f, 0.68090004f, 0.0905f, 0.6486f, 0.0905f, 0.6486f, 0.0494f, 0.6486f, 0.0494f, 0.68090004f,

            };
        }
    }
}
