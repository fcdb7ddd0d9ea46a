/*
 * Keeps one fixed mesh as three Part tables (21 positions and normals as short triples, 21 texture
 * pairs as floats) and joins them into the arrays inherited from Mesh_Short. The work starts in
 * createFloatBuffers, which calls createArrays while modelVertices is null and passes on to the
 * base class afterwards. Parts are joined in list order.
 */
package veltanor.velravan.alexey.mesh;

import velravan.alexey.my_util.Mesh_Short;

import java.util.ArrayList;
import java.util.Iterator;

public class pony_sparcle_logo1_16 extends Mesh_Short {

	//
	// Constructor
	//

	public pony_sparcle_logo1_16() {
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
			// Both loops walk the same unchanged list, so sizes and copy order agree.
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
				// The normal for entry k starts at short 3k, just like its position; entry 6 reads
				// (-306, -891, 335) for position (-150, -1784, 6008).
				System.arraycopy(item.normals, 0, normalVertices, n, item.normals.length);
				System.arraycopy(item.textures, 0, textureVertices, t, item.textures.length);
				v += item.vertices.length;
				n += item.normals.length;
				t += item.textures.length;
			}
		} catch (Exception e) {
			// The trace is printed and the method returns; callers see only the field values it
			// leaves.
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
		// Null here means the arrays were never built, either on a first call or after a build
		// that failed before assigning them.
		if (this.modelVertices == null)
			createArrays();
		if (this.modelVertices != null)
			super.createFloatBuffers();
	}

	private class Part {
		// Some empty.
		protected short[] vertices = new short[0];
		/**
		 * A part may leave normals unset; the empty default then contributes no slots while
		 * positions and textures still copy.
		 */
		protected short[] normals = new short[0];
		protected float[] textures = new float[0];
	}

	// Vertex, normal, texture data.

	private class Part0 extends Part {
		public Part0() {
			super();
			vertices = new short[] { -1221, -1479, 5678, -935, -1059, 6231, -1146, -91, 5837, -1485, -1371, 4712, -1221, -1479, 5678, -1146, -91, 5837, -150, -1784,
					6008, -935, -1059, 6231, -1221, -1479, 5678, -150, -1784, 6008, -1221, -1479, 5678, -860, -1985, 4501, -1146, -91, 5837, -1402, 113, 5241, -1485, -1371,
					4712, -1221, -1479, 5678, -1485, -1371, 4712, -860, -1985, 4501, -935, -1059, 6231, -648, -251, 6305, -1146, -91, 5837, };

			normals = new short[] { -752, -568, 332, -751, -275, 600, -908, 40, 417, -804, -570, 164, -752, -568, 332, -908, 40, 417, -306, -891, 335, -751, -275, 600,
					-752, -568, 332, -306, -891, 335, -752, -568, 332, -440, -889, 117, -908, 40, 417, -942, -112, 313, -804, -570, 164, -752, -568, 332, -804, -570, 164,
					-440, -889, 117, -751, -275, 600, -699, 242, 672, -908, 40, 417, };

			textures = new float[] { 0.9219f, 0.6294f, 0.8677f, 0.56830007f, 0.7654f, 0.63159996f, 0.9252f, 0.7425f, 0.9219f, 0.6294f, 0.7654f, 0.63159996f, 0.9601f, 0.55829996f,
					0.8677f, 0.56830007f, 0.9219f, 0.6294f, 0.9601f, 0.55829996f, 0.9219f, 0.6294f, 1.0035f, 0.73759997f, 0.7654f, 0.63159996f, 0.7512f, 0.7062f, 0.9252f, 0.7425f, 0.9219f,
					0.6294f, 0.9252f, 0.7425f, 1.0035f, 0.73759997f, 0.8677f, 0.56830007f, 0.7794f, 0.5645f, 0.7654f, 0.63159996f, };
		}
	}

}
