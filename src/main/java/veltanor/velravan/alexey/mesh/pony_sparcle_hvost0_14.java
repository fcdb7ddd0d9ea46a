/*
 * Assembles one mesh's data from two hard-coded chunks into the short and float arrays inherited
 * from Mesh_Short, then hands off to the parent's buffer creation. createArrays sizes the three
 * target arrays by summing each chunk's lengths and copies the chunks end to end.
 * createFloatBuffers calls it lazily the first time and skips the parent call if the arrays still
 * could not be built. The chunk classes only carry data, and their order in the list decides the
 * layout of the result.
 */
package veltanor.velravan.alexey.mesh;

import velravan.alexey.my_util.Mesh_Short;

import java.util.ArrayList;
import java.util.List;

/**
 * Mesh whose vertex, normal and texture values come entirely from the Part0 and Part1 literals
 * below.
 */
public class pony_sparcle_hvost0_14 extends Mesh_Short {

    /**
     * Two passes over the same part list, first the totals and then the copies, so each target
     * array is allocated once at its exact size.
     */
    @Override
    public void createArrays() {
        try {
            // Order matters: Part0's vertex array closes with 406 and Part1's opens with
            // -3877,5086, so the data runs on across the split and swapping the parts would
            // scramble the result.
            List<Part> parts = new ArrayList<Part>();
            parts.add(new Part0());
            parts.add(new Part1());
            //счет, сколько всего нужно памяти
            int totalSizeVertices = 0;
            int totalSizeNormals = 0;
            int totalSizeTextures = 0;
            // Here the sums come to vertices 100 + 80 = 180, normals 100 + 80 = 180 and textures
            // 100 + 20 = 120.
            for (Part part : parts) {
                    totalSizeVertices += part.vertices.length;
                    totalSizeNormals += part.normals.length;
                    totalSizeTextures += part.textures.length;
            }

            //в общие массивы
            modelVertices = new short[totalSizeVertices];
            // These assignments replace whatever arrays the fields held; nothing from earlier
            // content is kept.
            normalVertices = new short[totalSizeNormals];
            textureVertices = new float[totalSizeTextures];

            // Three separate offsets are needed because the texture stream has a different length
            // from the other two.
            int mI_startPos = 0;
            int nV_startPos = 0;
            int tV_startPos = 0;
            for (Part part : parts) {
                // Part1's vertices land at offset 100, right after Part0's 100 values; the copy
                // lengths come from the sources, so the targets end up filled exactly.
                System.arraycopy(part.vertices, 0, modelVertices, mI_startPos, part.vertices.length);
                System.arraycopy(part.normals, 0, normalVertices, nV_startPos, part.normals.length);
                System.arraycopy(part.textures, 0, textureVertices, tV_startPos, part.textures.length);

                mI_startPos += part.vertices.length;
                nV_startPos += part.normals.length;
                tV_startPos += part.textures.length;
            }
        }
        catch (Exception | Error e) {
            // Any failure, including an Error such as running out of memory, is only printed; the
            // method returns normally and the fields keep whatever was assigned before the throw.
            e.printStackTrace();
        }
    }

    /**
     * Arrays are built on first use only, so later calls reuse the arrays already held.
     */
    @Override
    public void createFloatBuffers() {
        if (modelVertices == null) {
            createArrays();
        }
        // Still null here means createArrays threw before modelVertices was assigned, and the
        // parent is then not called.
        if (modelVertices == null) {
            return;
        }
        super.createFloatBuffers();
    }

    /**
     * Data holder whose subclasses overwrite the three fields in their constructors.
     */
    private class Part {
        /**
         * Empty defaults let a part that sets only some arrays add zero length instead of failing
         * in the sum loop.
         */
        protected short[] vertices = new short[0];
        protected short[] normals = new short[0];
        protected float[] textures = new float[0];

    }

    private class Part0 extends Part {

        public Part0() {
            vertices = new short[] {8,-6378,137,396,-6636,113,222,-6144,2510,222,-6144,2510,-333,-5959,2517,8,-6378,137,396,-6636,113,711,-6297,171,718,-5839,2569,718,-5839,2569,222,-6144,2510,396,-6636,113,-333,-5959,2517,222,-6144,2510,1,-5280,4033,1,-5280,4033,-527,-5091,3973,-333,-5959,2517,222,-6144,2510,718,-5839,2569,531,-5091,3975,531,-5091,3975,1,-5280,4033,222,-6144,2510,-527,-5091,3973,1,-5280,4033,0,-3959,5192,0,-3959,5192,-406,-3876,5085,-527,-5091,3973,1,-5280,4033,531,-5091,3975,406,-3877,5086,406};
            normals = new short[] {-981,24,192,87,-980,173,81,-943,322,81,-943,322,-979,195,52,-981,24,192,87,-980,173,953,-230,192,990,-44,132,990,-44,132,81,-943,322,87,-980,173,-979,195,52,81,-943,322,-12,-780,625,-12,-780,625,-998,51,-14,-979,195,52,81,-943,322,990,-44,132,998,-51,33,998,-51,33,-12,-780,625,81,-943,322,-998,51,-14,-12,-780,625,-2,-555,831,-2,-555,831,-999,17,40,-998,51,-14,-12,-780,625,998,-51,33,999,34,23,999};
            // 100 floats; Part1 supplies the remaining 20.
            textures = new float[] {0.0087f,0.6474f,0.0087f,0.7138001f,0.0486f,0.7138001f,0.0486f,0.7138001f,0.0486f,0.6474f,0.0087f,0.6474f,0.0087f,0.7138001f,0.0087f,0.7801f,0.0486f,0.7801f,0.0486f,0.7801f,0.0486f,0.7138001f,0.0087f,0.7138001f,0.0486f,0.6474f,0.0486f,0.7138001f,0.0884f,0.7138001f,0.0884f,0.7138001f,0.0884f,0.6474f,0.0486f,0.6474f,0.0486f,0.7138001f,0.0486f,0.7801f,0.0884f,0.7801f,0.0884f,0.7801f,0.0884f,0.7138001f,0.0486f,0.7138001f,0.0884f,0.6474f,0.0884f,0.7138001f,0.1283f,0.7138001f,0.1283f,0.7138001f,0.1283f,0.6474f,0.0884f,0.6474f,0.0884f,0.7138001f,0.0884f,0.7801f,0.1283f,0.7801f,0.1283f,0.7801f,0.1283f,0.7138001f,0.0884f,0.7138001f,0.1283f,0.6474f,0.1283f,0.7138001f,0.1682f,0.7138001f,0.1682f,0.7138001f,0.1682f,0.6474f,0.1283f,0.6474f,0.1283f,0.7138001f,0.1283f,0.7801f,0.1682f,0.7801f,0.1682f,0.7801f,0.1682f,0.7138001f,0.1283f,0.7138001f,0.1682f,0.6474f,0.1682f,0.7138001f};
        }
    }

    private class Part1 extends Part {

        public Part1() {
            // 80 values that continue Part0's vertex data directly, starting at offset 100 of the
            // combined array.
            vertices = new short[] {-3877,5086,0,-3959,5192,1,-5280,4033,-406,-3876,5085,0,-3959,5192,0,-2816,5747,0,-2816,5747,-235,-2775,5691,-406,-3876,5085,0,-3959,5192,406,-3877,5086,234,-2775,5690,234,-2775,5690,0,-2816,5747,0,-3959,5192,-235,-2775,5691,0,-2816,5747,0,-1394,5943,0,-1394,5943,-136,-1423,5925,-235,-2775,5691,0,-2816,5747,234,-2775,5690,136,-1423,5925,136,-1423,5925,0,-1394,5943,0,-2816,5747};
            normals = new short[] {34,23,-2,-555,831,-12,-780,625,-999,17,40,-2,-555,831,-2,-304,952,-2,-304,952,-958,133,-253,-999,17,40,-2,-555,831,999,34,23,976,133,-168,976,133,-168,-2,-304,952,-2,-555,831,-958,133,-253,-2,-304,952,-6,-148,988,-6,-148,988,-94,-162,982,-958,133,-253,-2,-304,952,976,133,-168,115,-137,983,115,-137,983,-6,-148,988,-2,-304,952};
            textures = new float[] {0.208f,0.7138001f,0.208f,0.7138001f,0.208f,0.6474f,0.1682f,0.6474f,0.1682f,0.7138001f,0.1682f,0.7801f,0.208f,0.7801f,0.208f,0.7801f,0.208f,0.7138001f,0.1682f,0.7138001f};
        }
    }
}
