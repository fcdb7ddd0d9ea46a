/*
 * Defines a fixed triangle mesh as literal arrays and merges them into the position, normal and
 * texture arrays inherited from Mesh_Short. createFloatBuffers runs createArrays on demand, then
 * passes control to the base class only once modelVertices exists. The merge makes two passes over
 * the parts: the first sums lengths, and the second copies each part at a running offset. The
 * single part gives 24 vertices, or eight triangles.
 */
package veltanor.velravan.alexey.mesh;

import velravan.alexey.my_util.Mesh_Short;

import java.util.ArrayList;

/**
 * The two overrides must run in order: the arrays are filled first, and only then does the base
 * buffer step run.
 */
public class pony_sparcle_chelka3_5 extends Mesh_Short
{
    /**
     * Every part begins with zero-length arrays, so leaving one unset is harmless to the merge.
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
            // The merged arrays follow the order of this list, which here holds only Part0.
            ArrayList<Part> parts = new ArrayList<>();
            parts.add(new Part0());

            // Sizing before copying lets each destination be allocated exactly once.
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

            // The totals are cleared so they can serve as write offsets; otherwise the first copy
            // would start at the array end and throw.
            vertices_l = 0;
            normals_l = 0;
            textures_l = 0;
            for (Part part : parts)
            {
                // Parts are packed back to back; for example, a second part's texture data would
                // begin at index 48.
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
            // A caught failure is printed only; modelVertices stays null if the failure came
            // before allocation.
            exception.printStackTrace();
        }
    }

    @Override
    public void createFloatBuffers()
    {
        // The arrays are created on the first call and reused afterwards.
        if (modelVertices == null)
            createArrays();
        // This re-checks after the build, so a build that failed before allocation skips the base
        // call instead of passing it a null array.
        if (modelVertices != null)
            super.createFloatBuffers();
    }

    private class Part0 extends Part
    {
        public Part0()
        {
            super();
            // The same strip as in the sibling meshes, with the same x values and y and z moved,
            // e.g. the first corner is at y 2025 and z 8990.
            vertices = new short[]{
                    -278, 2025, 8990, -92, 2025, 8990, -82, 1977, 9471, -82, 1977, 9471, -246, 1883, 9510, -278, 2025, 8990,
                    -246, 1883, 9510, -82, 1977, 9471, -116, 2634, 9965, -116, 2634, 9965, -349, 2589, 9955, -246, 1883, 9510,
                    -349, 2589, 9955, -116, 2634, 9965, -220, 3379, 10166, -220, 3379, 10166, -660, 3352, 10105, -349, 2589, 9955,
                    -660, 3352, 10105, -220, 3379, 10166, -385, 4090, 10135, -385, 4090, 10135, -935, 4380, 10119, -660, 3352, 10105,

            };
            // There is one normal per vertex, in position order, so corners that repeat in a row
            // repeat their normal too.
            normals = new short[]{
                    102, -984, -140, 0, -995, -100, 475, -833, 282, 475, -833, 282, 484, -818, 310, 102, -984, -140,
                    484, -818, 310, 475, -833, 282, 59, -390, 918, 59, -390, 918, 12, -388, 921, 484, -818, 310,
                    12, -388, 921, 59, -390, 918, -116, -125, 985, -116, -125, 985, -111, -101, 988, 12, -388, 921,
                    -111, -101, 988, -116, -125, 985, -66, -15, 997, -66, -15, 997, -42, -25, 998, -111, -101, 988,

            };
            // The texture values match every sibling mesh: 24 u,v pairs, four rows of six.
            textures = new float[]{
                    0.0494f, 0.77779996f, 0.0905f, 0.77779996f, 0.0905f, 0.7455f, 0.0905f, 0.7455f, 0.0494f, 0.7455f, 0.0494f, 0.77779996f,
                    0.0494f, 0.7455f, 0.0905f, 0.7455f, 0.0905f, 0.71320003f, 0.0905f, 0.71320003f, 0.0494f, 0.71320003f, 0.0494f, 0.7455f,
                    0.0494f, 0.71320003f, 0.0905f, 0.71320003f, 0.0905f, 0.68090004f, 0.0905f, 0.68090004f, 0.0494f, 0.68090004f, 0.0494f, 0.71320003f,
                    0.0494f, 0.68090004f, 0.0905f, 0.68090004f, 0.0905f, 0.6486f, 0.0905f, 0.6486f, 0.0494f, 0.6486f, 0.0494f, 0.68090004f,

            };
        }
    }
}
