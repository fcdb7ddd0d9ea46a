package veltanor.velravan.alexey.mesh;

/**
 * Placeholder for the missing model of the castle: a solid box (see Placeholder).
 */
public class castle extends Placeholder {
	/**
	 * CASTLE starts at z 400, where CASTLE_BRICKS ends, so it stands on them.
	 */
	public castle() {
		super(CASTLE);
	}
}
