/*
 * Provides another single-Shape mesh for Mesh_Short, built the same way as the pony_sparcle_logo1
 * classes. createArrays concatenates the part data into the inherited arrays, and
 * createFloatBuffers builds them once before calling the base. Its position layout and x
 * coordinates match those classes, but its texture floats are a different set, shared with
 * pony_sparcle_logo2_1.
 */
package veltanor.velravan.alexey.mesh;

import velravan.alexey.my_util.Mesh_Short;

import java.util.ArrayList;

public class pony_sparcle_logo2_0 extends Mesh_Short {

	/**
	 * Shape's constructor replaces all three empty defaults; a part that did not would contribute
	 * nothing to the totals.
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
			// Sized from the totals of the first loop, which gives 63, 63 and 42 elements with the
			// single Shape.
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
			// The failure is swallowed after printing, so exceptions and errors from the build do
			// not reach the caller.
			r.printStackTrace();
		}

	}

	@Override
	public void createFloatBuffers() {
		if (modelVertices == null)
			createArrays();
		// Guards the base call against a failed build in which modelVertices was never assigned.
		if (modelVertices != null)
			super.createFloatBuffers();

	}

	private class Shape extends Part {
		public Shape() {
			// Triples 3, 14 and 16 all repeat -1485, -1446, 4481, and their normal -838, -496, 226
			// and texture pair 0.8949, 0.491 repeat with them.
			vertices = new short[] { -1221, -1403, 5452, -935, -902, 5932, -1146, -6, 5393, -1485, -1446, 4481, -1221,
					-1403, 5452, -1146, -6, 5393, -150, -1652, 5825, -935, -902, 5932, -1221, -1403, 5452, -150, -1652,
					5825, -1221, -1403, 5452, -860, -2085, 4368, -1146, -6, 5393, -1402, 102, 4772, -1485, -1446, 4481,
					-1221, -1403, 5452, -1485, -1446, 4481, -860, -2085, 4368, -935, -902, 5932, -648, -92, 5880, -1146,
					-6, 5393 };
			normals = new short[] { -764, -506, 399, -749, -170, 639, -909, 135, 392, -838, -496, 226, -764, -506, 399,
					-909, 135, 392, -323, -838, 437, -749, -170, 639, -764, -506, 399, -323, -838, 437, -764, -506, 399,
					-453, -868, 203, -909, 135, 392, -946, -30, 321, -838, -496, 226, -764, -506, 399, -838, -496, 226,
					-453, -868, 203, -749, -170, 639, -675, 399, 619, -909, 135, 392 };
			// Texture floats differ from the pony_sparcle_logo1 classes, though positions keep the
			// same layout.
			textures = new float[] { 0.8904f, 0.33859998f, 0.8174f, 0.25609997f, 0.6794f, 0.3415f, 0.8949f, 0.491f,
					0.8904f, 0.33859998f, 0.6794f, 0.3415f, 0.9419f, 0.24269995f, 0.8174f, 0.25609997f, 0.8904f,
					0.33859998f, 0.9419f, 0.24269995f, 0.8904f, 0.33859998f, 1.0005f, 0.48439997f, 0.6794f, 0.3415f,
					0.6603f, 0.4421f, 0.8949f, 0.491f, 0.8904f, 0.33859998f, 0.8949f, 0.491f, 1.0005f, 0.48439997f,
					0.8174f, 0.25609997f, 0.6983f, 0.251f, 0.6794f, 0.3415f };
						
		}
	}

}
