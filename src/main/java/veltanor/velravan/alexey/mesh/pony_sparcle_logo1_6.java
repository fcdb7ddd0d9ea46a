/*
 * Supplies one fixed mesh to the Mesh_Short base by filling its inherited modelVertices,
 * normalVertices and textureVertices arrays. createArrays gathers Part objects, sizes each output
 * array to the summed part lengths, and copies the parts in list order at running offsets.
 * createFloatBuffers builds the arrays on first use and hands off to the base only once
 * modelVertices exists.
 */
package veltanor.velravan.alexey.mesh;

import velravan.alexey.my_util.Mesh_Short;

import java.util.ArrayList;

public class pony_sparcle_logo1_6 extends Mesh_Short {

	/**
	 * Every array starts empty, so a part that sets only some of them adds zero length instead of
	 * failing on a null.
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
			modelVertices = new short[countVertices];
			normalVertices = new short[countNormals];
			textureVertices = new float[countTextures];
			int startVertex = 0;
			int startNormal = 0;
			int startTexture = 0;

			// Offsets advance by each part's length: with only Shape, positions fill indices 0 to
			// 62, and a second part would begin at 63.
			for (Part part : parts) {
				System.arraycopy(part.vertices, 0, modelVertices, startVertex, part.vertices.length);
				System.arraycopy(part.normals, 0, normalVertices, startNormal, part.normals.length);
				System.arraycopy(part.textures, 0, textureVertices, startTexture, part.textures.length);

				startVertex += part.vertices.length;
				startNormal += part.normals.length;
				startTexture += part.textures.length;
			}

		} catch (Exception | Error r) {
			r.printStackTrace();
		}

	}

	@Override
	public void createFloatBuffers() {
		if (modelVertices == null)
			createArrays();
		// Checked again because createArrays may have failed, and in that case the base is never
		// reached.
		if (modelVertices != null)
			super.createFloatBuffers();

	}

	private class Shape extends Part {
		public Shape() {
			// 21 positions of three shorts; a repeated one such as -1221, -1355, 5627 always sits
			// at indices whose normal and texture pair also repeat.
			vertices = new short[] { -1221, -1355, 5627, -935, -837, 6088, -1146, 37, 5517, -1485, -1434, 4658, -1221,
					-1355, 5627, -1146, 37, 5517, -150, -1591, 6008, -935, -837, 6088, -1221, -1355, 5627, -150, -1591,
					6008, -1221, -1355, 5627, -860, -2077, 4569, -1146, 37, 5517, -1402, 124, 4893, -1485, -1434, 4658,
					-1221, -1355, 5627, -1485, -1434, 4658, -860, -2077, 4569, -935, -837, 6088, -648, -30, 6007, -1146,
					37, 5517 };
			normals = new short[] { -766, -490, 414, -748, -145, 646, -909, 156, 385, -846, -476, 238, -766, -490, 414,
					-909, 156, 385, -328, -823, 462, -748, -145, 646, -766, -490, 414, -328, -823, 462, -766, -490, 414,
					-456, -861, 223, -909, 156, 385, -946, -10, 322, -846, -476, 238, -766, -490, 414, -846, -476, 238,
					-456, -861, 223, -748, -145, 646, -669, 431, 604, -909, 156, 385 };
			textures = new float[] { 0.9219f, 0.6294f, 0.8677f, 0.56830007f, 0.7654f, 0.63159996f, 0.9252f, 0.7425f,
					0.9219f, 0.6294f, 0.7654f, 0.63159996f, 0.9601f, 0.55829996f, 0.8677f, 0.56830007f, 0.9219f,
					0.6294f, 0.9601f, 0.55829996f, 0.9219f, 0.6294f, 1.0035f, 0.73759997f, 0.7654f, 0.63159996f,
					0.7512f, 0.7062f, 0.9252f, 0.7425f, 0.9219f, 0.6294f, 0.9252f, 0.7425f, 1.0035f, 0.73759997f,
					0.8677f, 0.56830007f, 0.7794f, 0.5645f, 0.7654f, 0.63159996f };	
		}
	}

}
