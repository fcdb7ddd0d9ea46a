/*
 * Defines one hard-coded triangle mesh on top of Mesh_Short. Part0 fills per-vertex positions,
 * normals and texture coordinates. createArrays totals the sizes across parts, allocates the
 * inherited arrays and copies each part at a running offset. createFloatBuffers calls createArrays
 * on first use, and it reaches the superclass only when modelVertices was set.
 */
package veltanor.velravan.alexey.mesh;

import velravan.alexey.my_util.Mesh_Short;

import java.util.ArrayList;

public class pony_sparcle_chelka0_17 extends Mesh_Short {
	@Override
	public void createArrays() {
		try {
			ArrayList<Part> parts = new ArrayList<Part>();
			parts.add(new Part0());
			
			int vertexLength = 0;
			int textureLength = 0;
			int normalsLength = 0;
			
			// Measuring first lets each array be created once at its final size, 72, 72 and 48,
			// with no later resizing.
			for (Part part:parts) {
				vertexLength += part.vertices.length;
				normalsLength += part.normals.length;
				textureLength += part.textures.length;
			}
			modelVertices = new short[vertexLength];
			normalVertices = new short[normalsLength];
			textureVertices = new float[textureLength];
			
			vertexLength = 0;
			textureLength = 0;
			normalsLength = 0;
			
			// System.arraycopy writes each part at the current offsets, and then each offset grows
			// by that part's length.
			for (Part part:parts) {
				System.arraycopy(part.vertices, 0, modelVertices, vertexLength, part.vertices.length);
				System.arraycopy(part.normals, 0, normalVertices, normalsLength, part.normals.length);
				System.arraycopy(part.textures, 0, textureVertices, textureLength, part.textures.length);
				
				vertexLength += part.vertices.length;
				normalsLength += part.normals.length;
				textureLength += part.textures.length;
			}
			
		}catch(Exception | Error e) {e.printStackTrace();}
	}
	@Override
	public void createFloatBuffers() {
		// When modelVertices is already set, the existing arrays are reused and not rebuilt.
		if (modelVertices==null) createArrays();
		if (modelVertices!=null) super.createFloatBuffers();
	}
	/**
	 * Default empty arrays keep the length sums valid for a part that skips any array.
	 */
	private class Part {
		protected short[] vertices = new short[0];
		protected short[] normals = new short[0];
		protected float[] textures = new float[0];
	}

	private class Part0 extends Part {
		public Part0 () {
			// The x column equals that of the other files; y and z hold this mesh's positions, 3
			// shorts per vertex.
			vertices = new short[] {
					278, 2535, 8772, 464, 2535, 8772, 411, 2591, 9309,
					411, 2591, 9309, 246, 2664, 9239, 278, 2535, 8772,
					246, 2664, 9239, 411, 2591, 9309, 581, 3410, 9467,
					581, 3410, 9467, 349, 3407, 9384, 246, 2664, 9239,
					349, 3407, 9384, 581, 3410, 9467, 1100, 4177, 9384,
					1100, 4177, 9384, 660, 4174, 9300, 349, 3407, 9384,
					660, 4174, 9300, 1100, 4177, 9384, 1336, 4615, 9098,
					1336, 4615, 9098, 853, 4796, 9094, 660, 4174, 9300,
			};
			// Each normal triple is about 1000 long; for example, (0, -994, 104) gives about
			// 999.4.
			normals = new short[] {
					-98, -986, 128, 0, -994, 104, -469, -578, 666,
					-469, -578, 666, -512, -560, 650, -98, -986, 128,
					-512, -560, 650, -469, -578, 666, -342, 149, 927,
					-342, 149, 927, -319, 33, 947, -512, -560, 650,
					-319, 33, 947, -342, 149, 927, -177, 470, 864,
					-177, 470, 864, -123, 297, 946, -319, 33, 947,
					-123, 297, 946, -177, 470, 864, 9, 404, 914,
					9, 404, 914, 99, 284, 953, -123, 297, 946,
			};
			// The texture pairs follow vertex order, with u in 0.1728 to 0.214 and v from 0.7778
			// down to 0.6486 in four steps.
			textures = new float[] {
					0.1728F, 0.77779996F, 0.214F, 0.77779996F, 0.214F, 0.7455F,
					0.214F, 0.7455F, 0.1728F, 0.7455F, 0.1728F, 0.77779996F,
					0.1728F, 0.7455F, 0.214F, 0.7455F, 0.214F, 0.71320003F,
					0.214F, 0.71320003F, 0.1728F, 0.71320003F, 0.1728F, 0.7455F,
					0.1728F, 0.71320003F, 0.214F, 0.71320003F, 0.214F, 0.68090004F,
					0.214F, 0.68090004F, 0.1728F, 0.68090004F, 0.1728F, 0.71320003F,
					0.1728F, 0.68090004F, 0.214F, 0.68090004F, 0.214F, 0.6486F,
					0.214F, 0.6486F, 0.1728F, 0.6486F, 0.1728F, 0.68090004F,
			};
		}
	}

}
