package veltanor.velravan.alexey.mesh;

/**
 * Placeholder for the missing model of the pony's horn, frame 7: a solid box (see Placeholder).
 */
public class pony_sparcle_rog2_7 extends Placeholder {
	public pony_sparcle_rog2_7() {
		// Passes HORN, as every rog0, rog1 and rog2 frame does.
		super(HORN);
	}
}
