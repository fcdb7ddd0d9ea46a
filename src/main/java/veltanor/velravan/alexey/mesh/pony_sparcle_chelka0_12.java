/*
 * Builds one fixed triangle mesh for Mesh_Short from literal data. Part0 fills short vertex and
 * normal arrays and float texture coordinates. createArrays joins every part into the inherited
 * modelVertices, normalVertices and textureVertices. createFloatBuffers runs that join on first
 * use and then hands off to the superclass.
 */
package veltanor.velravan.alexey.mesh;

import velravan.alexey.my_util.Mesh_Short;

import java.util.ArrayList;

public class pony_sparcle_chelka0_12 extends Mesh_Short {
	@Override
	public void createArrays() {
		// Any exception or error is printed and swallowed, so a caller can only tell from
		// modelVertices whether the build happened.
		try {
			ArrayList<Part> parts = new ArrayList<Part>();
			parts.add(new Part0());
			
			int vertexLength = 0;
			int textureLength = 0;
			int normalsLength = 0;
			
			// The first pass only sums lengths, so each target is allocated once at its exact
			// size; the single Part0 gives 72, 72 and 48.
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
			
			// The counters now act as write offsets: each part lands right after the previous one,
			// in list order.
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
		// The arrays are built lazily. The second test skips the superclass when a failure left
		// modelVertices null.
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
			// The 72 shorts form 24 x,y,z points, three per triangle, so 8 triangles. Each pair
			// shares two corners, making a strip of 4 quads.
			vertices = new short[] {
					278, 3374, 7751, 464, 3374, 7751, 411, 3502, 8276,
					411, 3502, 8276, 246, 3565, 8196, 278, 3374, 7751,
					246, 3565, 8196, 411, 3502, 8276, 581, 4335, 8323,
					581, 4335, 8323, 349, 4315, 8241, 246, 3565, 8196,
					349, 4315, 8241, 581, 4335, 8323, 1100, 5084, 8137,
					1100, 5084, 8137, 660, 5064, 8055, 349, 4315, 8241,
					660, 5064, 8055, 1100, 5084, 8137, 1336, 5480, 7795,
					1336, 5480, 7795, 853, 5659, 7767, 660, 5064, 8055,
			};

			normals = new short[] {
					-98, -960, 259, 0, -971, 237, -469, -484, 738,
					-469, -484, 738, -512, -468, 719, -98, -960, 259,
					-512, -468, 719, -469, -484, 738, -347, 279, 895,
					-347, 279, 895, -321, 157, 933, -512, -468, 719,
					-321, 157, 933, -347, 279, 895, -184, 585, 789,
					-184, 585, 789, -127, 421, 898, -321, 157, 933,
					-127, 421, 898, -184, 585, 789, 6, 522, 852,
					6, 522, 852, 98, 407, 907, -127, 421, 898,
			};

			// Each quad spans u from 0.1728 to 0.214 and moves v down by 0.0323, from 0.7778 to
			// 0.6486.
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
