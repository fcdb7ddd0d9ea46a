/*
 * Builds one fixed mesh from literal arrays in an inner data part and passes them to the
 * Mesh_Short base. createArrays first totals the lengths of every part, allocates modelVertices,
 * normalVertices and textureVertices to those totals and then copies the parts in at running
 * offsets. createFloatBuffers builds the arrays lazily on its first call and reaches the base only
 * if vertex data was produced, while anything thrown during building is printed instead of
 * rethrown.
 */
package veltanor.velravan.alexey.mesh;

import velravan.alexey.my_util.Mesh_Short;

import java.util.ArrayList;
import java.util.Iterator;

public class pony_sparcle_griva1_15 extends Mesh_Short {
	// Array values.
	@Override
	public void createArrays() {
		// Both Exception and Error are caught and printed, so the method returns normally after
		// any failure, with only the fields assigned before it set.
		try {
			// Create data part.
			ArrayList<MeshPart> parts = new ArrayList<MeshPart>();
			// Parts are concatenated in list order; only one part is added, so the totals equal
			// its own lengths.
			parts.add(new MeshPartData());
			 
			// Calculate amount of array values.
			int vertices = 0, normals = 0, textures = 0;
			// The totals here are 81 shorts of positions, 81 shorts of normals and 54 floats of
			// texture values, and the arrays below get exactly those sizes.
			for (Iterator<MeshPart> i = parts.iterator(); i.hasNext();) {
				MeshPart data = i.next();
				vertices += data.vertices.length;
				normals += data.normals.length;
				textures += data.textures.length;
			}
			
			// Create arrays.
			modelVertices = new short[vertices];
			normalVertices = new short[normals];
			textureVertices = new float[textures];

			// Copy data to arrays.
			int v = 0, no = 0, t = 0;
			// Each copy starts at the current offset, which then grows by the part's length, so
			// parts never overlap; here all offsets start at 0.
			for (Iterator<MeshPart> i = parts.iterator(); i.hasNext();) {
				MeshPart data = i.next();
				System.arraycopy(data.vertices, 0, modelVertices, v, data.vertices.length);
				System.arraycopy(data.normals, 0, normalVertices, no, data.normals.length);
				System.arraycopy(data.textures, 0, textureVertices, t, data.textures.length);
				v += data.vertices.length;
				no += data.normals.length;
				t += data.textures.length;
			}
		} catch (Exception e) {
			e.printStackTrace();
		} catch (Error e) {
			e.printStackTrace();
		}
	}
	
	@Override
	public void createFloatBuffers() {
		// Calling this again reuses the existing arrays. If createArrays threw before assigning
		// modelVertices, the second check keeps the base from running.
		if (modelVertices == null)
			createArrays();
		if (modelVertices != null)
			super.createFloatBuffers();
	}
	
	// Class for mesh data.
	private class MeshPart {
		/**
		 * Starting empty means a part leaving an array unset contributes length zero rather than
		 * null to the sums.
		 */
		protected short[] vertices = new short[0];
		protected short[] normals = new short[0];
		protected float[] textures = new float[0];
	}
	
	// Mesh data.
	private class MeshPartData extends MeshPart {
		public MeshPartData() {
			// 27 groups of three shorts, with several groups repeated; the normals below also have
			// 27 groups of three and the texture values 27 pairs.
			vertices = new short[] {-2628,4778,3070, -2237,4355,3884, -2037,4328,4363, -2051,3972,4399, -1501,3592,5754, -1479,3927,5861, -2237,4355,3884, -2051,3972,4399, -1479,3927,5861, -2037,4328,4363, -2237,4355,3884, -1479,3927,5861, -1501,3592,5754, -1179,2575,7045, -1300,2746,7331, -1300,2746,7331, -1479,3927,5861, -1501,3592,5754, -1179,2575,7045, -7,2762,7409, -7,2942,7805, -7,2942,7805, -1300,2746,7331, -1179,2575,7045, -2051,3972,4399, -2237,4355,3884, -2549,4532,2987		};
			normals = new short[] {-949,-175,261, -964,-112,237, -964,118,234, -972,-22,233, -980,-85,175, -989,-32,143, -964,-112,237, -972,-22,233, -989,-32,143, -964,118,234, -964,-112,237, -989,-32,143, -980,-85,175, -704,-689,166, -396,-848,351, -396,-848,351, -989,-32,143, -980,-85,175, -704,-689,166, 15,-922,385, -4,-916,400, -4,-916,400, -396,-848,351, -704,-689,166, -972,-22,233, -964,-112,237, -974,-69,212		};
			textures = new float[] {0.0020F,0.6841999F, 0.0539F,0.68990004F, 0.0539F,0.67840004F, 0.0539F,0.7050F, 0.1058F,0.7050F, 0.1058F,0.67840004F, 0.0539F,0.68990004F, 0.0539F,0.7050F, 0.1058F,0.67840004F, 0.0539F,0.67840004F, 0.0539F,0.68990004F, 0.1058F,0.67840004F, 0.1058F,0.7050F, 0.1577F,0.7050F, 0.1577F,0.67840004F, 0.1577F,0.67840004F, 0.1058F,0.67840004F, 0.1058F,0.7050F, 0.1577F,0.7050F, 0.2096F,0.7050F, 0.2096F,0.67840004F, 0.2096F,0.67840004F, 0.1577F,0.67840004F, 0.1577F,0.7050F, 0.0539F,0.7050F, 0.0539F,0.68990004F, 0.0020F,0.6993F		};
		}
	}
}
