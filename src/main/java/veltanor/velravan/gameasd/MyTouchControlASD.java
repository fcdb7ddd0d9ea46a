package veltanor.velravan.gameasd;

import android.graphics.PointF;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;

/**
 * Turns raw touch events into swipe, drag, zoom and click callbacks, and always consumes the event
 * so later events keep arriving.
 */
public abstract class MyTouchControlASD implements View.OnTouchListener {
	public abstract void horizontalSwipe(boolean directRight);
	public abstract void verticalSwipe(boolean directTop);
	public abstract void drag(float dx, float dy);
	public abstract void down(float x, float y);
	public abstract void click(float x, float y);
	// Return true if the listener wants to receive touch events.
	// We don't care if the event was not handled by this system,
	// so we will always return true.
	
	// We can be in one of these 3 states
	static final int NONE = 0;
	static final int DRAG = 1;
	static final int ZOOM = 2;
	public int MIN_DISTANCE=100;
	
	
	int mode = NONE;

	private float zoomStart=0.5f;
	
	 public float zoom =zoomStart;


	// Remember some things for zooming
	PointF start = new PointF();
	PointF last = new PointF();
	
	float oldDist = 1f;


	/** Determine the space between the first two fingers */
	private float spacing(MotionEvent event) {
		float x = event.getX(0) - event.getX(1);
		float y = event.getY(0) - event.getY(1);
		return (float) Math.sqrt(x * x + y * y);
	}
	public abstract void move(float x, float y);
	public abstract void zoom(float zoom);
	private String logTag="MyTouchControl";

	
	@Override
	public boolean onTouch(View v, MotionEvent event) {

		// Masking strips the pointer index so ACTION_POINTER_DOWN/UP match for any finger.
		switch (event.getAction() & MotionEvent.ACTION_MASK) {

		case MotionEvent.ACTION_DOWN:
			down(event.getX(), event.getY());
			start.set(event.getX(), event.getY());
			mode = DRAG;
			break;

		// Lifting any one finger ends both drag and zoom; moves do nothing until the next
		// ACTION_DOWN.
		case MotionEvent.ACTION_POINTER_UP:
			mode = NONE;
			break;

		case MotionEvent.ACTION_POINTER_DOWN:
			oldDist = spacing(event);
			// Fingers 10 px or less apart are ignored, which also keeps newDist / oldDist from
			// dividing by near zero.
			if (oldDist > 10f) {
				zoomStart=zoom;
				mode = ZOOM;
			}
			break;

		case MotionEvent.ACTION_MOVE:
			if (mode == DRAG) {
				float xDiff = start.x - event.getX();
				float yDiff = start.y - event.getY();
			
				// last holds the previous event's point, set at the end of onTouch, so dx and dy
				// are per-event deltas.
				drag(event.getX() - last.x, event.getY() - last.y);

				move(event.getX(), event.getY());

		
				if (Math.abs(xDiff) > MIN_DISTANCE) {
					if (xDiff < 0) {
						Log.i(logTag, "Swipe Left to Right");
						horizontalSwipe(true);
					} else {
						Log.i(logTag, "Swipe Right to Left");
						horizontalSwipe(false);
					}

		            // Resetting the start on one axis lets a long swipe fire again after every
		            // further MIN_DISTANCE px.
		            start.x = event.getX(); // Set new starting point
				}

				if (Math.abs(yDiff) > MIN_DISTANCE) {
					if (yDiff < 0) {
						Log.i(logTag, "Swipe Top to Bottom");
						verticalSwipe(false);
					} else {
						Log.i(logTag, "Swipe Bottom to Top");
						verticalSwipe(true);
					}

		            start.y = event.getY(); // Set new starting point
				}

			} else if (mode == ZOOM) {
					float newDist = spacing(event);
					if (newDist > 10f) {
						float scale = newDist / oldDist;
					
						// Spreading the fingers lowers zoom: from zoomStart 0.5, doubling the
						// spacing gives 0.5 + (1 - 2) = -0.5, clamped to 0.
						zoom =zoomStart+(1f-scale);
					zoom=Math.min(1f, Math.max(0f,zoom));
					zoom(zoom);
	
	
			}
		}
		break;
		case MotionEvent.ACTION_UP:{
		final int x = (int) Math.abs(event.getX() - start.x);
		final int y = (int) Math.abs(event.getY() - start.y);
		// Less than 8 px of travel from the down point on both axes counts as a click, even after
		// a long press.
		if ((x < 8) && (y < 8)) {
			v.performClick();
			click(event.getX(), event.getY());
		}
		mode = NONE;
	}

	}
				
	last.x = event.getX(); // Set new starting point
	last.y = event.getY(); // Set new starting point
	
	
	return true;
	}
}
