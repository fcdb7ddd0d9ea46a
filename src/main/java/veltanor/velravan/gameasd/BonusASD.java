package veltanor.velravan.gameasd;

/**
 * A bonus on the road: the ball takes it when it passes within half a unit.
 */
public class BonusASD {
	public float x;
	public float y;
	public float z;
	public float size = 1f;
	/**
	 * Each instance gets its own array, so tinting one bonus leaves the others white.
	 */
	public float[] color = { 1f, 1f, 1f, 1f };

	public BonusASD(float x, float y, float z) {
		this.x = x;
		this.y = y;
		this.z = z;
	}
}
