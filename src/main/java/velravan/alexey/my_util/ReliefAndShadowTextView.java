package velravan.alexey.my_util;

import android.content.Context;
import android.graphics.Color;

/**
 * Relief text that also casts a dark shadow to the lower right.
 */
public class ReliefAndShadowTextView extends ReliefTextView {
	public ReliefAndShadowTextView(Context context) {
		super(context);
		// Blur radius 3, offset 2 px right and 2 px down.
		setShadowLayer(3, 2, 2, Color.BLACK);
	}
}
