/*
 * Builds one mesh's geometry from constant data. createArrays puts every Part into a list, sums
 * their vertex, normal and texture lengths, allocates the inherited modelVertices, normalVertices
 * and textureVertices arrays at those totals, and then copies each part in at running offsets.
 * createFloatBuffers fills those arrays first, but only while modelVertices is null, and calls the
 * Mesh_Short version only once that field is set.
 */
package veltanor.velravan.alexey.mesh;

import velravan.alexey.my_util.Mesh_Short;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class pony_sparcle_griva2_1 extends Mesh_Short {
    @Override
	public void createArrays () {
        try {
            List<Part>_parts;
        	_parts = new ArrayList<Part>();
            _parts.add(new Part0());
            int  _verticesSize = 0;
            int  _normalsSize = 0;
            int  _textureCoordsSize = 0;
            Iterator<Part> _iter;
            Part part;
            // This first pass only measures the parts, so each destination array is sized once.
            // With Part0 alone, the totals come to 81, 81 and 54.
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
            // Each part is written directly behind the previous one. The offsets start at 0 and
            // stand at 81, 81 and 54 after Part0, so a second part would begin at those indexes.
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
            // Any Exception or Error is printed here and goes no further. If it happens before
            // modelVertices is assigned, that field stays null.
            e.printStackTrace();
        }
	}


    @Override
	public void createFloatBuffers() {
        if(this.modelVertices == null) {
        	createArrays();
        }
        // The field is checked again because a caught failure in createArrays can leave it null,
        // and then the parent step is skipped.
        if(this.modelVertices!=null) {
        	super.createFloatBuffers();
        }
	}

    private class Part {
        /**
         * Empty defaults mean a part that sets only some arrays adds zero to the totals, instead
         * of a null whose length read would throw.
         */
        protected short[] vertices = new short[0];
        protected short[] normals = new short[0];
        protected float[] textures = new float[0];
    }

    private class Part0 extends Part {
        public Part0() {
            super();
            // There are 81 values here, three per entry, which gives 27 entries. The 81 normals
            // and the 54 texture floats, two per entry, give the same 27.
            this.vertices = new short[]{
-2280, 1899, 5947, -1494, 2350, 6361, 
-1514, 2629, 6588, -2106, 2037, 6223, 
-2280, 1899, 5947, -1514, 2629, 6588, 
-2431, 2001, 6247, -2106, 2037, 6223, 
-1514, 2629, 6588, -1494, 2350, 6361, 
-1054, 1329, 7188, -1175, 1292, 7520, 
-1175, 1292, 7520, -1514, 2629, 6588, 
-1494, 2350, 6361, -1054, 1329, 7188, 
-7, 1485, 7619, -7, 1301, 7942, 
-7, 1301, 7942, -1175, 1292, 7520, 
-1054, 1329, 7188, -2106, 2037, 6223, 
-2431, 2001, 6247, -3267, 1547, 5828, 
-2280, 1899, 5947, -2106, 2037, 6223, 
-3199, 1694, 5556};
            this.normals = new short[]{78, -915, 394, 
-469, -716, 517, -813, -484, 321, 
476, -807, 346, 78, -915, 394, 
-813, -484, 321, 135, -833, 536, 
476, -807, 346, -813, -484, 321, 
-469, -716, 517, -562, -820, -103, 
-311, -949, 34, -311, -949, 34, 
-813, -484, 321, -469, -716, 517, 
-562, -820, -103, 389, -892, -226, 
294, -945, -138, 294, -945, -138, 
-311, -949, 34, -562, -820, -103, 
476, -807, 346, 135, -833, 536, 
134, -857, 496, 78, -915, 394, 
476, -807, 346, 14, -917, 398};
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
