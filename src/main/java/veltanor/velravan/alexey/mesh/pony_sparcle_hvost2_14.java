/*
 * Builds one mesh's vertex, normal and texture-coordinate arrays from three fixed inner parts and
 * passes them to Mesh_Short. createArrays creates Part0, Part1 and Part2, allocates the inherited
 * modelVertices, normalVertices and textureVertices fields at the parts' summed sizes, and copies
 * each part in list order so the data sits contiguously. createFloatBuffers calls createArrays on
 * demand and defers to the superclass only after modelVertices has been created.
 */
package veltanor.velravan.alexey.mesh;

import velravan.alexey.my_util.Mesh_Short;

import java.util.ArrayList;

/**
 * Subclass of Mesh_Short whose geometry is held entirely in constant arrays inside its private
 * inner part classes.
 */
public class pony_sparcle_hvost2_14 extends Mesh_Short {

    /**
     * Sums the sizes first, then copies, so each target array is allocated exactly once at its
     * final length.
     */
    @Override
    public void createArrays() {
        try {
            // Parts are appended in a fixed order, and that order decides where each part's data
            // lands in the combined arrays.
            ArrayList<Part> parts = new ArrayList<>();
            parts.add(new Part0());
            parts.add(new Part1());
            parts.add(new Part2());

            // Separate totals are needed because a part's arrays differ in length; Part2 adds 16
            // vertex shorts, 16 normal shorts and no texture floats.
            int sizeOfVertices=0;
            int sizeOfNormals=0;
            int sizeOfTextures=0;
            for (Part o:parts){
                sizeOfVertices+=o.vertices.length;
                sizeOfNormals+=o.normals.length;
                sizeOfTextures+=o.textures.length;
            }
            // Fresh arrays are created on each call, so rerunning this method rebuilds the data
            // rather than extending it.
            modelVertices = new short[sizeOfVertices];
            normalVertices = new short[sizeOfNormals];
            textureVertices = new float[sizeOfTextures];

            // Running offsets track where the next part starts in each array; after Part0 each one
            // equals Part0's length for that array.
            int shift_v=0;
            int shift_n=0;
            int shift_t=0;
	        for (Part o:parts) {
                System.arraycopy(o.vertices, 0, modelVertices, shift_v, o.vertices.length);
                System.arraycopy(o.normals, 0, normalVertices, shift_n, o.normals.length);
                // Part1 contributes 44 texture floats, so Part2's texture offset would be Part0's
                // texture length plus 44, though it copies zero floats.
                System.arraycopy(o.textures, 0, textureVertices, shift_t, o.textures.length);
                shift_v+=o.vertices.length;
                shift_n+=o.normals.length;
                shift_t+=o.textures.length;
            }


        } catch (Exception | java.lang.Error e) {
            // Failures of any kind are only printed here; nothing is rethrown, and the fields keep
            // whatever state they reached.
            e.printStackTrace();
        }
    }

    /**
     * Builds the arrays on demand the first time buffers are requested.
     */
    @Override
    public void createFloatBuffers() {
        if (modelVertices == null) {
            createArrays();
        }
        // Guarded again so the superclass step runs only if createArrays actually produced
        // modelVertices.
        if (modelVertices != null) {
            super.createFloatBuffers();
        }
    }

    /**
     * Has vertex and normal data but an empty texture array, so it contributes no texture
     * coordinates.
     */
    private class Part2 extends Part {
        public Part2() {
            super();
            float[] t = new float[]{

            };
            short[] v = new short[]{5904,234,-2727,5625,234,-2674,5551,234,-2674,5551,136,-1494,5881,136,-1456,5904};
            short[] n = new short[]{-182,993,93,66,994,88,60,994,88,60,961,145,-233,974,131,-182};
            // Only references are stored here; createArrays later copies these values into the
            // combined arrays.
            vertices = v;
            normals = n;
            textures = t;
        }
    }

    private class Part1 extends Part {
        public Part1() {
            super();
            short[] v = new short[]{-5311,2655,532,-4621,3827,531,-4870,3905,-527,-4870,3903,-406,-3780,4960,-406,-3671,4820,-406,-3671,4820,-527,-4621,3825,-527,-4870,3903,406,-3780,4962,531,-4870,3905,532,-4621,3827,532,-4621,3827,407,-3671,4822,406,-3780,4962,-406,-3780,4960,-235,-2727,5626,-235,-2674,5552,-235,-2674,5552,-406,-3671,4820,-406,-3780,4960,234,-2727,5625,406,-3780,4962,407,-3671,4822,407,-3671,4822,234,-2674,5551,234,-2727,5625,-235,-2727,5626,-136,-1456,5904,-136,-1494,5881,-136,-1494,5881,-235,-2674,5552,-235,-2727,5626,136,-1456};
            short[] n = new short[]{516,-160,998,17,53,998,44,23,-999,-6,-29,-994,86,65,-994,84,66,-994,84,66,-999,-16,34,-999,-6,-29,993,87,73,998,44,23,998,17,53,998,17,53,993,89,70,993,87,73,-994,86,65,-993,93,68,-994,87,65,-994,87,65,-994,84,66,-994,86,65,993,93,66,993,87,73,993,89,70,993,89,70,994,88,60,993,93,66,-993,93,68,-975,117,-188,-976,116,-183,-976,116,-183,-994,87,65,-993,93,68,974,131};
            float[] t = new float[]{0.1682f,0.6474f,0.1682f,0.6474f,0.1283f,0.6474f,0.1283f,0.6474f,0.1682f,0.7801f,0.1283f,0.7801f,0.1283f,0.7801f,0.1283f,0.7801f,0.1682f,0.7801f,0.1682f,0.7801f,0.1682f,0.6474f,0.208f,0.6474f,0.208f,0.6474f,0.208f,0.6474f,0.1682f,0.6474f,0.1682f,0.6474f,0.208f,0.7801f,0.1682f,0.7801f,0.1682f,0.7801f,0.1682f,0.7801f,0.208f,0.7801f,0.208f,0.7801f};
            vertices = v;
            normals = n;
            textures = t;
        }
    }

    private class Part0 extends Part {
        public Part0() {
            super();
            short[] v = new short[]{-33,-6028,185,-368,-5672,2557,-524,-5311,2653,-524,-5311,2653,-343,-5643,281,-33,-6028,185,353,-6287,161,-33,-6028,185,-343,-5643,281,-343,-5643,281,306,-5894,215,353,-6287,161,683,-5552,2609,668,-5948,219,364,-5643,282,364,-5643,282,534,-5311,2655,683,-5552,2609,668,-5948,219,353,-6287,161,306,-5894,215,306,-5894,215,364,-5643,282,668,-5948,219,-368,-5672,2557,-527,-4870,3903,-527,-4621,3825,-527,-4621,3825,-524,-5311,2653,-368,-5672,2557,531,-4870,3905,683,-5552,2609,534,-5311,2655,534};
            short[] n = new short[]{-145,145,-978,-924,-380,4,-885,-439,152,-885,-439,152,-778,-579,-243,-145,145,-978,16,161,-986,-145,145,-978,-778,-579,-243,-778,-579,-243,2,169,-985,16,161,-986,819,552,-152,411,524,-745,559,648,-515,559,648,-515,841,516,-160,819,552,-152,411,524,-745,16,161,-986,2,169,-985,2,169,-985,559,648,-515,411,524,-745,-924,-380,4,-999,-6,-29,-999,-16,34,-999,-16,34,-885,-439,152,-924,-380,4,998,44,23,819,552,-152,841,516,-160,841};
            float[] t = new float[]{0.0087f,0.6474f,0.0486f,0.6474f,0.0486f,0.6474f,0.0486f,0.6474f,0.0087f,0.6474f,0.0087f,0.6474f,0.0087f,0.7138001f,0.0087f,0.6474f,0.0087f,0.6474f,0.0087f,0.6474f,0.0087f,0.7138001f,0.0087f,0.7138001f,0.0486f,0.7801f,0.0087f,0.7801f,0.0087f,0.7801f,0.0087f,0.7801f,0.0486f,0.7801f,0.0486f,0.7801f,0.0087f,0.7801f,0.0087f,0.7138001f,0.0087f,0.7138001f,0.0087f,0.7138001f,0.0087f,0.7801f,0.0087f,0.7801f,0.0486f,0.6474f,0.0884f,0.6474f,0.0884f,0.6474f,0.0884f,0.6474f,0.0486f,0.6474f,0.0486f,0.6474f,0.0884f,0.7801f,0.0486f,0.7801f,0.0486f,0.7801f,0.0486f,0.7801f,0.0884f,0.7801f,0.0884f,0.7801f,0.0884f,0.6474f,0.1283f,0.6474f,0.1283f,0.6474f,0.1283f,0.6474f,0.0884f,0.6474f,0.0884f,0.6474f,0.1283f,0.7801f,0.0884f,0.7801f,0.0884f,0.7801f,0.0884f,0.7801f,0.1283f,0.7801f,0.1283f,0.7801f,0.1283f,0.6474f,0.1682f,0.6474f};
            vertices = v;
            normals = n;
            textures = t;
        }
    }

    /**
     * Holds one part's arrays; the empty defaults mean an unset field contributes a zero-length
     * copy instead of causing a null access.
     */
    private class Part {
        protected short[] vertices=new short[0];
        protected short[] normals=new short[0];
        protected float[] textures=new float[0];
    }




}
