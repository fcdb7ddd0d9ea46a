/*
 * Provides a fixed mesh for Mesh_Short as three flat arrays: positions and normals as shorts,
 * texture coordinates as floats. createArrays concatenates every MeshPart in a local list into the
 * inherited arrays by first summing their lengths and then copying each at a running offset; only
 * MeshPartData is listed. createFloatBuffers triggers that when modelVertices is null and passes
 * to the base only if it then holds an array.
 */
package veltanor.velravan.alexey.mesh;

import velravan.alexey.my_util.Mesh_Short;

import java.util.ArrayList;
import java.util.Iterator;

public class pony_sparcle_griva1_4 extends Mesh_Short {
    @Override
    @SuppressWarnings("unchecked")
    public void createArrays() {
        try {
            // Adding more MeshPart objects here would grow and fill the arrays in list order with
            // no other change.
            ArrayList parts = new ArrayList();
            parts.add(new MeshPartData());
            Iterator iter = parts.iterator();
            int mVQuantity=0, mNQuantity=0, mTexQuantity=0;
            while(iter.hasNext())
            {
                MeshPart part = (MeshPart) iter.next();
                mVQuantity += part.vertices.length;
                mNQuantity += part.normals.length;
                mTexQuantity += part.textures.length;
            }
            // Replaces any earlier arrays; with one part the lengths are 81, 81 and 54.
            modelVertices = new short[mVQuantity];
            normalVertices = new short[mNQuantity];
            textureVertices = new float[mTexQuantity];
            iter = parts.iterator();
            int mVertexIndex=0, mNormalIndex=0, mTextureIndex=0;
            while(iter.hasNext())
            {
                MeshPart part = (MeshPart) iter.next();
                // The source starts at 0 and the length is the whole part, so each part is copied
                // entire; System.arraycopy throws if the target is too short.
                System.arraycopy(part.vertices, 0, modelVertices, mVertexIndex, part.vertices.length);
                System.arraycopy(part.normals, 0, normalVertices, mNormalIndex, part.normals.length);
                System.arraycopy(part.textures, 0, textureVertices, mTextureIndex, part.textures.length);
                mVertexIndex += part.vertices.length;
                mNormalIndex += part.normals.length;
                mTextureIndex += part.textures.length;
            }
        } catch (Exception | Error e) {
            // The trace is the only sign of failure; nothing is rethrown.
            e.printStackTrace();
        }
    }

    @Override
    public void createFloatBuffers() {
        // Guards against rebuilding, so the arrays are made on first use only.
        if (modelVertices == null) {
            createArrays();
        }
        if (modelVertices != null)
            super.createFloatBuffers();
    }

    private class MeshPart {
        protected short[] vertices = new short[]{};
        protected short[] normals = new short[]{};
        protected float[] textures = new float[]{};
    }
    private class MeshPartData extends MeshPart {
        public MeshPartData() {
            // 81 shorts, 27 triples; several triples recur, such as the second, seventh and
            // eleventh, and are copied as they stand.
            vertices = new short[]{-3742,1519,5722,-3156,1825,6089,-2904,2047,6449,-2758,1873,6240,-1920,2473,6976,-1943,2823,7094,-3156,1825,6089,-2758,1873,6240,-1943,2823,7094,-2904,2047,6449,-3156,1825,6089,-1943,2823,7094,-1920,2473,6976,-1202,1867,7992,-1273,2027,8302,-1273,2027,8302,-1943,2823,7094,-1920,2473,6976,-1202,1867,7992,-7,1989,7966,-7,1949,8399,-7,1949,8399,-1273,2027,8302,-1202,1867,7992,-2758,1873,6240,-3156,1825,6089,-3658,1563,5501};
            normals = new short[]{219,-903,369,70,-907,414,585,-792,170,-271,-719,639,-723,-432,537,-848,-351,395,70,-907,414,-271,-719,639,-848,-351,395,585,-792,170,70,-907,414,-848,-351,395,-723,-432,537,-490,-832,256,-382,-849,362,-382,-849,362,-848,-351,395,-723,-432,537,-490,-832,256,104,-991,82,47,-982,180,47,-982,180,-382,-849,362,-490,-832,256,-271,-719,639,70,-907,414,-65,-911,406};
            textures = new float[]{0.002f,0.6841999f,0.0539f,0.68990004f,0.0539f,0.67840004f,0.0539f,0.705f,0.1058f,0.705f,0.1058f,0.67840004f,0.0539f,0.68990004f,0.0539f,0.705f,0.1058f,0.67840004f,0.0539f,0.67840004f,0.0539f,0.68990004f,0.1058f,0.67840004f,0.1058f,0.705f,0.1577f,0.705f,0.1577f,0.67840004f,0.1577f,0.67840004f,0.1058f,0.67840004f,0.1058f,0.705f,0.1577f,0.705f,0.2096f,0.705f,0.2096f,0.67840004f,0.2096f,0.67840004f,0.1577f,0.67840004f,0.1577f,0.705f,0.0539f,0.705f,0.0539f,0.68990004f,0.002f,0.6993f};
        }
    }
}
