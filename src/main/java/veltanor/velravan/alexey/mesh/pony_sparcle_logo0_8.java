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

public class pony_sparcle_logo0_8 extends Mesh_Short {
	
	@Override
	public void createArrays() {
		try {
			ArrayList<Part> arr = new ArrayList<Part>();
			arr.add(new LogoPart());
			// The first pass only totals lengths; with the one LogoPart they come to 63, 63 and
			// 42.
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
				// list order; here the single part starts at 0 and the offsets stop at 63, 63 and
				// 42, the full array sizes.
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
			// -1221, -1238, 5572 recurs at entries 1, 5, 9, 11 and 16, each time with normal -777,
			// -393, 491 and texture 0.9053, 0.8433.
			this.vertices = new short[] { -1221, -1238, 5572, -935, -642, 5928, -1146, 109, 5201, -1485, -1498, 4636,
					-1221, -1238, 5572, -1146, 109, 5201, -150, -1397, 5992, -935, -642, 5928, -1221, -1238, 5572, -150,
					-1397, 5992, -1221, -1238, 5572, -860, -2146, 4669, -1146, 109, 5201, -1402, 76, 4572, -1485, -1498,
					4636, -1221, -1238, 5572, -1485, -1498, 4636, -860, -2146, 4669, -935, -642, 5928, -648, 134, 5695,
					-1146, 109, 5201 };
			this.normals = new short[] { -777, -393, 491, -740, 0, 672, -902, 255, 346, -886, -356, 294, -777, -393,
					491, -902, 255, 346, -354, -725, 590, -740, 0, 672, -777, -393, 491, -354, -725, 590, -777, -393,
					491, -476, -813, 333, -902, 255, 346, -944, 90, 316, -886, -356, 294, -777, -393, 491, -886, -356,
					294, -476, -813, 333, -740, 0, 672, -632, 579, 514, -902, 255, 346 };
			this.textures = new float[] { 0.9053f, 0.8433f, 0.8564f, 0.7662f, 0.764f, 0.846f, 0.9084f, 0.98590004f, 0.9053f,
					0.8433f, 0.764f, 0.846f, 0.9399f, 0.7536f, 0.8564f, 0.7662f, 0.9053f, 0.8433f, 0.9399f, 0.7536f,
					0.9053f, 0.8433f, 0.9791f, 0.9797f, 0.764f, 0.846f, 0.7512f, 0.94009995f, 0.9084f, 0.98590004f, 0.9053f,
					0.8433f, 0.9084f, 0.98590004f, 0.9791f, 0.9797f, 0.8564f, 0.7662f, 0.7767f, 0.76129997f, 0.764f,
					0.846f };
		}
	}

}
