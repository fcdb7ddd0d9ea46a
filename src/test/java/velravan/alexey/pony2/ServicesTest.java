/*
 * Exercises the network features against servers on loopback that are started once for the class.
 * These cover rating tables, name checks, ad priority and timing, the app's own ad, the rate
 * prompt and error reports. Other players' devices are simulated by ask(), which writes one
 * request line over a raw socket. The app's own requests go to the host named by the
 * "myservices.host" property, which one test points at an address where nothing listens. Replies
 * are handled off the test's thread, so tests poll with waitFor and idle the main looper before
 * asserting.
 */
package velravan.alexey.pony2;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.io.PrintWriter;
import java.net.Socket;

import standin.AdSettingsServer;
import standin.RatingServer;
import velravan.alexey.my_util.Storage;
import velravan.alexey.my_util.UtilMetods;
import velravan.alexey.myservices.AdsControl;
import veltanor.velravan.gameasd.ActivityASD0;
import veltanor.velravan.gameasd.MenuASD;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Rates, the player's name, ads, the rate prompt and error reports, against the stand-in servers on loopback. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ServicesTest extends ActivityRun {
    /**
     * The app id sent in every request and expected in the market intent of the rate prompt.
     */
    static final String PACKAGE = "velravan.alexey.pony2";

    /**
     * Runs once before any test, so every test talks to the same two servers.
     */
    @BeforeClass
    public static void startTheServers() throws Exception {
        RatingServer.start();
        AdSettingsServer.start();
    }



    /** A request to the rating server, as another player's device would send it. */
    static String ask(String request) throws Exception {
        // One connection per request, closed by try-with-resources.
        try (Socket socket = new Socket("127.0.0.1", RatingServer.PORT)) {
            // The PrintWriter autoflushes on println, so the request and its fixed suffix are sent
            // before the reply is read.
            new PrintWriter(socket.getOutputStream(), true).println(request + "|?!|!|!?|");
            // Only one reply line is read; most callers ignore it.
            return new BufferedReader(new InputStreamReader(socket.getInputStream())).readLine();
        }
    }


    /**
     * Returns the row's child at index as a TextView; a medal ImageView there would throw
     * ClassCastException.
     */
    static TextView text(View row, int index) {
        return (TextView) ((ViewGroup) row).getChildAt(index);
    }

    @Test
    public void theMenuShowsTheGameRatesAndItsPanelComesUpToTheChosenPlace() throws Exception {
        // Twelve players score 101 to 112 and a long name scores 500, so the long name ranks first
        // and Player12 second.
        for (int i = 1; i <= 12; i++) ask("game_rate|game-dev" + i + "|Player" + i + "|" + PACKAGE + "|" + (100 + i));
        ask("game_rate|game-long|AVeryLongPlayerName|" + PACKAGE + "|500");
        open();
        MenuASD.RatesFrame panel = ActivityASD0.menuASD.ratesFrame;
        waitFor(() -> panel.scrollView.getChildCount() == 1);

        LinearLayout rows = (LinearLayout) panel.scrollView.getChildAt(0);
        // the best ten, then this player's own row; the terminator adds none
        assertEquals(11, rows.getChildCount());
        // The first three rows show a medal image in place of a position number; the fourth shows
        // "4".
        for (int i = 0; i < 3; i++) assertTrue(((ViewGroup) rows.getChildAt(i)).getChildAt(0) instanceof ImageView);
        assertEquals("4", text(rows.getChildAt(3), 0).getText().toString());
        // each row: medal or position, name, score
        assertEquals("AVeryLong", text(rows.getChildAt(0), 1).getText().toString());
        // Names fill ten characters: "Player12" plus two spaces. The 19-letter name is cut to its
        // first nine letters.
        assertEquals("Player12  ", text(rows.getChildAt(1), 1).getText().toString());
        assertEquals("112", text(rows.getChildAt(1), 2).getText().toString());
        View own = rows.getChildAt(10);
        // The closing own row names the player "You" in green; other rows are white.
        assertEquals("    You   ", text(own, 1).getText().toString());
        assertEquals(android.graphics.Color.GREEN, text(own, 1).getCurrentTextColor());
        assertEquals(android.graphics.Color.WHITE, text(rows.getChildAt(9), 1).getCurrentTextColor());

        // The panel starts at position 0; pressing "Rates" sets target 1 and stores it as
        // "ratesTarget".
        assertEquals(0, panel.targetPositionId);
        waitFor(() -> panel.viewParams.topMargin == panel.positions[0].top);
        PlayTest.clickText(panel.controlledView, "Rates");
        assertEquals(1, panel.targetPositionId);
        assertEquals(1, Storage.getInt("ratesTarget", activity));
        waitFor(() -> panel.viewParams.topMargin == panel.positions[1].top);

        // a new menu comes up to the stored place once its rates arrive
        activity.showMenu();
        MenuASD.RatesFrame again = ActivityASD0.menuASD.ratesFrame;
        // below the screen until the rates arrive
        assertEquals(2, again.targetPositionId);
        // A new menu holds its panel at target 2 with a top margin of the full screen height until
        // rates arrive, then moves to the stored target 1.
        assertEquals(activity.screenH, again.viewParams.topMargin);
        waitFor(() -> again.scrollView.getChildCount() == 1);
        assertEquals(1, again.targetPositionId);

        // Enter in the name field asks again, as the same device
        String device = Storage.getString("device_id", activity);
        assertNotNull(device);
        View table = again.scrollView.getChildAt(0);
        // Enter in the name field sends a new rates request, whose table replaces the shown one.
        ActivityASD0.menuASD.nameEditText.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        waitFor(() -> again.scrollView.getChildAt(0) != table);
        // The stored device id is unchanged after the request.
        assertEquals(device, Storage.getString("device_id", activity));
        assertEquals(11, ((ViewGroup) again.scrollView.getChildAt(0)).getChildCount());
    }

    @Test
    public void levelRatesAddOneLevelsTable() throws Exception {
        // Two other players post level index 3 with scores 9 and 4; this player's stored level_3
        // is 6.
        ask("level_rate|level-dev1|Ann|" + PACKAGE + "|50|3|9");
        ask("level_rate|level-dev2|Bo|" + PACKAGE + "|50|3|4");
        open();
        Storage.setInt("level_3", activity, 6);
        ScrollView target = new ScrollView(activity);
        target.setLayoutParams(new FrameLayout.LayoutParams(500, 400));
        activity.myServices.getNetServices().getLevelRates(3, target);
        waitFor(() -> target.getChildCount() == 1);
        // each row: medal or position, score, name
        ViewGroup rows = (ViewGroup) target.getChildAt(0);
        // Four rows: row 0 is the 9, and rows 1 and 3 both show this player's 6, in this table's
        // order of medal or position, score, name.
        assertEquals(4, rows.getChildCount());
        assertEquals("Ann       ", text(rows.getChildAt(0), 2).getText().toString());
        assertEquals("6", text(rows.getChildAt(1), 1).getText().toString());
        assertEquals("6", text(rows.getChildAt(3), 1).getText().toString());
        // asked again, the new table takes the old one's place
        activity.myServices.getNetServices().getLevelRates(3, target);
        // A second request replaces the table rather than adding to it: the target still has one
        // child.
        waitFor(() -> target.getChildAt(0) != rows);
        assertEquals(1, target.getChildCount());
    }

    @Test
    public void theNameFieldKeepsLettersAndChecksTheNameWithTheServer() throws Exception {
        // Registers "Taken" to another device, so this device's check of that name must fail.
        ask("check_name|Taken|" + PACKAGE + "|someone-else");
        open();
        android.widget.EditText name = ActivityASD0.menuASD.nameEditText;
        // The field drops every character that is not a letter, "a-b!" becoming "ab", which is too
        // short.
        name.setText("a-b!");
        shadowOf(getMainLooper()).idle();
        assertEquals("ab", name.getText().toString());
        waitFor(() -> name.getError() != null);
        assertEquals(activity.getString(R.string.loginTooShort), name.getError().toString());

        name.setError(null);
        name.setText("Alice");
        // An accepted name is stored as "login" and clears no error.
        waitFor(() -> "Alice".equals(Storage.getString("login", activity)));
        assertNull(name.getError());

        name.setText("Taken");
        waitFor(() -> name.getError() != null);
        assertEquals(activity.getString(R.string.loginError), name.getError().toString());
        // A rejected name shows loginError and leaves the stored login as it was.
        assertEquals("Alice", Storage.getString("login", activity));
    }

    @Test
    public void withTheServerDownNoTakenErrorShows() throws Exception {
        // nothing listens on this loopback address
        System.setProperty("myservices.host", "127.0.0.2");
        try {
            open();
            android.widget.EditText name = ActivityASD0.menuASD.nameEditText;
            name.setText("Taken");
            // With no server, the name check yields no error and nothing is stored.
            run(1500);
            assertNull(name.getError());
            assertNull(Storage.getString("login", activity));
        } finally {
            System.setProperty("myservices.host", "127.0.0.1");
        }
    }

    @Test
    public void adsFollowTheDownloadedPriorityAndShowAtMostOncePerDelay() throws Exception {
        open();
        // Waits for the log line reporting the downloaded ad priority, then for a cached "Game
        // Over" interstitial.
        waitFor(() -> ShadowLog.getLogsForTag("AD Control").stream()
                .anyMatch(log -> log.msg.equals("adPriority loaded. [3, 0]")));
        waitFor(() -> com.chartboost.sdk.Chartboost.hasInterstitial("Game Over"));

        AdsControl ads = activity.myServices.adsControl;
        // The first showAD shows the cached ad, sets lastAdTime and empties the cache.
        ads.showAD();
        shadowOf(getMainLooper()).idle();
        assertTrue(ads.lastAdTime > 0);
        assertFalse(com.chartboost.sdk.Chartboost.hasInterstitial("Game Over"));

        long shown = ads.lastAdTime;
        // Right after one showing, a fresh ad is loaded but a second showAD leaves lastAdTime
        // unchanged and the ad still cached.
        ads.loadAD();
        waitFor(() -> com.chartboost.sdk.Chartboost.hasInterstitial("Game Over"));
        ads.showAD();
        shadowOf(getMainLooper()).idle();
        assertEquals(shown, ads.lastAdTime);
        assertTrue(com.chartboost.sdk.Chartboost.hasInterstitial("Game Over"));
    }

    @Test
    public void theOwnAdDownloadsItsPictureAndOpensThePromotedApp() throws Exception {
        open();
        // MyAD(true) downloads the promoted app's picture into the files directory, named after
        // its package plus ".jpg".
        AdsControl.MyAD myAD = activity.myServices.adsControl.new MyAD(true);
        waitFor(myAD::isReady);
        assertTrue(new File(activity.getFilesDir(), "com.example.promoted.jpg").length() > 0);
        // the picture at its own size, then at another, scaled from the same kept decode
        assertNotNull(UtilMetods.getBitmapFromFile(activity, "com.example.promoted.jpg", 64, 64));
        // Decoding at 64 by 64 and then 32 by 32 must not leave the returned bitmap recycled.
        assertFalse(UtilMetods.getBitmapFromFile(activity, "com.example.promoted.jpg", 32, 32).isRecycled());
        AdsControl.MyAD.MyAdFrame frame = myAD.getMyAdFrame();
        // The ad frame is attached to the activity's content view, and clicking it starts a market
        // details intent for the promoted package.
        assertSame(activity.findViewById(android.R.id.content), frame.adFrame.getParent());
        frame.adFrame.performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals("market://details?id=com.example.promoted", intent.getDataString());
    }

    @Test
    public void theRatePromptShowsOnceFromTheEleventhGameOver() {
        open();
        // Ten game overs show no dialog; the eleventh shows the rate prompt.
        for (int i = 0; i < 10; i++) activity.myServices.askFeedback();
        shadowOf(getMainLooper()).idle();
        assertNull(ShadowAlertDialog.getLatestAlertDialog());

        activity.myServices.askFeedback();
        shadowOf(getMainLooper()).idle();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertNotNull(dialog);
        assertEquals(activity.getString(R.string.feedback2), shadowOf(dialog).getMessage().toString());
        assertEquals(activity.getString(R.string.feedback1), shadowOf(dialog).getTitle().toString());
        assertEquals(activity.getString(R.string.feedback), dialog.getButton(DialogInterface.BUTTON_POSITIVE).getText().toString());
        // The positive button opens this app's market page.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(getMainLooper()).idle();
        assertEquals("market://details?id=" + PACKAGE, shadowOf(activity).getNextStartedActivity().getDataString());

        // Resetting the recorded dialogs makes a later prompt visible; the next askFeedback must
        // show none, so the prompt appears once.
        ShadowAlertDialog.reset();
        activity.myServices.askFeedback();
        shadowOf(getMainLooper()).idle();
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
    }

    @Test
    public void anErrorReportLogsTheThreadTheVersionAndOnlyTheRootCause() {
        open();
        // Clearing the log makes the first "ERROR" entry this report.
        ShadowLog.clear();
        activity.myServices.sendError(new RuntimeException("outer wrapper", new IllegalStateException("the root")), "worker");
        String log = ShadowLog.getLogsForTag("ERROR").get(0).msg;
        // The report starts with the thread name, carries the app version and names only the
        // innermost cause; the wrapper's message is absent.
        assertTrue(log.startsWith("Exception|Error in thread: worker\n"));
        assertTrue(log.contains("appVersion:Version:  1.0\n"));
        assertTrue(log.contains("Caused by: java.lang.IllegalStateException: the root"));
        assertFalse(log.contains("outer wrapper"));
    }
}
