package velravan.alexey.my_util;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;
import java.nio.ShortBuffer;

import static veltanor.velravan.gameasd.GLES.GLES_Programs.SHORT_SCALE;

/**
 * Model held as short coordinates and normals and float texture coordinates. One world unit is
 * SHORT_SCALE shorts. createFloatBuffers writes the model, scaled by preScale and turned by
 * preTurn, into the direct buffers that GLES_Programs draws.
 */
public class Mesh_Short {
	public short[] modelVertices;
	public short[] normalVertices;
	public float[] textureVertices;
	public float[] preScale = { 1, 1, 1 };
	public float[] color = { 1, 1, 1, 1 };
	/**
	 * Read once at construction, so a later change to defTexture leaves this mesh's value.
	 */
	public int texture = TextureHelper.defTexture;
	/**
	 * Degrees about x, y and z, applied when the buffers are built.
	 */
	float[] turn = { 0, 0, 0 };
	private ShortBuffer vertexCoordinates;
	private ShortBuffer normalCoordinates;
	private FloatBuffer textureCoordinates;

	public Mesh_Short() {
	}

	public Mesh_Short(float[] color) {
		this.color = color;
	}

	public void setTexture(int texture) {
		this.texture = texture;
	}

	/**
	 * Fills the model arrays; the model classes override it.
	 */
	public void createArrays() {
	}

	/**
	 * 0 is a cube of one world unit, 1 a square of one world unit in the XY plane facing +z; both
	 * centred on the origin.
	 */
	public void loadPrimitive(int type) {
		float[][] primitive = Mesh.primitive(type);
		modelVertices = new short[primitive[0].length];
		normalVertices = new short[primitive[1].length];
		for (int i = 0; i < modelVertices.length; i++) {
			modelVertices[i] = (short) Math.round(primitive[0][i] * SHORT_SCALE);
			// Unit normals become 1000, so their direction survives the short type.
			normalVertices[i] = (short) Math.round(primitive[1][i] * 1000);
		}
		textureVertices = primitive[2];
	}

	/**
	 * Sets the turn that the next createFloatBuffers of mesh applies. As in
	 * GLES_Programs.Program.rotate, the model turns about z first, then y, then x.
	 */
	public void preTurn(Mesh_Short mesh, float rx, float ry, float rz) {
		// Replaces only mesh's turn; buffers already built keep the old turn until rebuilt.
		mesh.turn = new float[] { rx, ry, rz };
	}

	public void createFloatBuffers() {
		// With no vertices nothing is built, and every buffer keeps its earlier value, null at
		// first.
		if (modelVertices == null)
			return;
		vertexCoordinates = shortBuffer(scaledAndTurned(modelVertices, preScale));
		if (normalVertices != null)
			normalCoordinates = shortBuffer(scaledAndTurned(normalVertices, new float[] { 1, 1, 1 }));
		if (textureVertices != null)
			textureCoordinates = Mesh.floatBuffer(textureVertices);
	}

	private short[] scaledAndTurned(short[] values, float[] scale) {
		short[] result = new short[values.length];
		float[] point = new float[3];
		// Only whole triples are handled; one or two trailing values are left 0.
		for (int i = 0; i + 2 < values.length; i += 3) {
			for (int a = 0; a < 3; a++)
				point[a] = values[i + a] * scale[a];
			turn(point);
			for (int a = 0; a < 3; a++)
				result[i + a] = (short) Math.round(point[a]);
		}
		return result;
	}

	private void turn(float[] point) {
		rotate(point, 0, 1, turn[2]);
		rotate(point, 2, 0, turn[1]);
		rotate(point, 1, 2, turn[0]);
	}

	/**
	 * Turns the point in the plane of axes a and b by the angle in degrees, from a toward b.
	 */
	private static void rotate(float[] point, int a, int b, float degrees) {
		// A zero angle needs no trig and leaves the point exactly as it was.
		if (degrees == 0)
			return;
		double angle = Math.toRadians(degrees);
		// Both old values are kept because point[a] is overwritten before point[b] is computed.
		float pa = point[a], pb = point[b];
		point[a] = (float) (pa * Math.cos(angle) - pb * Math.sin(angle));
		point[b] = (float) (pa * Math.sin(angle) + pb * Math.cos(angle));
	}

	private static ShortBuffer shortBuffer(short[] values) {
		ShortBuffer buffer = ByteBuffer.allocateDirect(values.length * 2).order(ByteOrder.nativeOrder()).asShortBuffer();
		// Rewound so GL reads from the first value.
		buffer.put(values).position(0);
		return buffer;
	}

	public ShortBuffer getVertexCoordinates() {
		return vertexCoordinates;
	}

	public ShortBuffer getNormalCoordinates() {
		return normalCoordinates;
	}

	public FloatBuffer getTextureCoordinates() {
		return textureCoordinates;
	}
}
