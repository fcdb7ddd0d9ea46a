package veltanor.velravan.alexey.mesh;

/**
 * Placeholder for the missing model of the pony's mane, layer 0, frame 5: a solid box (see Placeholder).
 */
public class pony_sparcle_griva0_5 extends Placeholder {
	/**
	 * MANE box at x -4300..-3900 stays clear of BODY's x -1500..1500.
	 */
	public pony_sparcle_griva0_5() {
		super(MANE);
	}
}
