package veltanor.velravan.alexey.mesh;

/**
 * Placeholder for the missing model of the pony's wings, frame 2: a solid box (see Placeholder).
 */
public class pony_sparcle_krilo1_2 extends Placeholder {
	/**
	 * The 1 and 2 in the class name are not passed; only WINGS.
	 */
	public pony_sparcle_krilo1_2() {
		super(WINGS);
	}
}
