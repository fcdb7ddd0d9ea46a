/*
 * Supplies one mesh piece to Mesh_Short as flat arrays of short positions, short normals and float
 * texture coordinates. createArrays collects the parts, adds up their lengths, allocates the
 * inherited arrays once and copies every part in at running offsets. createFloatBuffers must be
 * the caller's path in: it builds the arrays if they are missing and hands off to the base class
 * only when positions exist.
 */
package veltanor.velravan.alexey.mesh;

import velravan.alexey.my_util.Mesh_Short;

import java.util.ArrayList;

public class pony_sparcle_chelka3_0 extends Mesh_Short {

    @Override
    public void createArrays() {
        try {
            ArrayList<Part> parts = new ArrayList<>();
            parts.add(new Part0());
            // Starting at zero, each total grows by one part's length; Part0 alone gives 72
            // position shorts, 72 normal shorts and 48 texture floats.
            int vertexSize = 0;
            int normalSize = 0;
            int textureSize = 0;
            for (Part part : parts) {
                vertexSize += part.vertices.length;
                normalSize += part.normals.length;
                textureSize += part.textures.length;
            }
            // Each call replaces the inherited arrays with new ones of exactly the summed size.
            modelVertices = new short[vertexSize];
            normalVertices = new short[normalSize];
            textureVertices = new float[textureSize];
            int vertexOffset = 0;
            int normalOffset = 0;
            int textureOffset = 0;
            // Part order decides layout: the first part fills from index 0, the next from where it
            // ends.
            for (Part part : parts) {
                System.arraycopy(part.vertices, 0, modelVertices, vertexOffset, part.vertices.length);
                System.arraycopy(part.normals, 0, normalVertices, normalOffset, part.normals.length);
                System.arraycopy(part.textures, 0, textureVertices, textureOffset, part.textures.length);
                vertexOffset += part.vertices.length;
                normalOffset += part.normals.length;
                textureOffset += part.textures.length;
            }
        } catch (Exception | Error e) {
            // Exceptions and Errors are printed and swallowed, so this method never throws.
            e.printStackTrace();
        }
    }

    @Override
    public void createFloatBuffers() {
        if (modelVertices == null) {
            createArrays();
        }
        // If building failed before modelVertices was set, the base buffers are never made.
        if (modelVertices != null) {
            super.createFloatBuffers();
        }
    }

    /**
     * Its initializer block runs after Part's fields are set to empty arrays and overwrites them.
     */
    private class Part0 extends Part {
        {
            // 24 x, y, z positions; x runs from -935 to -82, all on the negative side.
            vertices = new short[]{-278,1347,8975, -92,1347,8975, -82,1341,9459, -82,1341,9459, -246,1251,9506, -278,1347,8975, -246,1251,9506, -82,1341,9459, -116,2027,9894, -116,2027,9894, -349,1993,9887, -246,1251,9506, -349,1993,9887, -116,2027,9894, -220,2786,10029, -220,2786,10029, -660,2767,9970, -349,1993,9887, -660,2767,9970, -220,2786,10029, -385,3504,9936, -385,3504,9936, -935,3791,9895, -660,2767,9970};
            // Integer normals of length about 1000: (0, -999, -13) is about 999.1 long.
            normals = new short[]{102,-993,-54, 0,-999,-13, 475,-807,350, 475,-807,350, 481,-790,379, 102,-993,-54, 481,-790,379, 475,-807,350, 45,-316,947, 45,-316,947, -4,-305,952, 481,-790,379, -4,-305,952, 45,-316,947, -118,-42,992, -118,-42,992, -112,-13,993, -4,-305,952, -112,-13,993, -118,-42,992, -66,71,995, -66,71,995, -42,62,997, -112,-13,993};
            // Each vertex gets a u, v pair; u sits at 0.0494 or 0.0905, and v falls in steps of
            // about 0.0323.
            textures = new float[]{0.0494f, 0.77779996f, 0.0905f, 0.77779996f, 0.0905f, 0.7455f, 0.0905f, 0.7455f, 0.0494f, 0.7455f, 0.0494f, 0.77779996f, 0.0494f, 0.7455f, 0.0905f, 0.7455f, 0.0905f, 0.71320003f, 0.0905f, 0.71320003f, 0.0494f, 0.71320003f, 0.0494f, 0.7455f, 0.0494f, 0.71320003f, 0.0905f, 0.71320003f, 0.0905f, 0.68090004f, 0.0905f, 0.68090004f, 0.0494f, 0.68090004f, 0.0494f, 0.71320003f, 0.0494f, 0.68090004f, 0.0905f, 0.68090004f, 0.0905f, 0.6486f, 0.0905f, 0.6486f, 0.0494f, 0.6486f, 0.0494f, 0.68090004f};
        }
    }

    private class Part {
        /**
         * Empty arrays, not null, so a part that skips one adds nothing instead of failing.
         */
        protected short[] vertices = new short[0];
        protected short[] normals = new short[0];
        protected float[] textures = new float[0];
    }
}
