package velravan.alexey.pony2;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;

import standin.AdSettingsServer;
import standin.RatingServer;

import veltanor.velravan.gameasd.GLES.GameRendererASD;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

/**
 * The start (not a test): runs MainActivity in Robolectric, does for a few seconds what the GL
 * thread would, with the stand-in servers running, prints the texts on the screen and saves the window as target/start.png.
 * Run it with: mvn -q test-compile exec:exec@start
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start {
    /**
     * Lets the class run as a plain program: failures print their traces, and the exit code is 1
     * when any test fails, so the build step fails with it.
     */
    public static void main(String[] args) {
        org.junit.runner.Result result = JUnitCore.runClasses(Start.class);
        for (Failure failure : result.getFailures()) System.out.println(failure.getTrace());
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @Test
    public void start() throws Exception {
        // Started ahead of the activity so that requests made during setup find them listening.
        RatingServer.start();
        AdSettingsServer.start();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        View window = activity.getWindow().getDecorView();
        GameRendererASD renderer = activity.gameViewASD.gameRendererASD;
        // No GL thread runs here, so the surface calls are made by hand, sized to the window,
        // before the first frame.
        renderer.onSurfaceCreated(null, null);
        renderer.onSurfaceChanged(null, window.getWidth(), window.getHeight());
        run(activity, renderer, 2000);
        // The one thing a user does here: open the rates panel, which comes up collapsed.
        ((View) MainActivityTest.viewWithText(window, "Rates").getParent()).performClick();
        run(activity, renderer, 2000);
        System.out.println("On the screen: " + MainActivityTest.texts(window));
        // ARGB_8888 together with NATIVE graphics mode gives real pixels to compress.
        Bitmap picture = Bitmap.createBitmap(window.getWidth(), window.getHeight(), Bitmap.Config.ARGB_8888);
        window.draw(new Canvas(picture));
        try (FileOutputStream out = new FileOutputStream("target/start.png")) {
            picture.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Saved target/start.png (" + window.getWidth() + "x" + window.getHeight() + ")");
    }

    /** What the GL thread and the main looper do while the game loop runs. */
    private static void run(MainActivity activity, GameRendererASD renderer, long millis) throws InterruptedException {
        // The loop is timed by the wall clock. Each pass idles the main looper so posted UI work
        // runs, draws one frame, then sleeps the activity's frame delay.
        for (long end = System.currentTimeMillis() + millis; System.currentTimeMillis() < end; ) {
            shadowOf(getMainLooper()).idle();
            renderer.onDrawFrame(null);
            Thread.sleep(activity.sleepTime);
        }
        // One last idle so UI work posted by the final frame shows before the caller looks at the
        // window.
        shadowOf(getMainLooper()).idle();
    }
}
