/*
 * Animates a FrameLayout's size and margins toward positions[targetPositionId], moving each value
 * by stepLenght pixels per step and snapping once it is closer than that. setPosition jumps there
 * directly.
 */
package veltanor.velravan.gameasd;

import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.FrameLayout.LayoutParams;

public class Movable {
	public FrameLayout controlledView;
	public LayoutParams viewParams;
	public Position[] positions;
	public int targetPositionId = 0;
	public int stepLenght = 1;

	public Movable(FrameLayout controlledView) {
		super();
		this.controlledView = controlledView;
		// Existing FrameLayout params are reused so their other settings stay. Gravity is forced
		// to top-left so margins act as absolute offsets.
		viewParams = (LayoutParams) controlledView.getLayoutParams();
		if (viewParams == null) {
			viewParams = new LayoutParams(0, 0);
		}
		viewParams.gravity = Gravity.LEFT | Gravity.TOP;
	}

	/**
	 * positions must be set and targetPositionId must be within it. Example: width 100, target 105
	 * and stepLenght 2 give 102, then 104, then 105, since a difference of 1 is below 2.
	 */
	public void step() {
		int dif;
		if (Math.abs(dif = positions[targetPositionId].w
				- viewParams.width) < stepLenght) {
			viewParams.width = positions[targetPositionId].w;
		} else
			viewParams.width += (dif < 0) ? -stepLenght : stepLenght;

		if (Math.abs(dif = positions[targetPositionId].h
				- viewParams.height) < stepLenght) {
			viewParams.height = positions[targetPositionId].h;
		} else
			viewParams.height += (dif < 0) ? -stepLenght : stepLenght;

		if (Math.abs(dif = positions[targetPositionId].left
				- viewParams.leftMargin) < stepLenght) {
			viewParams.leftMargin = positions[targetPositionId].left;
		} else
			viewParams.leftMargin += (dif < 0) ? -stepLenght : stepLenght;

		if (Math.abs(dif = positions[targetPositionId].top
				- viewParams.topMargin) < stepLenght) {
			viewParams.topMargin = positions[targetPositionId].top;
		} else
			viewParams.topMargin += (dif < 0) ? -stepLenght : stepLenght;
		// Reapplying the params makes the view lay out again; ActivityASD0 calls step on the UI
		// thread.
		controlledView.setLayoutParams(viewParams);

	}

	public void setPosition(Position position) {
		viewParams.width = position.w;
		viewParams.height = position.h;
		viewParams.leftMargin = position.left;
		viewParams.topMargin = position.top;
		controlledView.setLayoutParams(viewParams);
	}
}
