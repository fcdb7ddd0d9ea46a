/*
 * Activity that builds the screen: onCreate starts the ad service and creates the level-0 Game. It
 * then adds MyGameView at index 0 of mainFrame, behind the frame's other children, and shows the
 * menu and score text.
 */
package velravan.alexey.pony2;

import android.os.Bundle;

import velravan.alexey.pony2.GLES.MyGameView;

import veltanor.velravan.gameasd.ActivityASD0;
import veltanor.velravan.gameasd.SoundsASD;

public class MainActivity extends ActivityASD0 {
    public MainActivity() {
        analiticsId = "YOUR_ANALYTICS_ID";
    }

    @Override
    public void showMenu() {
        // Menu builds views, so it is created on the UI thread.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                menuASD = new Menu(MainActivity.this);
            }
        });
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        myServices.adsControl.new ChartBoost("YOUR_CHARTBOOST_APP_ID", "YOUR_CHARTBOOST_APP_SIGNATURE");

        createGame(0);
        gameViewASD = new MyGameView(this);
        mainFrame.addView(gameViewASD, 0);
        showMenu();
        addScoreText();
    }

    @Override
    public void createGame(int level) {
        gameASD = new Game(this, level);
    }

    @Override
    public SoundsASD getSound() {
        return new Sound(this);
    }
}
