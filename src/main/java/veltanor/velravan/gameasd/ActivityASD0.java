/*
 * Base activity for the game. It sets up a full-screen root FrameLayout, services, sounds and a
 * crash hook, then drives play from a MyTimer thread that onResume starts and onPause interrupts.
 * Each tick steps gameASD on that thread unless an overlay is in activeViewStack, steps every
 * Movable on the UI thread, and requests a render. activeViewStack works as a stack of overlays:
 * back presses go to its top entry, and a configuration change removes all of them. Score text is
 * rebuilt or updated through runOnUiThread, so game-thread code can call those methods.
 */
package veltanor.velravan.gameasd;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.Point;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.FrameLayout.LayoutParams;

import velravan.alexey.my_util.ReliefTextView;
import velravan.alexey.my_util.Storage;
import velravan.alexey.my_util.UtilMetods;
import velravan.alexey.myservices.MyServices;
import velravan.alexey.pony2.R;

import java.lang.Thread.UncaughtExceptionHandler;
import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import veltanor.velravan.gameasd.GLES.GameViewASD;

public abstract class ActivityASD0 extends Activity {

	public MyServices myServices;
	public FrameLayout mainFrame;
	/**
	 * Target length of one MyTimer tick in milliseconds.
	 */
	public int sleepTime = 30;
	/**
	 * Interrupted in onPause. MyTimer's constructor also interrupts any older thread held here
	 * before the new one is assigned.
	 */
	Thread timer;
	public GameViewASD gameViewASD;
	public String admobBanner = "ca-app-pub-0000000000000000/0000000000";
	public GameASD gameASD;
	public int screenW;
	public int screenH;
	public ReliefTextView score;
	public SoundsASD soundsASD;
	public String analiticsId = "UA-00000000-0";
	public ArrayList<Movable> allMovable = new ArrayList<>();
	public ArrayList<ActiveView> activeViewStack = new ArrayList<>();
	public boolean isForGirls = true;
	/**
	 * Static, so it is shared across activity instances. onBackPressed finishes the activity when
	 * it is non-null and no overlay is open.
	 */
	public static MenuASD menuASD;
	public String adsPriorityFileName = null;
	public long lastAdTime;
	// The handler from before this app set its own, taken once, so a recreated activity does not
	// chain to the one before it.
	private static final UncaughtExceptionHandler previousHandler = Thread.getDefaultUncaughtExceptionHandler();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		mainFrame = new FrameLayout(this);
		setContentView(mainFrame);
		if (adsPriorityFileName == null)
			myServices = new MyServices(analiticsId, this);
		else
			myServices = new MyServices(analiticsId, this);

		getScreenSize();

		soundsASD = getSound();

		// Replaces the process-wide default handler, so uncaught exceptions from any thread are
		// reported as an analytics event and then passed on to the previous handler.
		Thread.setDefaultUncaughtExceptionHandler(new UncaughtExceptionHandler() {
			@Override
			public void uncaughtException(Thread thread, Throwable ex) {
				String threadName = "noName/unCathed!";
				if (thread != null)
					threadName = thread.getName();
				try {
					// The finally block passes the exception on even if reporting it throws.
					sendError(ex, threadName);
				} finally {
					if (previousHandler != null)
						previousHandler.uncaughtException(thread, ex);
				}
			}
		});
	}

	public void sendError(Throwable ex, String threadName) {
		// Only the thread name reaches analytics; ex itself is not sent.
		myServices.sendAnalyticsEvent("ERROR", threadName);

	}

	public abstract SoundsASD getSound();

	public void showMenu() {
		runOnUiThread(new Runnable() {
			@Override
			public void run() {
				menuASD = new MenuASD(ActivityASD0.this);
			}
		});
	}

	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		// Screen size is read again first, so views built afterwards use the new dimensions.
		getScreenSize();
		if (menuASD != null)
			showMenu();
		if (!activeViewStack.isEmpty()) {
			// A copy is iterated, so remove() may take its entry out of activeViewStack without a
			// ConcurrentModificationException.
			for (ActiveView activeView : new ArrayList<>(activeViewStack)) {
				activeView.remove();
			}
		}
		// gameASD must be set by now; a running game is put behind a Pause.
		if (gameASD.isStarted) {
			new Pause(this);
		}
		super.onConfigurationChanged(newConfig);
	}

	public void createGame(int level) {

	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// With no result Intent, nothing is reported.
		if (data == null)
			return;
		String result = data.getStringExtra("result");
		myServices.sendAnalyticsEvent("AD", result);
		Log.d("AD", result);
	}

	public void addScoreText() {
		if (score != null)
			mainFrame.removeView(score);
		score = new ReliefTextView(this);
		score.setText(getString(R.string.score) + gameASD.levelScore);
		score.setTextColor(Color.WHITE);
		score.setGravity(Gravity.CENTER);
		// Example: on a 1080x1920 screen w = 360, so the label is 360x120 at the top right.
		int w = Math.min(screenW, screenH) / 3;
		LayoutParams layoutParams = new LayoutParams(w, w / 3);
		layoutParams.gravity = Gravity.TOP | Gravity.RIGHT;
		score.setBackgroundResource(R.drawable.frame1);
		// Inserted at index 1, so it draws over the child at index 0 and under children added
		// later.
		mainFrame.addView(score, 1, layoutParams);
	}

	public void getScreenSize() {
		Point screenSize = UtilMetods.getScreenSize(this);
		screenW = screenSize.x;
		screenH = screenSize.y;
	}

	public void updateScoreCurrentLevel() {
		runOnUiThread(new Runnable() {
			@Override
			public void run() {
				if (score == null)
					return;
				// Appends "/" and bonusesCount only when a road exists with a non-zero count; a
				// score of 7 and 20 bonuses give text ending in "7/20".
				score.setText(getString(R.string.score)
						+ gameASD.levelScore
						+ (gameASD.roadASD != null
								&& gameASD.roadASD.bonusesCount != 0 ? "/"
								+ gameASD.roadASD.bonusesCount : ""));

			}
		});
	}

	public void updateScoreCurrentLevel(final String text) {
		runOnUiThread(new Runnable() {
			@Override
			public void run() {
				if (score == null)
					return;
				score.setText(getString(R.string.score) + text);

			}
		});
	}

	public int getCurrentLevel() {
		return Storage.getInt("level", this);
	}

	public void updateScoreAllLevels() {
		if (score == null)
			return;
		runOnUiThread(new Runnable() {
			@Override
			public void run() {
				int sum = 0;
				// Sums the saved best scores of levels 0 to getCurrentLevel()-1, and
				// getCurrentLevel reads storage on every loop pass.
				for (int i = 0; i < getCurrentLevel(); i++) {
					sum += Storage.getInt("level_" + i, ActivityASD0.this);
				}
				score.setText(getString(R.string.score) + sum);
			}
		});
	}

	public void restartApp() {

	}

	public interface ActiveView {
		public void backPressed();

		public void remove();
	}

	@Override
	public void onResume() {
		super.onResume();
		Log.d("Activity", "resume");
		myServices.adsControl.loadAD();

		// MyTimer's constructor interrupts the previous timer before this one starts.
		timer = new MyTimer();
		timer.start();
		if (gameASD.isStarted)
			new Pause(this);
	}

	@Override
	public void onPause() {
		super.onPause();
		Log.d("Activity", "pause");
		timer.interrupt();
	}

	@Override
	public void onBackPressed() {
		// With no overlay, back finishes the activity if a menu exists and shows the menu
		// otherwise. With an overlay, the top one handles it.
		if (activeViewStack.isEmpty()) {
			if (menuASD != null)
				finish();
			else
				showMenu();
		} else {
			activeViewStack.get(activeViewStack.size() - 1).backPressed();
		}
	}

	class MyTimer extends Thread {
		long time;

		public MyTimer() {
			setName("gameControl");
			setPriority(Thread.MAX_PRIORITY);
			if (timer != null)
				timer.interrupt();
		}

		public void run() {
			while (!isInterrupted()) {
				time = System.currentTimeMillis();

				// Game logic runs here, off the UI thread, and stops while any overlay is open.
				// Thrown errors are reported and the loop goes on.
				if (gameASD.isStarted && activeViewStack.isEmpty())
					try {
						gameASD.step();
					} catch (Exception | Error e) {
						sendError(e, "gameControl/MyTimerThread");
					}

				if (!allMovable.isEmpty())
					runOnUiThread(new Runnable() {
						public void run() {
							try {
								for (int i = 0; i < allMovable.size(); i++) {
									allMovable.get(i).step();
								}
							} catch (Exception | Error e) {
								sendError(e, "gameControl/MainThread");
							}
						}
					});
				gameViewASD.requestRender();
				// Example: with sleepTime 30 and 12 ms of work, the thread sleeps 18 ms. Work over
				// 30 ms gives no sleep, and a negative difference counts as zero.
				int timeDif = (int) (System.currentTimeMillis() - time);
				if (timeDif < 0)
					timeDif = 0;
				if (timeDif > sleepTime)
					timeDif = sleepTime;
				try {
					TimeUnit.MILLISECONDS.sleep(sleepTime - timeDif);
				} catch (InterruptedException e) {
					// Sleep clears the interrupt flag when it throws, so it is set again to end
					// the while loop.
					interrupt();
					e.printStackTrace();
				}
			}
			super.run();
		}
	}
}
