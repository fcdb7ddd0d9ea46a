package com.chartboost.sdk;

import android.app.Activity;

import com.chartboost.sdk.Libraries.CBLogging;

import java.util.HashSet;
import java.util.Set;

/**
 * Stand-in for the ad network's SDK, with the calls AdsControl makes and no network: an
 * interstitial is "cached" at once, and showing one only tells the delegate that it was shown and
 * closed.
 */
public class Chartboost {
	private static ChartboostDelegate delegate;
	private static final Set<String> cached = new HashSet<String>();

	public static void restrictDataCollection(Activity activity, boolean restrict) {
	}

	public static void startWithAppId(Activity activity, String appId, String appSignature) {
	}

	public static void setLoggingLevel(CBLogging.Level level) {
	}

	public static void setDelegate(ChartboostDelegate chartboostDelegate) {
		delegate = chartboostDelegate;
	}

	public static void onCreate(Activity activity) {
	}

	public static void onStart(Activity activity) {
	}

	public static void onResume(Activity activity) {
	}

	public static synchronized boolean hasInterstitial(String location) {
		return cached.contains(location);
	}

	/**
	 * Caches and calls back at once, whereas the SDK loads the ad over the network first.
	 */
	public static void cacheInterstitial(String location) {
		synchronized (Chartboost.class) {
			cached.add(location);
		}
		if (delegate != null)
			delegate.didCacheInterstitial(location);
	}

	public static void showInterstitial(String location) {
		if (!hasInterstitial(location) || (delegate != null && !delegate.shouldDisplayInterstitial(location)))
			return;
		if (delegate != null) {
			delegate.didDisplayInterstitial(location);
			delegate.didCloseInterstitial(location);
		}
		synchronized (Chartboost.class) {
			cached.remove(location);
		}
	}
}
