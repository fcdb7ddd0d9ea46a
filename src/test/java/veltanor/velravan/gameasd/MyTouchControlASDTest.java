/*
 * Feeds made-up MotionEvents through onTouch of a recording subclass and checks which callbacks it
 * reports, and in what order: down, click, drag steps, swipes and zoom. send builds each event
 * from x,y pairs, one pair per finger, and every call must return true. The control keeps state
 * from one event to the next, so within a test the order of the sends matters.
 */
package veltanor.velravan.gameasd;

import android.view.MotionEvent;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The touch control, for a caller's subclass (this test's). */
@RunWith(RobolectricTestRunner.class)
public class MyTouchControlASDTest {

    /** Records what the control reports, as a caller's subclass would act on it. */
    static class Recorder extends MyTouchControlASD {
        List<String> calls = new ArrayList<>();
        public void horizontalSwipe(boolean directRight) { calls.add("horizontal " + directRight); }
        public void verticalSwipe(boolean directTop) { calls.add("vertical " + directTop); }
        public void drag(float dx, float dy) { calls.add("drag " + (int) dx + "," + (int) dy); }
        public void down(float x, float y) { calls.add("down"); }
        public void click(float x, float y) { calls.add("click " + (int) x + "," + (int) y); }
        /**
         * move is left out of the record, so the expected lists show only the other callbacks.
         */
        public void move(float x, float y) { }
        public void zoom(float zoom) { calls.add("zoom " + zoom); }
    }

    final View view = new View(RuntimeEnvironment.getApplication());
    final Recorder control = new Recorder();

    /**
     * Both times, the meta and button state, device, edge flags, source and flags are 0, the x and
     * y precision 1, and pointer ids run 0, 1 and so on in the order of the pairs.
     */
    void send(int action, float... xy) {
        int fingers = xy.length / 2;
        MotionEvent.PointerProperties[] properties = new MotionEvent.PointerProperties[fingers];
        MotionEvent.PointerCoords[] coords = new MotionEvent.PointerCoords[fingers];
        for (int i = 0; i < fingers; i++) {
            properties[i] = new MotionEvent.PointerProperties();
            properties[i].id = i;
            coords[i] = new MotionEvent.PointerCoords();
            coords[i].x = xy[2 * i];
            coords[i].y = xy[2 * i + 1];
        }
        assertTrue(control.onTouch(view, MotionEvent.obtain(0, 0, action, fingers, properties, coords, 0, 0, 1, 1, 0, 0, 0, 0)));
    }

    @Test
    public void aShortTapIsAClick() {
        final boolean[] clicked = {false};
        // The tap must also reach the view's own click listener, not only the click callback.
        view.setOnClickListener(v -> clicked[0] = true);
        send(MotionEvent.ACTION_DOWN, 10, 10);
        // A move of 5 and 2 pixels between down and up still counts as a tap, and the click
        // reports where the finger lifted, (15, 12), not where it went down.
        send(MotionEvent.ACTION_UP, 15, 12);
        assertEquals(List.of("down", "click 15,12"), control.calls);
        assertTrue(clicked[0]);
    }

    @Test
    public void aDragReportsItsStepsAndASwipeItsDirection() {
        send(MotionEvent.ACTION_DOWN, 200, 200);
        send(MotionEvent.ACTION_MOVE, 230, 200);
        // Each drag reports the step from the previous point: 230 − 200 = 30 in x, then (250 −
        // 230, 220 − 200) = (20, 20); these short steps give no swipe.
        send(MotionEvent.ACTION_MOVE, 250, 220);
        assertEquals(List.of("down", "drag 30,0", "drag 20,20"), control.calls);

        control.calls.clear();
        // Here a swipe follows each drag: x out to 320 is a right swipe, y up to 90 gives
        // directTop true, x back to 150 is a left swipe, and y down to 250 gives directTop false.
        send(MotionEvent.ACTION_MOVE, 320, 220);
        send(MotionEvent.ACTION_MOVE, 320, 90);
        send(MotionEvent.ACTION_MOVE, 150, 90);
        send(MotionEvent.ACTION_MOVE, 150, 250);
        assertEquals(List.of("drag 70,0", "horizontal true", "drag 0,-130", "vertical true",
                "drag -170,0", "horizontal false", "drag 0,160", "vertical false"), control.calls);

        // a lift away from the last swipe's point is no click
        control.calls.clear();
        send(MotionEvent.ACTION_UP, 150, 280);
        assertEquals(List.of(), control.calls);
    }

    @Test
    public void twoFingersZoomWithinZeroToOne() {
        send(MotionEvent.ACTION_DOWN, 100, 100);
        // The pointer-down action carries the new finger's index, 1, shifted into the action's
        // index bits, as Android encodes it.
        send(MotionEvent.ACTION_POINTER_DOWN | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), 100, 100, 200, 100);
        // Bringing the fingers from 100 apart to 80 and then 40 raises the zoom to 0.7 and then to
        // the top, 1.0; spreading them to 400 apart drops it to the bottom, 0.0.
        send(MotionEvent.ACTION_MOVE, 100, 100, 180, 100);
        send(MotionEvent.ACTION_MOVE, 100, 100, 140, 100);
        send(MotionEvent.ACTION_MOVE, 100, 100, 500, 100);
        assertEquals(List.of("down", "zoom 0.7", "zoom 1.0", "zoom 0.0"), control.calls);
        // The zoom field holds the last reported value.
        assertEquals(0f, control.zoom, 0);
    }
}
