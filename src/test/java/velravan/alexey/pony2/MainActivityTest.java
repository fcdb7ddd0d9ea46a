/*
 * Tests MainActivity as it first opens. The game view must come first in the main frame and the
 * score text second, reading "Score 0", and the static menu must belong to this activity and show
 * "Start". A second test checks by reflection that every id in four generated R classes resolves
 * to a resource of the same name and type. The helpers walk the view tree depth first and skip an
 * invisible view together with all its children.
 */
package velravan.alexey.pony2;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;

import velravan.alexey.pony2.GLES.MyGameView;
import veltanor.velravan.gameasd.ActivityASD0;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Each test builds its own activity, and the class holds no state between tests.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MainActivityTest {

    /** The texts of the visible text views under view, in drawing order. */
    static List<String> texts(View view) {
        // A view's own text is listed before its children's, which matches the order in which they
        // are drawn.
        List<String> texts = new ArrayList<>();
        // Both INVISIBLE and GONE views cut off their whole subtree, so text inside a hidden
        // container is not listed.
        if (view.getVisibility() != View.VISIBLE) return texts;
        if (view instanceof TextView) texts.add(((TextView) view).getText().toString());
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++)
                texts.addAll(texts(((ViewGroup) view).getChildAt(i)));
        return texts;
    }

    /** The first visible view under view of the type that passes the test, or null. */
    static <T extends View> T find(View view, Class<T> type, Predicate<T> test) {
        // Returns the first match in depth-first order, and skips hidden subtrees as texts does.
        if (view.getVisibility() != View.VISIBLE) return null;
        if (type.isInstance(view) && test.test(type.cast(view))) return type.cast(view);
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = find(((ViewGroup) view).getChildAt(i), type, test);
                if (found != null) return found;
            }
        return null;
    }

    /** The visible text view under view that shows text, or null. */
    static TextView viewWithText(View view, String text) {
        // String.equals makes the match exact, so case and spaces count.
        return find(view, TextView.class, t -> t.getText().toString().equals(text));
    }

    @Test
    public void opensWithTheGameViewTheScoreBoxAndTheMenu() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Runs the tasks queued on the main looper during setup, so the checks see the views as
        // they are after those tasks.
        shadowOf(getMainLooper()).idle();

        // Index 0 is drawn first, so the game view lies beneath the score at index 1.
        assertTrue(activity.mainFrame.getChildAt(0) instanceof MyGameView);
        assertSame(activity.score, activity.mainFrame.getChildAt(1));
        assertEquals("Score 0", activity.score.getText().toString());
        assertNotNull(ActivityASD0.menuASD);
        // menuASD is a static field, so assertSame confirms that it refers to the activity just
        // built and not to another one.
        assertSame(activity, ActivityASD0.menuASD.mainActivity);
        assertTrue(texts(ActivityASD0.menuASD.menuFrame).contains("Start"));
    }

    @Test
    public void everyIdInRNamesItsResource() throws Exception {
        // The activity is built without setup because only its resources are needed.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).get();
        for (Class<?> type : new Class<?>[] {R.drawable.class, R.mipmap.class, R.raw.class, R.string.class}) {
            for (Field field : type.getFields()) {
                // R fields are static, so getInt is passed null instead of an instance.
                int id = field.getInt(null);
                assertEquals(field.getName(), activity.getResources().getResourceEntryName(id));
                // The resource type name, such as "drawable", must equal the simple name of the R
                // inner class that holds the id.
                assertEquals(type.getSimpleName(), activity.getResources().getResourceTypeName(id));
            }
        }
    }
}
