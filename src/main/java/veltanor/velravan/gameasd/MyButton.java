/*
 * A button built on Movable. Its frame stacks a tinted background bitmap, an optional full-size
 * picture, an optional half-size centered icon and an optional label, each scaled to the given
 * position. The touch listener tints the background with colorPressed while the finger is down
 * inside the frame and with buttonColor otherwise. A release inside calls performClick, which
 * reaches click() for subclasses to override. positions holds only the starting position, so step
 * keeps the button there until positions is replaced.
 */
package veltanor.velravan.gameasd;

import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import velravan.alexey.my_util.ReliefAndShadowTextView;
import velravan.alexey.my_util.UtilMetods;

public abstract class MyButton extends Movable {

	public FrameLayout buttonFrame;
	public ImageView fon;
	public int buttonColor;
	int buttonResId;
	ReliefAndShadowTextView reliefAndShadowTextView;
	Rect outRect = new Rect();

	public MyButton(Position position, final int buttonResId, int picResId,
			String text, Integer resIdIcon, int textColor,
			final ActivityASD0 activityASD0, final int colorNormal,
			final int colorPressed) {
		super(new FrameLayout(activityASD0));
		this.buttonResId = buttonResId;
		positions = new Position[] { position };
		buttonFrame = controlledView;
		// Places the frame at its final size and spot at once instead of animating from zero.
		setPosition(position);

		fon = new ImageView(activityASD0);
		fon.setImageBitmap(UtilMetods.getBitmap(activityASD0, buttonResId,
				position.w, position.h, 0));
		fon.setColorFilter(colorNormal, PorterDuff.Mode.MULTIPLY);
		buttonColor = colorNormal;
		buttonFrame.addView(fon);

		if (picResId != 0) {
			ImageView pic = new ImageView(activityASD0);
			pic.setImageBitmap(UtilMetods.getBitmap(activityASD0, picResId,
					position.w, position.h, 0));

			buttonFrame.addView(pic);
		}
		if (resIdIcon != null) {
			ImageView image = new ImageView(activityASD0);
			// A quarter-size padding on each side centers the half-size icon. A 200x100 button
			// gets a 100x50 icon with 50 and 25 pixels of padding.
			image.setPadding(position.w / 4, position.h / 4, position.w / 4,
					position.h / 4);
			image.setImageBitmap(UtilMetods.getBitmap(activityASD0, resIdIcon,
					position.w / 2, position.h / 2, 0));
			buttonFrame.addView(image);
		}

		if (text != null) {
			reliefAndShadowTextView = new ReliefAndShadowTextView(activityASD0);
			reliefAndShadowTextView.setTextColor(textColor);
			reliefAndShadowTextView.setText(text);
			reliefAndShadowTextView.setGravity(Gravity.CENTER);
			reliefAndShadowTextView.setPadding(position.w / 10,
					position.h / 10, position.w / 10, position.h / 10);
			buttonFrame.addView(reliefAndShadowTextView);
		}

		buttonFrame.setOnTouchListener(new View.OnTouchListener() {

			@Override
			public boolean onTouch(View v, MotionEvent event) {
				switch (event.getAction()) {

				case MotionEvent.ACTION_DOWN:
					fon.setColorFilter(colorPressed, PorterDuff.Mode.MULTIPLY);
					break;

				case MotionEvent.ACTION_CANCEL:
					// Restores buttonColor, not colorNormal, so a changed buttonColor still shows
					// after a press.
					fon.setColorFilter(buttonColor, PorterDuff.Mode.MULTIPLY);
					break;

				case MotionEvent.ACTION_UP:
					fon.setColorFilter(buttonColor, PorterDuff.Mode.MULTIPLY);
					if (inViewInBounds(v, (int) event.getX(),
							(int) event.getY())) {
						v.performClick();
					}
					break;

				case MotionEvent.ACTION_MOVE:
					if (inViewInBounds(v, (int) event.getX(),
							(int) event.getY())) {
						fon.setColorFilter(colorPressed,
								PorterDuff.Mode.MULTIPLY);
					} else {
						fon.setColorFilter(buttonColor,
								PorterDuff.Mode.MULTIPLY);
					}
					break;
				}
				// Returning true consumes every event, so a click reaches onClick only through the
				// performClick call here.
				return true;
			}
		});

		buttonFrame.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				click();
			}
		});
	}

	private boolean inViewInBounds(View view, int x, int y) {
		// The drawing rect is in the view's own coordinates, the same space as event.getX and
		// getY.
		view.getDrawingRect(outRect);
		return outRect.contains(x, y);
	}

	public void click() {
	}
}
