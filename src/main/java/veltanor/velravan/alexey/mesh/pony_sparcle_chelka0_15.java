/*
 * Provides one literal triangle mesh through Mesh_Short. Part0 sets three arrays of per-vertex
 * data. createArrays sums their lengths, allocates the inherited arrays and copies the part into
 * them. createFloatBuffers triggers that build the first time it runs, then delegates to the
 * superclass only if positions exist.
 */
package veltanor.velravan.alexey.mesh;

import velravan.alexey.my_util.Mesh_Short;

import java.util.ArrayList;

public class pony_sparcle_chelka0_15 extends Mesh_Short {
	@Override
	public void createArrays() {
		try {
			ArrayList<Part> parts = new ArrayList<Part>();
			parts.add(new Part0());
			
			int vertexLength = 0;
			int textureLength = 0;
			int normalsLength = 0;
			
			// Totals are summed before allocating so each destination gets exactly the combined
			// part lengths: 72, 72 and 48 here.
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
			
			// The offsets advance after each copy, so a second part added to the list would append
			// directly after Part0.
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
		// The null test prevents a rebuild on every call once the arrays are set.
		if (modelVertices==null) createArrays();
		if (modelVertices!=null) super.createFloatBuffers();
	}
	/**
	 * The defaults are empty, not null, so the length sums and copies never meet a null array.
	 */
	private class Part {
		protected short[] vertices = new short[0];
		protected short[] normals = new short[0];
		protected float[] textures = new float[0];
	}

	private class Part0 extends Part {
		public Part0 () {
			// The first triangle, (278,3225,8301), (464,3225,8301), (411,3362,8823), shares its
			// first and third corners with the second triangle, which closes one quad.
			vertices = new short[] {
					278, 3225, 8301, 464, 3225, 8301, 411, 3362, 8823,
					411, 3362, 8823, 246, 3423, 8743, 278, 3225, 8301,
					246, 3423, 8743, 411, 3362, 8823, 581, 4196, 8855,
					581, 4196, 8855, 349, 4173, 8773, 246, 3423, 8743,
					349, 4173, 8773, 581, 4196, 8855, 1100, 4941, 8655,
					1100, 4941, 8655, 660, 4918, 8573, 349, 4173, 8773,
					660, 4918, 8573, 1100, 4941, 8655, 1336, 5331, 8306,
					1336, 5331, 8306, 853, 5509, 8274, 660, 4918, 8573,
			};


			// One triple per vertex, length near 1000, e.g. (0, -966, 255) gives about 999.1.
			normals = new short[] {
					-98, -955, 277, 0, -966, 255, -469, -470, 747,
					-469, -470, 747, -512, -454, 728, -98, -955, 277,
					-512, -454, 728, -469, -470, 747, -348, 296, 889,
					-348, 296, 889, -321, 174, 930, -512, -454, 728,
					-321, 174, 930, -348, 296, 889, -185, 601, 777,
					-185, 601, 777, -128, 437, 889, -321, 174, 930,
					-128, 437, 889, -185, 601, 777, 5, 538, 842,
					5, 538, 842, 97, 424, 900, -128, 437, 889,
			};

			// 48 floats, read as 24 u,v pairs in vertex order.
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
