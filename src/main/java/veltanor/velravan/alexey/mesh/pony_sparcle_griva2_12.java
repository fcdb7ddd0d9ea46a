/*
 * Supplies one mesh's geometry as fixed arrays in Part0 and packs them into the inherited
 * modelVertices, normalVertices and textureVertices fields. createArrays measures all parts,
 * allocates each field once at the summed length, and then copies the parts in list order behind
 * one another. createFloatBuffers builds those fields on demand, only while modelVertices is null,
 * and passes to the Mesh_Short step only when that field is non-null afterwards.
 */
package veltanor.velravan.alexey.mesh;

import velravan.alexey.my_util.Mesh_Short;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class pony_sparcle_griva2_12 extends Mesh_Short {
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
            // Measuring first lets each array be allocated at its final size. With Part0 alone,
            // the sizes are 81, 81 and 54.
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
            // Each copy starts where the previous part ended, using a separate offset per array.
            // After Part0, the three offsets equal the array lengths, 81, 81 and 54.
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
            // A caught Exception or Error is only printed. Whether modelVertices was already
            // assigned decides if the parent step later runs.
            e.printStackTrace();
        }
	}


    @Override
	public void createFloatBuffers() {
        // The build runs only while no vertex array exists yet, so later calls keep the arrays
        // from the first successful build.
        if(this.modelVertices == null) {
        	createArrays();
        }
        // modelVertices is read again here because createArrays may have failed before setting it.
        if(this.modelVertices!=null) {
        	super.createFloatBuffers();
        }
	}

    private class Part {
        /**
         * Because each array defaults to an empty one, both loops can read its length and copy it
         * even if a part never replaces it.
         */
        protected short[] vertices = new short[0];
        protected short[] normals = new short[0];
        protected float[] textures = new float[0];
    }

    private class Part0 extends Part {
        public Part0() {
            super();
            // This part holds 81 shorts in groups of three, which makes 27 entries. The 81 normal
            // shorts and the 54 texture floats, two per entry, give the same count.
            this.vertices = new short[]{
-1075, 4311, 3732, -1428, 3871, 5333, 
-1344, 4175, 5473, -1071, 4267, 4211, 
-1075, 4311, 3732, -1344, 4175, 5473, 
-877, 4434, 3777, -1071, 4267, 4211, 
-1344, 4175, 5473, -1428, 3871, 5333, 
-1086, 2702, 6304, -1183, 2906, 6578, 
-1183, 2906, 6578, -1344, 4175, 5473, 
-1428, 3871, 5333, -1086, 2702, 6304, 
-7, 2855, 6632, -7, 2899, 6850, 
-7, 2899, 6850, -1183, 2906, 6578, 
-1086, 2702, 6304, -1071, 4267, 4211, 
-877, 4434, 3777, -601, 4928, 2198, 
-1075, 4311, 3732, -1071, 4267, 4211, 
-677, 4638, 2146};
            this.normals = new short[]{-438, 895, -76, 
-980, 195, -13, -979, 192, 66, 
-395, 908, -133, -438, 895, -76, 
-979, 192, 66, -312, 949, 22, 
-395, 908, -133, -979, 192, 66, 
-980, 195, -13, -736, -646, 200, 
-570, -740, 354, -570, -740, 354, 
-979, 192, 66, -980, 195, -13, 
-736, -646, 200, 79, -962, 257, 
8, -943, 331, 8, -943, 331, 
-570, -740, 354, -736, -646, 200, 
-395, 908, -133, -312, 949, 22, 
-276, 960, 34, -438, 895, -76, 
-395, 908, -133, -424, 902, -72};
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
