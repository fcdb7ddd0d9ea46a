/*
 * Picks and shows interstitial ads from several networks in a configurable priority order, and
 * builds a full-screen self-promotion ad from downloaded files. The constructor sets a default
 * order, applies any locally saved priority file, then downloads a fresh copy on a background
 * thread and applies it. loadAD starts an AdLoader thread that walks the priority list, asking
 * each registered network to load and waiting up to 15 seconds for it; network callbacks can stop
 * that walk or skip ahead. showAD shows the first ready network in the same order on the UI
 * thread, at most once per adDelay milliseconds.
 */
package velravan.alexey.myservices;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Point;
import android.net.Uri;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.chartboost.sdk.Chartboost;
import com.chartboost.sdk.ChartboostDelegate;
import com.chartboost.sdk.Libraries.CBLogging;
import com.chartboost.sdk.Model.CBError;

import velravan.alexey.my_util.UtilMetods;

import java.io.BufferedReader;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class AdsControl {
	public final String TAG = "AD Control";

	public MyAD myAD;
	/**
	 * Network ids in the order they are tried. readPriorityFile swaps in a whole new list rather
	 * than editing this one, and both the loader thread and the UI thread read it.
	 */
	private List<Integer> adPriority = new ArrayList<Integer>();

	/**
	 * Ids written in the priority file must equal these constants to select a network, since they
	 * are the keys of the ads map.
	 */
	public static final int ADMOB = 0, IVENGO = 2, CHARTBOOST = 3, REVMOB = 4,
			ADCOLONY = 5, HEYZAP = 6;
	private MyServices myServices;
	/**
	 * Static, so it is shared by every AdsControl instance. Each network puts itself here under
	 * its id, and a later registration with the same id replaces the earlier one.
	 */
	public static HashMap<Integer, Ads> ads = new HashMap<Integer, Ads>();

	private String[] testDevices = { "50ECCB4B85718A2166A1B36D0313B3CB",
			"411967DDBD2777B20960363C2DCE14DC",
			"AA97929D5BF79B2FDB9AFDC2E6DCF84E",
			"383842AF679205185A5CC535F01A01E8", };

	private String adPriorityFileName = "my_mediation.txt";
	private AdLoader adLoader;
	/**
	 * Minimum gap in milliseconds between two shown ads. lastAdTime starts at 0, so the first
	 * showAD is never held back by it.
	 */
	public int adDelay = 60_000;
	public long lastAdTime;

	public AdsControl(final MyServices myServices) {
		this(myServices, "my_mediation.txt");
	}

	/**
	 * The order of steps matters: defaults first, then the saved file, then a background download
	 * followed by a second read. adLoader is assigned last, so loadAD must not be called before
	 * construction ends.
	 */
	public AdsControl(final MyServices myServices, String adPriorityFile) {
		this.myServices = myServices;
		adPriorityFileName = adPriorityFile;
		// default priority, replaced by the priority file when it can be read
		adPriority.add(ADMOB);
		adPriority.add(CHARTBOOST);
		// Reading before the download lets a copy saved by an earlier run apply at once. When no
		// copy exists yet, FileNotFoundException is caught and the defaults stay.
		readPriorityFile();
		Thread fileLoader = new Thread(new Runnable() {
			@Override
			public void run() {
				// Runs off the UI thread because it does network I/O. The read that follows
				// replaces the order only if the new file yields at least one id.
				FileHelper.dawnloadFile(adPriorityFileName, myServices.activity);

				readPriorityFile();
			}
		});
		fileLoader.setName("FileLoader");
		fileLoader.start();

		adLoader = new AdLoader();
	}

	/**
	 * Parses one integer per line and skips lines that do not parse, so the lines "3", "x", "0"
	 * give [3, 0]. The current order is replaced only by a non-empty result, so an empty or
	 * unreadable file keeps it.
	 */
	public void readPriorityFile() {
		BufferedReader br;
		List<Integer> ids = null;
		try {
			br = new BufferedReader(new InputStreamReader(
					myServices.activity.openFileInput(adPriorityFileName)));

			ids = new ArrayList<>();
			Integer id;
			String packageID;
			while ((packageID = br.readLine()) != null) {
				try {
					id = Integer.parseInt(packageID);
				} catch (Exception | Error e) {
					e.printStackTrace();
					id = null;
				}
				if (id == null)
					continue;
				ids.add(id);
			}
		} catch (FileNotFoundException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}

		if (ids != null && !ids.isEmpty()) {
			Log.i(TAG, "adPriority loaded. " + ids.toString());
			adPriority = ids;
		}
	}

	public void loadAD() {
		if (adPriority.isEmpty())
			readPriorityFile();
		Log.i(TAG, "load AD. adPriority=" + adPriority.toString());
		adLoader.loadAd();
	}

	public void showAD() {
		Log.d(TAG, "showAD");

		// Example: with adDelay at 60000 and the last ad shown 30000 ms ago, the method returns
		// without showing anything.
		if (System.currentTimeMillis() - lastAdTime < adDelay) {
			Log.d(TAG, "AD delay time.");
			return;
		}

		// Every show call below runs on the UI thread.
		myServices.activity.runOnUiThread(new Runnable() {

			@Override
			public void run() {

				// The first ready network in priority order wins. Missing or unready entries are
				// logged and skipped, and for a missing entry the log shows the list index rather
				// than the network id.
				for (int i = 0; i < adPriority.size(); i++) {
					Ads ad = ads.get(adPriority.get(i));
					if (ad == null || !ad.isReady()) {
						Log.d(TAG, "ad:"
								+ (ad == null ? (i + "==null") : (ad.adName + " not ready")));
					} else {
						try {
							Log.d(TAG, "show ads:" + ad.adName);
							ad.show();
							myServices.sendAnalyticsEvent(TAG, ad.adName);
							// Set only after a show that did not throw, so a failed attempt does
							// not start the delay.
							lastAdTime = System.currentTimeMillis();
							return;
						} catch (Exception | Error e) {
							e.printStackTrace();
							myServices.sendAnalyticsEvent(TAG,
									ad.adName + "  " + e.getMessage());
							loadAD();
						}
					}
				}
			}
		});
	}

	/**
	 * AdLoader calls init() while isInitialized is false, and calls isReady() both before and
	 * after load(). showAD calls isReady() and then show(). Subclasses set adName and
	 * isInitialized themselves.
	 */
	public abstract class Ads {
		public boolean isInitialized;
		public String adName;

		public abstract void init();

		public abstract boolean isReady();

		public abstract void load();

		public abstract void show();
	}

	public class ChartBoost extends Ads {

		String appId, appSignature;

		/**
		 * Registers itself in ads before the SDK setup posted to the UI thread has run, so the
		 * loader or showAD may see it with isInitialized still false. init() is empty, so the
		 * loader's init call adds nothing to this setup.
		 */
		public ChartBoost(String appId, String appSignature) {
			this.appId = appId;
			this.appSignature = appSignature;
			ads.put(CHARTBOOST, this);
			adName = "CHARTBOOST";
			myServices.activity.runOnUiThread(new Runnable() {

				@Override
				public void run() {
					Log.d(adName, "start initialize()");
					try {
						// Passes true to restrictDataCollection before the SDK is started.
						final boolean adult = true;
						Chartboost.restrictDataCollection(myServices.activity, adult);

						Chartboost.startWithAppId(myServices.activity, appId,
								appSignature);

						Chartboost.setLoggingLevel(CBLogging.Level.ALL);

						// Chartboost delegate methods
						Chartboost.setDelegate(new ChartboostDelegate() {

							@Override
							public boolean shouldRequestInterstitial(String location) {
								Log.i(adName,
										"SHOULD REQUEST INTERSTITIAL '"
												+ (location != null ? location : "null"));
								return true;
							}

							@Override
							public boolean shouldDisplayInterstitial(String location) {
								Log.i(adName, "SHOULD DISPLAY INTERSTITIAL '"
										+ (location != null ? location : "null"));
								return true;
							}

							@Override
							public void didCacheInterstitial(String location) {
								Log.i(adName, "DID CACHE INTERSTITIAL '"
										+ (location != null ? location : "null"));
								// A cached interstitial means this network is ready, so the loader
								// thread is stopped instead of trying lower-priority networks.
								adLoader.stop();
							}

							@Override
							public void didFailToLoadInterstitial(String location,
									CBError.CBImpressionError error) {
								Log.i(adName, "DID FAIL TO LOAD INTERSTITIAL '"
										+ (location != null ? location : "null") + " Error: "
										+ error.name());
								// Interrupts the loader's 15-second wait only if this network is
								// the one it is waiting on, so the loader moves straight to the
								// next network.
								adLoader.nextAd(ChartBoost.this);
							}

							@Override
							public void didDismissInterstitial(String location) {
								Log.i(adName, "DID DISMISS INTERSTITIAL: "
										+ (location != null ? location : "null"));
							}

							@Override
							public void didCloseInterstitial(String location) {
								Log.i(adName, "DID CLOSE INTERSTITIAL: "
										+ (location != null ? location : "null"));
							}

							@Override
							public void didClickInterstitial(String location) {
								Log.i(adName, "DID CLICK INTERSTITIAL: "
										+ (location != null ? location : "null"));
							}

							@Override
							public void didDisplayInterstitial(String location) {
								Log.i(adName, "DID DISPLAY INTERSTITIAL: "
										+ (location != null ? location : "null"));
							}

							@Override
							public boolean shouldRequestMoreApps(String location) {
								Log.i(adName, "SHOULD REQUEST MORE APPS: "
										+ (location != null ? location : "null"));
								return true;
							}

							@Override
							public boolean shouldDisplayMoreApps(String location) {
								Log.i(adName, "SHOULD DISPLAY MORE APPS: "
										+ (location != null ? location : "null"));
								return true;
							}

							@Override
							public void didFailToLoadMoreApps(String location,
									CBError.CBImpressionError error) {
								Log.i(adName, "DID FAIL TO LOAD MOREAPPS "
										+ (location != null ? location : "null") + " Error: "
										+ error.name());
							}

							@Override
							public void didCacheMoreApps(String location) {
								Log.i(adName, "DID CACHE MORE APPS: "
										+ (location != null ? location : "null"));
							}

							@Override
							public void didDismissMoreApps(String location) {
								Log.i(adName, "DID DISMISS MORE APPS "
										+ (location != null ? location : "null"));
							}

							@Override
							public void didCloseMoreApps(String location) {
								Log.i(adName, "DID CLOSE MORE APPS: "
										+ (location != null ? location : "null"));
							}

							@Override
							public void didClickMoreApps(String location) {
								Log.i(adName, "DID CLICK MORE APPS: "
										+ (location != null ? location : "null"));
							}

							@Override
							public void didDisplayMoreApps(String location) {
								Log.i(adName, "DID DISPLAY MORE APPS: "
										+ (location != null ? location : "null"));
							}

							@Override
							public void didFailToRecordClick(String uri,
									CBError.CBClickError error) {
								Log.i(adName, "DID FAILED TO RECORD CLICK "
										+ (uri != null ? uri : "null") + ", error: "
										+ error.name());
							}

							@Override
							public boolean shouldDisplayRewardedVideo(String location) {
								Log.i(adName, String.format(
										"SHOULD DISPLAY REWARDED VIDEO: '%s'",
										(location != null ? location : "null")));
								return true;
							}

							@Override
							public void didCacheRewardedVideo(String location) {
								Log.i(adName, String.format(
										"DID CACHE REWARDED VIDEO: '%s'",
										(location != null ? location : "null")));
							}

							@Override
							public void didFailToLoadRewardedVideo(String location,
									CBError.CBImpressionError error) {
								Log.i(adName, String.format(
										"DID FAIL TO LOAD REWARDED VIDEO: '%s', Error:  %s",
										(location != null ? location : "null"),
										error.name()));
							}

							@Override
							public void didDismissRewardedVideo(String location) {
								Log.i(adName, String.format(
										"DID DISMISS REWARDED VIDEO '%s'",
										(location != null ? location : "null")));
							}

							@Override
							public void didCloseRewardedVideo(String location) {
								Log.i(adName, String.format(
										"DID CLOSE REWARDED VIDEO '%s'",
										(location != null ? location : "null")));
							}

							@Override
							public void didClickRewardedVideo(String location) {
								Log.i(adName, String.format(
										"DID CLICK REWARDED VIDEO '%s'",
										(location != null ? location : "null")));
							}

							@Override
							public void didCompleteRewardedVideo(String location,
									int reward) {
								Log.i(adName, String.format(
										"DID COMPLETE REWARDED VIDEO '%s' FOR REWARD %d",
										(location != null ? location : "null"),
										reward));
							}

							@Override
							public void didDisplayRewardedVideo(String location) {
								Log.i(adName, String.format(
										"DID DISPLAY REWARDED VIDEO '%s' FOR REWARD",
										location));
							}

							@Override
							public void willDisplayVideo(String location) {
								Log.i(adName,
										String.format("WILL DISPLAY VIDEO '%s",
												location));
							}
						});

						// Notify the beginning of the user session
						Chartboost.onCreate(myServices.activity);
						Chartboost.onStart(myServices.activity);
						Chartboost.onResume(myServices.activity);

						// Stays false if any SDK call above throws, because the catch blocks only
						// report the failure.
						isInitialized = true;
						Log.d(adName, "end initialize()");
					} catch (Exception e) {
						myServices.sendAnalyticsEvent("ERROR", adName
								+ " init Exception!");
						Log.i("ERROR", adName + " init Exception!");
					} catch (Error e) {
						myServices.sendAnalyticsEvent("ERROR", adName
								+ " init Error!");
						Log.i("ERROR", adName + " init Error!");
					}
				}
			});
		}

		@Override
		public boolean isReady() {
			boolean hasAd = false;
			try {
				// The same "Game Over" location is used by isReady, load and show. Any exception
				// from the SDK counts as not ready.
				hasAd = Chartboost.hasInterstitial("Game Over");
			} catch (Exception | Error e) {
			}
			Log.d(adName, "isReady. =" + hasAd);
			return hasAd;
		}

		@Override
		public void load() {
			// Skips the cache request when an interstitial is already cached.
			if (isReady()) {
				Log.d(adName, "isReady. skip load");
				return;
			}
			Chartboost.cacheInterstitial("Game Over");
		}

		@Override
		public void show() {
			Chartboost.showInterstitial("Game Over");
		}

		@Override
		public void init() {
		}
	}

	// Loads ads in priority order, giving each network some time before moving on
	class AdLoader {
		/**
		 * thread is the most recent loader thread. stop is checked at the start of each loop pass.
		 * currentAd is the network being waited on, which nextAd compares against.
		 */
		private Thread thread;
		private boolean stop;
		private Ads currentAd;

		void loadAd() {
			// Clears the flag so a loader that was stopped earlier can run again.
			stop = false;
			if (thread != null)
				thread.interrupt();
			thread = new Thread(new Runnable() {

				@Override
				public void run() {

					for (int i = 0; i < adPriority.size(); i++) {
						if (stop) {
							Log.d(TAG, "loader thread stopped");
							return;
						}
						try {
							currentAd = ads.get(adPriority.get(i));
							if (currentAd == null) {
								Log.d(TAG,
										"currentAd==null. id="
												+ adPriority.get(i));
								continue;
							}
							if (!currentAd.isInitialized)
								currentAd.init();

							if (currentAd.isReady()) {
								Log.d(TAG, "ad " + currentAd.adName
										+ " ready. stop loading");
								return;
							}
							Log.d(TAG, "load ad: " + currentAd.adName);
							currentAd.load();
							// Gives each network 15 seconds to cache. Example: with order [0, 3]
							// and neither network ever ready, one pass takes about 30 seconds.
							TimeUnit.SECONDS.sleep(15);
							if (currentAd != null && currentAd.isReady()) {
								Log.d(TAG, "ad " + currentAd.adName
										+ " ready. stop loading");
								return;
							}
						} catch (InterruptedException e) {
							// An interrupt from nextAd or stop ends the wait early. The next pass
							// then returns at once if stop is set, and otherwise tries the next
							// network.
							continue;
						} catch (Exception | Error e) {
							// Any other failure is reported, and the loop moves on to the next
							// network.
							myServices.sendError(e, "AdLoader");
						}
					}
				}
			});
			thread.setName("ad loader");
			// Daemon, so this thread does not keep the process alive.
			thread.setDaemon(true);
			thread.start();
		}

		/**
		 * Sets the flag before interrupting, so the woken loop sees it and returns. Requires
		 * loadAd to have run, since thread is dereferenced here.
		 */
		void stop() {
			Log.d(TAG, "stop load ad");
			stop = true;
			thread.interrupt();
		}

		void nextAd(Ads ad) {
			Log.d(TAG, "next ad");
			// A failure callback from a network other than the one being waited on is ignored.
			if (currentAd == ad)
				thread.interrupt();
		}
	}

	/**
	 * Self-promotion ad. The constructor publishes itself as the outer myAD, picks a package list
	 * by the flag, and starts loading in the background. It is ready once a package name and a
	 * decoded image both exist.
	 */
	public class MyAD {
		String myAdFile;
		String appToPromoute = null;
		Bitmap image = null;
		Point screen;
		/**
		 * These defaults stay when the package file has fewer than 5 lines or a value in it fails
		 * to parse.
		 */
		int timerTimeSeconds = 5;
		int adSize;
		int bgColor = Color.BLACK;
		int textColor = Color.WHITE;
		int adImageSize;

		public MyAD(boolean forGirls) {

			myAD = this;
			if (forGirls)
				myAdFile = "my_ad_packages_for_girls.txt";
			else
				myAdFile = "my_ad_packages_not_for_girls.txt";

			screen = UtilMetods.getScreenParams(myServices.activity);

			load();

		}

		public boolean isReady() {
			if (appToPromoute == null || image == null) {
				Log.e(TAG, "appToPromoute=" + appToPromoute + "   image="
						+ image);
				return false;
			} else {
				return true;
			}
		}

		void load() {
			Thread thread = new Thread(new Runnable() {
				@Override
				public void run() {

					// Download, then parse, then download the image named after the chosen
					// package. Each step needs the one before it.
					FileHelper.dawnloadFile(myAdFile, myServices.activity);

					try {
						readMyAppFile();
					} catch (NumberFormatException e) {
						e.printStackTrace();
						return;
					}

					if (appToPromoute == null) {
						Log.e(TAG, "no myAdFile :(");
						return;
					}

					// download file
					FileHelper.dawnloadFile(appToPromoute + ".jpg",
							myServices.activity);

					// Example: a 1080x1920 screen gives adSize 1080 and adImageSize 720.
					adSize = Math.min(screen.x, screen.y);
					adImageSize = adSize * 2 / 3;

					// The image is assigned last, so isReady turns true only after decoding
					// returns a bitmap.
					image = UtilMetods.getBitmapFromFile(myServices.activity,
							appToPromoute + ".jpg", adImageSize, adImageSize);
				}
			});

			thread.setName("My AD init thread");
			thread.start();
		}

		private void readMyAppFile() {
			ArrayList<String> fileLines = FileHelper.readFile(myAdFile,
					myServices.activity);
			if (fileLines.size() >= 5) {
				appToPromoute = fileLines.get(0);
				if (appToPromoute.equalsIgnoreCase(myServices.activity
						.getPackageName()))
					appToPromoute = fileLines.get(1);
				try {
					timerTimeSeconds = Integer.parseInt(fileLines.get(2));
					bgColor = Color.parseColor("#" + fileLines.get(3));
					textColor = Color.parseColor("#" + fileLines.get(4));
				} catch (Exception | Error e) {
					e.printStackTrace();
				}
			}
		}

		public MyAdFrame getMyAdFrame() {
			// Reads the screen size again so the layout uses the current dimensions.
			screen = UtilMetods.getScreenParams(myServices.activity);
			return new MyAdFrame();
		}

		public class MyAdFrame {

			int closeButtonSize;

			View parent;

			/**
			 * Creates view objects and adds them to the activity's content view, so it must run on
			 * the UI thread. Clicking anywhere on the frame opens the store page.
			 */
			public MyAdFrame() {
				parent = myServices.activity
						.getWindow()
						.getDecorView()
						.findViewById(android.R.id.content);

				adFrame = new FrameLayout(myServices.activity);

				if (parent != null)
					((ViewGroup) parent).addView(adFrame);
				else
					Log.e(TAG, "parent==null");

				adFrame.setBackgroundColor(bgColor);

				addAdImage();

				adFrame.setOnClickListener(new View.OnClickListener() {
					public void onClick(View view) {
						openMarket();
					}
				});

			}

			public FrameLayout adFrame;

			public void openMarket() {
				try {
					Intent intent = new Intent(Intent.ACTION_VIEW, Uri
							.parse("market://details?id=" + appToPromoute));
					intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY
							| Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
					myServices.sendAnalyticsEvent(TAG, "My Ad click. "
							+ appToPromoute);
					myServices.activity.startActivity(intent);
				} catch (Exception | Error e) {
					e.printStackTrace();
				}
			}

			/**
			 * Posts the removal to the parent's message queue so it can be called from any thread.
			 */
			public void remove() {
				if (parent != null)
					parent.post(new Runnable() {
						@Override
						public void run() {
							((ViewGroup) parent).removeView(adFrame);
						}
					});
			}

			/**
			 * Depends on load having set image and adImageSize. The margins centre the square:
			 * 1080x1920 with size 720 gives top 600 and left 180.
			 */
			private void addAdImage() {
				ImageView imageView = new ImageView(myServices.activity);
				imageView.setImageBitmap(image);
				FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(
						adImageSize, adImageSize);
				layoutParams.gravity = Gravity.LEFT | Gravity.TOP;
				layoutParams.topMargin = (screen.y - adImageSize) / 2;
				layoutParams.leftMargin = (screen.x - adImageSize) / 2;
				adFrame.addView(imageView, layoutParams);
			}

		}

	}

}
