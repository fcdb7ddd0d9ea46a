/*
 * Supplies a fixed mesh to Mesh_Short. Part0 holds the literal positions, normals and texture
 * coordinates. createArrays measures all parts, allocates the inherited arrays once and copies
 * each part in sequence. createFloatBuffers makes sure those arrays exist before the superclass
 * uses them, and it skips the superclass when building failed early.
 */
package veltanor.velravan.alexey.mesh;

import velravan.alexey.my_util.Mesh_Short;

import java.util.ArrayList;

public class pony_sparcle_chelka0_14 extends Mesh_Short {
	@Override
	public void createArrays() {
		try {
			ArrayList<Part> parts = new ArrayList<Part>();
			parts.add(new Part0());
			
			int vertexLength = 0;
			int textureLength = 0;
			int normalsLength = 0;
			
			// The first loop only measures; the arrays need their full length before any copy can
			// target an offset inside them.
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
			
			// Each arraycopy starts at the running offset. After Part0, the offsets stand at 72,
			// 72 and 48, which equal the array lengths.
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
		// Building on demand here means callers need not call createArrays first.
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

			// 8 triangles of three x,y,z points each. Triangles come in pairs that share two
			// corners, forming a 4-quad strip.
			vertices = new short[] {
					278, 3285, 8107, 464, 3285, 8107, 411, 3423, 8629,
					411, 3423, 8629, 246, 3484, 8548, 278, 3285, 8107,
					246, 3484, 8548, 411, 3423, 8629, 581, 4256, 8661,
					581, 4256, 8661, 349, 4234, 8579, 246, 3484, 8548,
					349, 4234, 8579, 581, 4256, 8661, 1100, 5001, 8461,
					1100, 5001, 8461, 660, 4979, 8380, 349, 4234, 8579,
					660, 4979, 8380, 1100, 5001, 8461, 1336, 5391, 8113,
					1336, 5391, 8113, 853, 5569, 8081, 660, 4979, 8380,
			};


			// Normals follow vertex order. Each length is near 1000; for example, (0, -967, 254)
			// gives about 999.8.
			normals = new short[] {
					-98, -955, 276, 0, -967, 254, -469, -470, 747,
					-469, -470, 747, -512, -454, 728, -98, -955, 276,
					-512, -454, 728, -469, -470, 747, -348, 296, 889,
					-348, 296, 889, -321, 174, 930, -512, -454, 728,
					-321, 174, 930, -348, 296, 889, -185, 600, 777,
					-185, 600, 777, -128, 437, 890, -321, 174, 930,
					-128, 437, 890, -185, 600, 777, 5, 537, 843,
					5, 537, 843, 97, 423, 900, -128, 437, 890,
			};

			// Each quad covers u from 0.1728 to 0.214. v steps down by 0.0323 per quad, from
			// 0.7778 to 0.6486.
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
