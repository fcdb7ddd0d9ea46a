package veltanor.velravan.alexey.mesh;

import velravan.alexey.my_util.Mesh_Short;

import static veltanor.velravan.gameasd.GLES.GLES_Programs.SHORT_SCALE;

/**
 * Placeholder for a model frame that the first commit lacks: one solid box, built from
 * Mesh_Short's cube, where the part sits on the pony (or on the castle's step). Every frame of a
 * part is the same box, and the boxes of different parts don't overlap, so none hides another.
 * Boxes are x0, x1, y0, y1, z0, z1 in model units; the pony faces +y and z is up.
 */
abstract class Placeholder extends Mesh_Short {
	static final int[] BODY = { -1500, 1500, -4000, 3000, 2500, 6500 };
	static final int[] EYES = { -1200, 1200, 5000, 5600, 7000, 7500 };
	static final int[] HORN = { -250, 250, 4200, 4800, 10200, 12000 };
	static final int[] WINGS = { -3500, 3500, -2500, 1000, 6600, 7000 };
	static final int[] MANE = { -4300, -3900, 1200, 5300, 2200, 8800 };
	static final int[] CASTLE = { -600, 600, -600, 600, 400, 2400 };
	static final int[] CASTLE_BRICKS = { -800, 800, -800, 800, 0, 400 };

	/**
	 * Tail layer 0..4: side by side behind the body, each a slice of its own.
	 */
	static int[] tail(int layer) {
		// Layer 2 spans x -100..100; each layer is 200 wide, so neighbouring layers only touch.
		return new int[] { -500 + 200 * layer, -300 + 200 * layer, -6500, -4000, 2500, 5500 };
	}

	private final int[] box;

	Placeholder(int[] box) {
		this.box = box;
	}

	@Override
	public void createArrays() {
		loadPrimitive(0);
		// Values run x, y, z per vertex, matching the box's pairs by axis.
		for (int i = 0; i < modelVertices.length; i++) {
			int axis = i % 3;
			int size = box[2 * axis + 1] - box[2 * axis];
			// Cube corners of about ±SHORT_SCALE/2 land at centre ± size/2; HORN z gives 11100 ±
			// 900, so 10200..12000.
			modelVertices[i] = (short) ((box[2 * axis] + box[2 * axis + 1]) / 2 + modelVertices[i] * size / SHORT_SCALE);
		}
	}

	@Override
	public void createFloatBuffers() {
		// Arrays are built only once; later calls rebuild just the buffers.
		if (modelVertices == null)
			createArrays();
		super.createFloatBuffers();
	}
}
