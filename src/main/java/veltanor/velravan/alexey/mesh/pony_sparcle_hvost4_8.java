package veltanor.velravan.alexey.mesh;

/**
 * Placeholder for the missing model of the pony's tail, layer 4, frame 8: a solid box (see Placeholder).
 */
public class pony_sparcle_hvost4_8 extends Placeholder {
	/**
	 * Passes only the layer, 4; frame 8 is not passed to Placeholder.
	 */
	public pony_sparcle_hvost4_8() {
		super(tail(4));
	}
}
