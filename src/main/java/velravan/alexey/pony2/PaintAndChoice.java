/*
 * Screen for editing the pony's look. It has three panels (body paint, griva paint and the Choice
 * picker) under a row of tab buttons. The constructor builds the panels, the upper and lower
 * frames and the close, body, griva and choice buttons, then positions the whole screen. Each tab
 * button adds itself to upFrameButtons when built. On click it puts its panel alone into
 * dawnFrame.frame and recolors every registered button, its own green and the rest the shared menu
 * color. Clicking the body tab during construction makes the body panel the first one shown.
 */
package velravan.alexey.pony2;

import android.graphics.Color;
import android.graphics.PorterDuff;
import android.widget.FrameLayout;

import java.util.ArrayList;

import veltanor.velravan.gameasd.ActivityASD0;
import veltanor.velravan.gameasd.MenuASD;
import veltanor.velravan.gameasd.MyButton;
import veltanor.velravan.gameasd.PaintsAndChoiceASD;
import veltanor.velravan.gameasd.Position;

public class PaintAndChoice extends PaintsAndChoiceASD {
    PaintBody paintBody;
    PaintGriva paintGriva;
    FrameLayout frameForPaints;
    Choice choice;
    int upSelectionH;
    ArrayList<MyButton> upFrameButtons = new ArrayList<>();

    public PaintAndChoice(ActivityASD0 activityASD0) {
        super(activityASD0);
        // Each panel is paintsAndChoiceW wide and half as tall, e.g. 800 by 400.
        paintBody = new PaintBody(activityASD0, paintsAndChoiceW, paintsAndChoiceW/2);
        paintGriva = new PaintGriva(activityASD0, paintsAndChoiceW, paintsAndChoiceW/2);
        choice = new Choice(activityASD0, paintsAndChoiceW, paintsAndChoiceW/2);
        upFrame = new UpFrame();
        dawnFrame = new DawnFrame();

        CloseButton closeButton = new CloseButton();
        upFrame.frameForButtons.addView(closeButton.controlledView, closeButton.viewParams.width, closeButton.viewParams.height);
        PaintBodyButton paintBodyButton = new PaintBodyButton();
        upFrame.frameForButtons.addView(paintBodyButton.controlledView, paintBodyButton.viewParams.width, paintBodyButton.viewParams.height);
        // Shows the body panel first; buttons built after this line are not yet in upFrameButtons,
        // so this click does not recolor them.
        paintBodyButton.click();
        PaintGrivaButton paintGrivaButton = new PaintGrivaButton();
        upFrame.frameForButtons.addView(paintGrivaButton.controlledView, paintGrivaButton.viewParams.width, paintGrivaButton.viewParams.height);
        ChoiceButton choiceButton = new ChoiceButton();
        upFrame.frameForButtons.addView(choiceButton.controlledView, choiceButton.viewParams.width, choiceButton.viewParams.height);
        // The third argument is the screen height left over after the panel and upper frame, e.g.
        // 1920 - 400 - 160 = 1360.
        positions = new Position[1];
        positions[0] = new Position(paintsAndChoiceW,
                paintBody.h + upFrame.upFrameH,
                activityASD0.screenH - paintBody.h - upFrame.upFrameH,
                paintsAndChoiceLeft);
        setPosition(positions[0]);
    }

    class PaintBodyButton extends MyButton {
        public PaintBodyButton() {
            // Sized from paintsAndChoiceW: a quarter and a fifth of it, e.g. 200 and 160 for 800.
            super(new Position(paintsAndChoiceW/4, paintsAndChoiceW/5, 0, 0),
                    R.drawable.button_1_fon,
                    R.drawable.button_1_decor,
                    null,
                    R.drawable.body,
                    -1,
                    PaintAndChoice.this.activityASD0,
                    MenuASD.buttonsColor,
                    MenuASD.buttonPressedColor);
            // Registering here is what lets every tab's click recolor this button; a new tab must
            // do the same.
            upFrameButtons.add(this);
        }

        @Override
        public void click() {
            // A view can have only one parent, so the current panel is removed first; adding a
            // panel still attached elsewhere would throw.
            dawnFrame.frame.removeAllViews();
            dawnFrame.frame.addView(paintBody.paintFrame);
            // MULTIPLY tints the fon drawable with the button's color, green for the active tab.
            for (MyButton myButton : upFrameButtons) {
                if(myButton == this) {
                    myButton.buttonColor = Color.GREEN;
                } else {
                    myButton.buttonColor = MenuASD.buttonsColor;
                }
                myButton.fon.setColorFilter(myButton.buttonColor, PorterDuff.Mode.MULTIPLY);
            }
        }
    }

    /**
     * Same pattern as PaintBodyButton, showing the griva paint panel.
     */
    class PaintGrivaButton extends MyButton {
        public PaintGrivaButton() {
            super(new Position(paintsAndChoiceW/4, paintsAndChoiceW/5, 0, 0),
                    R.drawable.button_1_fon,
                    R.drawable.button_1_decor,
                    null,
                    R.drawable.griva,
                    -1,
                    PaintAndChoice.this.activityASD0,
                    MenuASD.buttonsColor,
                    MenuASD.buttonPressedColor);
            upFrameButtons.add(this);
        }

        @Override
        public void click() {
            dawnFrame.frame.removeAllViews();
            dawnFrame.frame.addView(paintGriva.paintFrame);
            for (MyButton myButton : upFrameButtons) {
                if(myButton == this) {
                    myButton.buttonColor = Color.GREEN;
                } else {
                    myButton.buttonColor = MenuASD.buttonsColor;
                }
                myButton.fon.setColorFilter(myButton.buttonColor, PorterDuff.Mode.MULTIPLY);
            }
        }
    }

    /**
     * Same pattern, showing the Choice panel, whose root view is choiceFrame rather than
     * paintFrame.
     */
    class ChoiceButton extends MyButton {
        public ChoiceButton() {
            super(new Position(paintsAndChoiceW/4, paintsAndChoiceW/5, 0, 0),
                    R.drawable.button_1_fon,
                    R.drawable.button_1_decor,
                    null,
                    R.drawable.krilo0,
                    -1,
                    PaintAndChoice.this.activityASD0,
                    MenuASD.buttonsColor,
                    MenuASD.buttonPressedColor);
            upFrameButtons.add(this);
        }

        @Override
        public void click() {
            dawnFrame.frame.removeAllViews();
            dawnFrame.frame.addView(choice.choiceFrame);
            for (MyButton myButton : upFrameButtons) {
                if(myButton == this) {
                    myButton.buttonColor = Color.GREEN;
                } else {
                    myButton.buttonColor = MenuASD.buttonsColor;
                }
                myButton.fon.setColorFilter(myButton.buttonColor, PorterDuff.Mode.MULTIPLY);
            }
        }
    }
}
