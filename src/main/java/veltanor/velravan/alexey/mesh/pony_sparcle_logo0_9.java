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

public class pony_sparcle_logo0_9 extends Mesh_Short {
	
	@Override
	public void createArrays() {
		try {
			ArrayList<Part> arr = new ArrayList<Part>();
			arr.add(new LogoPart());
			// Only lengths are totalled here, before any copying; with the single LogoPart the
			// totals are 63, 63 and 42.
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
				// Each part is copied at the running offsets, so parts are placed back to back in
				// list order; the single part starts at 0 and the offsets end at 63, 63 and 42,
				// exactly the allocated sizes.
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
		// Checked again because a failure inside createArrays is printed and swallowed, which can
		// leave modelVertices null; in that case super.createFloatBuffers is not called.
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
			// 21 positions of three values each, lined up by index with the normals and texture
			// pairs: -1221, -1137, 5573 appears at entries 1, 5, 9, 11 and 16, each time with
			// normal -780, -341, 524 and texture 0.9053, 0.8433.
			this.vertices = new short[] { -1221, -1137, 5573, -935, -512, 5876, -1146, 173, 5088, -1485, -1476, 4663,
					-1221, -1137, 5573, -1146, 173, 5088, -150, -1259, 6005, -935, -512, 5876, -1221, -1137, 5573, -150,
					-1259, 6005, -1221, -1137, 5573, -860, -2119, 4752, -1146, 173, 5088, -1402, 86, 4463, -1485, -1476,
					4663, -1221, -1137, 5573, -1485, -1476, 4663, -860, -2119, 4752, -935, -512, 5876, -648, 241, 5577,
					-1146, 173, 5088 };
			this.normals = new short[] { -780, -341, 524, -734, 74, 674, -897, 295, 326, -902, -296, 312, -780, -341,
					524, -897, 295, 326, -368, -667, 647, -734, 74, 674, -780, -341, 524, -368, -667, 647, -780, -341,
					524, -487, -783, 385, -897, 295, 326, -941, 135, 309, -902, -296, 312, -780, -341, 524, -902, -296,
					312, -487, -783, 385, -734, 74, 674, -614, 633, 469, -897, 295, 326 };
			this.textures = new float[] { 0.9053f, 0.8433f, 0.8564f, 0.7662f, 0.764f, 0.846f, 0.9084f, 0.98590004f, 0.9053f,
					0.8433f, 0.764f, 0.846f, 0.9399f, 0.7536f, 0.8564f, 0.7662f, 0.9053f, 0.8433f, 0.9399f, 0.7536f,
					0.9053f, 0.8433f, 0.9791f, 0.9797f, 0.764f, 0.846f, 0.7512f, 0.94009995f, 0.9084f, 0.98590004f, 0.9053f,
					0.8433f, 0.9084f, 0.98590004f, 0.9791f, 0.9797f, 0.8564f, 0.7662f, 0.7767f, 0.76129997f, 0.764f,
					0.846f };
		}
	}

}
