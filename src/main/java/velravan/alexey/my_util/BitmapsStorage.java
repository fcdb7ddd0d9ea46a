package velravan.alexey.my_util;

import android.graphics.Bitmap;

import java.util.ArrayList;

/**
 * Keeps a strong reference to every bitmap it is handed, so bitmaps cached elsewhere only through
 * soft references stay alive while in use.
 */
public class BitmapsStorage {
	/**
	 * Never shrinks, so each bitmap added stays reachable as long as this object is.
	 */
	private final ArrayList<Bitmap> bitmaps = new ArrayList<Bitmap>();

	public synchronized void hackBitmap(Bitmap bitmap) {
		bitmaps.add(bitmap);
	}
}
