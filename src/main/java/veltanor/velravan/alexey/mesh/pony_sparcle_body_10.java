package veltanor.velravan.alexey.mesh;

/**
 * Placeholder for the missing model of the pony's body, frame 10: a solid box (see Placeholder).
 */
public class pony_sparcle_body_10 extends Placeholder {
	/**
	 * Geometry is the BODY box, x -1500..1500, y -4000..3000, z 2500..6500.
	 */
	public pony_sparcle_body_10() {
		super(BODY);
	}
}
