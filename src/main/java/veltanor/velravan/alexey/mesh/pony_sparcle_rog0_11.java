package veltanor.velravan.alexey.mesh;

/**
 * Placeholder for the missing model of the pony's horn, frame 11: a solid box (see Placeholder).
 */
public class pony_sparcle_rog0_11 extends Placeholder {
	/**
	 * The 0 and 11 in the class name are not passed; only HORN.
	 */
	public pony_sparcle_rog0_11() {
		super(HORN);
	}
}
