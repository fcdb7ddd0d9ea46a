/*
 * Builds one fixed triangle mesh for the Mesh_Short base class from literal arrays. createArrays
 * merges every Part into the inherited modelVertices, normalVertices and textureVertices arrays in
 * two passes: it sums lengths, then copies at running offsets. createFloatBuffers triggers that
 * merge on first use and only continues to the base class when it succeeded. The single part holds
 * 24 vertices in eight triangles.
 */
package veltanor.velravan.alexey.mesh;

import velravan.alexey.my_util.Mesh_Short;

import java.util.ArrayList;

/**
 * createArrays must fill the inherited arrays before super.createFloatBuffers runs, and
 * createFloatBuffers below keeps that order.
 */
public class pony_sparcle_chelka3_19 extends Mesh_Short
{
    /**
     * A part's arrays default to length zero, so a part that leaves any of them unset still sums
     * and copies without error.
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
            // List order decides where each part's data sits in the merged arrays.
            ArrayList<Part> parts = new ArrayList<>();
            parts.add(new Part0());

            // The totals come first so the destination arrays can be allocated once, with no
            // resizing.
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

            // The same counters now track where the next part is written; they must start again at
            // zero.
            vertices_l = 0;
            normals_l = 0;
            textures_l = 0;
            for (Part part : parts)
            {
                // Positions, normals and textures are copied with separate offsets because their
                // element counts differ: 72, 72 and 48 for Part0.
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
            // Errors are caught as well as exceptions, and both are only printed, so a failed
            // build returns normally.
            exception.printStackTrace();
        }
    }

    @Override
    public void createFloatBuffers()
    {
        // The arrays are rebuilt only while modelVertices is null.
        if (modelVertices == null)
            createArrays();
        // The base step runs only if the arrays exist, which covers a build that failed before
        // allocation.
        if (modelVertices != null)
            super.createFloatBuffers();
    }

    private class Part0 extends Part
    {
        public Part0()
        {
            super();
            // These are the same strip of four quads as in the sibling meshes, with the x values
            // unchanged and y and z moved, e.g. the first corner is at y 1534 instead of 1987.
            vertices = new short[]{
                    -278, 1534, 8974, -92, 1534, 8974, -82, 1550, 9458, -82, 1550, 9458, -246, 1463, 9509, -278, 1534, 8974,
                    -246, 1463, 9509, -82, 1550, 9458, -116, 2249, 9862, -116, 2249, 9862, -349, 2221, 9856, -246, 1463, 9509,
                    -349, 2221, 9856, -116, 2249, 9862, -220, 3014, 9962, -220, 3014, 9962, -660, 2997, 9904, -349, 2221, 9856,
                    -660, 2997, 9904, -220, 3014, 9962, -385, 3732, 9836, -385, 3732, 9836, -935, 4017, 9782, -660, 2997, 9904,

            };
            // The normals follow the position order one triple per vertex, so a repeated corner
            // also repeats its normal.
            normals = new short[]{
                    102, -994, -9, 0, -999, 32, 474, -791, 384, 474, -791, 384, 480, -773, 413, 102, -994, -9,
                    480, -773, 413, 474, -791, 384, 39, -276, 960, 39, -276, 960, -12, -261, 965, 480, -773, 413,
                    -12, -261, 965, 39, -276, 960, -119, 0, 992, -119, 0, 992, -112, 31, 993, -12, -261, 965,
                    -112, 31, 993, -119, 0, 992, -65, 116, 991, -65, 116, 991, -42, 107, 993, -112, 31, 993,

            };
            // The texture coordinates match the sibling meshes value for value, so only the shape
            // differs between them.
            textures = new float[]{
                    0.0494f, 0.77779996f, 0.0905f, 0.77779996f, 0.0905f, 0.7455f, 0.0905f, 0.7455f, 0.0494f, 0.7455f, 0.0494f, 0.77779996f,
                    0.0494f, 0.7455f, 0.0905f, 0.7455f, 0.0905f, 0.71320003f, 0.0905f, 0.71320003f, 0.0494f, 0.71320003f, 0.0494f, 0.7455f,
                    0.0494f, 0.71320003f, 0.0905f, 0.71320003f, 0.0905f, 0.68090004f, 0.0905f, 0.68090004f, 0.0494f, 0.68090004f, 0.0494f, 0.71320003f,
                    0.0494f, 0.68090004f, 0.0905f, 0.68090004f, 0.0905f, 0.6486f, 0.0905f, 0.6486f, 0.0494f, 0.6486f, 0.0494f, 0.68090004f,

            };
        }
    }
}
