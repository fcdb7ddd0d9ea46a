/*
 * Builds one mesh by concatenating two literal data chunks into the vertex, normal and texture
 * arrays that Mesh_Short holds, then lets the parent turn them into buffers. createArrays first
 * totals the chunk lengths, allocates the three arrays once and copies each chunk after the
 * previous one. createFloatBuffers triggers that assembly only while modelVertices is null and
 * calls the parent only once it is set. The data-only chunk classes must stay in list order, since
 * their contents continue across the split.
 */
package veltanor.velravan.alexey.mesh;

import velravan.alexey.my_util.Mesh_Short;

import java.util.ArrayList;
import java.util.List;

/**
 * Mesh populated solely from the Part0 and Part1 constructors below.
 */
public class pony_sparcle_hvost0_15 extends Mesh_Short {

    /**
     * Result: modelVertices and normalVertices of 180 shorts each and textureVertices of 120
     * floats, in Part0-then-Part1 order.
     */
    @Override
    public void createArrays() {
        try {
            // Part0's vertices end with 406 and Part1's begin with -3900,5060, so the split falls
            // inside the data and the add order must not change.
            List<Part> parts = new ArrayList<Part>();
            parts.add(new Part0());
            parts.add(new Part1());
            //счет, сколько всего нужно памяти
            int totalSizeVertices = 0;
            int totalSizeNormals = 0;
            int totalSizeTextures = 0;
            // Summing first lets each target be allocated exactly once, with no resizing during
            // the copy.
            for (Part part : parts) {
                    totalSizeVertices += part.vertices.length;
                    totalSizeNormals += part.normals.length;
                    totalSizeTextures += part.textures.length;
            }

            //в общие массивы
            modelVertices = new short[totalSizeVertices];
            normalVertices = new short[totalSizeNormals];
            textureVertices = new float[totalSizeTextures];

            // Each offset tracks its own array because the texture total, 100 + 20, differs from
            // the 100 + 80 of the other two.
            int mI_startPos = 0;
            int nV_startPos = 0;
            int tV_startPos = 0;
            for (Part part : parts) {
                // Part0 fills indices 0 to 99, and Part1 is then written from index 100.
                System.arraycopy(part.vertices, 0, modelVertices, mI_startPos, part.vertices.length);
                System.arraycopy(part.normals, 0, normalVertices, nV_startPos, part.normals.length);
                System.arraycopy(part.textures, 0, textureVertices, tV_startPos, part.textures.length);

                mI_startPos += part.vertices.length;
                nV_startPos += part.normals.length;
                tV_startPos += part.textures.length;
            }
        }
        catch (Exception | Error e) {
            // Exceptions and Errors alike are printed and swallowed; callers see no failure except
            // fields that may still be null.
            e.printStackTrace();
        }
    }

    /**
     * Lazy entry point: the arrays are assembled only if they don't exist yet.
     */
    @Override
    public void createFloatBuffers() {
        if (modelVertices == null) {
            createArrays();
        }
        // A null after the attempt means assembly failed before allocation, so the parent is
        // skipped rather than given no data.
        if (modelVertices == null) {
            return;
        }
        super.createFloatBuffers();
    }

    /**
     * Plain holder; each subclass replaces the arrays with its literals.
     */
    private class Part {
        /**
         * Starting from empty arrays means an unset field contributes zero to the totals instead
         * of throwing.
         */
        protected short[] vertices = new short[0];
        protected short[] normals = new short[0];
        protected float[] textures = new float[0];

    }

    private class Part0 extends Part {

        public Part0() {
            vertices = new short[] {-87,-5697,-171,292,-5960,-238,163,-5809,2206,163,-5809,2206,-385,-5612,2249,-87,-5697,-171,292,-5960,-238,618,-5642,-138,669,-5529,2300,669,-5529,2300,163,-5809,2206,292,-5960,-238,-385,-5612,2249,163,-5809,2206,1,-5162,3833,1,-5162,3833,-528,-4966,3800,-385,-5612,2249,163,-5809,2206,669,-5529,2300,531,-4966,3802,531,-4966,3802,1,-5162,3833,163,-5809,2206,-528,-4966,3800,1,-5162,3833,0,-3994,5155,0,-3994,5155,-406,-3900,5059,-528,-4966,3800,1,-5162,3833,531,-4966,3802,406,-3900,5060,406};
            normals = new short[] {-981,24,192,60,-997,31,57,-980,186,57,-980,186,-979,195,52,-981,24,192,60,-997,31,953,-230,192,990,-44,132,990,-44,132,57,-980,186,60,-997,31,-979,195,52,57,-980,186,-9,-857,515,-9,-857,515,-998,51,-14,-979,195,52,57,-980,186,990,-44,132,998,-51,33,998,-51,33,-9,-857,515,57,-980,186,-998,51,-14,-9,-857,515,-1,-625,780,-1,-625,780,-999,17,40,-998,51,-14,-9,-857,515,998,-51,33,999,34,23,999};
            // 100 floats, with the last 20 of the texture stream coming from Part1.
            textures = new float[] {0.0087f,0.6474f,0.0087f,0.7138001f,0.0486f,0.7138001f,0.0486f,0.7138001f,0.0486f,0.6474f,0.0087f,0.6474f,0.0087f,0.7138001f,0.0087f,0.7801f,0.0486f,0.7801f,0.0486f,0.7801f,0.0486f,0.7138001f,0.0087f,0.7138001f,0.0486f,0.6474f,0.0486f,0.7138001f,0.0884f,0.7138001f,0.0884f,0.7138001f,0.0884f,0.6474f,0.0486f,0.6474f,0.0486f,0.7138001f,0.0486f,0.7801f,0.0884f,0.7801f,0.0884f,0.7801f,0.0884f,0.7138001f,0.0486f,0.7138001f,0.0884f,0.6474f,0.0884f,0.7138001f,0.1283f,0.7138001f,0.1283f,0.7138001f,0.1283f,0.6474f,0.0884f,0.6474f,0.0884f,0.7138001f,0.0884f,0.7801f,0.1283f,0.7801f,0.1283f,0.7801f,0.1283f,0.7138001f,0.0884f,0.7138001f,0.1283f,0.6474f,0.1283f,0.7138001f,0.1682f,0.7138001f,0.1682f,0.7138001f,0.1682f,0.6474f,0.1283f,0.6474f,0.1283f,0.7138001f,0.1283f,0.7801f,0.1682f,0.7801f,0.1682f,0.7801f,0.1682f,0.7138001f,0.1283f,0.7138001f,0.1682f,0.6474f,0.1682f,0.7138001f};
        }
    }

    private class Part1 extends Part {

        public Part1() {
            // 80 values carrying on from Part0's final 406.
            vertices = new short[] {-3900,5060,0,-3994,5155,1,-5162,3833,-406,-3900,5059,0,-3994,5155,0,-2868,5765,0,-2868,5765,-235,-2828,5709,-406,-3900,5059,0,-3994,5155,406,-3900,5060,234,-2828,5708,234,-2828,5708,0,-2868,5765,0,-3994,5155,-235,-2828,5709,0,-2868,5765,0,-1443,6008,0,-1443,6008,-136,-1470,5989,-235,-2828,5709,0,-2868,5765,234,-2828,5708,136,-1470,5989,136,-1470,5989,0,-1443,6008,0,-2868,5765};
            normals = new short[] {34,23,-1,-625,780,-9,-857,515,-999,17,40,-1,-625,780,-2,-339,940,-2,-339,940,-958,133,-253,-999,17,40,-1,-625,780,999,34,23,976,133,-168,976,133,-168,-2,-339,940,-1,-625,780,-958,133,-253,-2,-339,940,-6,-180,983,-6,-180,983,-99,-194,975,-958,133,-253,-2,-339,940,976,133,-168,119,-168,978,119,-168,978,-6,-180,983,-2,-339,940};
            textures = new float[] {0.208f,0.7138001f,0.208f,0.7138001f,0.208f,0.6474f,0.1682f,0.6474f,0.1682f,0.7138001f,0.1682f,0.7801f,0.208f,0.7801f,0.208f,0.7801f,0.208f,0.7138001f,0.1682f,0.7138001f};
        }
    }
}
