/*
 * Drives the game's menu screens in Robolectric the way a player would. Each test seeds stored
 * progress or settings through Storage, opens the activity with the inherited open(), then clicks,
 * touches, presses back or rotates real views. It then checks the effects on the activity's game,
 * renderer, sounds, view stack and stored values. ActivityASD0.menuASD is read as the live menu:
 * the tests expect it to be null once a game starts or the paint screen opens, and a new object
 * after showMenu or a rotation. Where a change is posted rather than done at once, the main looper
 * is idled before asserting.
 */
package velravan.alexey.pony2;

import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import velravan.alexey.my_util.Storage;
import velravan.alexey.pony2.GLES.MyRenderer;
import veltanor.velravan.gameasd.ActivityASD0;
import veltanor.velravan.gameasd.MenuASD;
import veltanor.velravan.gameasd.Pause;
import veltanor.velravan.gameasd.SettingsASD;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The menu's screens, used as a user would. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MenuScreensTest extends ActivityRun {




    /**
     * Sends a down and an up with one timestamp at the same view-local point, a zero-length tap.
     * The palette tests read the bitmap pixel at that same point to know which colour the tap
     * should pick.
     */
    static void touch(View view, int x, int y) {
        long now = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, x, y, 0));
    }


    /**
     * Road(30) and Road(35) are built only to learn how many bonuses a 30-step and a 35-step road
     * hold, which are level indices 0 and 1. The stored level_N scores can then be set to all of
     * one and half of the other.
     */
    @Test
    public void theLevelStripShowsOpenLevelsByScoreAndLockedOnesAndBuildsTheTappedLevel() throws Exception {
        // level 1 won with all its bonuses, level 2 with half of them
        int bonuses0 = new Road(30).bonusesCount, bonuses1 = new Road(35).bonusesCount;
        // A stored "level" of 2 opens indices 0 to 2, so the strip shows them as "1" to "3", and
        // the game built with the menu is index 2, as checked further down.
        Storage.setInt("level", RuntimeEnvironment.getApplication(), 2);
        Storage.setInt("bonusesCount_0", RuntimeEnvironment.getApplication(), bonuses0);
        Storage.setInt("level_0", RuntimeEnvironment.getApplication(), bonuses0);
        Storage.setInt("bonusesCount_1", RuntimeEnvironment.getApplication(), bonuses1);
        Storage.setInt("level_1", RuntimeEnvironment.getApplication(), bonuses1 / 2);
        open();
        MenuASD.LevelSelect strip = ActivityASD0.menuASD.levelSelect;
        // The scroll view holds one container whose child 0 is a spacer, so child i for i in 1..3
        // is level index i - 1.
        ViewGroup levels = (ViewGroup) strip.scrollableMenu.getChildAt(0);
        // a spacer, the open levels 1..3 and two locked ones
        assertEquals(6, levels.getChildCount());
        for (int i = 1; i <= 3; i++) assertEquals("" + i, ((TextView) levels.getChildAt(i)).getText().toString());
        assertTrue(levels.getChildAt(4) instanceof ImageView && levels.getChildAt(5) instanceof ImageView);
        // Level index 0 scored all its bonuses (level_0 equals bonusesCount_0) and shows green;
        // index 1 scored half and shows red.
        assertEquals(Color.GREEN, ((TextView) levels.getChildAt(1)).getCurrentTextColor());
        assertEquals(Color.RED, ((TextView) levels.getChildAt(2)).getCurrentTextColor());
        assertEquals(2, activity.gameASD.level);

        // Tapping "2" rebuilds the game for index 1 at once, before Start; its road has 30 + 5 * 1
        // = 35 steps.
        levels.getChildAt(2).performClick();
        assertEquals(1, activity.gameASD.level);
        assertEquals(35, activity.gameASD.roadASD.size);
        PlayTest.clickText(ActivityASD0.menuASD.menuFrame, "Start");
        assertTrue(activity.gameASD.isStarted);
        assertEquals(1, activity.gameASD.level);
        // The ball's y grows as it runs along the road, so a positive y after this run shows that
        // play really began.
        run(300);
        assertTrue(activity.gameASD.ballASD.y > 0);
    }

    @Test
    public void theLevelStripsButtonMovesItAndANewMenuKeepsTheChoice() throws Exception {
        open();
        MenuASD.LevelSelect strip = ActivityASD0.menuASD.levelSelect;
        // hidden is the strip's starting top margin. Pressing "Levels" sets target position 1, and
        // the long run gives the slide time to reach positions[1].top.
        int hidden = strip.viewParams.topMargin;
        PlayTest.clickText(strip.controlledView, "Levels");
        run(1500);
        assertEquals(strip.positions[1].top, strip.viewParams.topMargin);
        assertTrue(strip.viewParams.topMargin > hidden);

        // showMenu builds a new MenuASD, and its strip starts with target 1, so the choice
        // outlives the old menu object.
        activity.showMenu();
        assertEquals(1, ActivityASD0.menuASD.levelSelect.targetPositionId);
    }

    @Test
    public void settingsShowAndSetTheVolumeAndTheVersionAndClose() throws Exception {
        // Volume is stored as a 0..1 float and shown on the SeekBar as a percentage: 0.4 gives
        // progress 40, and progress 70 writes back 0.7.
        Storage.setFloat("volume", RuntimeEnvironment.getApplication(), 0.4f);
        open();
        MenuASD menu = ActivityASD0.menuASD;
        menu.settingsButton.buttonFrame.performClick();
        // Settings is pushed as the only entry of activeViewStack and its frame is added inside
        // menuFrame, so the menu stays beneath it.
        assertEquals(1, activity.activeViewStack.size());
        SettingsASD settings = (SettingsASD) activity.activeViewStack.get(0);
        assertSame(menu.menuFrame, settings.frame.getParent());
        SeekBar volume = MainActivityTest.find(settings.frame, SeekBar.class, bar -> true);
        assertEquals(40, volume.getProgress());
        // The version text is matched exactly, including its two spaces.
        assertTrue(MainActivityTest.texts(settings.frame).contains("Version:  1.0"));

        volume.setProgress(70);
        assertEquals(0.7f, activity.soundsASD.getVolume(), 1e-6);
        assertEquals(0.7f, Storage.getFloat("volume", activity), 1e-6);

        // Close must both detach the frame and pop the stack; back does the same for a second
        // instance without finishing the activity.
        PlayTest.clickText(settings.frame, "Close");
        assertNull(settings.frame.getParent());
        assertTrue(activity.activeViewStack.isEmpty());

        menu.settingsButton.buttonFrame.performClick();
        SettingsASD again = (SettingsASD) activity.activeViewStack.get(0);
        activity.onBackPressed();
        assertNull(again.frame.getParent());
        assertTrue(activity.activeViewStack.isEmpty());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void paintAndChoiceSetTheRenderersColoursAndAccessoriesAndKeepThem() throws Exception {
        open();
        MyRenderer renderer = (MyRenderer) activity.gameViewASD.gameRendererASD;
        // the paint button is the menu's first view
        ActivityASD0.menuASD.menuFrame.getChildAt(0).performClick();
        // Opening this screen removes the menu (menuASD becomes null) and attaches the screen
        // directly to mainFrame.
        assertNull(ActivityASD0.menuASD);
        PaintAndChoice screen = (PaintAndChoice) activity.activeViewStack.get(0);
        assertSame(activity.mainFrame, screen.controlledView.getParent());
        // dawnFrame shows one tab's content at child 0. The body tab comes first, and its tab
        // button is green as the active one.
        assertSame(screen.paintBody.paintFrame, screen.dawnFrame.frame.getChildAt(0));
        assertEquals(Color.GREEN, screen.upFrameButtons.get(0).buttonColor);
        run(100);

        // a touch on the body's palette
        ImageView palette = (ImageView) ((FrameLayout) screen.paintBody.paintFrame.getChildAt(0)).getChildAt(0);
        // The expected colour is read from the palette bitmap at the touch point, so the test does
        // not depend on the picture. Channels are divided by 256f, so 255 becomes about 0.996, not
        // 1, and alpha is fixed at 1.
        int pixel = ((BitmapDrawable) palette.getDrawable()).getBitmap().getPixel(10, 30);
        touch(palette, 10, 30);
        float[] expected = {Color.red(pixel) / 256f, Color.green(pixel) / 256f, Color.blue(pixel) / 256f, 1};
        assertArrayEquals(expected, renderer.bodyColor, 1e-6f);
        assertEquals(pixel, Storage.getInt("Body", activity));

        // the mane tab: each button colours its own row
        screen.upFrameButtons.get(1).controlledView.performClick();
        assertSame(screen.paintGriva.paintFrame, screen.dawnFrame.frame.getChildAt(0));
        run(100);
        ImageView manePalette = (ImageView) ((FrameLayout) screen.paintGriva.paintFrame.getChildAt(0)).getChildAt(0);
        // Each of the five mane buttons selects one row of grivaColors. x moves 20 pixels per row
        // (5, 25 … 85) so each row gets its own pixel. before holds the next row, with row 4
        // wrapping to 0, to prove the tap changed only the selected row.
        for (int row = 0; row < 5; row++) {
            screen.paintGriva.buttons.get(row).controlledView.performClick();
            int x = 5 + 20 * row, y = 40;
            int colour = ((BitmapDrawable) manePalette.getDrawable()).getBitmap().getPixel(x, y);
            float[] before = renderer.grivaColors[(row + 1) % 5].clone();
            touch(manePalette, x, y);
            assertEquals(Color.red(colour) / 256f, renderer.grivaColors[row][0], 1e-6);
            assertEquals(Color.blue(colour) / 256f, renderer.grivaColors[row][2], 1e-6);
            assertArrayEquals(before, renderer.grivaColors[(row + 1) % 5], 0);
            // Rows are stored under "Mane 1" to "Mane 5", one higher than the array index.
            assertEquals(colour, Storage.getInt("Mane " + (row + 1), activity));
        }

        // the choice tab: logo, wings and horn
        screen.upFrameButtons.get(2).controlledView.performClick();
        assertSame(screen.choice.choiceFrame, screen.dawnFrame.frame.getChildAt(0));
        int[][] targets = {renderer.logoSelect, renderer.kriloSelect, renderer.rogSelect};
        String[] keys = {"logo_image", "krilo", "rog"};
        for (int row = 0; row < 3; row++) {
            // Each of the three choice rows is a HorizontalScrollView around one line of options.
            // Clicking child row + 1 picks option 1 for the logo, 2 for the wings and 3 for the
            // horn, and index 0 of each renderer array holds the pick.
            ViewGroup line = (ViewGroup) ((HorizontalScrollView) screen.choice.linearLayout.getChildAt(row)).getChildAt(0);
            line.getChildAt(row + 1).performClick();
            assertEquals(row + 1, targets[row][0]);
            assertEquals(row + 1, Storage.getInt(keys[row], activity));
        }

        // Close returns to the menu; a new screen shows the stored colour again
        PlayTest.clickText(screen.controlledView, "Close");
        // The removal after Close is posted, so the looper is idled before checking that the
        // screen is detached and the menu is back.
        shadowOf(getMainLooper()).idle();
        assertNull(screen.controlledView.getParent());
        assertNotNull(ActivityASD0.menuASD);
        // Zeroing the red channel makes the reopened screen prove it restores the body colour from
        // Storage; the logo pick of 1 must survive too.
        renderer.bodyColor[0] = 0;
        ActivityASD0.menuASD.menuFrame.getChildAt(0).performClick();
        assertEquals(expected[0], renderer.bodyColor[0], 1e-6);
        assertEquals(1, renderer.logoSelect[0]);

        // Back on this screen closes it and returns to the menu rather than leaving the activity.
        activity.onBackPressed();
        shadowOf(getMainLooper()).idle();
        assertTrue(activity.activeViewStack.isEmpty());
        assertNotNull(ActivityASD0.menuASD);
    }

    @Test
    public void aStartedGameShowsPauseWhenResumedAndResumeGoesOn() throws Exception {
        open();
        PlayTest.clickText(ActivityASD0.menuASD.menuFrame, "Start");
        run(300);
        // Pausing and resuming through the controller mimics leaving the app and coming back; a
        // started game returns with the Pause overlay on the stack.
        controller.pause().resume();
        shadowOf(getMainLooper()).idle();
        assertTrue(activity.activeViewStack.get(0) instanceof Pause);
        assertTrue(MainActivityTest.texts(activity.mainFrame).contains("Resume"));
        // While paused, the ball's y must not change across a run; after Resume it must grow.
        float y = activity.gameASD.ballASD.y;
        run(300);
        assertEquals(y, activity.gameASD.ballASD.y, 0);

        PlayTest.clickText(activity.mainFrame, "Resume");
        assertTrue(activity.activeViewStack.isEmpty());
        assertFalse(MainActivityTest.texts(activity.mainFrame).contains("Resume"));
        run(300);
        assertTrue(activity.gameASD.ballASD.y > y);

        controller.pause().resume();
        shadowOf(getMainLooper()).idle();
        // Back on the Pause overlay empties the stack and brings up the menu instead of resuming.
        activity.onBackPressed();
        assertTrue(activity.activeViewStack.isEmpty());
        assertNotNull(ActivityASD0.menuASD);
    }

    @Test
    public void backOpensTheMenuAndFromTheMenuExits() {
        open();
        PlayTest.clickText(ActivityASD0.menuASD.menuFrame, "Start");
        assertNull(ActivityASD0.menuASD);
        // The first back from a running game only shows the menu; the second, from the menu,
        // finishes the activity.
        activity.onBackPressed();
        assertNotNull(ActivityASD0.menuASD);
        assertFalse(activity.isFinishing());
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void rotationRebuildsTheMenuForTheNewSizeAndClosesTheOverlays() {
        open();
        MenuASD menu = ActivityASD0.menuASD;
        menu.settingsButton.buttonFrame.performClick();
        SettingsASD settings = (SettingsASD) activity.activeViewStack.get(0);

        // Adding the landscape qualifier and passing the new configuration to the controller
        // simulates a rotation.
        RuntimeEnvironment.setQualifiers("+land");
        Configuration landscape = RuntimeEnvironment.getApplication().getResources().getConfiguration();
        controller.configurationChange(landscape);

        assertTrue(activity.screenW > activity.screenH);
        assertNotSame(menu, ActivityASD0.menuASD);
        // In landscape the open level strip is about the screen width minus four settings-button
        // widths. The tolerance is a fifth-and-a-bit (1/5.5) of the strip's own width.
        assertEquals(activity.screenW - 4 * ActivityASD0.menuASD.settingsButton.positions[0].w,
                ActivityASD0.menuASD.levelSelect.positions[1].w, ActivityASD0.menuASD.levelSelect.positions[1].w / 5.5);
        // The overlay that was open before the rotation is detached and the stack is emptied.
        assertNull(settings.frame.getParent());
        assertTrue(activity.activeViewStack.isEmpty());
    }

    @Test
    public void rotationPausesAStartedGame() {
        open();
        PlayTest.clickText(ActivityASD0.menuASD.menuFrame, "Start");
        RuntimeEnvironment.setQualifiers("+land");
        controller.configurationChange(RuntimeEnvironment.getApplication().getResources().getConfiguration());
        // A started game rotated to landscape ends with exactly one entry on the stack, a Pause.
        assertEquals(1, activity.activeViewStack.size());
        assertTrue(activity.activeViewStack.get(0) instanceof Pause);
    }
}
