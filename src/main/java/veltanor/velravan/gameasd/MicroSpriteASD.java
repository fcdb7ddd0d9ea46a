/*
 * A short-lived particle: x and y speeds random in [-0.02, 0.02), z speed in [0, 0.05), z speed
 * lowered by 0.003 each step, and time counting down from 100.
 */
package veltanor.velravan.gameasd;

public class MicroSpriteASD{
	public MicroSpriteASD(float x, float y, float z, float[] color) {
		super();
		this.x = x;
		this.y = y;
		this.z = z;
		speedX = (float) (-2 + Math.random() * 4) / 100;
		speedY = (float) (-2 + Math.random() * 4) / 100;
		speedZ = (float) (0 + Math.random() * 5) / 100;
		this.color = color;
	}

	public float x;
	public float y;
	public float z;
	public float speedX;
	public float speedY;
	public float speedZ;
	public float[] color;
	public int time = 100;

	public void step() {
		x+=speedX;
		y+=speedY;
		z+=speedZ;
		speedZ-=0.003;
		time--;
	}
}
