/*
 * Creates a fixed mesh for Mesh_Short from literal arrays. Part0 supplies positions and normals as
 * shorts and texture coordinates as floats. createArrays merges every part into the inherited
 * arrays with two passes: measure, then copy at running offsets. createFloatBuffers builds those
 * arrays when they are missing and calls the superclass only once positions exist.
 */
package veltanor.velravan.alexey.mesh;

import velravan.alexey.my_util.Mesh_Short;

import java.util.ArrayList;

public class pony_sparcle_chelka0_16 extends Mesh_Short {
	@Override
	public void createArrays() {
		try {
			ArrayList<Part> parts = new ArrayList<Part>();
			parts.add(new Part0());
			
			int vertexLength = 0;
			int textureLength = 0;
			int normalsLength = 0;
			
			// Only Part0 is listed, so the sums come to 72 position shorts, 72 normal shorts and
			// 48 texture floats.
			for (Part part:parts) {
				vertexLength += part.vertices.length;
				normalsLength += part.normals.length;
				textureLength += part.textures.length;
			}
			modelVertices = new short[vertexLength];
			normalVertices = new short[normalsLength];
			textureVertices = new float[textureLength];
			
			// The totals go back to zero and become the write positions for the copy loop.
			vertexLength = 0;
			textureLength = 0;
			normalsLength = 0;
			
			// The three arrays advance together per part, so vertex i, its normal and its u,v stay
			// at matching indices.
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
		// This check makes createArrays run at most once while it succeeds.
		if (modelVertices==null) createArrays();
		if (modelVertices!=null) super.createFloatBuffers();
	}
	private class Part {
		protected short[] vertices = new short[0];
		protected short[] normals = new short[0];
		protected float[] textures = new float[0];
	}

	private class Part0 extends Part {
		public Part0 () {
			// 24 x,y,z points making 8 triangles; consecutive pairs share two corners and form a
			// strip of 4 quads.
			vertices = new short[] {
					278, 3000, 8533, 464, 3000, 8533, 411, 3114, 9061,
					411, 3114, 9061, 246, 3179, 8983, 278, 3000, 8533,
					246, 3179, 8983, 411, 3114, 9061, 581, 3945, 9130,
					581, 3945, 9130, 349, 3929, 9047, 246, 3179, 8983,
					349, 3929, 9047, 581, 3945, 9130, 1100, 4699, 8964,
					1100, 4699, 8964, 660, 4682, 8882, 349, 3929, 9047,
					660, 4682, 8882, 1100, 4699, 8964, 1336, 5104, 8633,
					1336, 5104, 8633, 853, 5283, 8610, 660, 4682, 8882,
			};

			// Normals in vertex order, each about 1000 long: (0, -977, 211) gives about 999.5.
			normals = new short[] {
					-98, -967, 233, 0, -977, 211, -469, -503, 725,
					-469, -503, 725, -512, -486, 707, -98, -967, 233,
					-512, -486, 707, -469, -503, 725, -346, 253, 903,
					-346, 253, 903, -320, 133, 937, -512, -486, 707,
					-320, 133, 937, -346, 253, 903, -182, 564, 805,
					-182, 564, 805, -126, 397, 908, -320, 133, 937,
					-126, 397, 908, -182, 564, 805, 6, 499, 866,
					6, 499, 866, 98, 383, 918, -126, 397, 908,
			};

			// Each quad's u runs from 0.1728 to 0.214, and its v band is 0.0323 tall, moving down
			// from 0.7778.
			textures = new float[] {
					0.1728F,0.77779996F,0.214F,0.77779996F,0.214F,0.7455F,
					0.214F,0.7455F,0.1728F,0.7455F,0.1728F,0.77779996F,
					0.1728F,0.7455F,0.214F,0.7455F,0.214F,0.71320003F,
					0.214F,0.71320003F,0.1728F,0.71320003F,0.1728F,0.7455F,
					0.1728F,0.71320003F,0.214F,0.71320003F,0.214F,0.68090004F,
					0.214F,0.68090004F,0.1728F,0.68090004F,0.1728F,0.71320003F,
					0.1728F,0.68090004F,0.214F,0.68090004F,0.214F,0.6486F,
					0.214F,0.6486F,0.1728F,0.6486F,0.1728F,0.68090004F,
			};

		}
	}

}
