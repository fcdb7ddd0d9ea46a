/*
 * Builds one fixed triangle mesh from literal arrays of positions, normals and texture coordinates
 * and passes it to the Mesh_Short base class. createFloatBuffers calls createArrays on first use.
 * createArrays sizes the inherited modelVertices, normalVertices and textureVertices fields from
 * the summed part lengths, then copies each part in list order. The only part, Part0, holds eight
 * triangles: 72 position shorts, 72 normal shorts and 48 texture floats.
 */
package veltanor.velravan.alexey.mesh;

import velravan.alexey.my_util.Mesh_Short;

import java.util.ArrayList;

/**
 * The three arrays filled here are inherited fields, so createArrays must run before the base
 * buffer step reads them.
 */
public class pony_sparcle_chelka3_18 extends Mesh_Short
{
    /**
     * A part starts with empty arrays, so a part that sets none of them adds zero length and
     * copies nothing.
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
            // Parts are joined in the order they are added; with only Part0, the merged arrays
            // equal its own arrays.
            ArrayList<Part> parts = new ArrayList<>();
            parts.add(new Part0());

            // This first pass only sums lengths, so each merged array is allocated once at its
            // exact final size.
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

            // The counters are reset and reused as write offsets; without the reset every copy
            // would start past the array end and throw.
            vertices_l = 0;
            normals_l = 0;
            textures_l = 0;
            for (Part part : parts)
            {
                // Each part lands right after the previous one; a second part would start at
                // offset 72 for positions and 48 for textures.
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
            // Any failure, including an Error, is only printed; if it happens before the arrays
            // are assigned, modelVertices stays null.
            exception.printStackTrace();
        }
    }

    @Override
    public void createFloatBuffers()
    {
        // The arrays are built lazily, only while modelVertices is still null, so later calls do
        // not rebuild them.
        if (modelVertices == null)
            createArrays();
        // This check skips the base call when createArrays failed early and left modelVertices
        // null.
        if (modelVertices != null)
            super.createFloatBuffers();
    }

    private class Part0 extends Part
    {
        public Part0()
        {
            super();
            // Each row holds six x,y,z vertices forming two triangles, A-B-C then C-D-A; each
            // later row starts from the previous row's D and C, so the four rows make a strip of
            // four quads.
            vertices = new short[]{
                    -278, 1987, 8925, -92, 1987, 8925, -82, 2055, 9404, -82, 2055, 9404, -246, 1974, 9464, -278, 1987, 8925,
                    -246, 1974, 9464, -82, 2055, 9404, -116, 2779, 9731, -116, 2779, 9731, -349, 2765, 9727, -246, 1974, 9464,
                    -349, 2765, 9727, -116, 2779, 9731, -220, 3551, 9747, -220, 3551, 9747, -660, 3542, 9691, -349, 2765, 9727,
                    -660, 3542, 9691, -220, 3551, 9747, -385, 4266, 9544, -385, 4266, 9544, -935, 4543, 9460, -660, 3542, 9691,

            };
            // There is one normal triple per position, in the same order, so this array also has
            // 72 shorts for 24 vertices.
            normals = new short[]{
                    102, -989, 98, 0, -990, 140, 474, -747, 464, 474, -747, 464, 478, -726, 493, 102, -989, 98,
                    478, -726, 493, 474, -747, 464, 28, -178, 983, 28, -178, 983, -25, -151, 988, 478, -726, 493,
                    -25, -151, 988, 28, -178, 983, -117, 104, 987, -117, 104, 987, -111, 140, 983, -25, -151, 988,
                    -111, 140, 983, -117, 104, 987, -64, 221, 973, -64, 221, 973, -42, 214, 975, -111, 140, 983,

            };
            // Two floats per vertex give 48 values; each row steps the second coordinate down by
            // about 0.0323 (0.7778 to 0.7455), while the first alternates between 0.0494 and
            // 0.0905.
            textures = new float[]{
                    0.0494f, 0.77779996f, 0.0905f, 0.77779996f, 0.0905f, 0.7455f, 0.0905f, 0.7455f, 0.0494f, 0.7455f, 0.0494f, 0.77779996f,
                    0.0494f, 0.7455f, 0.0905f, 0.7455f, 0.0905f, 0.71320003f, 0.0905f, 0.71320003f, 0.0494f, 0.71320003f, 0.0494f, 0.7455f,
                    0.0494f, 0.71320003f, 0.0905f, 0.71320003f, 0.0905f, 0.68090004f, 0.0905f, 0.68090004f, 0.0494f, 0.68090004f, 0.0494f, 0.71320003f,
                    0.0494f, 0.68090004f, 0.0905f, 0.68090004f, 0.0905f, 0.6486f, 0.0905f, 0.6486f, 0.0494f, 0.6486f, 0.0494f, 0.68090004f,

            };
        }
    }
}
