/*
 * Holds a single hard-coded mesh for the Mesh_Short base: 81 vertex shorts, 81 normal shorts and
 * 54 texture floats, that is 27 entries of three, three and two values. On the first
 * createFloatBuffers call with modelVertices null, createArrays merges every MeshPart held in a
 * local list into the inherited arrays, and then the base builds its buffers from them.
 */
package veltanor.velravan.alexey.mesh;

import velravan.alexey.my_util.Mesh_Short;

import java.util.ArrayList;
import java.util.Iterator;

public class pony_sparcle_griva1_2 extends Mesh_Short {
    @Override
    @SuppressWarnings("unchecked")
    public void createArrays() {
        try {
            // The list is untyped, which is why the method suppresses unchecked warnings and casts
            // each element to MeshPart.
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
            // Sized from the totals of the first pass, so the copies below fit exactly; for this
            // mesh that is 81, 81 and 54.
            modelVertices = new short[mVQuantity];
            normalVertices = new short[mNQuantity];
            textureVertices = new float[mTexQuantity];
            iter = parts.iterator();
            int mVertexIndex=0, mNormalIndex=0, mTextureIndex=0;
            while(iter.hasNext())
            {
                MeshPart part = (MeshPart) iter.next();
                System.arraycopy(part.vertices, 0, modelVertices, mVertexIndex, part.vertices.length);
                System.arraycopy(part.normals, 0, normalVertices, mNormalIndex, part.normals.length);
                // Textures advance by their own length, not the vertex count, since each array
                // carries a different number of values per entry.
                System.arraycopy(part.textures, 0, textureVertices, mTextureIndex, part.textures.length);
                mVertexIndex += part.vertices.length;
                mNormalIndex += part.normals.length;
                mTextureIndex += part.textures.length;
            }
        } catch (Exception | Error e) {
            // Failures are swallowed here, so createFloatBuffers relies on its own null check
            // rather than on an exception.
            e.printStackTrace();
        }
    }

    @Override
    public void createFloatBuffers() {
        // createArrays runs once; later calls reuse the filled arrays.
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
    /**
     * Inner and non-static, so it is created from within createArrays; its constructor replaces
     * the empty defaults.
     */
    private class MeshPartData extends MeshPart {
        public MeshPartData() {
            vertices = new short[]{-3368,1626,5744,-2786,1899,5970,-2542,2088,6274,-2386,1935,6016,-1491,2560,6453,-1507,2887,6621,-2786,1899,5970,-2386,1935,6016,-1507,2887,6621,-2542,2088,6274,-2786,1899,5970,-1507,2887,6621,-1491,2560,6453,-1174,1504,7611,-1299,1562,7938,-1299,1562,7938,-1507,2887,6621,-1491,2560,6453,-1174,1504,7611,-7,1520,7966,-7,1493,8400,-7,1493,8400,-1299,1562,7938,-1174,1504,7611,-2386,1935,6016,-2786,1899,5970,-3280,1689,5506};
            normals = new short[]{299,-898,321,181,-905,382,601,-788,129,-49,-749,659,-537,-588,603,-881,-360,304,181,-905,382,-49,-749,659,-881,-360,304,601,-788,129,181,-905,382,-881,-360,304,-537,-588,603,-665,-746,19,-412,-897,158,-412,-897,158,-881,-360,304,-537,-588,603,-665,-746,19,34,-994,100,-7,-990,138,-7,-990,138,-412,-897,158,-665,-746,19,-49,-749,659,181,-905,382,38,-931,362};
            textures = new float[]{0.002f,0.6841999f,0.0539f,0.68990004f,0.0539f,0.67840004f,0.0539f,0.705f,0.1058f,0.705f,0.1058f,0.67840004f,0.0539f,0.68990004f,0.0539f,0.705f,0.1058f,0.67840004f,0.0539f,0.67840004f,0.0539f,0.68990004f,0.1058f,0.67840004f,0.1058f,0.705f,0.1577f,0.705f,0.1577f,0.67840004f,0.1577f,0.67840004f,0.1058f,0.67840004f,0.1058f,0.705f,0.1577f,0.705f,0.2096f,0.705f,0.2096f,0.67840004f,0.2096f,0.67840004f,0.1577f,0.67840004f,0.1577f,0.705f,0.0539f,0.705f,0.0539f,0.68990004f,0.002f,0.6993f};
        }
    }
}
