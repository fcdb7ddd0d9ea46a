/*
 * Body color painter: it loads the saved body color and writes its channels as floats into the
 * renderer's bodyColor array. It then adds one paint button bound to that same array and the
 * storage key, and clicks the first button in the list.
 */
package velravan.alexey.pony2;

import android.graphics.Color;

import velravan.alexey.my_util.Storage;
import velravan.alexey.pony2.GLES.MyRenderer;

import veltanor.velravan.gameasd.ActivityASD0;
import veltanor.velravan.gameasd.PaintASD;

public class PaintBody extends PaintASD {

    public PaintBody(ActivityASD0 activityASD0, int w, int h) {
        super(activityASD0, w, h);
        selectedButtonColor = Color.GREEN;
        float[] patchKoefs = new float[]{0.46f, 0.095f};
        int bodyColor = Storage.getInt(activityASD0.getString(R.string.bodyColor), activityASD0);
        // A stored 0 means no saved color and is replaced by the default; each channel is then
        // divided by 256, so 255 becomes about 0.996.
        if(bodyColor == 0) bodyColor = 0xffa6cbd7;
        ((MyRenderer)activityASD0.gameViewASD.gameRendererASD).bodyColor[0] = Color.red(bodyColor)/256f;
        ((MyRenderer)activityASD0.gameViewASD.gameRendererASD).bodyColor[1] = Color.green(bodyColor)/256f;
        ((MyRenderer)activityASD0.gameViewASD.gameRendererASD).bodyColor[2] = Color.blue(bodyColor)/256f;
        addButton(((MyRenderer)activityASD0.gameViewASD.gameRendererASD).bodyColor, activityASD0.getString(R.string.bodyColor), patchKoefs);
        buttons.get(0).click();
    }
}
