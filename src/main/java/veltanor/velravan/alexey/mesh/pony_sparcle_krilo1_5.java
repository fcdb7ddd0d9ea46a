package veltanor.velravan.alexey.mesh;

/**
 * Placeholder for the missing model of the pony's wings, frame 5: a solid box (see Placeholder).
 */
public class pony_sparcle_krilo1_5 extends Placeholder {
	/**
	 * The 1 and 5 in the class name are not passed; only WINGS.
	 */
	public pony_sparcle_krilo1_5() {
		super(WINGS);
	}
}
