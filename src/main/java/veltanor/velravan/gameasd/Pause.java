/*
 * Pause overlay that shows a single resume button after closing every active view, then becomes
 * the only entry on the stack. Resume just closes it, while back also returns to the menu.
 */
package veltanor.velravan.gameasd;

import velravan.alexey.pony2.R;

public class Pause implements ActivityASD0.ActiveView {
	ActivityASD0 activityASD0;
	ResumeButton resumeButton;

	public Pause(ActivityASD0 activityASD0) {
		this.activityASD0 = activityASD0;
		resumeButton = new ResumeButton();
		// The walk runs from the top down because each remove takes its view off this list.
		for (int i = activityASD0.activeViewStack.size() - 1; i >= 0; i--) {
			activityASD0.activeViewStack.get(i).remove();
		}
		activityASD0.activeViewStack.add(this);
	}

	@Override
	public void backPressed() {
		remove();
		activityASD0.showMenu();
	}

	@Override
	public void remove() {
		activityASD0.activeViewStack.remove(this);
		resumeButton.remove();
	}

	private class ResumeButton extends MyButton {
		public ResumeButton() {
			// For screenH 1000 the button is 420 wide and 140 tall, 340 from the top, and centred
			// horizontally.
			super(new Position((int) (activityASD0.screenH * 0.14f) * 3,
					(int) (activityASD0.screenH * 0.14f),(int) (activityASD0.screenH * 0.34f),
					(int) (activityASD0.screenW - activityASD0.screenH * 0.14f * 3) / 2),
					R.drawable.button_0_fon, R.drawable.button_0_decor,
					activityASD0.getString(R.string.resume), null, -1,
					activityASD0, MenuASD.buttonsColor, MenuASD.buttonPressedColor);
			activityASD0.mainFrame.addView(controlledView, viewParams);
		}

		void remove() {
			activityASD0.mainFrame.removeView(controlledView);
		}

		@Override
		public void click() {
			Pause.this.remove();
		}

	}

}
