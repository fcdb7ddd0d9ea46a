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

import veltanor.velravan.gameasd.GLES.GameRendererASD;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

/**
 * The start (not a test): runs MainActivity in Robolectric, does for a few seconds what the GL
 * thread would, prints the texts on the screen and saves the window as target/start.png.
 * Run it with: mvn -q test-compile exec:exec@start
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start {
    public static void main(String[] args) {
        org.junit.runner.Result result = JUnitCore.runClasses(Start.class);
        for (Failure failure : result.getFailures()) System.out.println(failure.getTrace());
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @Test
    public void start() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        View window = activity.getWindow().getDecorView();
        GameRendererASD renderer = activity.gameViewASD.gameRendererASD;
        renderer.onSurfaceCreated(null, null);
        renderer.onSurfaceChanged(null, window.getWidth(), window.getHeight());
        for (long end = System.currentTimeMillis() + 3000; System.currentTimeMillis() < end; ) {
            shadowOf(getMainLooper()).idle();
            renderer.onDrawFrame(null);
            Thread.sleep(activity.sleepTime);
        }
        shadowOf(getMainLooper()).idle();
        System.out.println("On the screen: " + MainActivityTest.texts(window));
        Bitmap picture = Bitmap.createBitmap(window.getWidth(), window.getHeight(), Bitmap.Config.ARGB_8888);
        window.draw(new Canvas(picture));
        try (FileOutputStream out = new FileOutputStream("target/start.png")) {
            picture.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Saved target/start.png (" + window.getWidth() + "x" + window.getHeight() + ")");
    }
}
