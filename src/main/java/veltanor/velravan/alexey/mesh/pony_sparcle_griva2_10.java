/*
 * Builds one mesh's geometry from constant arrays held in Part0. createArrays totals the lengths
 * of every listed part, sizes the three inherited arrays to those totals, and then copies each
 * part into place at a running offset per array. createFloatBuffers runs createArrays only while
 * modelVertices is null and moves on to the parent Mesh_Short step only when that field ends up
 * non-null. Repeated calls therefore reuse the first arrays.
 */
package veltanor.velravan.alexey.mesh;

import velravan.alexey.my_util.Mesh_Short;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class pony_sparcle_griva2_10 extends Mesh_Short {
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
            // With the single Part0, this sizing loop yields 81 vertex shorts, 81 normal shorts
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
            // Because all three offsets start at 0 and move forward by each part's own length, the
            // parts never overlap. After Part0 they reach 81, 81 and 54, which exactly fills each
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
            // Failures are printed and not rethrown. A failure before the first allocation leaves
            // modelVertices null, which the next method checks for.
            e.printStackTrace();
        }
	}


    @Override
	public void createFloatBuffers() {
        // The arrays are built lazily, here and only here, when nothing has been built yet.
        if(this.modelVertices == null) {
        	createArrays();
        }
        if(this.modelVertices!=null) {
        	super.createFloatBuffers();
        }
	}

    private class Part {
        /**
         * Each array starts out empty, so the length sums and copies treat an unset array as zero
         * entries.
         */
        protected short[] vertices = new short[0];
        protected short[] normals = new short[0];
        protected float[] textures = new float[0];
    }

    private class Part0 extends Part {
        public Part0() {
            super();
            // These 81 shorts form 27 groups of three. The normals below also hold 81, and the
            // texture floats hold 54, or 27 pairs.
            this.vertices = new short[]{
-1155, 4196, 3829, -1563, 3927, 5453, 
-1458, 4207, 5595, -1149, 4157, 4310, 
-1155, 4196, 3829, -1458, 4207, 5595, 
-943, 4216, 3896, -1149, 4157, 4310, 
-1458, 4207, 5595, -1563, 3927, 5453, 
-1116, 2626, 6285, -1199, 2819, 6570, 
-1199, 2819, 6570, -1458, 4207, 5595, 
-1563, 3927, 5453, -1116, 2626, 6285, 
-7, 2821, 6518, -7, 2884, 6646, 
-7, 2884, 6646, -1199, 2819, 6570, 
-1116, 2626, 6285, -1149, 4157, 4310, 
-943, 4216, 3896, -632, 4536, 2339, 
-1155, 4196, 3829, -1149, 4157, 4310, 
-747, 4296, 2280};
            this.normals = new short[]{41, 994, -94, 
-968, 248, 4, -967, 223, 121, 
-60, 984, -167, 41, 994, -94, 
-967, 223, 121, 186, 982, 10, 
-60, 984, -167, -967, 223, 121, 
-968, 248, 4, -665, -698, 261, 
-547, -752, 366, -547, -752, 366, 
-967, 223, 121, -968, 248, 4, 
-665, -698, 261, 64, -914, 400, 
47, -904, 424, 47, -904, 424, 
-547, -752, 366, -665, -698, 261, 
-60, 984, -167, 186, 982, 10, 
221, 975, 21, 41, 994, -94, 
-60, 984, -167, 61, 994, -89};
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
