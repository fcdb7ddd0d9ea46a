package veltanor.velravan.alexey.mesh;

/**
 * Placeholder for the missing model of the pony's tail, layer 2, frame 17: a solid box (see Placeholder).
 */
public class pony_sparcle_hvost2_17 extends Placeholder {
	/**
	 * Passes only the layer, 2; frame 17 is not passed to Placeholder.
	 */
	public pony_sparcle_hvost2_17() {
		super(tail(2));
	}
}
