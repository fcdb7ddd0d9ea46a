/*
 * Produces one mesh's vertex, normal and texture arrays from the constants in Part0. createArrays
 * works in two passes over its list of parts. It first totals the lengths and allocates the
 * inherited modelVertices, normalVertices and textureVertices arrays, then copies each part behind
 * the one before it. createFloatBuffers calls createArrays only while modelVertices is null and
 * runs the Mesh_Short step only once that field holds an array.
 */
package veltanor.velravan.alexey.mesh;

import velravan.alexey.my_util.Mesh_Short;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class pony_sparcle_griva2_13 extends Mesh_Short {
    @Override
	public void createArrays () {
        try {
            List<Part> _parts;
        	_parts = new ArrayList<Part>();
            _parts.add(new Part0());
            int  _verticesSize = 0;
            int  _normalsSize = 0;
            int  _textureCoordsSize = 0;
            Iterator<Part> _iter;
            Part part;
            // This pass only sums lengths. Here the result is 81 vertex shorts, 81 normal shorts
            // and 54 texture floats.
            for (_iter = _parts.iterator(); _iter.hasNext(); ) {
                part=_iter.next();
                _verticesSize += part.vertices.length;
                _normalsSize += part.normals.length;
                _textureCoordsSize += part.textures.length;
            }
            this.modelVertices = new short[_verticesSize];
            this.normalVertices = new short[_normalsSize];
            this.textureVertices = new float[_textureCoordsSize];
            int  _vertexIndex = 0;
            int  _normalIndex = 0;
            int  _textureIndex = 0;
            // Three independent offsets advance by each part's length, so data from different
            // parts is never interleaved. After Part0, they stop at 81, 81 and 54.
            for (_iter = _parts.iterator(); _iter.hasNext(); ) {
                part = _iter.next();
                System.arraycopy(part.vertices, 0, this.modelVertices, _vertexIndex, part.vertices.length);
                System.arraycopy(part.normals, 0, this.normalVertices, _normalIndex, part.normals.length);
                System.arraycopy(part.textures, 0, this.textureVertices, _textureIndex, part.textures.length);
                _vertexIndex += part.vertices.length;
                _normalIndex += part.normals.length;
                _textureIndex += part.textures.length;
            }
        } catch(Exception | Error e) {
            // Printing the stack trace ends the method without rethrowing. A failure before the
            // first allocation leaves modelVertices null.
            e.printStackTrace();
        }
	}


    @Override
	public void createFloatBuffers() {
        // The arrays are built the first time they are needed, and later calls leave them as they
        // are.
        if(this.modelVertices == null) {
        	createArrays();
        }
        // The null check is repeated so that the parent method is not reached when the build
        // failed before assigning the field.
        if(this.modelVertices!=null) {
        	super.createFloatBuffers();
        }
	}

    private class Part {
        /**
         * The empty initial arrays let a part omit any of the three without breaking the length
         * sums.
         */
        protected short[] vertices = new short[0];
        protected short[] normals = new short[0];
        protected float[] textures = new float[0];
    }

    private class Part0 extends Part {
        public Part0() {
            super();
            // There are 81 shorts here, which at three per entry makes 27 entries. The 81 normals
            // below and the 54 texture floats, read as 27 pairs, give the same count.
            this.vertices = new short[]{
-1378, 4132, 3792, -1470, 3607, 5372, 
-1422, 3929, 5501, -1330, 4101, 4258, 
-1378, 4132, 3792, -1422, 3929, 5501, 
-1220, 4357, 3794, -1330, 4101, 4258, 
-1422, 3929, 5501, -1470, 3607, 5372, 
-1062, 2569, 6415, -1178, 2766, 6687, 
-1178, 2766, 6687, -1422, 3929, 5501, 
-1470, 3607, 5372, -1062, 2569, 6415, 
-7, 2824, 6761, -7, 2854, 7022, 
-7, 2854, 7022, -1178, 2766, 6687, 
-1062, 2569, 6415, -1330, 4101, 4258, 
-1220, 4357, 3794, -1194, 4947, 2203, 
-1378, 4132, 3792, -1330, 4101, 4258, 
-1201, 4629, 2157};
            this.normals = new short[]{-778, 627, -16, 
-997, 60, 37, -993, 75, 85, 
-714, 696, -64, -778, 627, -16, 
-993, 75, 85, -695, 715, 64, 
-714, 696, -64, -993, 75, 85, 
-997, 60, 37, -695, -693, 191, 
-490, -791, 365, -490, -791, 365, 
-993, 75, 85, -997, 60, 37, 
-695, -693, 191, 201, -957, 206, 
105, -948, 297, 105, -948, 297, 
-490, -791, 365, -695, -693, 191, 
-714, 696, -64, -695, 715, 64, 
-671, 737, 73, -778, 627, -16, 
-714, 696, -64, -770, 637, -14};
            this.textures = new float[]{0.0539f, 0.7316f, 0.1058f, 0.7316f,
            		0.1058f, 0.7050f, 0.0539f, 0.7175f, 
            		0.0539f, 0.7316f, 0.1058f, 0.7050f,
            		0.0539f, 0.7050f, 0.0539f, 0.7175f, 
            		0.1058f, 0.7050f, 0.1058f, 0.7316f, 
            		0.1577f, 0.7316f, 0.1577f, 0.7050f, 
            		0.1577f, 0.7050f, 0.1058f, 0.7050f,
            		0.1058f, 0.7316f, 0.1577f, 0.7316f, 
            		0.2096f, 0.7316f, 0.2096f, 0.7050f, 
            		0.2096f, 0.7050f, 0.1577f, 0.7050f, 
            		0.1577f, 0.7316f, 0.0539f, 0.7175f, 
            		0.0539f, 0.7050f, 0.002f, 0.71070004f, 
            		0.0539f, 0.7316f, 0.0539f, 0.7175f,
            		0.002f, 0.7273f};
        }
    }
}
