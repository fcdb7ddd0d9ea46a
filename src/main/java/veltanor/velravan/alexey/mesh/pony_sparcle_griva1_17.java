/*
 * Builds one fixed mesh from literal arrays in an inner data part and supplies them to the
 * Mesh_Short base. createArrays totals the lengths of all parts, allocates modelVertices,
 * normalVertices and textureVertices to match, then copies the parts in order at running offsets.
 * createFloatBuffers calls createArrays if the vertex array is still null and invokes the base
 * only when it then exists, and build failures are printed rather than rethrown.
 */
package veltanor.velravan.alexey.mesh;

import velravan.alexey.my_util.Mesh_Short;

import java.util.ArrayList;
import java.util.Iterator;

public class pony_sparcle_griva1_17 extends Mesh_Short {
	// Array values.
	@Override
	public void createArrays() {
		// Any Exception or Error inside is printed and dropped, so callers learn of a failure only
		// through fields left unassigned.
		try {
			// Create data part.
			ArrayList<MeshPart> parts = new ArrayList<MeshPart>();
			parts.add(new MeshPartData());
			 
			// Calculate amount of array values.
			int vertices = 0, normals = 0, textures = 0;
			// Summing before allocating sizes every target array exactly once; here the sums are
			// 81 position shorts, 81 normal shorts and 54 texture floats.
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
			// Every part is copied at the current offsets, which then advance by its lengths so
			// parts follow one another; one part means copies begin at 0.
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
		// The arrays are made at most once per successful build. When createArrays failed before
		// assigning modelVertices, the base call is skipped.
		if (modelVertices == null)
			createArrays();
		if (modelVertices != null)
			super.createFloatBuffers();
	}
	
	// Class for mesh data.
	private class MeshPart {
		/**
		 * Beginning with empty arrays keeps unset arrays at length zero in the sums rather than
		 * null.
		 */
		protected short[] vertices = new short[0];
		protected short[] normals = new short[0];
		protected float[] textures = new float[0];
	}
	
	// Mesh data.
	private class MeshPartData extends MeshPart {
		public MeshPartData() {
			// 27 groups of three shorts, several appearing more than once; the normals below hold
			// 27 groups of three as well and textures hold 27 pairs.
			vertices = new short[] {-3590,3618,5294, -2953,3469,5598, -2668,3525,5905, -2549,3216,5748, -1579,3232,6312, -1577,3545,6480, -2953,3469,5598, -2549,3216,5748, -1577,3545,6480, -2668,3525,5905, -2953,3469,5598, -1577,3545,6480, -1579,3232,6312, -1182,2051,7436, -1291,2112,7768, -1291,2112,7768, -1577,3545,6480, -1579,3232,6312, -1182,2051,7436, -7,2214,7810, -7,2333,8228, -7,2333,8228, -1291,2112,7768, -1182,2051,7436, -2549,3216,5748, -2953,3469,5598, -3490,3534,5072		};
			normals = new short[] {-432,-787,439, -512,-725,459, -171,-927,331, -586,-532,609, -772,-445,453, -893,-312,322, -512,-725,459, -586,-532,609, -893,-312,322, -171,-927,331, -512,-725,459, -893,-312,322, -772,-445,453, -658,-749,70, -282,-935,211, -282,-935,211, -893,-312,322, -772,-445,453, -658,-749,70, 47,-952,301, 60,-954,290, 60,-954,290, -282,-935,211, -658,-749,70, -586,-532,609, -512,-725,459, -598,-681,420		};
			textures = new float[] {0.0020F,0.6841999F, 0.0539F,0.68990004F, 0.0539F,0.67840004F, 0.0539F,0.7050F, 0.1058F,0.7050F, 0.1058F,0.67840004F, 0.0539F,0.68990004F, 0.0539F,0.7050F, 0.1058F,0.67840004F, 0.0539F,0.67840004F, 0.0539F,0.68990004F, 0.1058F,0.67840004F, 0.1058F,0.7050F, 0.1577F,0.7050F, 0.1577F,0.67840004F, 0.1577F,0.67840004F, 0.1058F,0.67840004F, 0.1058F,0.7050F, 0.1577F,0.7050F, 0.2096F,0.7050F, 0.2096F,0.67840004F, 0.2096F,0.67840004F, 0.1577F,0.67840004F, 0.1577F,0.7050F, 0.0539F,0.7050F, 0.0539F,0.68990004F, 0.0020F,0.6993F		};
		}
	}
}
