/*
 * GLSurfaceView that, when built from XML, creates a GameRendererASD, asks for an OpenGL ES 2.0
 * context and draws only on request.
 */
package veltanor.velravan.gameasd.GLES;

import android.annotation.SuppressLint;
import android.content.Context;
import android.opengl.GLSurfaceView;
import android.os.Build;
import android.util.AttributeSet;

import veltanor.velravan.gameasd.ActivityASD0;

public class GameViewASD extends GLSurfaceView {

    public GameRendererASD gameRendererASD;
    private ActivityASD0 mainActivity;

    /**
     * Does not call initialization, so no renderer is attached until the caller does it.
     */
    public GameViewASD(ActivityASD0 activity) {
        super(activity);
        mainActivity = activity;
    }

    // Конструктор используется при создании класса из xml файла.
    public GameViewASD(Context context, AttributeSet attrs) {
        // The context must be an ActivityASD0, or the cast throws ClassCastException.
        this((ActivityASD0) context, attrs);
    }

    public GameViewASD(ActivityASD0 activity, AttributeSet attrs) {
        super(activity, attrs);
        mainActivity = activity;
        initialization();
    }

    @SuppressLint("NewApi")
    public void initialization() {
        createRenderer();
        // The client version has to be set before setRenderer, which starts the render thread.
        setEGLContextClientVersion(2);
        setRenderer(gameRendererASD);
        if (android.os.Build.VERSION.SDK_INT > 10) {
            setPreserveEGLContextOnPause(true);
        }
        // Frames are drawn only after requestRender or a surface change.
        setRenderMode(GLSurfaceView.RENDERMODE_WHEN_DIRTY);
    }

    public void createRenderer() {
        gameRendererASD = new GameRendererASD(mainActivity);
    }
}
