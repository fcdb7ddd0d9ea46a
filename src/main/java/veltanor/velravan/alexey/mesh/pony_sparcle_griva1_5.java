/*
 * Gives Mesh_Short one built-in mesh: createFloatBuffers asks createArrays for the inherited
 * modelVertices, normalVertices and textureVertices when they are not yet built, and calls the
 * base once modelVertices exists. createArrays walks a list of MeshPart objects twice, first
 * totalling the lengths to allocate each array, then copying every part in list order at the
 * offset the previous parts left. The list holds just MeshPartData.
 */
package veltanor.velravan.alexey.mesh;

import velravan.alexey.my_util.Mesh_Short;

import java.util.ArrayList;
import java.util.Iterator;

public class pony_sparcle_griva1_5 extends Mesh_Short {
    @Override
    @SuppressWarnings("unchecked")
    public void createArrays() {
        try {
            ArrayList parts = new ArrayList();
            parts.add(new MeshPartData());
            Iterator iter = parts.iterator();
            int mVQuantity=0, mNQuantity=0, mTexQuantity=0;
            while(iter.hasNext())
            {
                // Cast back from the raw list; every element added is a MeshPart, so the cast
                // cannot fail here.
                MeshPart part = (MeshPart) iter.next();
                mVQuantity += part.vertices.length;
                mNQuantity += part.normals.length;
                mTexQuantity += part.textures.length;
            }
            // Each array is sized on its own total; for this mesh that is 81, 81 and 54.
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
                System.arraycopy(part.textures, 0, textureVertices, mTextureIndex, part.textures.length);
                // Offsets move after the copies, so a next part would start where this one ended.
                mVertexIndex += part.vertices.length;
                mNormalIndex += part.normals.length;
                mTextureIndex += part.textures.length;
            }
        } catch (Exception | Error e) {
            // Printing in place of rethrowing leaves the decision to the null check in
            // createFloatBuffers.
            e.printStackTrace();
        }
    }

    @Override
    public void createFloatBuffers() {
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
     * Subclass carrying the data; its constructor overwrites the three empty defaults it inherits.
     */
    private class MeshPartData extends MeshPart {
        public MeshPartData() {
            vertices = new short[]{-3187,1783,4725,-2716,2006,5326,-2561,2193,5779,-2376,1998,5637,-1787,2438,6757,-1842,2787,6871,-2716,2006,5326,-2376,1998,5637,-1842,2787,6871,-2561,2193,5779,-2716,2006,5326,-1842,2787,6871,-1787,2438,6757,-1167,1893,7796,-1292,2068,8079,-1292,2068,8079,-1842,2787,6871,-1787,2438,6757,-1167,1893,7796,-7,2078,7955,-7,2037,8387,-7,2037,8387,-1292,2068,8079,-1167,1893,7796,-2376,1998,5637,-2716,2006,5326,-3052,1813,4550};
            // 81 normal shorts, matching the 81 vertex shorts, so each of the 27 vertex triples
            // has one normal triple.
            normals = new short[]{-81,-922,376,-233,-896,375,361,-890,277,-588,-659,467,-871,-362,331,-905,-324,272,-233,-896,375,-588,-659,467,-905,-324,272,361,-890,277,-233,-896,375,-905,-324,272,-871,-362,331,-502,-831,236,-393,-846,359,-393,-846,359,-905,-324,272,-871,-362,331,-502,-831,236,180,-980,79,85,-978,188,85,-978,188,-393,-846,359,-502,-831,236,-588,-659,467,-233,-896,375,-357,-866,348};
            // 54 floats, two for each of the 27 entries.
            textures = new float[]{0.002f,0.6841999f,0.0539f,0.68990004f,0.0539f,0.67840004f,0.0539f,0.705f,0.1058f,0.705f,0.1058f,0.67840004f,0.0539f,0.68990004f,0.0539f,0.705f,0.1058f,0.67840004f,0.0539f,0.67840004f,0.0539f,0.68990004f,0.1058f,0.67840004f,0.1058f,0.705f,0.1577f,0.705f,0.1577f,0.67840004f,0.1577f,0.67840004f,0.1058f,0.67840004f,0.1058f,0.705f,0.1577f,0.705f,0.2096f,0.705f,0.2096f,0.67840004f,0.2096f,0.67840004f,0.1577f,0.67840004f,0.1577f,0.705f,0.0539f,0.705f,0.0539f,0.68990004f,0.002f,0.6993f};
        }
    }
}
