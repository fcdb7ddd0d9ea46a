/*
 * Builds one mesh's vertex, normal and texture arrays by concatenating fixed data held in three
 * inner Part objects, then hands them to the Mesh_Short buffer setup. createArrays makes two
 * passes over the parts in list order: one to size the inherited modelVertices, normalVertices and
 * textureVertices arrays, and one to copy each part's data in at running offsets.
 * createFloatBuffers calls createArrays on first use and only calls the parent buffer step once
 * modelVertices exists. The parts must be joined in Part0, Part1, Part2 order, because one part's
 * arrays continue where the previous part's arrays stop.
 */
package veltanor.velravan.alexey.mesh;

import velravan.alexey.my_util.Mesh_Short;

import java.util.ArrayList;

public class pony_sparcle_hvost3_17 extends Mesh_Short {

    @Override
    public void createArrays() {
        try {
            // Keep this add order. Part1's arrays continue Part0's values, and Part2's vertices
            // begin with the value that completes Part1's last entry, so reordering would misalign
            // every value after the first part.
            final ArrayList<Part> parts = new ArrayList<>();
            parts.add(new Part0());
            parts.add(new Part1());
            parts.add(new Part2());

            //create unit arrays
            int verticesLength = 0;
            int normalsLength = 0;
            int textureLength = 0;
            // First pass sizes each destination exactly once. For example, Part2 adds 16 vertex
            // shorts, 16 normal shorts and 0 texture floats to the totals.
            for (Part part : parts) {
                verticesLength += part.vertices.length;
                normalsLength += part.normals.length;
                textureLength += part.textures.length;
            }
            // These fields are inherited and are replaced on every call, so a repeat call rebuilds
            // fresh arrays rather than appending.
            modelVertices = new short[verticesLength];
            normalVertices = new short[normalsLength];
            textureVertices = new float[textureLength];

            //fill unit arrays
            int indexVertice = 0;
            int indexNormal = 0;
            int indexTexture = 0;
            // Second pass copies each part at its running offset. If Part0 holds n vertex shorts,
            // Part1's copy starts at index n, and Part2's copy starts at n plus Part1's length,
            // ending exactly at the array's end.
            for (Part part : parts) {
                System.arraycopy(part.vertices, 0, modelVertices, indexVertice, part.vertices.length);
                System.arraycopy(part.normals, 0, normalVertices, indexNormal, part.normals.length);
                System.arraycopy(part.textures, 0, textureVertices, indexTexture, part.textures.length);
                indexVertice += part.vertices.length;
                indexNormal += part.normals.length;
                indexTexture += part.textures.length;
            }
        } catch (Exception | Error e) {
            // A failure is only printed. If it happens before the first assignment, modelVertices
            // stays null; if it happens later, the arrays exist but may be only partly filled.
            e.printStackTrace();
        }
    }

    @Override
    public void createFloatBuffers() {
        // Lazy build: the arrays are created on the first buffer request only when none exist yet.
        if (modelVertices == null) {
            createArrays();
        }

        // This guard skips the parent buffer step when createArrays failed before assigning
        // modelVertices.
        if (modelVertices != null) super.createFloatBuffers();
    }

    /**
     * Inner, non-static data holder. It can only be created from an instance of the enclosing
     * mesh, which is what createArrays does.
     */
    private class Part {
        protected short[] vertices;
        protected short[] normals;
        protected float[] textures;



        {
            // Defaults every array to empty so a subclass that sets nothing still contributes zero
            // length. Subclass initializers run after this one and overwrite these values.
            vertices = new short[0];
            normals = new short[0];
            textures = new float[0];
        }
    }

    private class Part0 extends Part {

        {
            vertices = new short[]{
-350,-4662,307,-528,-4882,2692,-528,-4556,2816,-528,-4556,2816,-350,-4265,458,-350,-4662,307,90,-4930,193,-350,
-4662,307,-350,-4265,458,-350,-4265,458,3,-4549,350,90,-4930,193,531,-4882,2693,357,-4662,308,357,-4265,458,
357,-4265,458,531,-4557,2817,531,-4882,2693,357,-4662,308,90,-4930,193,3,-4549,350,3,-4549,350,357,-4265,458,
357,-4662,308,-528,-4882,2692,-528,-4479,3991,-528,-4203,3971,-528,-4203,3971,-528,-4556,2816,-528,-4882,2692,
530,-4479,3992,531,-4882,2693,531,-4557,2817,531};

            normals = new short[]{
-515,303,-801,-998,18,-48,-999,10,-27,-999,10,-27,-875,176,-450,-515,303,-801,5,377,-926,-515,303,-801,-875,176,
-450,-875,176,-450,20,379,-925,5,377,-926,998,17,-46,465,326,-823,875,171,-452,875,171,-452,999,9,-25,998,17,
-46,465,326,-823,5,377,-926,20,379,-925,20,379,-925,875,171,-452,465,326,-823,-998,18,-48,-999,5,39,-997,5,68,
-997,5,68,-999,10,-27,-998,18,-48,999,2,39,998,17,-46,999,9,-25,999};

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
-4557,2817,530,-4203,3971,530,-4479,3992,-528,-4479,3991,-406,-3732,5124,-406,-3593,4996,-406,-3593,4996,-528,
-4203,3971,-528,-4479,3991,406,-3732,5124,530,-4479,3992,530,-4203,3971,530,-4203,3971,406,-3593,4996,406,
-3732,5124,-406,-3732,5124,-235,-2799,5746,-235,-2757,5659,-235,-2757,5659,-406,-3593,4996,-406,-3732,5124,
234,-2799,5746,406,-3732,5124,406,-3593,4996,406,-3593,4996,234,-2757,5659,234,-2799,5746,-235,-2799,5746,
-136,-1546,6004,-136,-1586,5980,-136,-1586,5980,-235,-2757,5659,-235,-2799,5746,136,-1546};

                normals = new short[]{
9,-25,998,7,61,999,2,39,-999,5,39,-992,85,89,-992,82,94,-992,82,94,-997,5,68,-999,5,39,991,83,97,999,2,39,998,
7,61,998,7,61,991,89,95,991,83,97,-992,85,89,-992,107,50,-993,104,53,-993,104,53,-992,82,94,-992,85,89,992,
108,55,991,83,97,991,89,95,991,89,95,992,110,51,992,108,55,-992,107,50,-975,116,-189,-976,114,-183,-976,114,
-183,-993,104,53,-992,107,50,974,131};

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
6004,234,-2799,5746,234,-2757,5659,234,-2757,5659,136,-1586,5980,136,-1546,6004};

                normals = new short[]{
-183,992,108,55,992,110,51,992,110,51,959,146,-239,974,131,-183};

                // An empty texture array is valid: arraycopy with length 0 copies nothing and
                // leaves the texture offset unchanged.
                textures = new float[]{};
            }
        }
}
