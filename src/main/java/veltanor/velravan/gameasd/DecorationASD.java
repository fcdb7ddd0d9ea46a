/*
 * Holds a decoration's type code, its rotation about the z axis and its x, y, z position.
 */
package veltanor.velravan.gameasd;

public class DecorationASD {
	public int type;
	public float zRotation;
	public float x;
	public float y;
	public float z;

	public DecorationASD(int type, float zRotation, float x, float y, float z) {
		super();
		this.type = type;
		this.zRotation = zRotation;
		this.x = x;
		this.y = y;
		this.z = z;
	}
}
