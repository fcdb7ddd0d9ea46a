/*
 * Provides one constant 21-entry mesh to Mesh_Short by copying per-part position, normal and
 * texture tables into the inherited modelVertices, normalVertices and textureVertices arrays.
 * createFloatBuffers builds those arrays on demand through createArrays, which sizes them from the
 * summed part lengths and fills them in list order. It reaches the base method only when a vertex
 * array exists.
 */
package veltanor.velravan.alexey.mesh;

import velravan.alexey.my_util.Mesh_Short;

import java.util.ArrayList;
import java.util.Iterator;

public class pony_sparcle_logo1_17 extends Mesh_Short {

	//
	// Constructor
	//

	public pony_sparcle_logo1_17() {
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
			// Summing first keeps a single allocation per array; here the totals come to 63, 63
			// and 42 from Part0 alone.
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
				System.arraycopy(item.normals, 0, normalVertices, n, item.normals.length);
				System.arraycopy(item.textures, 0, textureVertices, t, item.textures.length);
				// Advancing after the copies places the next part's first entry directly behind
				// this one's last.
				v += item.vertices.length;
				n += item.normals.length;
				t += item.textures.length;
			}
		} catch (Exception e) {
			e.printStackTrace();
		} catch (Error e) {
			// Exceptions and errors from the build are both printed here rather than passed on to
			// createFloatBuffers.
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
		protected float[] textures = new float[0];
	}

	// Vertex, normal, texture data.

	private class Part0 extends Part {
		public Part0() {
			super();
			// The twentieth entry, at shorts 57 to 59, is (-648, -239, 6229), and its texture pair
			// at floats 38 to 39 is (0.7794, 0.5645).
			vertices = new short[] { -1221, -1493, 5656, -935, -1049, 6190, -1146, -99, 5755, -1485, -1427, 4687, -1221, -1493, 5656, -1146, -99, 5755, -150, -1783,
					5999, -935, -1049, 6190, -1221, -1493, 5656, -150, -1783, 5999, -1221, -1493, 5656, -860, -2049, 4503, -1146, -99, 5755, -1402, 79, 5151, -1485, -1427,
					4687, -1221, -1493, 5656, -1485, -1427, 4687, -860, -2049, 4503, -935, -1049, 6190, -648, -239, 6229, -1146, -99, 5755, };

			normals = new short[] { -756, -552, 351, -751, -246, 612, -909, 67, 411, -813, -552, 182, -756, -552, 351, -909, 67, 411, -310, -878, 363, -751, -246, 612,
					-756, -552, 351, -310, -878, 363, -756, -552, 351, -443, -885, 140, -909, 67, 411, -944, -90, 316, -813, -552, 182, -756, -552, 351, -813, -552, 182,
					-443, -885, 140, -751, -246, 612, -693, 287, 660, -909, 67, 411, };

			textures = new float[] { 0.9219f, 0.6294f, 0.8677f, 0.56830007f, 0.7654f, 0.63159996f, 0.9252f, 0.7425f, 0.9219f, 0.6294f, 0.7654f, 0.63159996f, 0.9601f, 0.55829996f,
					0.8677f, 0.56830007f, 0.9219f, 0.6294f, 0.9601f, 0.55829996f, 0.9219f, 0.6294f, 1.0035f, 0.73759997f, 0.7654f, 0.63159996f, 0.7512f, 0.7062f, 0.9252f, 0.7425f, 0.9219f,
					0.6294f, 0.9252f, 0.7425f, 1.0035f, 0.73759997f, 0.8677f, 0.56830007f, 0.7794f, 0.5645f, 0.7654f, 0.63159996f, };
		}
	}

}
