package veltanor.velravan.alexey.mesh;

/**
 * Placeholder for the missing model of the pony's wings, frame 11: a solid box (see Placeholder).
 */
public class pony_sparcle_krilo2_11 extends Placeholder {
	/**
	 * The 2 and 11 in the class name are not passed; only WINGS.
	 */
	public pony_sparcle_krilo2_11() {
		super(WINGS);
	}
}
