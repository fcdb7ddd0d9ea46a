package veltanor.velravan.gameasd;

/**
 * One cell of the road; type selects the kind of cell, as in DecorationASD.
 */
public class RoadStepASD {
	public float x;
	public float y;
	public float z;
	/**
	 * Stored as given; nothing here checks that type is a known kind.
	 */
	public int type;

	public RoadStepASD(float x, float y, float z, int type) {
		this.x = x;
		this.y = y;
		this.z = z;
		this.type = type;
	}
}
