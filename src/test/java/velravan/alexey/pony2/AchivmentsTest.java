/*
 * Tests Achivments, which reads stored "level_i" and "bonusesCount_i" values to build the list of
 * all achievements and the list of those earned, and stores "Achivment_k" as true for each one
 * earned. The first test raises the stored values in stages and checks which achievements count as
 * earned at each stage. The second test checks the badge view that getImage builds: a picture with
 * a text label on top.
 */
package velravan.alexey.pony2;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import velravan.alexey.my_util.Storage;
import veltanor.velravan.gameasd.AchivkaASD;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** The achievements by the stored bonus counts and scores, and their badges. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AchivmentsTest {

    @Test
    public void theEarnedAchievementsAreThoseWhoseLevelsHaveAllTheirBonusesAndAreStored() {
        // A fully set-up activity serves as the context for Storage.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // the first level won with all its bonuses earns nothing while the next ones are unplayed
        Storage.setInt("level_0", activity, Storage.getInt("bonusesCount_0", activity));
        assertTrue(new Achivments(activity).gottenAchivments.isEmpty());
        // Levels 0 to 4 store a value equal to their bonus count, 3 + i. Levels 5 to 9 store 1,
        // which falls short of theirs.
        for (int i = 0; i < 10; i++) {
            Storage.setInt("bonusesCount_" + i, activity, 3 + i);
            Storage.setInt("level_" + i, activity, i < 5 ? 3 + i : 1);
        }
        Achivments achivments = new Achivments(activity);
        // There are three achievements in all. Only the first, of type LEVELS_MAX_5, is earned,
        // because only levels 0 to 4 match.
        assertEquals(3, achivments.allAchivments.size());
        assertEquals(1, achivments.gottenAchivments.size());
        assertEquals(AchivkaASD.LEVELS_MAX_5, achivments.gottenAchivments.get(0).type);
        assertTrue(Storage.getBoolean("Achivment_0", activity));
        assertFalse(Storage.getBoolean("Achivment_1", activity));

        // Levels 5 to 9 now match their counts as well, so a second achievement is earned.
        for (int i = 5; i < 10; i++) Storage.setInt("level_" + i, activity, 3 + i);
        // a level built but not won yet keeps the first 100 open
        Storage.setInt("bonusesCount_50", activity, 5);
        achivments = new Achivments(activity);
        assertEquals(2, achivments.gottenAchivments.size());
        assertTrue(Storage.getBoolean("Achivment_1", activity));
        assertFalse(Storage.getBoolean("Achivment_2", activity));
    }

    @Test
    public void aBadgeIsThePictureTintedWithTheLabelOnTop() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        Achivments achivments = new Achivments(activity);
        // The size argument sets the picture's intrinsic width, here 64.
        FrameLayout badge = achivments.allAchivments.get(0).getImage(activity, 64);
        assertEquals(2, badge.getChildCount());
        ImageView picture = (ImageView) badge.getChildAt(0);
        assertNotNull(picture.getColorFilter());
        assertEquals(64, picture.getDrawable().getIntrinsicWidth());
        assertEquals("5", ((TextView) badge.getChildAt(1)).getText().toString());

        FrameLayout plain = achivments.allAchivments.get(1).getImage(activity, 32);
        // The second badge has no tint, unlike the first, and its label reads "10" where the first
        // reads "5".
        assertNull(((ImageView) plain.getChildAt(0)).getColorFilter());
        assertEquals("10", ((TextView) plain.getChildAt(1)).getText().toString());
    }
}
