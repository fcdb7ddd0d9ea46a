package veltanor.velravan.alexey.mesh;

/**
 * Placeholder for the missing model of the pony's wings, frame 1: a solid box (see Placeholder).
 */
public class pony_sparcle_krilo0_1 extends Placeholder {
	/**
	 * The 0 and 1 in the class name are not passed; only WINGS.
	 */
	public pony_sparcle_krilo0_1() {
		super(WINGS);
	}
}
