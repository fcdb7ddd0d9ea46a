/*
 * Assembles a fixed eight-triangle mesh and stores it in the position, normal and texture arrays
 * that this class inherits from Mesh_Short. createFloatBuffers calls createArrays the first time.
 * createArrays totals the lengths of all parts, allocates each merged array, then copies the parts
 * back to back. The base class's createFloatBuffers is called only once modelVertices exists.
 */
package veltanor.velravan.alexey.mesh;

import velravan.alexey.my_util.Mesh_Short;

import java.util.ArrayList;

/**
 * The inherited arrays written here must exist before the base createFloatBuffers is invoked.
 */
public class pony_sparcle_chelka3_2 extends Mesh_Short
{
    /**
     * Empty default arrays let a part override only what it has; unset arrays count as length
     * zero.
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
            // Only Part0 is registered, so the merged arrays end up with 72, 72 and 48 elements.
            ArrayList<Part> parts = new ArrayList<>();
            parts.add(new Part0());

            // Sizing happens in a separate pass so that each merged array is created once at its
            // final length.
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

            // Zeroing the counters turns them into write positions for the copy pass; stale totals
            // would overflow the destination.
            vertices_l = 0;
            normals_l = 0;
            textures_l = 0;
            for (Part part : parts)
            {
                // Copies go to the current offset, and then the offset moves past the part, so
                // parts never overlap.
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
            // A throwable is printed and swallowed here; callers see no failure except a null
            // modelVertices if allocation never happened.
            exception.printStackTrace();
        }
    }

    @Override
    public void createFloatBuffers()
    {
        // Lazy build: the arrays are created only when modelVertices has not been set yet.
        if (modelVertices == null)
            createArrays();
        // A null check guards the base call against a build that threw before allocation.
        if (modelVertices != null)
            super.createFloatBuffers();
    }

    private class Part0 extends Part
    {
        public Part0()
        {
            super();
            // The z values here pass 10000 (up to 10134) but stay within the short range of -32768
            // to 32767.
            vertices = new short[]{
                    -278, 1499, 9001, -92, 1499, 9001, -82, 1466, 9484, -82, 1466, 9484, -246, 1374, 9526, -278, 1499, 9001,
                    -246, 1374, 9526, -82, 1466, 9484, -116, 2134, 9957, -116, 2134, 9957, -349, 2094, 9947, -246, 1374, 9526,
                    -349, 2094, 9947, -116, 2134, 9957, -220, 2885, 10134, -220, 2885, 10134, -660, 2861, 10074, -349, 2094, 9947,
                    -660, 2861, 10074, -220, 2885, 10134, -385, 3599, 10080, -385, 3599, 10080, -935, 3888, 10055, -660, 2861, 10074,

            };
            // The array is ordered one normal per position, three shorts each, so its length has
            // to equal the position array's length.
            normals = new short[]{
                    102, -988, -109, 0, -997, -68, 475, -824, 307, 475, -824, 307, 483, -808, 335, 102, -988, -109,
                    483, -808, 335, 475, -824, 307, 54, -364, 929, 54, -364, 929, 5, -359, 933, 483, -808, 335,
                    5, -359, 933, 54, -364, 929, -117, -95, 988, -117, -95, 988, -111, -70, 991, 5, -359, 933,
                    -111, -70, 991, -117, -95, 988, -66, 15, 997, -66, 15, 997, -42, 6, 999, -111, -70, 991,

            };
            // The texture layout is unchanged from the sibling meshes: 24 u,v pairs in rows of
            // six.
            textures = new float[]{
                    0.0494f, 0.77779996f, 0.0905f, 0.77779996f, 0.0905f, 0.7455f, 0.0905f, 0.7455f, 0.0494f, 0.7455f, 0.0494f, 0.77779996f,
                    0.0494f, 0.7455f, 0.0905f, 0.7455f, 0.0905f, 0.71320003f, 0.0905f, 0.71320003f, 0.0494f, 0.71320003f, 0.0494f, 0.7455f,
                    0.0494f, 0.71320003f, 0.0905f, 0.71320003f, 0.0905f, 0.68090004f, 0.0905f, 0.68090004f, 0.0494f, 0.68090004f, 0.0494f, 0.71320003f,
                    0.0494f, 0.68090004f, 0.0905f, 0.68090004f, 0.0905f, 0.6486f, 0.0905f, 0.6486f, 0.0494f, 0.6486f, 0.0494f, 0.68090004f,

            };
        }
    }
}
