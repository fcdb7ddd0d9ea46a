/*
 * Produces one fixed mesh from literal arrays kept in an inner data part and gives them to the
 * Mesh_Short base. createArrays adds up every part's lengths, allocates modelVertices,
 * normalVertices and textureVertices with those sizes and fills them by copying each part at a
 * running offset. createFloatBuffers creates the arrays when they are still missing and only then
 * calls the base, and failures during building are printed, not thrown.
 */
package veltanor.velravan.alexey.mesh;

import velravan.alexey.my_util.Mesh_Short;

import java.util.ArrayList;
import java.util.Iterator;

public class pony_sparcle_griva1_16 extends Mesh_Short {
	// Array values.
	@Override
	public void createArrays() {
		// Catching Error as well as Exception means even allocation failures are printed and
		// swallowed, leaving already assigned fields in place.
		try {
			// Create data part.
			ArrayList<MeshPart> parts = new ArrayList<MeshPart>();
			parts.add(new MeshPartData());
			 
			// Calculate amount of array values.
			int vertices = 0, normals = 0, textures = 0;
			// Counting first lets each target array be allocated once at its final size: 81, 81
			// and 54 for the one part here.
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
			// The offsets move forward by each part's length after its copy, placing parts back to
			// back; with a single part they all begin at 0.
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
		// Arrays are only created when missing, so repeat calls do no rebuilding. The base is
		// skipped if createArrays failed before assigning modelVertices.
		if (modelVertices == null)
			createArrays();
		if (modelVertices != null)
			super.createFloatBuffers();
	}
	
	// Class for mesh data.
	private class MeshPart {
		/**
		 * Empty defaults make the length sums treat an unset array as zero values instead of null.
		 */
		protected short[] vertices = new short[0];
		protected short[] normals = new short[0];
		protected float[] textures = new float[0];
	}
	
	// Mesh data.
	private class MeshPartData extends MeshPart {
		public MeshPartData() {
			// 81 shorts written as 27 groups of three, some repeated; the normals below also form
			// 27 groups of three and textures 27 pairs of floats.
			vertices = new short[] {-3243,4339,4122, -2685,4022,4685, -2428,4037,5071, -2363,3673,5035, -1534,3444,5992, -1523,3775,6117, -2685,4022,4685, -2363,3673,5035, -1523,3775,6117, -2428,4037,5071, -2685,4022,4685, -1523,3775,6117, -1534,3444,5992, -1180,2392,7247, -1298,2522,7555, -1298,2522,7555, -1523,3775,6117, -1534,3444,5992, -1180,2392,7247, -7,2578,7618, -7,2741,8021, -7,2741,8021, -1298,2522,7555, -1180,2392,7247, -2363,3673,5035, -2685,4022,4685, -3138,4155,3968		};
			normals = new short[] {-784,-477,395, -829,-407,381, -738,-551,388, -869,-228,437, -923,-226,311, -963,-140,230, -829,-407,381, -869,-228,437, -963,-140,230, -738,-551,388, -829,-407,381, -963,-140,230, -923,-226,311, -683,-717,134, -333,-892,305, -333,-892,305, -963,-140,230, -923,-226,311, -683,-717,134, 28,-932,360, 24,-931,364, 24,-931,364, -333,-892,305, -683,-717,134, -869,-228,437, -829,-407,381, -865,-360,349		};
			textures = new float[] {0.0020F,0.6841999F, 0.0539F,0.68990004F, 0.0539F,0.67840004F, 0.0539F,0.7050F, 0.1058F,0.7050F, 0.1058F,0.67840004F, 0.0539F,0.68990004F, 0.0539F,0.7050F, 0.1058F,0.67840004F, 0.0539F,0.67840004F, 0.0539F,0.68990004F, 0.1058F,0.67840004F, 0.1058F,0.7050F, 0.1577F,0.7050F, 0.1577F,0.67840004F, 0.1577F,0.67840004F, 0.1058F,0.67840004F, 0.1058F,0.7050F, 0.1577F,0.7050F, 0.2096F,0.7050F, 0.2096F,0.67840004F, 0.2096F,0.67840004F, 0.1577F,0.67840004F, 0.1577F,0.7050F, 0.0539F,0.7050F, 0.0539F,0.68990004F, 0.0020F,0.6993F		};
		}
	}
}
