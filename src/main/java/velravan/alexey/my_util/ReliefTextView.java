package velravan.alexey.my_util;

import android.content.Context;
import android.graphics.EmbossMaskFilter;

/**
 * Text view whose letters are drawn with a relief; the text size fits the cell that the caller
 * gives it.
 */
public class ReliefTextView extends AutoResizeTextView {
	public ReliefTextView(Context context) {
		// The filter sits on the paint, so every glyph this view draws is embossed.
		super(context);
		// Light from the upper left raises the letters.
		getPaint().setMaskFilter(new EmbossMaskFilter(new float[] { -1, -1, 1 }, 0.5f, 8, 2));
	}
}
