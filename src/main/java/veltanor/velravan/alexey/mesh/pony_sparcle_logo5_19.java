/*
 * Concatenates the position, normal and texture-coordinate data of a list of parts into single
 * arrays and then lets the superclass turn them into float buffers. Sizing comes before copying,
 * and createFloatBuffers builds the arrays only when modelVertices is still null.
 */
package veltanor.velravan.alexey.mesh;

import velravan.alexey.my_util.Mesh_Short;

import java.util.ArrayList;
import java.util.List;

public class pony_sparcle_logo5_19 extends Mesh_Short{
	@Override
	public void createArrays() {
		try {
			List<Part> parts = new ArrayList<Part>();

			parts.add(new Part0());

			// The three totals are counted separately. Here they reach 63, 63 and 42, so the
			// normal array matches the vertex array in length.
			int modelVerticesSize = 0;
			int normalVerticesSize = 0;
			int textureVerticesSize = 0;
			for (Part part : parts) {
				modelVerticesSize += part.vertices.length;
				normalVerticesSize += part.normals.length;
				textureVerticesSize += part.textures.length;
			}

			modelVertices = new short[modelVerticesSize];
			normalVertices = new short[normalVerticesSize];
			textureVertices = new float[textureVerticesSize];

			int modelVerticesCurrentPosition = 0;
			int normalVerticesCurrentPosition = 0;
			int textureVerticesCurrentPosition = 0;
			// The copy offsets grow by each part's lengths, so parts sit back to back. A second
			// part's vertices would begin at index 63.
			for (Part part : parts) {
				System.arraycopy(part.vertices, 0, modelVertices, modelVerticesCurrentPosition, part.vertices.length);
				System.arraycopy(part.normals, 0, normalVertices, normalVerticesCurrentPosition, part.normals.length);
				System.arraycopy(part.textures, 0, textureVertices, textureVerticesCurrentPosition, part.textures.length);

				modelVerticesCurrentPosition += part.vertices.length;
				normalVerticesCurrentPosition += part.normals.length;
				textureVerticesCurrentPosition += part.textures.length;
			}

		}catch (Exception | Error e) {
			// Errors are printed, not propagated. A failure after allocation leaves modelVertices
			// non-null but only partly copied.
			e.printStackTrace();
		}
	}
	@Override
	public void createFloatBuffers() {
		// In this lazy build, createArrays is skipped once modelVertices has been set.
		if(modelVertices == null){
			createArrays();
		}
		if(modelVertices != null){
			super.createFloatBuffers();
		}
	}
	
	private class Part {
		/**
		 * The zero-length defaults keep the sums and copies valid for any array a part does not
		 * set.
		 */
		protected short[] vertices = new short[0];
		protected short[] normals = new short[0];
		protected float[] textures = new float[0];
	}

	private class Part0 extends Part {
		public Part0() {
			vertices = new short[]{-1221, -1430, 5491, -935, -937, 5980, -1146, -32, 5457, -1485, -1455, 4520, -1221, -1430, 5491, -1146, -32, 5457, -150, -1686, 5860, -935, -937, 5980, -1221, -1430, 5491, -150, -1686, 5860, -1221, -1430, 5491, -860, -2092, 4395, -1146, -32, 5457, -1402, 88, 4839, -1485, -1455, 4520, -1221, -1430, 5491, -1485, -1455, 4520, -860, -2092, 4395, -935, -937, 5980, -648, -127, 5943, -1146, -32, 5457};
			// Normals come in 21 groups of three, one per vertex group, and repeat wherever the
			// vertex group repeats.
			normals = new short[]{-763, -514, 391, -750, -183, 635, -909, 125, 395, -834, -505, 219, -763, -514, 391, -909, 125, 395, -321, -845, 425, -750, -183, 635, -763, -514, 391, -321, -845, 425, -763, -514, 391, -451, -871, 193, -909, 125, 395, -946, -39, 321, -834, -505, 219, -763, -514, 391, -834, -505, 219, -451, -871, 193, -750, -183, 635, -679, 382, 626, -909, 125, 395};
			textures = new float[]{0.6737F, 0.8388F, 0.6007F, 0.7563F, 0.4627F, 0.8417F, 0.6782F, 0.9913F, 0.6737F, 0.8388F, 0.4627F, 0.8417F, 0.7253F, 0.7429F, 0.6007F, 0.7563F, 0.6737F, 0.8388F, 0.7253F, 0.7429F, 0.6737F, 0.8388F, 0.7838F, 0.98459995F, 0.4627F, 0.8417F, 0.4436F, 0.94229996F, 0.6782F, 0.9913F, 0.6737F, 0.8388F, 0.6782F, 0.9913F, 0.7838F, 0.98459995F, 0.6007F, 0.7563F, 0.4816F, 0.7512F, 0.4627F, 0.8417F};
		}
	}


}
