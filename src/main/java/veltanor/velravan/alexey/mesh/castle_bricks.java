package veltanor.velravan.alexey.mesh;

/**
 * Placeholder for the missing model of the castle's brick base: a solid box (see Placeholder).
 */
public class castle_bricks extends Placeholder {
	/**
	 * Bricks fill z 0..400 and reach ±800, wider than CASTLE's ±600.
	 */
	public castle_bricks() {
		super(CASTLE_BRICKS);
	}
}
