package velravan.alexey.my_util;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;

/**
 * Float mesh for drawing straight in screen coordinates: a primitive of side 1 centred on the
 * origin, its buffers built as soon as it is loaded.
 */
public class Mesh {
	public FloatBuffer mVertexCoords;
	public FloatBuffer mNormalCoords;
	public FloatBuffer mTextureCoords;
	public float[] color;
	/**
	 * Read once at construction, so a later change to defTexture never reaches this mesh.
	 */
	public int texture = TextureHelper.defTexture;

	public Mesh(float[] color) {
		this.color = color;
	}

	public void setTexture(int texture) {
		this.texture = texture;
	}

	public void loadPrimitive(int type) {
		float[][] primitive = primitive(type);
		mVertexCoords = floatBuffer(primitive[0]);
		mNormalCoords = floatBuffer(primitive[1]);
		mTextureCoords = floatBuffer(primitive[2]);
	}

	/**
	 * Vertices, normals and texture coordinates of type 0, a cube of side 1, or type 1, a square
	 * of side 1 in the XY plane facing +z. Both are centred on the origin, and each face is two
	 * triangles wound counter-clockwise seen from outside.
	 */
	static float[][] primitive(int type) {
		// each face: the axis of its normal and the normal's sign
		int[][] faces = type == 0 ? new int[][] { { 0, 1 }, { 0, -1 }, { 1, 1 }, { 1, -1 }, { 2, 1 }, { 2, -1 } }
				: new int[][] { { 2, 1 } };
		// corners of a face in its own (u, v) axes, counter-clockwise
		float[][] corners = { { -0.5f, -0.5f }, { 0.5f, -0.5f }, { 0.5f, 0.5f }, { -0.5f, -0.5f }, { 0.5f, 0.5f }, { -0.5f, 0.5f } };
		// Each face has six vertices of three floats; its texture coordinates take two floats
		// each.
		float[] vertices = new float[faces.length * 18];
		float[] normals = new float[faces.length * 18];
		float[] textures = new float[faces.length * 12];
		for (int f = 0; f < faces.length; f++) {
			int axis = faces[f][0], sign = faces[f][1];
			// u, v and axis follow x, y, z cyclically, so u × v points along +axis and
			// counter-clockwise in (u, v) faces outward.
			int u = (axis + 1) % 3, v = (axis + 2) % 3;
			for (int c = 0; c < 6; c++) {
				// the other side of the cube runs its corners the other way round
				float[] corner = corners[sign > 0 ? c : 5 - c];
				int i = (f * 6 + c) * 3;
				// The square lies flat at 0 on its axis instead of at ±0.5.
				vertices[i + axis] = type == 0 ? sign * 0.5f : 0;
				vertices[i + u] = corner[0];
				vertices[i + v] = corner[1];
				normals[i + axis] = sign;
				textures[(f * 6 + c) * 2] = corner[0] + 0.5f;
				// v is flipped because bitmap rows run top down: corner (-0.5, 0.5) gets texture
				// (0, 0).
				textures[(f * 6 + c) * 2 + 1] = 0.5f - corner[1];
			}
		}
		return new float[][] { vertices, normals, textures };
	}

	static FloatBuffer floatBuffer(float[] values) {
		// Direct and in native order because GL reads the raw bytes; four bytes per float.
		FloatBuffer buffer = ByteBuffer.allocateDirect(values.length * 4).order(ByteOrder.nativeOrder()).asFloatBuffer();
		// Rewound so GL reads from the first value, not from where put left off.
		buffer.put(values).position(0);
		return buffer;
	}
}
