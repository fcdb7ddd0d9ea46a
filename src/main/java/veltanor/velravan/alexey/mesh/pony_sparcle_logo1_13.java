/*
 * Flattens a single hard-coded mesh of 21 entries into the modelVertices, normalVertices and
 * textureVertices arrays inherited from Mesh_Short. The first call to createFloatBuffers triggers
 * createArrays. That method sums the table lengths of each listed Part, allocates the three arrays
 * once and copies the parts back to back. Later calls find modelVertices set and skip rebuilding.
 */
package veltanor.velravan.alexey.mesh;

import velravan.alexey.my_util.Mesh_Short;

import java.util.ArrayList;
import java.util.Iterator;

public class pony_sparcle_logo1_13 extends Mesh_Short {

	//
	// Constructor
	//

	public pony_sparcle_logo1_13() {
	}

	//
	// Create whole thing.
	//

	@Override
	public void createArrays() {
		try {
			ArrayList<Part> parts = new ArrayList<Part>();
			// With only Part0 in the list, the loops run once, giving 63 position shorts, 63
			// normal shorts and 42 texture floats.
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
			normalVertices = new short[nSize];
			textureVertices = new float[tSize];

			// Copy.
			int v = 0;
			int n = 0;
			int t = 0;
			for (Iterator<Part> i = parts.iterator(); i.hasNext();) {
				Part item = i.next();
				System.arraycopy(item.vertices, 0, modelVertices, v, item.vertices.length);
				// Each table keeps its own running offset because a normal entry takes three slots
				// while a texture entry takes two.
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
		// Only a null vertex array triggers a rebuild, so repeated calls reuse the arrays already
		// built.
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
			super();
			// The position at entry 0, (-1221, -1360, 5580), recurs at entries 4, 8, 10 and 15.
			// Each time it is paired with the same normal (-764, -501, 403) and texture pair
			// (0.9219, 0.6294).
			vertices = new short[] { -1221, -1360, 5580, -935, -854, 6055, -1146, 35, 5507, -1485, -1412, 4610, -1221, -1360, 5580, -1146, 35, 5507, -150, -1605, 5955,
					-935, -854, 6055, -1221, -1360, 5580, -150, -1605, 5955, -1221, -1360, 5580, -860, -2053, 4503, -1146, 35, 5507, -1402, 139, 4886, -1485, -1412, 4610,
					-1221, -1360, 5580, -1485, -1412, 4610, -860, -2053, 4503, -935, -854, 6055, -648, -45, 5995, -1146, 35, 5507, };

			normals = new short[] { -764, -501, 403, -749, -163, 641, -909, 141, 390, -840, -490, 229, -764, -501, 403, -909, 141, 390, -324, -834, 444, -749, -163, 641,
					-764, -501, 403, -324, -834, 444, -764, -501, 403, -453, -866, 208, -909, 141, 390, -946, -24, 321, -840, -490, 229, -764, -501, 403, -840, -490, 229,
					-453, -866, 208, -749, -163, 641, -674, 408, 615, -909, 141, 390, };

			textures = new float[] { 0.9219f, 0.6294f, 0.8677f, 0.56830007f, 0.7654f, 0.63159996f, 0.9252f, 0.7425f, 0.9219f, 0.6294f, 0.7654f, 0.63159996f, 0.9601f, 0.55829996f,
					0.8677f, 0.56830007f, 0.9219f, 0.6294f, 0.9601f, 0.55829996f, 0.9219f, 0.6294f, 1.0035f, 0.73759997f, 0.7654f, 0.63159996f, 0.7512f, 0.7062f, 0.9252f, 0.7425f, 0.9219f,
					0.6294f, 0.9252f, 0.7425f, 1.0035f, 0.73759997f, 0.8677f, 0.56830007f, 0.7794f, 0.5645f, 0.7654f, 0.63159996f, };
		}
	}

}
