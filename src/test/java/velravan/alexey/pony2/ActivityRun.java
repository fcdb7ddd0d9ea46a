package velravan.alexey.pony2;

import org.junit.After;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.util.function.BooleanSupplier;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Opens MainActivity as the tests' user finds it, and pauses it afterwards to stop its game loop. */
abstract class ActivityRun {
    ActivityController<MainActivity> controller;
    MainActivity activity;

    MainActivity open() {
        // setup runs the activity through create, start and resume.
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
        // Runs whatever the start-up posted to the main looper.
        shadowOf(getMainLooper()).idle();
        return activity;
    }

    /** Lets the game loop and the main looper run for a while. */
    static void run(long millis) throws InterruptedException {
        // The condition never holds, so this always waits the full time.
        waitFor(() -> false, millis);
    }

    /** Lets the game loop and the main looper run until the condition holds, for ten seconds at most. */
    static void waitFor(BooleanSupplier condition) throws InterruptedException {
        waitFor(condition, 10000);
        // Checked again after waiting so that a timeout fails the test.
        assertTrue(condition.getAsBoolean());
    }

    private static void waitFor(BooleanSupplier condition, long millis) throws InterruptedException {
        // The condition is tested before the clock, so the loop ends as soon as it holds.
        for (long end = System.currentTimeMillis() + millis; !condition.getAsBoolean() && System.currentTimeMillis() < end; ) {
            shadowOf(getMainLooper()).idle();
            // The sleep gives the game loop's own thread time between idles.
            Thread.sleep(5);
        }
        // Runs what was posted during the last sleep.
        shadowOf(getMainLooper()).idle();
    }

    @After
    public void close() {
        // Skipped when no activity was opened or it is already finishing; pausing stops the game
        // loop.
        if (controller != null && !activity.isFinishing()) controller.pause();
    }
}
