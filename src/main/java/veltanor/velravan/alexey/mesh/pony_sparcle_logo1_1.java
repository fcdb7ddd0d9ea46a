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

public class pony_sparcle_logo1_1 extends Mesh_Short {
	
	@Override
	public void createArrays() {
		try {
			ArrayList<Part> arr = new ArrayList<Part>();
			arr.add(new LogoPart());
			// Only lengths are summed here so each target array is allocated once; the single
			// LogoPart gives 63, 63 and 42.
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
			// pairs: -1221, -1406, 5394 appears at entries 1, 5, 9, 11 and 16, each time with
			// normal -762, -515, 390 and texture 0.9219, 0.6294.
			this.vertices = new short[] { -1221, -1406, 5394, -935, -916, 5885, -1146, -8, 5366, -1485, -1428, 4423,
					-1221, -1406, 5394, -1146, -8, 5366, -150, -1664, 5761, -935, -916, 5885, -1221, -1406, 5394, -150,
					-1664, 5761, -1221, -1406, 5394, -860, -2064, 4296, -1146, -8, 5366, -1402, 114, 4748, -1485, -1428,
					4423, -1221, -1406, 5394, -1485, -1428, 4423, -860, -2064, 4296, -935, -916, 5885, -648, -105, 5851,
					-1146, -8, 5366 };
			this.normals = new short[] { -762, -515, 390, -750, -185, 634, -909, 122, 396, -833, -508, 217, -762, -515,
					390, -909, 122, 396, -320, -847, 422, -750, -185, 634, -762, -515, 390, -320, -847, 422, -762, -515,
					390, -451, -871, 190, -909, 122, 396, -946, -42, 321, -833, -508, 217, -762, -515, 390, -833, -508,
					217, -451, -871, 190, -750, -185, 634, -679, 378, 628, -909, 122, 396 };
			this.textures = new float[] { 0.9219f, 0.6294f, 0.8677f, 0.56830007f, 0.7654f, 0.63159996f, 0.9252f,
					0.7425f, 0.9219f, 0.6294f, 0.7654f, 0.63159996f, 0.9601f, 0.55829996f, 0.8677f, 0.56830007f,
					0.9219f, 0.6294f, 0.9601f, 0.55829996f, 0.9219f, 0.6294f, 1.0035f, 0.73759997f, 0.7654f,
					0.63159996f, 0.7512f, 0.7062f, 0.9252f, 0.7425f, 0.9219f, 0.6294f, 0.9252f, 0.7425f, 1.0035f,
					0.73759997f, 0.8677f, 0.56830007f, 0.7794f, 0.5645f, 0.7654f, 0.63159996f };
		}
	}

}
