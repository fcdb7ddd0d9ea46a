/*
 * Turns one embedded mesh into the vertex, normal and texture arrays that Mesh_Short inherits, and
 * then lets the base build buffers. Construction is lazy: createFloatBuffers calls createArrays
 * only while modelVertices is null and calls the base only once it is set. createArrays makes two
 * passes over a list of MeshPart objects, one to total the lengths and one to copy each part at
 * the next free offset.
 */
package veltanor.velravan.alexey.mesh;

import velravan.alexey.my_util.Mesh_Short;

import java.util.ArrayList;
import java.util.Iterator;

public class pony_sparcle_griva1_3 extends Mesh_Short {
    @Override
    @SuppressWarnings("unchecked")
    public void createArrays() {
        try {
            ArrayList parts = new ArrayList();
            parts.add(new MeshPartData());
            Iterator iter = parts.iterator();
            // Counters for the sizing pass; each ends as the sum over all parts, 0 plus 81 for
            // vertices here.
            int mVQuantity=0, mNQuantity=0, mTexQuantity=0;
            while(iter.hasNext())
            {
                MeshPart part = (MeshPart) iter.next();
                mVQuantity += part.vertices.length;
                mNQuantity += part.normals.length;
                mTexQuantity += part.textures.length;
            }
            modelVertices = new short[mVQuantity];
            normalVertices = new short[mNQuantity];
            textureVertices = new float[mTexQuantity];
            // Iteration restarts for the copy pass, which must follow the sizing pass because it
            // writes into the arrays that pass sized.
            iter = parts.iterator();
            int mVertexIndex=0, mNormalIndex=0, mTextureIndex=0;
            while(iter.hasNext())
            {
                MeshPart part = (MeshPart) iter.next();
                System.arraycopy(part.vertices, 0, modelVertices, mVertexIndex, part.vertices.length);
                System.arraycopy(part.normals, 0, normalVertices, mNormalIndex, part.normals.length);
                System.arraycopy(part.textures, 0, textureVertices, mTextureIndex, part.textures.length);
                // After the one part the offsets are 81, 81 and 54, equal to the array lengths.
                mVertexIndex += part.vertices.length;
                mNormalIndex += part.normals.length;
                mTextureIndex += part.textures.length;
            }
        } catch (Exception | Error e) {
            // Errors are caught too, so even an out-of-memory failure while allocating only prints
            // a trace.
            e.printStackTrace();
        }
    }

    @Override
    public void createFloatBuffers() {
        if (modelVertices == null) {
            createArrays();
        }
        // modelVertices stays null if the sizing pass threw before it was assigned, and the base
        // is then never reached.
        if (modelVertices != null)
            super.createFloatBuffers();
    }

    /**
     * Base type for the parts in the list; its fields start as empty arrays, so unset data counts
     * as zero length.
     */
    private class MeshPart {
        protected short[] vertices = new short[]{};
        protected short[] normals = new short[]{};
        protected float[] textures = new float[]{};
    }
    private class MeshPartData extends MeshPart {
        public MeshPartData() {
            vertices = new short[]{-3550,1479,5733,-2970,1792,6017,-2723,2013,6343,-2574,1845,6110,-1714,2496,6665,-1732,2843,6796,-2970,1792,6017,-2574,1845,6110,-1732,2843,6796,-2723,2013,6343,-2970,1792,6017,-1732,2843,6796,-1714,2496,6665,-1192,1706,7819,-1287,1828,8139,-1287,1828,8139,-1732,2843,6796,-1714,2496,6665,-1192,1706,7819,-7,1773,7978,-7,1738,8411,-7,1738,8411,-1287,1828,8139,-1192,1706,7819,-2574,1845,6110,-2970,1792,6017,-3466,1528,5500};
            normals = new short[]{290,-888,356,155,-898,411,617,-771,155,-148,-718,679,-640,-486,594,-873,-338,351,155,-898,411,-148,-718,679,-873,-338,351,617,-771,155,155,-898,411,-873,-338,351,-640,-486,594,-591,-791,153,-417,-866,275,-417,-866,275,-873,-338,351,-640,-486,594,-591,-791,153,71,-993,89,7,-986,164,7,-986,164,-417,-866,275,-591,-791,153,-148,-718,679,155,-898,411,18,-916,399};
            textures = new float[]{0.002f,0.6841999f,0.0539f,0.68990004f,0.0539f,0.67840004f,0.0539f,0.705f,0.1058f,0.705f,0.1058f,0.67840004f,0.0539f,0.68990004f,0.0539f,0.705f,0.1058f,0.67840004f,0.0539f,0.67840004f,0.0539f,0.68990004f,0.1058f,0.67840004f,0.1058f,0.705f,0.1577f,0.705f,0.1577f,0.67840004f,0.1577f,0.67840004f,0.1058f,0.67840004f,0.1058f,0.705f,0.1577f,0.705f,0.2096f,0.705f,0.2096f,0.67840004f,0.2096f,0.67840004f,0.1577f,0.67840004f,0.1577f,0.705f,0.0539f,0.705f,0.0539f,0.68990004f,0.002f,0.6993f};
        }
    }
}
