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

public class pony_sparcle_logo1_11 extends Mesh_Short {
	
	@Override
	public void createArrays() {
		try {
			ArrayList<Part> arr = new ArrayList<Part>();
			arr.add(new LogoPart());
			// Only lengths are totalled here, before any copying, so each array is allocated once;
			// the single LogoPart gives 63, 63 and 42.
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
			// pairs: -1221, -1118, 5688 appears at entries 1, 5, 9, 11 and 16, each time with
			// normal -779, -352, 517 and texture 0.9219, 0.6294.
			this.vertices = new short[] { -1221, -1118, 5688, -935, -498, 6002, -1146, 201, 5226, -1485, -1441, 4771,
					-1221, -1118, 5688, -1146, 201, 5226, -150, -1248, 6117, -935, -498, 6002, -1221, -1118, 5688, -150,
					-1248, 6117, -1221, -1118, 5688, -860, -2085, 4849, -1146, 201, 5226, -1402, 125, 4600, -1485, -1441,
					4771, -1221, -1118, 5688, -1485, -1441, 4771, -860, -2085, 4849, -935, -498, 6002, -648, 260, 5717,
					-1146, 201, 5226 };
			this.normals = new short[] { -779, -352, 517, -735, 58, 674, -898, 287, 331, -899, -309, 309, -779, -352,
					517, -898, 287, 331, -365, -680, 635, -735, 58, 674, -779, -352, 517, -365, -680, 635, -779, -352,
					517, -485, -790, 374, -898, 287, 331, -941, 125, 311, -899, -309, 309, -779, -352, 517, -899, -309,
					309, -485, -790, 374, -735, 58, 674, -618, 623, 478, -898, 287, 331 };
			this.textures = new float[] { 0.9219f, 0.6294f, 0.8677f, 0.56830007f, 0.7654f, 0.63159996f, 0.9252f,
					0.7425f, 0.9219f, 0.6294f, 0.7654f, 0.63159996f, 0.9601f, 0.55829996f, 0.8677f, 0.56830007f,
					0.9219f, 0.6294f, 0.9601f, 0.55829996f, 0.9219f, 0.6294f, 1.0035f, 0.73759997f, 0.7654f,
					0.63159996f, 0.7512f, 0.7062f, 0.9252f, 0.7425f, 0.9219f, 0.6294f, 0.9252f, 0.7425f, 1.0035f,
					0.73759997f, 0.8677f, 0.56830007f, 0.7794f, 0.5645f, 0.7654f, 0.63159996f };
		}
	}

}
