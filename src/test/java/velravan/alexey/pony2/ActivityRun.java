package velravan.alexey.pony2;

import org.junit.After;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

/** Opens MainActivity as the tests' user finds it, and pauses it afterwards to stop its game loop. */
abstract class ActivityRun {
    ActivityController<MainActivity> controller;
    MainActivity activity;

    MainActivity open() {
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
        shadowOf(getMainLooper()).idle();
        return activity;
    }

    @After
    public void close() {
        if (controller != null && !activity.isFinishing()) controller.pause();
    }
}
