/*
 * Builds one mesh's vertex, normal and texture arrays from constant data split across three inner
 * Part objects and passes them to Mesh_Short's buffer creation. createArrays walks the parts twice
 * in list order: once to total the lengths and allocate the inherited modelVertices,
 * normalVertices and textureVertices, and once to copy each part in at a running offset.
 * createFloatBuffers triggers createArrays lazily and only calls the parent step when
 * modelVertices is non-null. Joining order matters because a part's arrays pick up mid-sequence
 * where the previous part ended.
 */
package veltanor.velravan.alexey.mesh;

import velravan.alexey.my_util.Mesh_Short;

import java.util.ArrayList;

public class pony_sparcle_hvost3_18 extends Mesh_Short {

    @Override
    public void createArrays() {
        try {
            // The order Part0, Part1, Part2 must match the data. Part2's first vertex value, 5927,
            // completes the entry that Part1's vertices leave open at their end.
            final ArrayList<Part> parts = new ArrayList<>();
            parts.add(new Part0());
            parts.add(new Part1());
            parts.add(new Part2());

            //create unit arrays
            int verticesLength = 0;
            int normalsLength = 0;
            int textureLength = 0;
            // Summing first lets each destination be allocated once at its exact size. Part2 here
            // contributes 16 vertex shorts, 16 normal shorts and no texture floats.
            for (Part part : parts) {
                verticesLength += part.vertices.length;
                normalsLength += part.normals.length;
                textureLength += part.textures.length;
            }
            // Each call assigns brand-new arrays to the inherited fields, discarding any earlier
            // contents.
            modelVertices = new short[verticesLength];
            normalVertices = new short[normalsLength];
            textureVertices = new float[textureLength];

            //fill unit arrays
            int indexVertice = 0;
            int indexNormal = 0;
            int indexTexture = 0;
            // The three offsets advance independently, since vertex, normal and texture arrays of
            // a part differ in length. Each copy lands right after the previous part's data, with
            // no gaps.
            for (Part part : parts) {
                System.arraycopy(part.vertices, 0, modelVertices, indexVertice, part.vertices.length);
                System.arraycopy(part.normals, 0, normalVertices, indexNormal, part.normals.length);
                System.arraycopy(part.textures, 0, textureVertices, indexTexture, part.textures.length);
                indexVertice += part.vertices.length;
                indexNormal += part.normals.length;
                indexTexture += part.textures.length;
            }
        } catch (Exception | Error e) {
            // Errors are caught as well as exceptions, and only printed. Depending on where the
            // failure occurs, the fields are left null or allocated but incomplete.
            e.printStackTrace();
        }
    }

    @Override
    public void createFloatBuffers() {
        // The arrays are built on demand, so callers need only request buffers.
        if (modelVertices == null) {
            createArrays();
        }

        // If createArrays did not manage to assign modelVertices, the parent buffer creation is
        // skipped entirely.
        if (modelVertices != null) super.createFloatBuffers();
    }

    /**
     * Base holder for a part's raw data. Being an inner class, it needs an enclosing mesh instance
     * to be constructed.
     */
    private class Part {
        protected short[] vertices;
        protected short[] normals;
        protected float[] textures;



        {
            // Empty defaults keep the length sums and copies valid for any array a subclass leaves
            // unset. A subclass's own initializer runs afterwards and replaces them.
            vertices = new short[0];
            normals = new short[0];
            textures = new float[0];
        }
    }

    private class Part0 extends Part {

        {
            vertices = new short[]{
-352,-4664,395,-528,-4888,2780,-528,-4563,2904,-528,-4563,2904,-352,-4267,546,-352,-4664,395,42,-4940,284,-352,
-4664,395,-352,-4267,546,-352,-4267,546,1,-4551,438,42,-4940,284,530,-4888,2781,355,-4664,395,355,-4267,547,
355,-4267,547,530,-4563,2905,530,-4888,2781,355,-4664,395,42,-4940,284,1,-4551,438,1,-4551,438,355,-4267,547,
355,-4664,395,-528,-4888,2780,-529,-4487,4080,-529,-4211,4059,-529,-4211,4059,-528,-4563,2904,-528,-4888,2780,
530,-4487,4080,530,-4888,2781,530,-4563,2905,530};

            normals = new short[]{
-498,308,-810,-998,18,-47,-999,10,-26,-999,10,-26,-874,174,-451,-498,308,-810,2,366,-930,-498,308,-810,-874,174,
-451,-874,174,-451,8,366,-930,2,366,-930,998,18,-47,473,319,-821,874,172,-452,874,172,-452,999,10,-26,998,18,
-47,473,319,-821,2,366,-930,8,366,-930,8,366,-930,874,172,-452,473,319,-821,-998,18,-47,-999,5,40,-997,5,69,
-997,5,69,-999,10,-26,-998,18,-47,999,2,38,998,18,-47,999,10,-26,999};

            textures = new float[]{
.0087f,.6474f,.0486f,.6474f,.0486f,.6474f,.0486f,.6474f,.0087f,.6474f,.0087f,.6474f,.0087f,.7138001f,.0087f,.6474f,.0087f,
.6474f,.0087f,.6474f,.0087f,.7138001f,.0087f,.7138001f,.0486f,.7801f,.0087f,.7801f,.0087f,.7801f,.0087f,
.7801f,.0486f,.7801f,.0486f,.7801f,.0087f,.7801f,.0087f,.7138001f,.0087f,.7138001f,.0087f,.7138001f,.0087f,
.7801f,.0087f,.7801f,.0486f,.6474f,.0884f,.6474f,.0884f,.6474f,.0884f,.6474f,.0486f,.6474f,.0486f,.6474f,.0884f,
.7801f,.0486f,.7801f,.0486f,.7801f,.0486f,.7801f,.0884f,.7801f,.0884f,.7801f,.0884f,.6474f,.1283f,.6474f,.1283f,
.6474f,.1283f,.6474f,.0884f,.6474f,.0884f,.6474f,.1283f,.7801f,.0884f,.7801f,.0884f,.7801f,.0884f,
.7801f,.1283f,.7801f,.1283f,.7801f,.1283f,.6474f,.1682f,.6474f};
        }
    }

        private class Part1 extends Part {

            {
                vertices = new short[]{
-4563,2905,530,-4211,4060,530,-4487,4080,-529,-4487,4080,-406,-3730,5201,-406,-3593,5071,-406,-3593,5071,-529,
-4211,4059,-529,-4487,4080,406,-3730,5201,530,-4487,4080,530,-4211,4060,530,-4211,4060,406,-3594,5071,406,
-3730,5201,-406,-3730,5201,-235,-2787,5750,-235,-2753,5660,-235,-2753,5660,-406,-3593,5071,-406,-3730,5201,
234,-2787,5750,406,-3730,5201,406,-3594,5071,406,-3594,5071,234,-2753,5659,234,-2787,5750,-235,-2787,5750,
-136,-1509,5927,-136,-1551,5904,-136,-1551,5904,-235,-2753,5660,-235,-2787,5750,136,-1509};

                normals = new short[]{
10,-26,998,7,61,999,2,38,-999,5,40,-991,89,90,-991,86,96,-991,86,96,-997,5,69,-999,5,40,991,86,98,999,2,38,998,
7,61,998,7,61,991,93,95,991,86,98,-991,89,90,-992,112,41,-992,111,45,-992,111,45,-991,86,96,-991,89,90,992,
114,47,991,86,98,991,93,95,991,93,95,992,118,42,992,114,47,-992,112,41,-977,101,-186,-978,100,-180,-978,100,
-180,-992,111,45,-992,112,41,976,116};

                textures = new float[]{
.1682f,.6474f,.1682f,.6474f,.1283f,.6474f,.1283f,.6474f,.1682f,.7801f,.1283f,.7801f,.1283f,
.7801f,.1283f,.7801f,.1682f,.7801f,.1682f,.7801f,.1682f,.6474f,.208f,.6474f,.208f,.6474f,.208f,.6474f,.1682f,
.6474f,.1682f,.6474f,.208f,.7801f,.1682f,.7801f,.1682f,.7801f,.1682f,
.7801f,.208f,.7801f,.208f,.7801f};
            }
        }

        private class Part2 extends Part {

            {
                vertices = new short[]{
5927,234,-2787,5750,234,-2753,5659,234,-2753,5659,136,-1551,5904,136,-1509,5927};

                normals = new short[]{
-181,992,114,47,992,118,42,992,118,42,964,126,-232,976,116,-181};

                // Zero-length texture data adds nothing to textureLength. Its copy is a no-op at
                // the final texture offset.
                textures = new float[]{};
            }
        }
}
