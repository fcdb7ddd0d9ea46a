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

public class pony_sparcle_logo1_10 extends Mesh_Short {
	
	@Override
	public void createArrays() {
		try {
			ArrayList<Part> arr = new ArrayList<Part>();
			arr.add(new LogoPart());
			// The first pass only totals lengths so each array can be allocated once; with the one
			// LogoPart they come to 63, 63 and 42.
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
				// list order; the single part starts at 0 and the offsets stop at 63, 63 and 42,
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
			// -1221, -1073, 5636 recurs at entries 1, 5, 9, 11 and 16, each time with normal -781,
			// -318, 537 and texture 0.9219, 0.6294.
			this.vertices = new short[] { -1221, -1073, 5636, -935, -438, 5916, -1146, 218, 5103, -1485, -1446, 4738,
					-1221, -1073, 5636, -1146, 218, 5103, -150, -1180, 6071, -935, -438, 5916, -1221, -1073, 5636, -150,
					-1180, 6071, -1221, -1073, 5636, -860, -2085, 4851, -1146, 218, 5103, -1402, 108, 4482, -1485, -1446,
					4738, -1221, -1073, 5636, -1485, -1446, 4738, -860, -2085, 4851, -935, -438, 5916, -648, 304, 5589,
					-1146, 218, 5103 };
			this.normals = new short[] { -781, -318, 537, -731, 107, 673, -895, 311, 318, -908, -271, 319, -781, -318,
					537, -895, 311, 318, -373, -639, 671, -731, 107, 673, -781, -318, 537, -373, -639, 671, -781, -318,
					537, -492, -768, 407, -895, 311, 318, -939, 153, 306, -908, -271, 319, -781, -318, 537, -908, -271,
					319, -492, -768, 407, -731, 107, 673, -607, 654, 450, -895, 311, 318 };
			this.textures = new float[] { 0.9219f, 0.6294f, 0.8677f, 0.56830007f, 0.7654f, 0.63159996f, 0.9252f,
					0.7425f, 0.9219f, 0.6294f, 0.7654f, 0.63159996f, 0.9601f, 0.55829996f, 0.8677f, 0.56830007f,
					0.9219f, 0.6294f, 0.9601f, 0.55829996f, 0.9219f, 0.6294f, 1.0035f, 0.73759997f, 0.7654f,
					0.63159996f, 0.7512f, 0.7062f, 0.9252f, 0.7425f, 0.9219f, 0.6294f, 0.9252f, 0.7425f, 1.0035f,
					0.73759997f, 0.8677f, 0.56830007f, 0.7794f, 0.5645f, 0.7654f, 0.63159996f };
		}
	}

}
