/*
 * Sets up one level's run and turns taps into ball turns. Control is a touch listener on the main
 * frame that is attached or removed on demand. It is dropped before the base game-over and win
 * handling runs, so taps can no longer turn the ball once the run has ended.
 */
package velravan.alexey.pony2;

import android.annotation.SuppressLint;
import android.view.MotionEvent;
import android.view.View;

import velravan.alexey.my_util.Storage;

import veltanor.velravan.gameasd.GameASD;

public class Game extends GameASD {
    MainActivity mainActivity;

    public Game(MainActivity mainActivity, int level) {
        super(mainActivity, level);
        this.mainActivity = mainActivity;

        ballASD = new Ball(this);
        // The argument grows by five per level, so level 4 gives 50.
        roadASD = new Road(30 + level*5);
        // The bonus count is saved under bonusesCount_ plus the level only when it is non-zero.
        if(roadASD.bonusesCount != 0) {
            Storage.setInt("bonusesCount_" + level, mainActivity, roadASD.bonusesCount);
        }
    }

    @Override
    public void enableControl() {
        mainActivity.mainFrame.setOnTouchListener(new ClickControl());
    }

    @Override
    public void disableControl() {
        mainActivity.mainFrame.setOnTouchListener(null);
    }

    @Override
    public void gameOverASD() {
        disableControl();
        super.gameOverASD();
    }

    @Override
    public void winASD() {
        disableControl();
        activityASD0.soundsASD.playSound(Sound.WIN);
        super.winASD();
    }



    class ClickControl implements View.OnTouchListener {
        @SuppressLint("ClickableViewAccessibility")
        @Override
        public boolean onTouch(View view, MotionEvent motionEvent) {
            // Only a press flips turnZ between -45 and 45; every touch event is reported as
            // handled.
            if(motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
                ((Ball)ballASD).turnZ *= (-1);
            }
            return true;
        }
    }

}
