/*
 * Ball position and turn angles are volatile, so writes on one thread show on others; step does
 * nothing unless overridden.
 */
package veltanor.velravan.gameasd;

public abstract class BallASD {

	public volatile float x = 0f;
	public volatile float y = 0f;
	public volatile float z = 0f;
   public volatile float turnX = 0;
   public volatile float turnY = 0;
   public volatile float turnZ = 0;
	public float size = 1f;

	public void step() {

	}

	public float getX() {
		return x;
	}

	public float getY() {
		return y;
	}

	public float getZ() {
		return z;
	}

}
