package veltanor.velravan.alexey.mesh;

/**
 * Placeholder for the missing model of the pony's eyes, frame 16: a solid box (see Placeholder).
 */
public class pony_sparcle_glaza_16 extends Placeholder {
	/**
	 * EYES box, y 5000..5600, sits ahead of BODY, which ends at y 3000.
	 */
	public pony_sparcle_glaza_16() {
		super(EYES);
	}
}
