/*
 * Produces one mesh by joining two literal chunks of vertex, normal and texture data into the
 * arrays inherited from Mesh_Short before the parent builds its buffers. createArrays counts the
 * total size per stream, allocates each shared array once and copies the chunks in list order at
 * running offsets. createFloatBuffers runs that assembly on demand and stops if modelVertices is
 * still null afterwards. The chunk classes hold data only, and the list order is part of the
 * layout because values run on from one chunk into the next.
 */
package veltanor.velravan.alexey.mesh;

import velravan.alexey.my_util.Mesh_Short;

import java.util.ArrayList;
import java.util.List;

/**
 * Mesh whose data lives entirely in the Part0 and Part1 literals below.
 */
public class pony_sparcle_hvost0_16 extends Mesh_Short {

    /**
     * Flattens the parts into modelVertices, normalVertices and textureVertices, sized here at
     * 180, 180 and 120 entries.
     */
    @Override
    public void createArrays() {
        try {
            // Keep Part0 before Part1: Part0's vertices stop at 406 and Part1's pick up with
            // -3939,5228, so the combined array is only coherent in this order.
            List<Part> parts = new ArrayList<Part>();
            parts.add(new Part0());
            parts.add(new Part1());
            //счет, сколько всего нужно памяти
            int totalSizeVertices = 0;
            int totalSizeNormals = 0;
            int totalSizeTextures = 0;
            // Totals per stream: 100 + 80 vertex shorts, 100 + 80 normal shorts, 100 + 20 texture
            // floats.
            for (Part part : parts) {
                    totalSizeVertices += part.vertices.length;
                    totalSizeNormals += part.normals.length;
                    totalSizeTextures += part.textures.length;
            }

            //в общие массивы
            modelVertices = new short[totalSizeVertices];
            normalVertices = new short[totalSizeNormals];
            textureVertices = new float[totalSizeTextures];

            // Separate running offsets because the three streams advance by different amounts per
            // part.
            int mI_startPos = 0;
            int nV_startPos = 0;
            int tV_startPos = 0;
            for (Part part : parts) {
                // With Part0 first, its 100 vertex values fill positions 0 to 99 and Part1's 80
                // fill positions 100 to 179.
                System.arraycopy(part.vertices, 0, modelVertices, mI_startPos, part.vertices.length);
                System.arraycopy(part.normals, 0, normalVertices, nV_startPos, part.normals.length);
                System.arraycopy(part.textures, 0, textureVertices, tV_startPos, part.textures.length);

                mI_startPos += part.vertices.length;
                nV_startPos += part.normals.length;
                tV_startPos += part.textures.length;
            }
        }
        catch (Exception | Error e) {
            // Both Exception and Error are caught and printed, so a failed build returns quietly
            // and leaves the fields as they were at the throw.
            e.printStackTrace();
        }
    }

    /**
     * The arrays are only built on first use; once modelVertices is set, later calls go straight
     * to the parent.
     */
    @Override
    public void createFloatBuffers() {
        if (modelVertices == null) {
            createArrays();
        }
        // Checks again because createArrays reports nothing; null means allocation never happened.
        if (modelVertices == null) {
            return;
        }
        super.createFloatBuffers();
    }

    /**
     * Holder for one chunk; subclass constructors assign the three arrays.
     */
    private class Part {
        /**
         * Empty defaults keep the sizing loop from failing on a part that leaves an array unset.
         */
        protected short[] vertices = new short[0];
        protected short[] normals = new short[0];
        protected float[] textures = new float[0];

    }

    private class Part0 extends Part {

        public Part0() {
            vertices = new short[] {-173,-5434,-83,197,-5702,-172,111,-5696,2279,111,-5696,2279,-432,-5489,2343,-173,-5434,-83,197,-5702,-172,533,-5398,-58,624,-5435,2381,624,-5435,2381,111,-5696,2279,197,-5702,-172,-432,-5489,2343,111,-5696,2279,1,-5143,3938,1,-5143,3938,-528,-4946,3918,-432,-5489,2343,111,-5696,2279,624,-5435,2381,530,-4947,3919,530,-4947,3919,1,-5143,3938,111,-5696,2279,-528,-4946,3918,1,-5143,3938,0,-4037,5319,0,-4037,5319,-406,-3939,5227,-528,-4946,3918,1,-5143,3938,530,-4947,3919,406,-3939,5228,406};
            normals = new short[] {-981,24,192,35,-998,-29,35,-991,127,35,-991,127,-979,195,52,-981,24,192,35,-998,-29,953,-230,192,990,-44,132,990,-44,132,35,-991,127,35,-998,-29,-979,195,52,35,-991,127,-6,-883,467,-6,-883,467,-998,51,-14,-979,195,52,35,-991,127,990,-44,132,998,-51,33,998,-51,33,-6,-883,467,35,-991,127,-998,51,-14,-6,-883,467,0,-634,772,0,-634,772,-999,17,40,-998,51,-14,-6,-883,467,998,-51,33,999,34,23,999};
            // 100 floats, followed in the combined array by Part1's 20.
            textures = new float[] {0.0087f,0.6474f,0.0087f,0.7138001f,0.0486f,0.7138001f,0.0486f,0.7138001f,0.0486f,0.6474f,0.0087f,0.6474f,0.0087f,0.7138001f,0.0087f,0.7801f,0.0486f,0.7801f,0.0486f,0.7801f,0.0486f,0.7138001f,0.0087f,0.7138001f,0.0486f,0.6474f,0.0486f,0.7138001f,0.0884f,0.7138001f,0.0884f,0.7138001f,0.0884f,0.6474f,0.0486f,0.6474f,0.0486f,0.7138001f,0.0486f,0.7801f,0.0884f,0.7801f,0.0884f,0.7801f,0.0884f,0.7138001f,0.0486f,0.7138001f,0.0884f,0.6474f,0.0884f,0.7138001f,0.1283f,0.7138001f,0.1283f,0.7138001f,0.1283f,0.6474f,0.0884f,0.6474f,0.0884f,0.7138001f,0.0884f,0.7801f,0.1283f,0.7801f,0.1283f,0.7801f,0.1283f,0.7138001f,0.0884f,0.7138001f,0.1283f,0.6474f,0.1283f,0.7138001f,0.1682f,0.7138001f,0.1682f,0.7138001f,0.1682f,0.6474f,0.1283f,0.6474f,0.1283f,0.7138001f,0.1283f,0.7801f,0.1682f,0.7801f,0.1682f,0.7801f,0.1682f,0.7138001f,0.1283f,0.7138001f,0.1682f,0.6474f,0.1682f,0.7138001f};
        }
    }

    private class Part1 extends Part {

        public Part1() {
            // 80 values that resume Part0's vertex data at offset 100.
            vertices = new short[] {-3939,5228,0,-4037,5319,1,-5143,3938,-406,-3939,5227,0,-4037,5319,0,-2892,5900,0,-2892,5900,-235,-2856,5841,-406,-3939,5227,0,-4037,5319,406,-3939,5228,234,-2856,5841,234,-2856,5841,0,-2892,5900,0,-4037,5319,-235,-2856,5841,0,-2892,5900,0,-1449,6090,0,-1449,6090,-136,-1477,6071,-235,-2856,5841,0,-2892,5900,234,-2856,5841,136,-1477,6071,136,-1477,6071,0,-1449,6090,0,-2892,5900};
            normals = new short[] {34,23,0,-634,772,-6,-883,467,-999,17,40,0,-634,772,-2,-306,951,-2,-306,951,-958,133,-253,-999,17,40,0,-634,772,999,34,23,976,133,-168,976,133,-168,-2,-306,951,0,-634,772,-958,133,-253,-2,-306,951,-6,-141,989,-6,-141,989,-104,-156,982,-958,133,-253,-2,-306,951,976,133,-168,124,-130,983,124,-130,983,-6,-141,989,-2,-306,951};
            textures = new float[] {0.208f,0.7138001f,0.208f,0.7138001f,0.208f,0.6474f,0.1682f,0.6474f,0.1682f,0.7138001f,0.1682f,0.7801f,0.208f,0.7801f,0.208f,0.7801f,0.208f,0.7138001f,0.1682f,0.7138001f};
        }
    }
}
