/*
 * Plain holder for a size and offset: width, height, top, left.
 */
package veltanor.velravan.gameasd;

public class Position {
	public int w;
	public int h;
	public int top;
	public int left;

	public Position(int w, int h, int top, int left) {
		this.w = w;
		this.h = h;
		this.top = top;
		this.left = left;
	}
}
