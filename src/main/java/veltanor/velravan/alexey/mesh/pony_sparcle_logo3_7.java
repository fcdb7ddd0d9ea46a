/*
 * Builds one fixed mesh for the Mesh_Short base by concatenating each Part's short vertex and
 * normal arrays and float texture array into the inherited modelVertices, normalVertices and
 * textureVertices. createFloatBuffers starts that build on first use and calls the base class only
 * if modelVertices is non-null afterwards.
 */
package veltanor.velravan.alexey.mesh;

import velravan.alexey.my_util.Mesh_Short;

import java.util.ArrayList;
import java.util.Iterator;

public class pony_sparcle_logo3_7 extends Mesh_Short {
	@Override
	public void createArrays() {
		try {
			ArrayList<Part> parts_arr = new ArrayList<pony_sparcle_logo3_7.Part>();

			parts_arr.add(new Part0());

			int lenVert = 0;
			int lenTex = 0;
			int lenNorm = 0;

			// The first pass only sums lengths, so each combined array is allocated once at its
			// exact size. Note that lenTex totals the normals and lenNorm totals the textures.
			// With only Part0 registered, the totals are 63, 63 and 42.
			for (Iterator<Part> iterator = parts_arr.iterator(); iterator
					.hasNext();) {
				Part part = iterator.next();
				lenVert += part.vertices.length;
				lenTex += part.normals.length;
				lenNorm += part.textures.length;
			}

			modelVertices = new short[lenVert];
			normalVertices = new short[lenTex];
			textureVertices = new float[lenNorm];

			lenVert = 0;
			lenTex = 0;
			lenNorm = 0;
			// The second pass copies each part at the running offsets; for Part0 every offset
			// starts at 0.
			for (Iterator<Part> iterator = parts_arr.iterator(); iterator
					.hasNext();) {
				Part part = iterator.next();

				System.arraycopy(part.vertices, 0, modelVertices, lenVert,
						part.vertices.length);
				System.arraycopy(part.normals, 0, normalVertices, lenTex,
						part.normals.length);
				System.arraycopy(part.textures, 0, textureVertices, lenNorm,
						part.textures.length);

				lenVert += part.vertices.length;
				lenTex += part.normals.length;
				lenNorm += part.textures.length;
			}

		} catch (Exception | Error ex) {
			// Exceptions and Errors are only printed. A failure before allocation leaves
			// modelVertices null, which createFloatBuffers checks.
			ex.printStackTrace();
		}
	}

	@Override
	public void createFloatBuffers() {
		if (modelVertices == null)
			createArrays();
		if (modelVertices != null)
			super.createFloatBuffers();
	}

	private class Part0 extends Part {
		public Part0() {
			// The 63, 63 and 42 values form 21 groups of three, three and two. A repeated group
			// such as (-1221, -1318, 5597) at entries 0, 4 and 8 carries the same normal and
			// texture each time.
			vertices = new short[] { -1221, -1318, 5597, -935, -762, 6013,
					-1146, 60, 5368, -1485, -1480, 4639, -1221, -1318, 5597,
					-1146, 60, 5368, -150, -1520, 5998, -935, -762, 6013, -1221,
					-1318, 5597, -150, -1520, 5998, -1221, -1318, 5597, -860,
					-2128, 4606, -1146, 60, 5368, -1402, 93, 4738, -1485, -1480,
					4639, -1221, -1318, 5597, -1485, -1480, 4639, -860, -2128,
					4606, -935, -762, 6013, -648, 34, 5861, -1146, 60, 5368 };

			normals = new short[] { -771, -448, 450, -745, -81, 661, -907,
					203, 368, -865, -423, 266, -771, -448, 450, -907, 203, 368,
					-339, -783, 520, -745, -81, 661, -771, -448, 450, -339,
					-783, 520, -771, -448, 450, -465, -842, 272, -907, 203,
					368, -946, 35, 321, -865, -423, 266, -771, -448, 450, -865,
					-423, 266, -465, -842, 272, -745, -81, 661, -652, 504, 565,
					-907, 203, 368 };

			textures = new float[] { 0.6416f, 0.3145f, 0.5686f, 0.2320f,
					0.4306f, 0.31739995f, 0.6461f, 0.4670f, 0.6416f, 0.3145f,
					0.4306f, 0.31739995f, 0.6932f, 0.21859998f, 0.5686f, 0.2320f,
					0.6416f, 0.3145f, 0.6932f, 0.21859998f, 0.6416f, 0.3145f,
					0.7517f, 0.46030006f, 0.4306f, 0.31739995f, 0.4115f, 0.41809997f,
					0.6461f, 0.4670f, 0.6416f, 0.3145f, 0.6461f, 0.4670f,
					0.7517f, 0.46030006f, 0.5686f, 0.2320f, 0.4495f, 0.22689997f,
					0.4306f, 0.31739995f };
		}
	}

	/**
	 * Each array defaults to empty, so an unset one adds zero length instead of a null that would
	 * make the sizing loop throw.
	 */
	private class Part {
		protected short[] vertices = new short[] {};
		protected short[] normals = new short[] {};
		protected float[] textures = new float[] {};
	}
}
