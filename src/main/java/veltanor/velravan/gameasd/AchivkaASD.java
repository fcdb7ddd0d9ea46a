/*
 * Builds the square badge view for an item whose unlock test subclasses supply through isGotten.
 * getImage stacks an optional bitmap and an optional centered auto-resizing label in a new
 * FrameLayout of the requested size.
 */
package veltanor.velravan.gameasd;

import android.graphics.Color;
import android.graphics.PorterDuff;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ImageView;

import velravan.alexey.my_util.AutoResizeTextView;
import velravan.alexey.my_util.UtilMetods;

public abstract class AchivkaASD {

	public static final int LEVELS_MAX_5 = 0;
	public static final int LEVELS_MAX_10 = 1;
	public static final int LEVELS_MAX_100 = 2;
	/**
	 * Holds one of the three LEVELS_MAX constants above.
	 */
	public int type;// 0 - levels max 5; 1 - levels max 10; 2 - levels max 100;
	int imageResId;
	public FrameLayout frame;
	String text;
	public String aboutText;
	/**
	 * Zero means no tint; any other value is multiplied into the image pixels.
	 */
	public int imageColorFilter;
	public int textColor = Color.BLACK;

	public AchivkaASD(int type, int imageResId, String text) {
		super();
		this.type = type;
		this.imageResId = imageResId;
		this.text = text;
	}

	public abstract boolean isGotten(ActivityASD0 activityASD0);

	public FrameLayout getImage(ActivityASD0 activityASD0, int size) {
		// Each call replaces the stored frame, so the field refers only to the view made by the
		// latest call.
		frame = new FrameLayout(activityASD0);
		if (imageResId != 0) {
			ImageView imageView = new ImageView(activityASD0);
			imageView.setImageBitmap(UtilMetods.getBitmap(activityASD0,
					imageResId, size, size, 0));
			if (imageColorFilter != 0) {
				imageView.setColorFilter(imageColorFilter, PorterDuff.Mode.MULTIPLY);
			}
			frame.addView(imageView, size, size);
		}
		if (text != null) {
			AutoResizeTextView textView = new AutoResizeTextView(
					activityASD0);
			textView.setText(text);
			textView.setGravity(Gravity.CENTER);
			textView.setTextColor(textColor);
			frame.addView(textView, size, size);
		}
		return frame;
	}

}
