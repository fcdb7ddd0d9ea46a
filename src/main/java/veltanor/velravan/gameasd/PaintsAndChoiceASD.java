/*
 * Builds an overlay on the main frame, as wide as the shorter screen side and centred, with a
 * horizontal scrolling strip of buttons at the top and a content frame below it. It registers
 * itself on the activity's active-view stack so back presses reach it. Closing takes it off the
 * stack, then on the UI thread detaches and empties its views and shows the menu.
 */
package veltanor.velravan.gameasd;

import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import velravan.alexey.pony2.R;

public class PaintsAndChoiceASD extends Movable implements ActivityASD0.ActiveView {

	public int paintsAndChoiceW;
	public int paintsAndChoiceLeft;
	public ActivityASD0 activityASD0;

	public PaintsAndChoiceASD(ActivityASD0 activityASD0) {
		super(new FrameLayout(activityASD0));
		this.activityASD0 = activityASD0;
		// With screenW 1920 and screenH 1080 the panel is 1080 wide with its left edge at 420.
		paintsAndChoiceW = Math.min(activityASD0.screenW, activityASD0.screenH);
		paintsAndChoiceLeft = activityASD0.screenW / 2 - paintsAndChoiceW / 2;
		activityASD0.mainFrame.addView(controlledView, viewParams);
		activityASD0.activeViewStack.add(this);

	}

	@Override
	public void remove() {
		// The overlay leaves the stack at once, while view teardown is posted to the UI thread,
		// where view changes must run.
		activityASD0.activeViewStack.remove(this);
		activityASD0.runOnUiThread(new Runnable() {

			@Override
			public void run() {
				((FrameLayout) controlledView.getParent())
						.removeView(controlledView);
				controlledView.removeAllViews();
				activityASD0.showMenu();
			}
		});

	}

	@Override
	public void backPressed() {
		remove();
	}

	public class CloseButton extends MyButton {

		public CloseButton() {
			// A quarter by a fifth of the panel width; the fifth matches the strip height.
			super(new Position(paintsAndChoiceW / 4, paintsAndChoiceW / 5, 0, 0),
					R.drawable.button_1_fon, R.drawable.button_1_decor,
					activityASD0.getString(R.string.Close), null, -1,
					activityASD0, MenuASD.buttonsColor, MenuASD.buttonPressedColor);
		}

		@Override
		public void click() {
			remove();
		}

	}

	public class DawnFrame {
		public FrameLayout frame = new FrameLayout(activityASD0);

		public DawnFrame() {
			FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
					FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT);
			params.gravity = Gravity.TOP;
			// UpFrame must be created first for this frame to sit below the button strip;
			// otherwise it starts at the top.
			if (upFrame != null)
				params.topMargin = upFrame.upFrameH;
			controlledView.addView(frame, params);
		}

	}

	public DawnFrame dawnFrame;
	public UpFrame upFrame;

	public class UpFrame {
		public int upFrameW = paintsAndChoiceW;
		public int upFrameH = paintsAndChoiceW / 5;
		HorizontalScrollView horizontalScrollView = new HorizontalScrollView(
				activityASD0);
		public LinearLayout frameForButtons;

		public UpFrame() {
			FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(upFrameW, upFrameH);
			params.gravity = Gravity.TOP|Gravity.LEFT;
			params.topMargin = 0;
			frameForButtons = new LinearLayout(activityASD0);
			horizontalScrollView.addView(frameForButtons,
					ViewGroup.LayoutParams.WRAP_CONTENT,
					ViewGroup.LayoutParams.MATCH_PARENT);
			controlledView.addView(horizontalScrollView, params);

		}

	}

}
