package velravan.alexey.my_util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.opengl.GLES20;
import android.opengl.GLUtils;

/**
 * Loads drawables into GL textures. Must run on the GL thread.
 */
public class TextureHelper {
	/**
	 * Texture to fall back on when a load fails; 0 until a background sets it.
	 */
	public static int defTexture;

	/**
	 * Returns the new texture's handle, left bound to GL_TEXTURE_2D, or defTexture when the
	 * resource can't be decoded or GL gives no handle.
	 */
	public static int loadTexture(Context context, int resourceId) {
		final int[] textureHandle = new int[1];
		GLES20.glGenTextures(1, textureHandle, 0);
		// Handle 0 means GL made no texture, as when no context is current.
		if (textureHandle[0] == 0)
			return defTexture;
		BitmapFactory.Options options = new BitmapFactory.Options();
		// GL wants the pixels as they are, not scaled for the screen density.
		options.inScaled = false;
		Bitmap bitmap = BitmapFactory.decodeResource(context.getResources(), resourceId, options);
		if (bitmap == null) {
			// Frees the handle so a failed decode leaves no texture behind.
			GLES20.glDeleteTextures(1, textureHandle, 0);
			return defTexture;
		}
		GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, textureHandle[0]);
		// Mipmap minification needs the glGenerateMipmap below, or the texture is incomplete.
		GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MIN_FILTER, GLES20.GL_LINEAR_MIPMAP_LINEAR);
		GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MAG_FILTER, GLES20.GL_LINEAR);
		// OpenGL ES 2.0 allows repeat wrap and mipmaps only for power-of-two sizes, so resources
		// must have them.
		GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_WRAP_S, GLES20.GL_REPEAT);
		GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_WRAP_T, GLES20.GL_REPEAT);
		GLUtils.texImage2D(GLES20.GL_TEXTURE_2D, 0, bitmap, 0);
		GLES20.glGenerateMipmap(GLES20.GL_TEXTURE_2D);
		// GL holds its own copy after texImage2D, so the bitmap's pixels are freed now.
		bitmap.recycle();
		return textureHandle[0];
	}
}
