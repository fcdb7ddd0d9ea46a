package veltanor.velravan.alexey.mesh;

/**
 * Placeholder for the missing model of the pony's horn, frame 14: a solid box (see Placeholder).
 */
public class pony_sparcle_rog1_14 extends Placeholder {
	public pony_sparcle_rog1_14() {
		// Passes HORN, as every rog0, rog1 and rog2 frame does.
		super(HORN);
	}
}
