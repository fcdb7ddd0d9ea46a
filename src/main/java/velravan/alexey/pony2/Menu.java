/*
 * Main menu built on MenuASD. The constructor creates PaintBody, PaintGriva and Choice, sized from
 * the rates scroll view, without keeping them. This runs their constructors' effects, such as
 * loading the saved body color into the renderer. It then blocks touches on the menu frame and
 * adds a paint button that closes the menu and opens PaintAndChoice.
 */
package velravan.alexey.pony2;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.view.MotionEvent;
import android.view.View;

import veltanor.velravan.gameasd.ActivityASD0;
import veltanor.velravan.gameasd.MenuASD;
import veltanor.velravan.gameasd.MyButton;
import veltanor.velravan.gameasd.Position;

public class Menu extends MenuASD {
    public Menu(ActivityASD0 activityASD0) {
        super(activityASD0);
        hideKeyboard();
        new PaintBody(mainActivity, ratesFrame.scrollView.getLayoutParams().width, ratesFrame.scrollView.getLayoutParams().height);
        new PaintGriva(mainActivity, ratesFrame.scrollView.getLayoutParams().width, ratesFrame.scrollView.getLayoutParams().height);
        new Choice(mainActivity, ratesFrame.scrollView.getLayoutParams().width, ratesFrame.scrollView.getLayoutParams().height);
        // Returning true consumes every touch on the menu frame, so it does not fall through to
        // views behind it.
        menuFrame.setOnTouchListener(new View.OnTouchListener() {
            @SuppressLint("ClickableViewAccessibility")
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return true;
            }
        });
        PaintButton pb = new PaintButton();
        menuFrame.addView(pb.controlledView, 0, pb.viewParams);
    }

    @Override
    public void remove() {
        super.remove();
    }

    @Override
    public void addStartButton() {
        // The shared MenuASD colors are set before super.addStartButton so that call uses them;
        // PaintButton reads the same static fields.
        buttonsColor = Color.parseColor("#99ff00ff");
        buttonPressedColor = Color.parseColor("#99ff0000");
        super.addStartButton();
    }

    class PaintButton extends MyButton {

        public PaintButton() {
            // Takes the settings button's width and height, with its width also as the last
            // Position argument.
            super(new Position(Menu.this.settingsButton.positions[0].w, Menu.this.settingsButton.positions[0].h, 0, Menu.this.settingsButton.positions[0].w),
                    R.drawable.button_1_fon, R.drawable.button_1_decor, null, R.drawable.paint_button, 0, Menu.this.mainActivity, MenuASD.buttonsColor, MenuASD.buttonPressedColor);
        }

        @Override
        public void click() {
            Menu.this.remove();
            new PaintAndChoice(Menu.this.mainActivity);
        }
    }
}
