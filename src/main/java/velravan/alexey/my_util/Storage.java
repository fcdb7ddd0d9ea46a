/*
 * Every accessor goes through get, so any Context of the app reaches the same private store. Each
 * setter writes one key per call and uses commit, which blocks until the value is written to disk
 * before returning.
 */
package velravan.alexey.my_util;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Static access to the SharedPreferences named "settings", which SoundsASD also opens directly.
 * Unset keys read as 0, 0f, false and null.
 */
public class Storage {
	private static SharedPreferences get(Context context) {
		return context.getSharedPreferences("settings", Context.MODE_PRIVATE);
	}

	/**
	 * A key must be read with the getter matching the setter that wrote it; reading it with
	 * another type throws ClassCastException.
	 */
	public static int getInt(String key, Context context) {
		return get(context).getInt(key, 0);
	}

	public static void setInt(String key, Context context, int value) {
		get(context).edit().putInt(key, value).commit();
	}

	public static float getFloat(String key, Context context) {
		return get(context).getFloat(key, 0f);
	}

	public static void setFloat(String key, Context context, float value) {
		get(context).edit().putFloat(key, value).commit();
	}

	public static boolean getBoolean(String key, Context context) {
		return get(context).getBoolean(key, false);
	}

	public static void setBoolean(String key, Context context, boolean value) {
		get(context).edit().putBoolean(key, value).commit();
	}

	/**
	 * A stored null removes the key, so it reads back as null.
	 */
	public static String getString(String key, Context context) {
		return get(context).getString(key, null);
	}

	public static void setString(String key, Context context, String value) {
		get(context).edit().putString(key, value).commit();
	}
}
