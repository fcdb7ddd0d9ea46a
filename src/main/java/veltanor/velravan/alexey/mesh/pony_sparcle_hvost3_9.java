package veltanor.velravan.alexey.mesh;

/**
 * Placeholder for the missing model of the pony's tail, layer 3, frame 9: a solid box (see Placeholder).
 */
public class pony_sparcle_hvost3_9 extends Placeholder {
	/**
	 * Passes only the layer, 3; frame 9 is not passed to Placeholder.
	 */
	public pony_sparcle_hvost3_9() {
		super(tail(3));
	}
}
