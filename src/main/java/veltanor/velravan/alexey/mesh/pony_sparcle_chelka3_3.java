/*
 * Produces a fixed mesh of eight triangles and feeds it to the Mesh_Short base class through
 * inherited arrays. createFloatBuffers calls createArrays when modelVertices is null. createArrays
 * gathers each Part, sums the array lengths, allocates modelVertices, normalVertices and
 * textureVertices, and then copies the parts in sequence. The base step is skipped when that build
 * failed before allocating.
 */
package veltanor.velravan.alexey.mesh;

import velravan.alexey.my_util.Mesh_Short;

import java.util.ArrayList;

/**
 * Both overrides share the inherited arrays: one fills them, the other checks them before passing
 * control to the base class.
 */
public class pony_sparcle_chelka3_3 extends Mesh_Short
{
    /**
     * Default zero-length arrays mean a part adds nothing for any data it does not define.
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
            // Adding further parts here would append their data after Part0's in the merged
            // arrays.
            ArrayList<Part> parts = new ArrayList<>();
            parts.add(new Part0());

            // The totals for Part0 alone are 72 position shorts, 72 normal shorts and 48 texture
            // floats.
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

            // The copy pass needs fresh offsets starting at zero; reusing the totals would write
            // beyond the arrays.
            vertices_l = 0;
            normals_l = 0;
            textures_l = 0;
            for (Part part : parts)
            {
                // Every part's data is copied whole to the current offset, which then advances by
                // that part's length.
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
            // Both Exception and Error end here and are only printed, so a failure does not reach
            // the caller.
            exception.printStackTrace();
        }
    }

    @Override
    public void createFloatBuffers()
    {
        // This call runs only on first use, while modelVertices is still null.
        if (modelVertices == null)
            createArrays();
        // The base class is called only once arrays exist; a build that threw early leaves this
        // false.
        if (modelVertices != null)
            super.createFloatBuffers();
    }

    private class Part0 extends Part
    {
        public Part0()
        {
            super();
            // The same four-quad strip as in the sibling meshes, shifted in y and z, e.g. the
            // first corner is at y 1734 and z 9013.
            vertices = new short[]{
                    -278, 1734, 9013, -92, 1734, 9013, -82, 1693, 9495, -82, 1693, 9495, -246, 1600, 9535, -278, 1734, 9013,
                    -246, 1600, 9535, -82, 1693, 9495, -116, 2355, 9980, -116, 2355, 9980, -349, 2312, 9970, -246, 1600, 9535,
                    -349, 2312, 9970, -116, 2355, 9980, -220, 3102, 10170, -220, 3102, 10170, -660, 3077, 10109, -349, 2312, 9970,
                    -660, 3077, 10109, -220, 3102, 10170, -385, 3815, 10129, -385, 3815, 10129, -935, 4105, 10109, -660, 3077, 10109,

            };
            // There are three shorts per normal, one normal for each vertex above, in matching
            // order.
            normals = new short[]{
                    102, -986, -127, 0, -996, -86, 475, -829, 293, 475, -829, 293, 483, -813, 321, 102, -986, -127,
                    483, -813, 321, 475, -829, 293, 57, -379, 923, 57, -379, 923, 9, -375, 926, 483, -813, 321,
                    9, -375, 926, 57, -379, 923, -117, -112, 986, -117, -112, 986, -111, -87, 989, 9, -375, 926,
                    -111, -87, 989, -117, -112, 986, -66, -1, 997, -66, -1, 997, -42, -11, 999, -111, -87, 989,

            };
            // These texture values are identical in every sibling mesh, so only the positions and
            // normals change between them.
            textures = new float[]{
                    0.0494f, 0.77779996f, 0.0905f, 0.77779996f, 0.0905f, 0.7455f, 0.0905f, 0.7455f, 0.0494f, 0.7455f, 0.0494f, 0.77779996f,
                    0.0494f, 0.7455f, 0.0905f, 0.7455f, 0.0905f, 0.71320003f, 0.0905f, 0.71320003f, 0.0494f, 0.71320003f, 0.0494f, 0.7455f,
                    0.0494f, 0.71320003f, 0.0905f, 0.71320003f, 0.0905f, 0.68090004f, 0.0905f, 0.68090004f, 0.0494f, 0.68090004f, 0.0494f, 0.71320003f,
                    0.0494f, 0.68090004f, 0.0905f, 0.68090004f, 0.0905f, 0.6486f, 0.0905f, 0.6486f, 0.0494f, 0.6486f, 0.0494f, 0.68090004f,

            };
        }
    }
}
