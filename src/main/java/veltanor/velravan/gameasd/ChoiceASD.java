/*
 * Builds a vertically scrolling list of image rows for picking options. Each Select adds one
 * horizontally scrolling row of square thumbnails, each a seventh of the width wide. A tap
 * highlights that image, saves its index in Storage under the row name, writes it to target[0],
 * then calls selectClick for subclasses to override.
 */
package veltanor.velravan.gameasd;

import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import velravan.alexey.my_util.Storage;
import velravan.alexey.my_util.UtilMetods;

public class ChoiceASD {
	public FrameLayout choiceFrame;
	ActivityASD0 activityASD0;
	public LinearLayout linearLayout;
	public int w;
	public int h;
	int selectSize;

	public ChoiceASD(ActivityASD0 activityASD0, int w, int h) {
		super();
		this.activityASD0 = activityASD0;
		this.w = w;
		this.h = h;
		// Example: w = 700 gives 100-pixel thumbnails and a 100-pixel row height.
		selectSize = w / 7;
		choiceFrame = new FrameLayout(activityASD0);
		ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(w, h);
		choiceFrame.setLayoutParams(layoutParams);
		createLL(w, h);
	}

	private void createLL(int w, int h) {
		ScrollView scrollView = new ScrollView(activityASD0);
		choiceFrame.addView(scrollView, w, h);
		linearLayout = new LinearLayout(activityASD0);
		linearLayout.setOrientation(LinearLayout.VERTICAL);
		linearLayout.setGravity(Gravity.CENTER_HORIZONTAL);
		scrollView.addView(linearLayout);
	}

	public class Select {
		public LinearLayout line;
		/**
		 * target[0] receives the chosen index, so code holding the same array sees the choice.
		 */
		int[] target;
		String name;
		ImageView[] choiceImages;

		public Select(int[] imagesIds, int[] target, String name) {
			super();
			this.target = target;
			this.name = name;
			HorizontalScrollView horizontalScrollView = new HorizontalScrollView(
					activityASD0);
			line = new LinearLayout(activityASD0);
			line.setOrientation(LinearLayout.HORIZONTAL);
			horizontalScrollView.addView(line);
			// linearLayout must already exist; the outer constructor creates it through createLL.
			linearLayout.addView(horizontalScrollView, w, selectSize);
			choiceImages = new ImageView[imagesIds.length];
			for (int i = 0; i < imagesIds.length; i++) {
				choiceImages[i] = new ImageView(activityASD0);
				choiceImages[i].setImageBitmap(UtilMetods.getBitmap(activityASD0,
						imagesIds[i], selectSize, selectSize, 0));
				line.addView(choiceImages[i], selectSize, selectSize);
				// Copied to a final local so each listener keeps its own index.
				final int number = i;
				choiceImages[i].setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View views) {
						setSelected(number);
						selectClick(number);
					}
				});
			}
		}

		/**
		 * An i outside 0..length-1 highlights nothing but is still saved and written to target.
		 */
		public void setSelected(int i) {
			Storage.setInt(name, activityASD0, i);
			for (int j = 0; j < choiceImages.length; j++) {
				if (j == i) {
					// A semi-transparent green background marks the chosen image; the others are
					// cleared with 0, which is fully transparent.
					choiceImages[j].setBackgroundColor(Color
							.parseColor("#9900ff00"));
				} else {
					choiceImages[j].setBackgroundColor(0);
				}
			}
			target[0] = i;
		}
	}

	public void selectClick(int number) {

	}
}
