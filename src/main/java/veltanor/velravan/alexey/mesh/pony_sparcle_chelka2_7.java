/*
 * Supplies one hard-coded mesh piece for Mesh_Short as three joined arrays: 24 x, y, z short
 * positions, 24 short normals and 24 float texture pairs. On first use, createFloatBuffers calls
 * createArrays, which measures the listed parts, allocates modelVertices, normalVertices and
 * textureVertices to the totals and copies the parts in list order. The base buffer step runs only
 * after positions exist.
 */
package veltanor.velravan.alexey.mesh;

import velravan.alexey.my_util.Mesh_Short;

import java.util.ArrayList;
import java.util.Iterator;

public class pony_sparcle_chelka2_7 extends Mesh_Short {

    @Override
    public void createArrays() {
        try {
            // The list holds only BodyPart, so its data starts at index 0 in each joined array.
            ArrayList<MeshPart> parts = new ArrayList<MeshPart>();
            parts.add(new BodyPart());

            Iterator<MeshPart> itr = parts.iterator();
            int vert = 0;
            int norm = 0;
            int text = 0;
            // Counting pass: totals here are 72 position shorts, 72 normal shorts and 48 texture
            // floats.
            while (itr.hasNext()) {
                MeshPart p = itr.next();
                vert += p.vertices.length;
                norm += p.normals.length;
                text += p.textures.length;
            }

            modelVertices = new short[vert]; // vertices
            normalVertices = new short[norm]; // normals
            textureVertices = new float[text]; // textures


            itr = parts.iterator();
            int vertOff = 0;
            int normOff = 0;
            int textOff = 0;
            // Each part is copied at the current offsets, which then move past it; with one part
            // they finish at 72, 72 and 48.
            while (itr.hasNext()) {
                MeshPart p = itr.next();
                System.arraycopy(p.vertices, 0, modelVertices, vertOff, p.vertices.length);
                System.arraycopy(p.normals, 0, normalVertices, normOff, p.normals.length);
                System.arraycopy(p.textures, 0, textureVertices, textOff, p.textures.length);
                vertOff += p.vertices.length;
                normOff += p.normals.length;
                textOff += p.textures.length;
            }
        } catch (Exception | Error ignored) {
            // Exceptions and Errors are printed and dropped; a throw before allocation leaves
            // modelVertices as it was.
            ignored.printStackTrace();
        }
    }

    @Override
    public void createFloatBuffers() {
        // Only a null modelVertices triggers the build, so repeated calls keep the first arrays.
        if (modelVertices == null)
            createArrays();
        // Guards against a failed build: with modelVertices still null, the base buffers are not
        // made.
        if (modelVertices != null)
            super.createFloatBuffers();
    }

    private class MeshPart {
        /**
         * Fields default to empty arrays, so a part setting only some of them adds 0 length to the
         * rest.
         */
        protected short vertices[] = new short[0], normals[] = new short[0];
        protected float textures[] = new float[0];
    }

    private class BodyPart extends MeshPart {
        public BodyPart() {
            // 24 x, y, z rows indexed 0 to 23, with repeats such as 5 equal to 0 and 11 equal to
            // 4. x matches the other chelka2 files; here row 0 lies at y 2423, z 8529.
            vertices = new short[]{
                    -92, 2423, 8529,  // 0
                    92, 2423, 8529,   // 1
                    82, 2349, 9063,   // 2
                    82, 2349, 9063,   // 3
                    -82, 2436, 9013,  // 4
                    -92, 2423, 8529,  // 5
                    -82, 2436, 9013,  // 6
                    82, 2349, 9063,   // 7
                    116, 3106, 9413,  // 8
                    116, 3106, 9413,  // 9
                    -116, 3134, 9420, // 10
                    -82, 2436, 9013,  // 11
                    -116, 3134, 9420, // 12
                    116, 3106, 9413,  // 13
                    220, 3871, 9515,  // 14
                    220, 3871, 9515,  // 15
                    -220, 3899, 9523, // 16
                    -116, 3134, 9420, // 17
                    -220, 3899, 9523, // 18
                    220, 3871, 9515,  // 19
                    196, 4542, 9383,  // 20
                    196, 4542, 9383,  // 21
                    -385, 4618, 9400, // 22
                    -220, 3899, 9523  // 23
            };
            // One normal per position row, each about 1000 long, e.g. -102, -989, -102 gives about
            // 999.
            normals = new short[]{
                    -102, -989, -102,
                    0, -990, -136,
                    -468, -743, 477,
                    -468, -743, 477,
                    -489, -715, 499,
                    -102, -989, -102,
                    -489, -715, 499,
                    -468, -743, 477,
                    -41, -322, 945,
                    -41, -322, 945,
                    -8, -301, 953,
                    -489, -715, 499,
                    -8, -301, 953,
                    -41, -322, 945,
                    20, 30, 999,
                    20, 30, 999,
                    27, 53, 998,
                    -8, -301, 953,
                    27, 53, 998,
                    20, 30, 999,
                    44, 185, 981,
                    44, 185, 981,
                    52, 181, 982,
                    27, 53, 998,
            };
            // Texture pairs per position row: u is 0.0905 or 0.1317, and v steps down 0.0323 from
            // 0.7778 to 0.6486, identical across the six files.
            textures = new float[]{
                    0.0905F, 0.7778F, 0.1317F, 0.7778F, 0.1317F, 0.7455F,
                    0.1317F, 0.7455F, 0.0905F, 0.7455F, 0.0905F, 0.7778F,
                    0.0905F, 0.7455F, 0.1317F, 0.7455F, 0.1317F, 0.7132F,
                    0.1317F, 0.7132F, 0.0905F, 0.7132F, 0.0905F, 0.7455F,
                    0.0905F, 0.7132F, 0.1317F, 0.7132F, 0.1317F, 0.6809F,
                    0.1317F, 0.6809F, 0.0905F, 0.6809F, 0.0905F, 0.7132F,
                    0.0905F, 0.6809F, 0.1317F, 0.6809F, 0.1317F, 0.6486F,
                    0.1317F, 0.6486F, 0.0905F, 0.6486F, 0.0905F, 0.6809F,
            };
        }
    }
}
