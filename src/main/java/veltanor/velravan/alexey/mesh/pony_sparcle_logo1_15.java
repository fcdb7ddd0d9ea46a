/*
 * Converts one hard-coded 21-entry mesh into the flat modelVertices, normalVertices and
 * textureVertices arrays held by Mesh_Short. createArrays gathers Part objects in a list, adds up
 * their table lengths, then allocates and fills the arrays part after part. createFloatBuffers
 * runs that build only while modelVertices is null, and calls the base implementation once a
 * vertex array exists.
 */
package veltanor.velravan.alexey.mesh;

import velravan.alexey.my_util.Mesh_Short;

import java.util.ArrayList;
import java.util.Iterator;

public class pony_sparcle_logo1_15 extends Mesh_Short {

	//
	// Constructor
	//

	public pony_sparcle_logo1_15() {
	}

	//
	// Create whole thing.
	//

	@Override
	public void createArrays() {
		try {
			ArrayList<Part> parts = new ArrayList<Part>();
			// Further parts appended here would be copied after Part0, with their entries starting
			// at short 63 and float 42.
			parts.add(new Part0());

			// Sum length.
			int vSize = 0;
			int nSize = 0;
			int tSize = 0;
			for (Iterator<Part> i = parts.iterator(); i.hasNext();) {
				Part item = i.next();
				vSize += item.vertices.length;
				nSize += item.normals.length;
				tSize += item.textures.length;
			}

			// Make arrays.
			modelVertices = new short[vSize];
			// Allocation happens inside the try, so a failing build is printed instead of thrown
			// to the caller.
			normalVertices = new short[nSize];
			textureVertices = new float[tSize];

			// Copy.
			int v = 0;
			int n = 0;
			int t = 0;
			for (Iterator<Part> i = parts.iterator(); i.hasNext();) {
				Part item = i.next();
				System.arraycopy(item.vertices, 0, modelVertices, v, item.vertices.length);
				System.arraycopy(item.normals, 0, normalVertices, n, item.normals.length);
				System.arraycopy(item.textures, 0, textureVertices, t, item.textures.length);
				v += item.vertices.length;
				n += item.normals.length;
				t += item.textures.length;
			}
		} catch (Exception e) {
			e.printStackTrace();
		} catch (Error e) {
			e.printStackTrace();
		}
	}

	//
	// Builds the arrays on first use before creating the buffers.
	//

	@Override
	public void createFloatBuffers() {
		// Building is skipped once modelVertices is set, so createArrays runs again only if that
		// field is null.
		if (this.modelVertices == null)
			createArrays();
		if (this.modelVertices != null)
			super.createFloatBuffers();
	}

	private class Part {
		// Some empty.
		protected short[] vertices = new short[0];
		protected short[] normals = new short[0];
		protected float[] textures = new float[0];
	}

	// Vertex, normal, texture data.

	private class Part0 extends Part {
		public Part0() {
			// super() runs the Part field initializers first, and the assignments below then
			// replace those empty defaults.
			super();
			vertices = new short[] { -1221, -1466, 5596, -935, -1055, 6156, -1146, -80, 5781, -1485, -1340, 4633, -1221, -1466, 5596, -1146, -80, 5781, -150, -1776,
					5920, -935, -1055, 6156, -1221, -1466, 5596, -150, -1776, 5920, -1221, -1466, 5596, -860, -1950, 4411, -1146, -80, 5781, -1402, 135, 5189, -1485, -1340,
					4633, -1221, -1466, 5596, -1485, -1340, 4633, -860, -1950, 4411, -935, -1055, 6156, -648, -249, 6245, -1146, -80, 5781, };

			// Each normal triple is close to 999 long; the first, (-751, -574, 324), gives 751² +
			// 574² + 324² = 998,453.
			normals = new short[] { -751, -574, 324, -751, -286, 594, -907, 28, 419, -801, -577, 157, -751, -574, 324, -907, 28, 419, -304, -896, 323, -751, -286, 594,
					-751, -574, 324, -304, -896, 323, -751, -574, 324, -439, -891, 107, -907, 28, 419, -942, -122, 312, -801, -577, 157, -751, -574, 324, -801, -577, 157,
					-439, -891, 107, -751, -286, 594, -701, 222, 676, -907, 28, 419, };

			textures = new float[] { 0.9219f, 0.6294f, 0.8677f, 0.56830007f, 0.7654f, 0.63159996f, 0.9252f, 0.7425f, 0.9219f, 0.6294f, 0.7654f, 0.63159996f, 0.9601f, 0.55829996f,
					0.8677f, 0.56830007f, 0.9219f, 0.6294f, 0.9601f, 0.55829996f, 0.9219f, 0.6294f, 1.0035f, 0.73759997f, 0.7654f, 0.63159996f, 0.7512f, 0.7062f, 0.9252f, 0.7425f, 0.9219f,
					0.6294f, 0.9252f, 0.7425f, 1.0035f, 0.73759997f, 0.8677f, 0.56830007f, 0.7794f, 0.5645f, 0.7654f, 0.63159996f, };
		}
	}

}
