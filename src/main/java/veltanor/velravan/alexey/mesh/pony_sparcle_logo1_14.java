/*
 * Supplies one constant mesh to the Mesh_Short base by copying the position, normal and texture
 * tables of its Part objects into the inherited arrays. The tables hold 21 entries each: three
 * shorts per position and per normal, and two floats per texture pair. createFloatBuffers runs
 * createArrays only while modelVertices is null before delegating to the base class, and
 * createArrays lays parts out in list order.
 */
package veltanor.velravan.alexey.mesh;

import velravan.alexey.my_util.Mesh_Short;

import java.util.ArrayList;
import java.util.Iterator;

public class pony_sparcle_logo1_14 extends Mesh_Short {

	//
	// Constructor
	//

	public pony_sparcle_logo1_14() {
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
			// Lengths are summed before allocation so each inherited array is created once at its
			// final size.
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
				// The offsets start at 0 and grow by each part's own lengths, so after the last
				// part they equal vSize, nSize and tSize: 63, 63 and 42 here.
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
			// An Error such as running out of memory is caught and printed the same way, and the
			// method returns normally.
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
		if (this.modelVertices != null)
			super.createFloatBuffers();
	}

	private class Part {
		// Some empty.
		protected short[] vertices = new short[0];
		protected short[] normals = new short[0];
		/**
		 * Texture pairs are floats while the other two tables are shorts, matching the types of
		 * the inherited arrays they are copied into.
		 */
		protected float[] textures = new float[0];
	}

	// Vertex, normal, texture data.

	private class Part0 extends Part {
		public Part0() {
			super();
			vertices = new short[] { -1221, -1439, 5533, -935, -999, 6070, -1146, -45, 5641, -1485, -1366, 4564, -1221, -1439, 5533, -1146, -45, 5641, -150, -1731,
					5873, -935, -999, 6070, -1221, -1439, 5533, -150, -1731, 5873, -1221, -1439, 5533, -860, -1987, 4375, -1146, -45, 5641, -1402, 137, 5038, -1485, -1366,
					4564, -1221, -1439, 5533, -1485, -1366, 4564, -860, -1987, 4375, -935, -999, 6070, -648, -189, 6115, -1146, -45, 5641, };

			normals = new short[] { -755, -554, 348, -751, -251, 610, -908, 63, 412, -812, -555, 179, -755, -554, 348, -908, 63, 412, -309, -880, 358, -751, -251, 610,
					-755, -554, 348, -309, -880, 358, -755, -554, 348, -443, -885, 137, -908, 63, 412, -944, -93, 316, -812, -555, 179, -755, -554, 348, -812, -555, 179,
					-443, -885, 137, -751, -251, 610, -694, 280, 662, -908, 63, 412, };

			textures = new float[] { 0.9219f, 0.6294f, 0.8677f, 0.56830007f, 0.7654f, 0.63159996f, 0.9252f, 0.7425f, 0.9219f, 0.6294f, 0.7654f, 0.63159996f, 0.9601f, 0.55829996f,
					0.8677f, 0.56830007f, 0.9219f, 0.6294f, 0.9601f, 0.55829996f, 0.9219f, 0.6294f, 1.0035f, 0.73759997f, 0.7654f, 0.63159996f, 0.7512f, 0.7062f, 0.9252f, 0.7425f, 0.9219f,
					0.6294f, 0.9252f, 0.7425f, 1.0035f, 0.73759997f, 0.8677f, 0.56830007f, 0.7794f, 0.5645f, 0.7654f, 0.63159996f, };
		}
	}

}
