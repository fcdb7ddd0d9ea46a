/*
 * Stores one fixed mesh as 21 entries, each an x, y, z position, an x, y, z normal and a u, v
 * texture pair, and flattens them into the inherited Mesh_Short arrays. createFloatBuffers fills
 * modelVertices, normalVertices and textureVertices through createArrays when modelVertices is
 * still null, then calls the base method. createArrays joins every listed Part in list order.
 */
package veltanor.velravan.alexey.mesh;

import velravan.alexey.my_util.Mesh_Short;

import java.util.ArrayList;
import java.util.Iterator;

public class pony_sparcle_logo1_12 extends Mesh_Short {

	//
	// Constructor
	//

	public pony_sparcle_logo1_12() {
	}

	//
	// Create whole thing.
	//

	@Override
	public void createArrays() {
		try {
			ArrayList<Part> parts = new ArrayList<Part>();
			parts.add(new Part0());

			// Sum length.
			int vSize = 0;
			int nSize = 0;
			int tSize = 0;
			// A first pass sizes each destination exactly; with the single part, the totals are
			// 63, 63 and 42.
			for (Iterator<Part> i = parts.iterator(); i.hasNext();) {
				Part item = i.next();
				vSize += item.vertices.length;
				nSize += item.normals.length;
				tSize += item.textures.length;
			}

			// Make arrays.
			modelVertices = new short[vSize];
			normalVertices = new short[nSize];
			textureVertices = new float[tSize];

			// Copy.
			int v = 0;
			int n = 0;
			int t = 0;
			for (Iterator<Part> i = parts.iterator(); i.hasNext();) {
				Part item = i.next();
				// The three tables stay aligned by entry: entry 3 is shorts 9 to 11 (-1485, -1439,
				// 4704) and floats 6 to 7 (0.9252, 0.7425).
				System.arraycopy(item.vertices, 0, modelVertices, v, item.vertices.length);
				System.arraycopy(item.normals, 0, normalVertices, n, item.normals.length);
				System.arraycopy(item.textures, 0, textureVertices, t, item.textures.length);
				v += item.vertices.length;
				n += item.normals.length;
				t += item.textures.length;
			}
		} catch (Exception e) {
			// Failures are only printed, so modelVertices can stay null, which createFloatBuffers
			// checks.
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
		if (this.modelVertices == null)
			createArrays();
		// Checked again because createArrays swallows its failures; the base method is skipped
		// when no vertex array was built.
		if (this.modelVertices != null)
			super.createFloatBuffers();
	}

	private class Part {
		// Some empty.
		protected short[] vertices = new short[0];
		protected short[] normals = new short[0];
		/**
		 * Empty rather than null defaults let a part leave any table unset and still add zero to
		 * the sums.
		 */
		protected float[] textures = new float[0];
	}

	// Vertex, normal, texture data.

	private class Part0 extends Part {
		public Part0() {
			super();
			vertices = new short[] { -1221, -1237, 5654, -935, -664, 6046, -1146, 130, 5367, -1485, -1439, 4704, -1221, -1237, 5654, -1146, 130, 5367, -150, -1422, 6063,
					-935, -664, 6046, -1221, -1237, 5654, -150, -1422, 6063, -1221, -1237, 5654, -860, -2089, 4698, -1146, 130, 5367, -1402, 136, 4737, -1485, -1439, 4704,
					-1221, -1237, 5654, -1485, -1439, 4704, -860, -2089, 4698, -935, -664, 6046, -648, 125, 5862, -1146, 130, 5367, };

			normals = new short[] { -774, -426, 467, -743, -49, 667, -905, 225, 359, -874, -396, 279, -774, -426, 467, -905, 225, 359, -345, -761, 548, -743, -49, 667,
					-774, -426, 467, -345, -761, 548, -774, -426, 467, -469, -831, 297, -905, 225, 359, -945, 57, 320, -874, -396, 279, -774, -426, 467, -874, -396, 279,
					-469, -831, 297, -743, -49, 667, -644, 536, 545, -905, 225, 359, };

			textures = new float[] { 0.9219f, 0.6294f, 0.8677f, 0.56830007f, 0.7654f, 0.63159996f, 0.9252f, 0.7425f, 0.9219f, 0.6294f, 0.7654f, 0.63159996f, 0.9601f, 0.55829996f,
					0.8677f, 0.56830007f, 0.9219f, 0.6294f, 0.9601f, 0.55829996f, 0.9219f, 0.6294f, 1.0035f, 0.73759997f, 0.7654f, 0.63159996f, 0.7512f, 0.7062f, 0.9252f, 0.7425f, 0.9219f,
					0.6294f, 0.9252f, 0.7425f, 1.0035f, 0.73759997f, 0.8677f, 0.56830007f, 0.7794f, 0.5645f, 0.7654f, 0.63159996f, };
		}
	}

}
