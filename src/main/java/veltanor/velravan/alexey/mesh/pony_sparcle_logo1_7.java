/*
 * Builds a single-part mesh for the Mesh_Short base: createArrays copies the one Shape's
 * positions, normals and texture coordinates into the inherited arrays, and createFloatBuffers
 * calls it lazily before deferring to the base. The index layout, every x coordinate and the
 * texture floats match pony_sparcle_logo1_6, while y, z and the normals differ.
 */
package veltanor.velravan.alexey.mesh;

import velravan.alexey.my_util.Mesh_Short;

import java.util.ArrayList;

public class pony_sparcle_logo1_7 extends Mesh_Short {

	private class Part {
		protected short[] vertices = new short[0];
		protected short[] normals = new short[0];
		protected float[] textures = new float[0];
	}

	@Override
	public void createArrays() {
		try {
			// Parts are concatenated in insertion order, so the order of adds here fixes where
			// each part's data lands.
			ArrayList<Part> parts = new ArrayList<>();

			parts.add(new Shape());

			int countVertices = 0;
			int countNormals = 0;
			int countTextures = 0;

			// This first pass only totals lengths, so each output array is allocated once at its
			// exact size, here 63, 63 and 42.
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

			for (Part part : parts) {
				System.arraycopy(part.vertices, 0, modelVertices, startVertex, part.vertices.length);
				System.arraycopy(part.normals, 0, normalVertices, startNormal, part.normals.length);
				System.arraycopy(part.textures, 0, textureVertices, startTexture, part.textures.length);

				startVertex += part.vertices.length;
				startNormal += part.normals.length;
				startTexture += part.textures.length;
			}

		} catch (Exception | Error r) {
			// Because Error is caught as well, even an allocation failure is only printed, and the
			// caller can see it only through modelVertices still being null.
			r.printStackTrace();
		}

	}

	@Override
	public void createFloatBuffers() {
		// A second call skips rebuilding because the arrays from the first call remain.
		if (modelVertices == null)
			createArrays();
		if (modelVertices != null)
			super.createFloatBuffers();

	}

	private class Shape extends Part {
		public Shape() {
			// Position -1221, -1318, 5597 recurs at triples 0, 4, 8, 10 and 15, each time paired
			// with normal -771, -448, 450 at the same triple index.
			vertices = new short[] { -1221, -1318, 5597, -935, -762, 6013, -1146, 60, 5368, -1485, -1480, 4639, -1221,
					-1318, 5597, -1146, 60, 5368, -150, -1520, 5998, -935, -762, 6013, -1221, -1318, 5597, -150, -1520,
					5998, -1221, -1318, 5597, -860, -2128, 4606, -1146, 60, 5368, -1402, 93, 4738, -1485, -1480, 4639,
					-1221, -1318, 5597, -1485, -1480, 4639, -860, -2128, 4606, -935, -762, 6013, -648, 34, 5861, -1146,
					60, 5368 };
			normals = new short[] { -771, -448, 450, -745, -81, 661, -907, 203, 368, -865, -423, 266, -771, -448, 450,
					-907, 203, 368, -339, -783, 520, -745, -81, 661, -771, -448, 450, -339, -783, 520, -771, -448, 450,
					-465, -842, 272, -907, 203, 368, -946, 35, 321, -865, -423, 266, -771, -448, 450, -865, -423, 266,
					-465, -842, 272, -745, -81, 661, -652, 504, 565, -907, 203, 368 };
			textures = new float[] { 0.9219f, 0.6294f, 0.8677f, 0.56830007f, 0.7654f, 0.63159996f, 0.9252f, 0.7425f,
					0.9219f, 0.6294f, 0.7654f, 0.63159996f, 0.9601f, 0.55829996f, 0.8677f, 0.56830007f, 0.9219f,
					0.6294f, 0.9601f, 0.55829996f, 0.9219f, 0.6294f, 1.0035f, 0.73759997f, 0.7654f, 0.63159996f,
					0.7512f, 0.7062f, 0.9252f, 0.7425f, 0.9219f, 0.6294f, 0.9252f, 0.7425f, 1.0035f, 0.73759997f,
					0.8677f, 0.56830007f, 0.7794f, 0.5645f, 0.7654f, 0.63159996f };	
		}
	}

}
