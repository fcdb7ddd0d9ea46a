/*
 * Plays levels through the running activity and checks the road, the ball, scoring, storage and
 * sounds. Every test starts from open() in the @Before method. playUntilTheMenuIsBack drives a
 * whole game by idling the main looper in a loop until the menu returns. When asked, it steers,
 * and it records the most sparkles seen and every score text into fields that the win test then
 * reads. Sound checks reach SoundsASD's private SoundPool and MediaPlayer by reflection and
 * inspect their Robolectric shadows. Several tests build a Game directly and call step or winASD
 * without the loop.
 */
package velravan.alexey.pony2;

import android.media.MediaPlayer;
import android.media.SoundPool;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowSoundPool;

import java.lang.reflect.Field;
import java.util.HashSet;
import java.util.Set;

import velravan.alexey.my_util.Storage;
import velravan.alexey.pony2.GLES.MyRenderer;
import veltanor.velravan.gameasd.ActivityASD0;
import veltanor.velravan.gameasd.RoadStepASD;
import veltanor.velravan.gameasd.SoundsASD;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Playing a level, with its sounds. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PlayTest extends ActivityRun {

    @Before
    public void openTheGame() {
        open();
    }


    /**
     * Clicks the parent of the view showing the text, the container that handles clicks for that
     * label.
     */
    static void clickText(View root, String text) {
        ((View) MainActivityTest.viewWithText(root, text).getParent()).performClick();
    }

    /**
     * soundPool is private, so reflection opens it; the shadow records each playback with its
     * resource id and volumes.
     */
    static ShadowSoundPool sounds(ActivityASD0 activity) throws Exception {
        Field field = SoundsASD.class.getDeclaredField("soundPool");
        field.setAccessible(true);
        return shadowOf((SoundPool) field.get(activity.soundsASD));
    }

    /**
     * A down and an up at a fixed point of mainFrame, sent straight to dispatchTouchEvent so the
     * game's touch listener on that frame sees a tap.
     */
    void tap() {
        long now = SystemClock.uptimeMillis();
        activity.mainFrame.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10, 200, 0));
        activity.mainFrame.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 10, 200, 0));
    }

    /**
     * Lets the game loop and the main looper run until the menu is back, tapping where the road
     * turns if asked. The menu that comes back builds the next game, so the game is kept here.
     */
    void playUntilTheMenuIsBack(Game game, boolean steer) throws Exception {
        Ball ball = (Ball) game.ballASD;
        RoadStepASD[] road = game.roadASD.roadStepsASD;
        // A wall-clock cap of one minute keeps a stuck game from hanging the test; a failed run
        // then shows up in the assertions that follow.
        long end = System.currentTimeMillis() + 60000;
        while (ActivityASD0.menuASD == null && System.currentTimeMillis() < end) {
            // The integer part of the ball's y is the road step it is on, since step i has y equal
            // to i.
            int i = (int) ball.y;
            // Taps when the next step turns a different way from the ball's turnZ. For example,
            // road[i].x = -3 and road[i + 1].x = -4 give signum -1, so a positive turnZ gets a
            // tap.
            if (steer && !game.isGameOver && i + 1 < road.length
                    && Math.signum(road[i + 1].x - road[i].x) != Math.signum(ball.turnZ))
                tap();
            mostSparkles = Math.max(mostSparkles, game.allMicroSprites.size());
            shadowOf(getMainLooper()).idle();
            // Scores are sampled only before game over, so the set holds the texts shown during
            // play.
            if (!game.isGameOver) scoreTexts.add(activity.score.getText().toString());
            // The short sleep lets the game loop's own thread advance between looper idles.
            Thread.sleep(1);
        }
        // A last idle runs what the returning menu posted.
        shadowOf(getMainLooper()).idle();
    }

    /**
     * mostSparkles is the largest micro-sprite count seen at one sample; scoreTexts holds each
     * distinct score label seen in play.
     */
    int mostSparkles;
    Set<String> scoreTexts = new HashSet<>();

    /**
     * Steered to a win, level index 0 must collect every bonus. It plays the bonus sound once per
     * bonus, the win sound and never the fall sound. It stores the score as level_0 and raises
     * "level" to 1, so the new menu offers "2".
     */
    @Test
    public void level0IsPlayedToAWin() throws Exception {
        Game game = (Game) activity.gameASD;
        int bonuses = game.roadASD.bonusesCount;
        clickText(ActivityASD0.menuASD.menuFrame, "Start");
        assertNull(ActivityASD0.menuASD);
        assertTrue(game.isStarted);
        assertNotNull(shadowOf(activity.mainFrame).getOnTouchListener());

        playUntilTheMenuIsBack(game, true);

        assertTrue(game.isWin);
        assertEquals(bonuses, game.levelScore);
        assertTrue(scoreTexts.contains("Score 1/" + bonuses));
        assertTrue(scoreTexts.contains("Score " + bonuses + "/" + bonuses));
        assertTrue(mostSparkles >= 10);
        ShadowSoundPool sounds = sounds(activity);
        assertEquals(bonuses, sounds.getResourcePlaybacks(R.raw.bonus).size());
        assertTrue(sounds.wasResourcePlayed(R.raw.win));
        assertFalse(sounds.wasResourcePlayed(R.raw.bul));
        assertEquals(bonuses, Storage.getInt("level_0", activity));
        assertEquals(1, Storage.getInt("level", activity));
        assertNotNull(ActivityASD0.menuASD);
        assertTrue(MainActivityTest.texts(ActivityASD0.menuASD.menuFrame).contains("2"));
    }

    @Test
    public void withNoTapTheBallFallsWhereTheRoadFirstTurns() throws Exception {
        Game game = (Game) activity.gameASD;
        RoadStepASD[] road = game.roadASD.roadStepsASD;
        // The first steps all move by the same x delta (the start has x = -i), so firstTurn is the
        // first step whose delta differs.
        int firstTurn = 1;
        while (road[firstTurn + 1].x - road[firstTurn].x == road[1].x - road[0].x) firstTurn++;
        clickText(ActivityASD0.menuASD.menuFrame, "Start");

        playUntilTheMenuIsBack(game, false);

        assertTrue(game.isGameOver);
        assertFalse(game.isWin);
        // Game over removes the touch listener, so further taps are ignored.
        assertNull(shadowOf(activity.mainFrame).getOnTouchListener());
        assertEquals(1, sounds(activity).getResourcePlaybacks(R.raw.bul).size());
        // it leaves the road half a step past the turn and moves on while it falls
        float[] drop = ((MyRenderer) activity.gameViewASD.gameRendererASD).drop;
        // drop holds where the ball left the road: y between half a step and two and a half steps
        // past the turn. x is about -y, so it keeps the start's diagonal while it falls.
        assertTrue(drop[1] > firstTurn + 0.5 && drop[1] < firstTurn + 2.5);
        assertEquals(-drop[1], drop[0], 0.5);
        assertNotNull(ActivityASD0.menuASD);
        // Losing counts one game over toward the rate prompt and shows an ad, which sets
        // lastAdTime.
        assertEquals(1, Storage.getInt("feedback_count", activity));
        assertTrue(activity.myServices.adsControl.lastAdTime > 0);
    }

    @Test
    public void theRoadHas30Plus5PerLevelStepsAFixedStartAndItsBonusCountStored() {
        for (int level : new int[] {0, 7}) {
            Game game = new Game(activity, level);
            RoadStepASD[] road = game.roadASD.roadStepsASD;
            // Index 0 gives 30 steps and index 7 gives 65.
            assertEquals(30 + 5 * level, road.length);
            for (int i = 0; i < road.length; i++) {
                assertEquals(i, road[i].y, 0);
                // The first four steps are fixed at x = -i. After that, each step's x is within 1
                // of the one before.
                assertEquals(i < 4 ? -i : road[i - 1].x, road[i].x, 1);
            }
            // after the fixed start, more than five steps to the left force a step to the right
            int lefts = 0;
            for (int i = 4; i < road.length; i++) {
                // lefts counts consecutive steps to the left and resets on any other step.
                lefts = road[i].x < road[i - 1].x ? lefts + 1 : 0;
                assertTrue(lefts <= 6);
            }
            assertTrue(game.roadASD.bonusesCount > 0);
            assertEquals(game.roadASD.bonuses.size(), game.roadASD.bonusesCount);
            // Building a Game stores its bonus count under bonusesCount_ plus the level index.
            assertEquals(game.roadASD.bonusesCount, Storage.getInt("bonusesCount_" + level, activity));
        }
    }

    @Test
    public void theBallStaysOnTheRoadOnlyInsideTheCellsDiamond() {
        // The ball steps 0.1 along -45 degrees before it is tested against the cell it is on and
        // the next: here cell 1 at (-1, 1), next to cells 0 at (0, 0) and 2 at (-2, 2). The
        // points lie just inside and just outside each side of cell 1's diamond.
        float step = (float) (0.1 * Math.sqrt(0.5));
        // Cell 1's diamond is |x + y| < 1 and |y - x - 2| < 1. Each inside point sits 0.1 within
        // one bound and its outside twin 0.1 past it; for example (-0.55, 1.45) gives x + y = 0.9
        // and (-0.45, 1.55) gives 1.1.
        float[][] inside = {{-0.1f, 1f}, {-0.55f, 1.45f}, {-1.45f, 0.55f}, {-1.9f, 1f}};
        float[][] outside = {{0.1f, 1f}, {-0.45f, 1.55f}, {-1.55f, 0.45f}, {-2.1f, 1f}};
        for (float[][] cases : new float[][][] {inside, outside}) {
            for (float[] at : cases) {
                Game game = new Game(activity, 0);
                Ball ball = (Ball) game.ballASD;
                // The ball is placed one step back along the -45 degree path (x + step, y - step),
                // so step() lands it exactly on the tested point.
                ball.x = at[0] + step;
                ball.y = at[1] - step;
                ball.step();
                assertEquals(cases == outside, ball.failed);
            }
        }
    }

    @Test
    public void aWinKeepsTheBestScoreAndOnlyUnlocksUpward() {
        // A score of 5 then a worse 2 must leave level_0 at 5, and winning index 0 unlocks index
        // 1.
        Game game = new Game(activity, 0);
        game.levelScore = 5;
        game.winASD();
        Game worse = new Game(activity, 0);
        worse.levelScore = 2;
        worse.winASD();
        assertEquals(5, Storage.getInt("level_0", activity));
        assertEquals(1, Storage.getInt("level", activity));

        // With "level" already 4, winning index 1 must not lower it.
        Storage.setInt("level", activity, 4);
        new Game(activity, 1).winASD();
        assertEquals(4, Storage.getInt("level", activity));
    }

    @Test
    public void theFirstStartStoresTheDefaultVolumes() {
        // With nothing stored, the first start sets volume 1 and music volume 0.2 both in the
        // sounds object and in Storage.
        assertEquals(1f, activity.soundsASD.getVolume(), 0);
        assertEquals(0.2f, activity.soundsASD.getMusicVolume(), 0);
        assertEquals(1f, Storage.getFloat("volume", activity), 0);
        assertEquals(0.2f, Storage.getFloat("musicVolume", activity), 0);
    }

    @Test
    public void aLoadedSoundPlaysAndMusicLoopsAtTheMusicVolume() throws Exception {
        // The test expects the newly loaded sound to get index 3.
        int index = activity.soundsASD.loadSound(R.raw.bonus);
        assertEquals(3, index);
        activity.soundsASD.playSound(index, 0.5f);
        ShadowSoundPool sounds = sounds(activity);
        // SoundPool loads are asynchronous, so the test polls until the playback is recorded; the
        // 0.5 passed in shows up as the left volume.
        waitFor(() -> sounds.wasResourcePlayed(R.raw.bonus));
        assertEquals(0.5f, sounds.getResourcePlaybacks(R.raw.bonus).get(0).leftVolume, 1e-6);

        // the media player is the device's: it is told that every sound lasts a second
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        activity.soundsASD.playMusic(R.raw.win);
        Field field = SoundsASD.class.getDeclaredField("mediaPlayer");
        field.setAccessible(true);
        MediaPlayer music = (MediaPlayer) field.get(activity.soundsASD);
        assertTrue(music.isPlaying());
        assertTrue(music.isLooping());
        // Music plays at music volume times master volume: 0.2 * 1 = 0.2, and after
        // setVolume(0.5), 0.2 * 0.5 = 0.1.
        assertEquals(0.2f, shadowOf(music).getLeftVolume(), 1e-6);
        activity.soundsASD.setVolume(0.5f);
        assertEquals(0.1f, shadowOf(music).getLeftVolume(), 1e-6);
        activity.soundsASD.stopMusic();
        // stopMusic drops the player, leaving the field null.
        assertNull(field.get(activity.soundsASD));
    }
}
