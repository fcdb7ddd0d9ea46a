/*
 * Provides screen-size lookup and bitmap creation, loading and scaling, backed by two static
 * fields that every call shares. Loaders first look for a ready scaled bitmap, then for a cached
 * full-size decode, and only then decode from disk or resources. The decoded source is cached
 * under "name|" and the scaled result under "name|width|height". Both fields are created lazily,
 * so no setup call is needed.
 */
package velravan.alexey.my_util;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Point;
import android.os.Build;
import android.util.Log;
import android.view.Display;
import android.view.WindowManager;

import java.io.File;
import java.io.FileInputStream;
import java.lang.ref.SoftReference;
import java.util.HashMap;

public class UtilMetods {
	
	/**
	 * Created by whichever method first needs it and reused afterwards; freshly created and
	 * decoded bitmaps are passed to its hackBitmap.
	 */
	static BitmapsStorage bitmapsStorage;
	/**
	 * Soft references let the VM clear entries under memory pressure, so get() can return null and
	 * the bitmap is then rebuilt. A file request for "bg.png" at 480x800 uses keys "bg.png|" and
	 * "bg.png|480|800".
	 */
	static HashMap<String, SoftReference<Bitmap>> bitmaps;
	
    @SuppressLint("NewApi")
	public static Point getScreenSize(Activity activity){
    	Point size=new Point();   
    	WindowManager w = activity.getWindowManager();    	 
    	if( android.os.Build.VERSION.SDK_INT>=13){			
			w.getDefaultDisplay().getSize(size);
		} else 	{
			Display d = w.getDefaultDisplay();
			size.x = d.getWidth();
			size.y = d.getHeight();		
		}
    	return size;
    }
    
	/**
	 * Gives the same result as getScreenSize; the older branch builds a new Point rather than
	 * filling the existing one.
	 */
	public static Point getScreenParams(Activity activity){
		Point params=new Point();
		WindowManager wm=activity.getWindowManager();
		if (Build.VERSION.SDK_INT>=13){
			wm.getDefaultDisplay().getSize(params);
		}
		else{
			Display d = wm.getDefaultDisplay();
			params = new Point( d.getWidth(), d.getHeight());
		}
		return params;
	}

	/**
	 * A zero width or height is logged and returns null; an exception from Bitmap.createBitmap is
	 * caught, also returning null. The result is not cached.
	 */
	public static Bitmap createBitmap(int width,int height,Bitmap.Config config){		
		Bitmap result=null;
		try {
			if ((width!=0)&&(height!=0)){
				result=Bitmap.createBitmap(width, height, config);
				if (bitmapsStorage==null){
					bitmapsStorage=new BitmapsStorage();
				}
				bitmapsStorage.hackBitmap(result);
			}
			else{
				Log.e("UM", "width:"+width+"  height:"+height);
			}
			
		} catch (Exception e) {			
		}
		return result;
	}

    public static void hackBitmap(Bitmap bitmap){
    	if (bitmapsStorage==null){
			bitmapsStorage=new BitmapsStorage();
		}
        bitmapsStorage.hackBitmap(bitmap);
    }
	
	/**
	 * Returns a bitmap scaled to width x height from a file in the app's files directory, or null
	 * on zero size, unreadable file or repeated memory failure.
	 */
	public static Bitmap getBitmapFromFile(Context context, String fileName, int width,int height){
		Bitmap tmpResult=null;
		Bitmap result=null;
		if ((width!=0)&&(height!=0)){
			try {
				if (bitmaps==null){
					bitmaps=new HashMap<String, SoftReference<Bitmap>>();
				}
				SoftReference<Bitmap> srBmp=bitmaps.get(fileName+"|"+width+"|"+height);
				if (srBmp!=null){
					result=srBmp.get();
				}
				if (result!=null){
					return result;
				}
				if (bitmapsStorage==null){
					bitmapsStorage=new BitmapsStorage();
				}
				srBmp=bitmaps.get(fileName+"|");
				if (srBmp!=null){
					tmpResult=srBmp.get();
				}
				int direSize=1;
			 	
		 		String dataDir;
		 		
		 		PackageManager manager = context.getPackageManager();
		 		try  
		 		{  
		 		    PackageInfo info = manager.getPackageInfo(context.getPackageName(), 0);  
		 		     dataDir=info.applicationInfo.dataDir;
		 		}  
		 		catch (PackageManager.NameNotFoundException e)  
		 		{  
		 		    Log.w("yourtag", "Error Package name not found ", e);  
		 		} 
		 		
				File fi=new File(context.getFilesDir()+"/"+fileName);
				
				// Starts at inSampleSize 1 and adds 1 after each OutOfMemoryError, so a large
				// image is decoded at coarser resolution; the 100th attempt gives up and returns
				// null.
				while (tmpResult==null){
					if(direSize==100){
	 					   Log.e("UM", "preResult==null");
	 					   return null;
	 				   }
	 				   try {
	 						BitmapFactory.Options options = new BitmapFactory.Options();
	 						options.inSampleSize = direSize;
	 						options.inPreferredConfig = Bitmap.Config.ARGB_8888;			 
	 						FileInputStream fis = new FileInputStream(fi);
	 						try {
	 							tmpResult = BitmapFactory.decodeStream(fis, null, options);
	 						} finally {
	 							fis.close();
	 						}
	 						
	 						if (tmpResult!=null){
	 							bitmapsStorage.hackBitmap(tmpResult);
	 							bitmaps.put(fileName+"|",new SoftReference<Bitmap>(tmpResult));			 						
	 						}

	 						// A null decode means the file could not be read as an image; nothing
	 						// is cached, so the next call tries again.
	 						if (tmpResult==null){		 							
	 							return null;
	 						}
	 					} catch (OutOfMemoryError e) {
	 						// retry with a coarser sample size
	 						direSize++;
	 					}					
				}
				// When width and height match the source, createScaledBitmap may return the source
				// itself, which is why recycling is guarded by the identity check below.
				result=Bitmap.createScaledBitmap(tmpResult, width, height, true);
				// createScaledBitmap may return an immutable bitmap, so a mutable copy replaces it
				// and the immutable one is recycled unless it is the cached source itself.
				if (!result.isMutable()){
					Bitmap copiedBitmap = result.copy(result.getConfig(), true);
					if (result!=tmpResult){
						result.recycle();
					}
					Log.e("TMP", "bitmap not mutable!!! start make copy...");	
					result=copiedBitmap;
				}
				// Stored after the mutability copy, so cache hits also return the mutable bitmap.
				bitmaps.put(fileName+"|"+width+"|"+height,new SoftReference<Bitmap>(result));	
			    
				
			} catch (Exception e) {
				e.printStackTrace();
			}
		
			
		}
		else{
			Log.e("UM", "width:"+width+"  height:"+height);
		}
		return result;
	}

	/**
	 * Same two-level caching as getBitmapFromFile but decodes a resource id; the scaled result is
	 * passed to hackBitmap and is not copied for mutability.
	 */
	public static Bitmap getBitmap(Context context, int resId, int width,int height,int alpha){
		Bitmap tmpResult=null;
		Bitmap result=null;
		if ((width!=0)&&(height!=0)){
			try {
				if (bitmaps==null){
					bitmaps=new HashMap<String, SoftReference<Bitmap>>();
				}
				SoftReference<Bitmap> srBmp=bitmaps.get(resId+"|"+width+"|"+height);
				if (srBmp!=null){
					result=srBmp.get();
				}
				if (result!=null){
					return result;
				}
				if (bitmapsStorage==null){
					bitmapsStorage=new BitmapsStorage();
				}
				srBmp=bitmaps.get(resId+"|");
				if (srBmp!=null){
					tmpResult=srBmp.get();
				}
				int direSize=1;
				while (tmpResult==null){
					if(direSize==100){
 					   Log.e("UM", "preResult==null");
 					   return null;
 				   }
 				   try {
 						BitmapFactory.Options options = new BitmapFactory.Options();
 						options.inSampleSize = direSize;
 						options.inPreferredConfig = Bitmap.Config.ARGB_8888;			 
 						// Each retry builds fresh Options so the new sample size applies;
 						// decodeResource returns null for data it cannot decode.
 						tmpResult = BitmapFactory.decodeResource(context.getResources(), resId, options);
 						if (tmpResult!=null){
							bitmapsStorage.hackBitmap(tmpResult);
							bitmaps.put(resId+"|",new SoftReference<Bitmap>(tmpResult));						
						}
 						if (tmpResult==null){
 							return null;
 						}
 					} catch (OutOfMemoryError e) {
 						// retry with a coarser sample size
 						direSize++;
 					}
					
				}
				result=Bitmap.createScaledBitmap(tmpResult, width, height, true);
				bitmapsStorage.hackBitmap(result);
				bitmaps.put(resId+"|"+width+"|"+height,new SoftReference<Bitmap>(result));
			} catch (Exception e) {
			}
		
			
		}
		else{
			Log.e("UM", "width:"+width+"  height:"+height);
		}
		return result;
	}

	
}
