/*
 * Supplies one fixed mesh to the Mesh_Short base as short vertex and normal arrays and a float
 * texture array. createFloatBuffers fills the inherited arrays through createArrays while
 * modelVertices is still null, then defers to the base. createArrays sizes each array from the
 * summed lengths of every MeshPart in a list, here only MeshPartData, then copies each part in at
 * running offsets.
 */
package veltanor.velravan.alexey.mesh;

import velravan.alexey.my_util.Mesh_Short;

import java.util.ArrayList;
import java.util.Iterator;

public class pony_sparcle_griva1_19 extends Mesh_Short {
    @Override
    @SuppressWarnings("unchecked")
    public void createArrays() {
        try {
            ArrayList parts = new ArrayList();
            parts.add(new MeshPartData());
            Iterator iter = parts.iterator();
            // The first pass only sums lengths; with the one part these end at 81, 81 and 54.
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
            // The first iterator is spent, so a new one walks the parts in the same order the
            // sizes were summed.
            iter = parts.iterator();
            int mVertexIndex=0, mNormalIndex=0, mTextureIndex=0;
            while(iter.hasNext())
            {
                MeshPart part = (MeshPart) iter.next();
                // Parts are packed back to back at running offsets; the single part starts at 0
                // and fills each array exactly.
                System.arraycopy(part.vertices, 0, modelVertices, mVertexIndex, part.vertices.length);
                System.arraycopy(part.normals, 0, normalVertices, mNormalIndex, part.normals.length);
                System.arraycopy(part.textures, 0, textureVertices, mTextureIndex, part.textures.length);
                mVertexIndex += part.vertices.length;
                mNormalIndex += part.normals.length;
                mTextureIndex += part.textures.length;
            }
        } catch (Exception | Error e) {
            // Any Exception or Error is only printed, so the caller sees no failure and the fields
            // keep whatever was assigned before it.
            e.printStackTrace();
        }
    }

    @Override
    public void createFloatBuffers() {
        if (modelVertices == null) {
            createArrays();
        }
        // Skips the base when createArrays failed before assigning modelVertices.
        if (modelVertices != null)
            super.createFloatBuffers();
    }

    private class MeshPart {
        /**
         * Empty defaults let a part that sets nothing add zero to the sums and copy nothing,
         * instead of failing on null.
         */
        protected short[] vertices = new short[]{};
        protected short[] normals = new short[]{};
        protected float[] textures = new float[]{};
    }
    private class MeshPartData extends MeshPart {
        public MeshPartData() {
            vertices = new short[]{-3618,1945,6532,-3015,2167,6626,-2736,2295,6876,-2604,2192,6563,-1661,2766,6826,-1669,3018,7078,-3015,2167,6626,-2604,2192,6563,-1669,3018,7078,-2736,2295,6876,-3015,2167,6626,-1669,3018,7078,-1661,2766,6826,-1184,1342,7589,-1272,1264,7924,-1272,1264,7924,-1669,3018,7078,-1661,2766,6826,-1184,1342,7589,-7,1450,7949,-7,1467,8383,-7,1467,8383,-1272,1264,7924,-1184,1342,7589,-2604,2192,6563,-3015,2167,6626,-3572,2048,6290};
            normals = new short[]{332,-921,201,247,-928,277,599,-800,-21,156,-834,528,-368,-780,504,-707,-605,364,247,-928,277,156,-834,528,-707,-605,364,599,-800,-21,247,-928,277,-707,-605,364,-368,-780,504,-610,-786,-87,-238,-971,-16,-238,-971,-16,-707,-605,364,-368,-780,504,-610,-786,-87,83,-983,163,126,-984,126,126,-984,126,-238,-971,-16,-610,-786,-87,156,-834,528,247,-928,277,89,-961,259};
            textures = new float[]{0.002f,0.6841999f,0.0539f,0.68990004f,0.0539f,0.67840004f,0.0539f,0.705f,0.1058f,0.705f,0.1058f,0.67840004f,0.0539f,0.68990004f,0.0539f,0.705f,0.1058f,0.67840004f,0.0539f,0.67840004f,0.0539f,0.68990004f,0.1058f,0.67840004f,0.1058f,0.705f,0.1577f,0.705f,0.1577f,0.67840004f,0.1577f,0.67840004f,0.1058f,0.67840004f,0.1058f,0.705f,0.1577f,0.705f,0.2096f,0.705f,0.2096f,0.67840004f,0.2096f,0.67840004f,0.1577f,0.67840004f,0.1577f,0.705f,0.0539f,0.705f,0.0539f,0.68990004f,0.002f,0.6993f};
        }
    }
}
