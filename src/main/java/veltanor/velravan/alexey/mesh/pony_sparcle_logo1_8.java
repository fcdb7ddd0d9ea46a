/*
 * Holds one mesh for Mesh_Short and copies it into the base's modelVertices, normalVertices and
 * textureVertices on demand. createFloatBuffers triggers createArrays when modelVertices is null;
 * createArrays sums the lengths of its parts, allocates, then copies each part behind the previous
 * one. The texture floats and x coordinates are the same as in pony_sparcle_logo1_6, 1_7 and 1_9.
 */
package veltanor.velravan.alexey.mesh;

import velravan.alexey.my_util.Mesh_Short;

import java.util.ArrayList;

public class pony_sparcle_logo1_8 extends Mesh_Short {

	/**
	 * The empty defaults keep the length sums and copies valid for any array a part leaves unset.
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

			for (Part part : parts) {
				countVertices += part.vertices.length;
				countNormals += part.normals.length;
				countTextures += part.textures.length;
			}
			// Allocated fresh on each call, so calling createArrays again replaces any earlier
			// arrays.
			modelVertices = new short[countVertices];
			normalVertices = new short[countNormals];
			textureVertices = new float[countTextures];
			int startVertex = 0;
			int startNormal = 0;
			int startTexture = 0;

			for (Part part : parts) {
				// A zero-length array copies nothing and leaves its offset unchanged.
				System.arraycopy(part.vertices, 0, modelVertices, startVertex, part.vertices.length);
				System.arraycopy(part.normals, 0, normalVertices, startNormal, part.normals.length);
				System.arraycopy(part.textures, 0, textureVertices, startTexture, part.textures.length);

				startVertex += part.vertices.length;
				startNormal += part.normals.length;
				startTexture += part.textures.length;
			}

		} catch (Exception | Error r) {
			// Only the stack trace records a failure, and createFloatBuffers then finds
			// modelVertices null if the failure came before its assignment.
			r.printStackTrace();
		}

	}

	@Override
	public void createFloatBuffers() {
		if (modelVertices == null)
			createArrays();
		// Skips the base when the arrays could not be built.
		if (modelVertices != null)
			super.createFloatBuffers();

	}

	private class Shape extends Part {
		public Shape() {
			vertices = new short[] { -1221, -1238, 5572, -935, -642, 5928, -1146, 109, 5201, -1485, -1498, 4636, -1221,
					-1238, 5572, -1146, 109, 5201, -150, -1397, 5992, -935, -642, 5928, -1221, -1238, 5572, -150, -1397,
					5992, -1221, -1238, 5572, -860, -2146, 4669, -1146, 109, 5201, -1402, 76, 4572, -1485, -1498, 4636,
					-1221, -1238, 5572, -1485, -1498, 4636, -860, -2146, 4669, -935, -642, 5928, -648, 134, 5695, -1146,
					109, 5201 };
			// Each position triple has a normal triple at the same index; -740, 0, 672 goes with
			// every copy of position -935, -642, 5928, at triples 1, 7 and 18.
			normals = new short[] { -777, -393, 491, -740, 0, 672, -902, 255, 346, -886, -356, 294, -777, -393, 491,
					-902, 255, 346, -354, -725, 590, -740, 0, 672, -777, -393, 491, -354, -725, 590, -777, -393, 491,
					-476, -813, 333, -902, 255, 346, -944, 90, 316, -886, -356, 294, -777, -393, 491, -886, -356, 294,
					-476, -813, 333, -740, 0, 672, -632, 579, 514, -902, 255, 346 };
			textures = new float[] { 0.9219f, 0.6294f, 0.8677f, 0.56830007f, 0.7654f, 0.63159996f, 0.9252f, 0.7425f,
					0.9219f, 0.6294f, 0.7654f, 0.63159996f, 0.9601f, 0.55829996f, 0.8677f, 0.56830007f, 0.9219f,
					0.6294f, 0.9601f, 0.55829996f, 0.9219f, 0.6294f, 1.0035f, 0.73759997f, 0.7654f, 0.63159996f,
					0.7512f, 0.7062f, 0.9252f, 0.7425f, 0.9219f, 0.6294f, 0.9252f, 0.7425f, 1.0035f, 0.73759997f,
					0.8677f, 0.56830007f, 0.7794f, 0.5645f, 0.7654f, 0.63159996f };	
		}
	}

}
