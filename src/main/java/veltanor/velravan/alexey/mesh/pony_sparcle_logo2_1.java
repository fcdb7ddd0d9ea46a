/*
 * Feeds one fixed mesh into the Mesh_Short base. createFloatBuffers runs createArrays when
 * modelVertices is null, and createArrays totals the lengths of its Part list, allocates the three
 * inherited arrays and copies each part behind the last. Compared with pony_sparcle_logo2_0, the x
 * coordinates and texture floats are identical, while y, z and the normals differ.
 */
package veltanor.velravan.alexey.mesh;

import velravan.alexey.my_util.Mesh_Short;

import java.util.ArrayList;

public class pony_sparcle_logo2_1 extends Mesh_Short {

	/**
	 * Each part carries parallel arrays: three position shorts, three normal shorts and two
	 * texture floats per entry.
	 */
	private class Part {
		protected short[] vertices = new short[0];
		protected short[] normals = new short[0];
		protected float[] textures = new float[0];
	}

	@Override
	public void createArrays() {
		try {
			ArrayList<Part> parts = new ArrayList<>();

			parts.add(new Shape());

			int countVertices = 0;
			int countNormals = 0;
			int countTextures = 0;

			// Summing first lets each output array be allocated exactly once, with no resizing
			// during the copy.
			for (Part part : parts) {
				countVertices += part.vertices.length;
				countNormals += part.normals.length;
				countTextures += part.textures.length;
			}
			modelVertices = new short[countVertices];
			normalVertices = new short[countNormals];
			textureVertices = new float[countTextures];
			int startVertex = 0;
			int startNormal = 0;
			int startTexture = 0;

			// Each copy starts where the previous part ended, so parts never overlap.
			for (Part part : parts) {
				System.arraycopy(part.vertices, 0, modelVertices, startVertex, part.vertices.length);
				System.arraycopy(part.normals, 0, normalVertices, startNormal, part.normals.length);
				System.arraycopy(part.textures, 0, textureVertices, startTexture, part.textures.length);

				startVertex += part.vertices.length;
				startNormal += part.normals.length;
				startTexture += part.textures.length;
			}

		} catch (Exception | Error r) {
			// Any Exception or Error stops the build midway, prints its trace, and leaves
			// unassigned fields as they were.
			r.printStackTrace();
		}

	}

	@Override
	public void createFloatBuffers() {
		// The arrays are built at most once through this path, since later calls find
		// modelVertices set.
		if (modelVertices == null)
			createArrays();
		if (modelVertices != null)
			super.createFloatBuffers();

	}

	private class Shape extends Part {
		public Shape() {
			// Position -860, -2064, 4296 occurs at triples 11 and 17, and both carry normal -451,
			// -871, 190 and texture pair 1.0005, 0.48439997.
			vertices = new short[] { -1221, -1406, 5394, -935, -916, 5885, -1146, -8, 5366, -1485, -1428, 4423, -1221,
					-1406, 5394, -1146, -8, 5366, -150, -1664, 5761, -935, -916, 5885, -1221, -1406, 5394, -150, -1664,
					5761, -1221, -1406, 5394, -860, -2064, 4296, -1146, -8, 5366, -1402, 114, 4748, -1485, -1428, 4423,
					-1221, -1406, 5394, -1485, -1428, 4423, -860, -2064, 4296, -935, -916, 5885, -648, -105, 5851, -1146,
					-8, 5366 };
			// Normals follow the same repetition pattern as the positions, index for index.
			normals = new short[] { -762, -515, 390, -750, -185, 634, -909, 122, 396, -833, -508, 217, -762, -515, 390,
					-909, 122, 396, -320, -847, 422, -750, -185, 634, -762, -515, 390, -320, -847, 422, -762, -515, 390,
					-451, -871, 190, -909, 122, 396, -946, -42, 321, -833, -508, 217, -762, -515, 390, -833, -508, 217,
					-451, -871, 190, -750, -185, 634, -679, 378, 628, -909, 122, 396 };
			textures = new float[] { 0.8904f, 0.33859998f, 0.8174f, 0.25609997f, 0.6794f, 0.3415f, 0.8949f, 0.491f,
					0.8904f, 0.33859998f, 0.6794f, 0.3415f, 0.9419f, 0.24269995f, 0.8174f, 0.25609997f, 0.8904f,
					0.33859998f, 0.9419f, 0.24269995f, 0.8904f, 0.33859998f, 1.0005f, 0.48439997f, 0.6794f, 0.3415f,
					0.6603f, 0.4421f, 0.8949f, 0.491f, 0.8904f, 0.33859998f, 0.8949f, 0.491f, 1.0005f, 0.48439997f,
					0.8174f, 0.25609997f, 0.6983f, 0.251f, 0.6794f, 0.3415f };
					
		}
	}

}
