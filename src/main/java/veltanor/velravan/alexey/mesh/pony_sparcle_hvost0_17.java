package veltanor.velravan.alexey.mesh;

/**
 * Placeholder for the missing model of the pony's tail, layer 0, frame 17: a solid box (see Placeholder).
 */
public class pony_sparcle_hvost0_17 extends Placeholder {
	/**
	 * Tail layer 0 box: x -500..-300, y -6500..-4000, just behind BODY.
	 */
	public pony_sparcle_hvost0_17() {
		super(tail(0));
	}
}
