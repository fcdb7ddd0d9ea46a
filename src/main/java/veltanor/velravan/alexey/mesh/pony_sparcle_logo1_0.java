/*
 * Holds one hard-coded shape as three flat arrays kept by the Mesh_Short base: short positions,
 * short normals and float texture coordinates. createFloatBuffers is the entry point. On first use
 * it calls createArrays, which sizes each array to the summed part lengths and then copies the
 * parts end to end. The only part is LogoPart, whose constructor holds the literal values.
 */
package veltanor.velravan.alexey.mesh;

import velravan.alexey.my_util.Mesh_Short;

import java.util.ArrayList;
import java.util.Iterator;

public class pony_sparcle_logo1_0 extends Mesh_Short {
	
	@Override
	public void createArrays() {
		try {
			ArrayList<Part> arr = new ArrayList<Part>();
			arr.add(new LogoPart());
			// The first pass only sums lengths so each array can be allocated once; for the one
			// LogoPart the sums are 63, 63 and 42.
			int numOfVertices = 0;
			int numOfNormals = 0;
			int numOfTextures = 0;
			{
				Iterator<Part> it = arr.iterator();
				while (it.hasNext()) {
					Part p = it.next();
					numOfVertices += p.vertices.length;
					numOfNormals += p.normals.length;
					numOfTextures += p.textures.length;
				}
			}
			this.modelVertices = new short[numOfVertices];
			this.normalVertices = new short[numOfNormals];
			this.textureVertices = new float[numOfTextures];
			int indexOfVertices = 0;
			int indexOfNormals = 0;
			int indexOfTextures = 0;
			{
				// The second pass copies each part at running offsets, so parts sit end to end in
				// list order; the single part starts at 0 and the offsets finish at 63, 63 and 42,
				// the full array sizes.
				Iterator<Part> it = arr.iterator();
				while (it.hasNext()) {
					Part p = it.next();
					System.arraycopy(p.vertices, 0, this.modelVertices, indexOfVertices, p.vertices.length);
					System.arraycopy(p.normals, 0, this.normalVertices, indexOfNormals, p.normals.length);
					System.arraycopy(p.textures, 0, this.textureVertices, indexOfTextures, p.textures.length);
					indexOfVertices += p.vertices.length;
					indexOfNormals += p.normals.length;
					indexOfTextures += p.textures.length;
				}
			}

		} catch (Exception | Error e) {
			e.printStackTrace();
		}
	}
	
	@Override
	public void createFloatBuffers() {
		if (this.modelVertices == null)
			createArrays();
		// Re-checked because createArrays prints and swallows any Exception or Error, so a failed
		// build can leave the field null; super.createFloatBuffers is then skipped.
		if (this.modelVertices != null) {
			super.createFloatBuffers();
		}
	}
	
	private class Part {
		
		protected short[] vertices = new short[0];
		protected short[] normals = new short[0];
		protected float[] textures = new float[0];
	}
	
	private class LogoPart extends Part {
		public LogoPart() {
			super();
			// 21 positions of three values, matched by index to the normals and texture pairs:
			// -1221, -1403, 5452 recurs at entries 1, 5, 9, 11 and 16, each time with normal -764,
			// -506, 399 and texture 0.9219, 0.6294.
			this.vertices = new short[] { -1221, -1403, 5452, -935, -902, 5932, -1146, -6, 5393, -1485, -1446, 4481,
					-1221, -1403, 5452, -1146, -6, 5393, -150, -1652, 5825, -935, -902, 5932, -1221, -1403, 5452, -150,
					-1652, 5825, -1221, -1403, 5452, -860, -2085, 4368, -1146, -6, 5393, -1402, 102, 4772, -1485, -1446,
					4481, -1221, -1403, 5452, -1485, -1446, 4481, -860, -2085, 4368, -935, -902, 5932, -648, -92, 5880,
					-1146, -6, 5393 };
			this.normals = new short[] { -764, -506, 399, -749, -170, 639, -909, 135, 392, -838, -496, 226, -764, -506,
					399, -909, 135, 392, -323, -838, 437, -749, -170, 639, -764, -506, 399, -323, -838, 437, -764, -506,
					399, -453, -868, 203, -909, 135, 392, -946, -30, 321, -838, -496, 226, -764, -506, 399, -838, -496,
					226, -453, -868, 203, -749, -170, 639, -675, 399, 619, -909, 135, 392 };
			this.textures = new float[] { 0.9219f, 0.6294f, 0.8677f, 0.56830007f, 0.7654f, 0.63159996f, 0.9252f,
					0.7425f, 0.9219f, 0.6294f, 0.7654f, 0.63159996f, 0.9601f, 0.55829996f, 0.8677f, 0.56830007f,
					0.9219f, 0.6294f, 0.9601f, 0.55829996f, 0.9219f, 0.6294f, 1.0035f, 0.73759997f, 0.7654f,
					0.63159996f, 0.7512f, 0.7062f, 0.9252f, 0.7425f, 0.9219f, 0.6294f, 0.9252f, 0.7425f, 1.0035f,
					0.73759997f, 0.8677f, 0.56830007f, 0.7794f, 0.5645f, 0.7654f, 0.63159996f };
		}
	}

}
