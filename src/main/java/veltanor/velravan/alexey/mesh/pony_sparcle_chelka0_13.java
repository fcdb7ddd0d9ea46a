/*
 * Holds one hard-coded mesh for Mesh_Short. Part0's constructor sets the vertex, normal and
 * texture arrays. createArrays copies every listed part end to end into the inherited arrays.
 * createFloatBuffers calls createArrays when nothing is built yet and only then continues into the
 * superclass.
 */
package veltanor.velravan.alexey.mesh;

import velravan.alexey.my_util.Mesh_Short;

import java.util.ArrayList;

public class pony_sparcle_chelka0_13 extends Mesh_Short {
	@Override
	public void createArrays() {
		try {
			ArrayList<Part> parts = new ArrayList<Part>();
			parts.add(new Part0());
			
			int vertexLength = 0;
			int textureLength = 0;
			int normalsLength = 0;
			
			for (Part part:parts) {
				vertexLength += part.vertices.length;
				normalsLength += part.normals.length;
				textureLength += part.textures.length;
			}
			// Sizes come from the first pass: 72 shorts for positions, 72 for normals and 48
			// floats for texture coordinates.
			modelVertices = new short[vertexLength];
			normalVertices = new short[normalsLength];
			textureVertices = new float[textureLength];
			
			// The totals are reset to zero so the copy pass can reuse them as offsets into the new
			// arrays.
			vertexLength = 0;
			textureLength = 0;
			normalsLength = 0;
			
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
		// modelVertices stays null until the first build, which acts as the "not built" marker.
		if (modelVertices==null) createArrays();
		if (modelVertices!=null) super.createFloatBuffers();
	}
	/**
	 * Empty arrays by default, so a part that sets only some arrays adds zero to the others'
	 * totals.
	 */
	private class Part {
		protected short[] vertices = new short[0];
		protected short[] normals = new short[0];
		protected float[] textures = new float[0];
	}

	private class Part0 extends Part {
		public Part0 () {

			// 24 points as x,y,z; the x column matches pony_sparcle_chelka0_12, and only y and z
			// differ.
			vertices = new short[] {
					278, 3342, 7917, 464, 3342, 7917, 411, 3477, 8439,
					411, 3477, 8439, 246, 3538, 8359, 278, 3342, 7917,
					246, 3538, 8359, 411, 3477, 8439, 581, 4310, 8475,
					581, 4310, 8475, 349, 4288, 8393, 246, 3538, 8359,
					349, 4288, 8393, 581, 4310, 8475, 1100, 5056, 8279,
					1100, 5056, 8279, 660, 5034, 8198, 349, 4288, 8393,
					660, 5034, 8198, 1100, 5056, 8279, 1336, 5448, 7933,
					1336, 5448, 7933, 853, 5626, 7902, 660, 5034, 8198,
			};


			// One normal per vertex, in the same order. Each has length close to 1000, e.g. (0,
			// -968, 249) gives about 999.5.
			normals = new short[] {
					-98, -957, 272, 0, -968, 249, -469, -474, 744,
					-469, -474, 744, -512, -458, 726, -98, -957, 272,
					-512, -458, 726, -469, -474, 744, -348, 291, 891,
					-348, 291, 891, -321, 169, 931, -512, -458, 726,
					-321, 169, 931, -348, 291, 891, -185, 596, 780,
					-185, 596, 780, -128, 433, 892, -321, 169, 931,
					-128, 433, 892, -185, 596, 780, 5, 533, 845,
					5, 533, 845, 97, 419, 902, -128, 433, 892,
			};

			// 24 u,v pairs, one per vertex, matching the 8 triangles above.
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
