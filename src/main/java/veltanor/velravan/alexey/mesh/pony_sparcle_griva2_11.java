/*
 * Assembles one mesh's vertex, normal and texture data from the constant arrays in Part0.
 * createArrays first adds up the lengths of every part in its list, then allocates the inherited
 * modelVertices, normalVertices and textureVertices arrays once at those sizes. It then copies
 * each part in order, advancing a separate offset for each array. createFloatBuffers triggers that
 * build only while modelVertices is null and calls the Mesh_Short method only after the field is
 * set.
 */
package veltanor.velravan.alexey.mesh;

import velravan.alexey.my_util.Mesh_Short;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class pony_sparcle_griva2_11 extends Mesh_Short {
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
            // Sizes are summed before anything is allocated. For Part0 alone, that gives 81, 81
            // and 54.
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
            // The offsets start at 0 and grow by each part's length. A part that followed Part0
            // would therefore land at index 81 in both short arrays and at index 54 in the float
            // array.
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
            // Both exceptions and errors end here after printing, so the caller sees no failure.
            // Only a null modelVertices reveals one that happened before the allocation.
            e.printStackTrace();
        }
	}


    @Override
	public void createFloatBuffers() {
        // Skipping the build when modelVertices already exists keeps later calls from reallocating
        // and recopying the data.
        if(this.modelVertices == null) {
        	createArrays();
        }
        // This second test covers the case where createArrays caught a failure and left the field
        // unset.
        if(this.modelVertices!=null) {
        	super.createFloatBuffers();
        }
	}

    private class Part {
        /**
         * The zero-length defaults keep the length sums valid for any array a part leaves
         * unassigned.
         */
        protected short[] vertices = new short[0];
        protected short[] normals = new short[0];
        protected float[] textures = new float[0];
    }

    private class Part0 extends Part {
        public Part0() {
            super();
            // This part holds 81 shorts, or 27 triples. That count agrees with the 81 normal
            // shorts and the 54 texture floats, read as 27 pairs.
            this.vertices = new short[]{
-1089, 4332, 3810, -1490, 4014, 5427, 
-1378, 4298, 5570, -1083, 4288, 4290, 
-1089, 4332, 3810, -1378, 4298, 5570, 
-878, 4373, 3871, -1083, 4288, 4290, 
-1378, 4298, 5570, -1490, 4014, 5427, 
-1119, 2733, 6295, -1195, 2932, 6578, 
-1195, 2932, 6578, -1378, 4298, 5570, 
-1490, 4014, 5427, -1119, 2733, 6295, 
-7, 2859, 6546, -7, 2913, 6718, 
-7, 2913, 6718, -1195, 2932, 6578, 
-1119, 2733, 6295, -1083, 4288, 4290, 
-878, 4373, 3871, -566, 4744, 2308, 
-1089, 4332, 3810, -1083, 4288, 4290, 
-681, 4493, 2250};
            this.normals = new short[]{-61, 994, -86, 
-963, 268, -1, -962, 250, 103, 
-120, 980, -155, -61, 994, -86, 
-962, 250, 103, 88, 995, 19, 
-120, 980, -155, -962, 250, 103, 
-963, 268, -1, -711, -660, 240, 
-589, -723, 358, -589, -723, 358, 
-962, 250, 103, -963, 268, -1, 
-711, -660, 240, 39, -946, 319, 
1, -929, 369, 1, -929, 369, 
-589, -723, 358, -711, -660, 240, 
-120, 980, -155, 88, 995, 19, 
125, 991, 30, -61, 994, -86, 
-120, 980, -155, -42, 995, -81};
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
