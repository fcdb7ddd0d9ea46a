package veltanor.velravan.alexey.mesh;

/**
 * Placeholder for the missing model of the pony's tail, layer 1, frame 7: a solid box (see Placeholder).
 */
public class pony_sparcle_hvost1_7 extends Placeholder {
	/**
	 * Passes only the layer, 1; frame 7 is not passed to Placeholder.
	 */
	public pony_sparcle_hvost1_7() {
		super(tail(1));
	}
}
