/*
 * Sets up a paint screen with five color buttons, one per grivaColors row of the current
 * MyRenderer. Each block reads a saved int color under its matching string resource key and falls
 * back to a fixed default when the read gives 0. It then writes that color's RGB as floats into
 * the renderer's row and registers the same row as a button of shared size. The renderer must
 * already exist on activity.gameViewASD when this constructor runs, since every block casts it to
 * MyRenderer.
 */
package velravan.alexey.pony2;

import android.graphics.Color;

import velravan.alexey.my_util.Storage;
import velravan.alexey.pony2.GLES.MyRenderer;

import veltanor.velravan.gameasd.ActivityASD0;
import veltanor.velravan.gameasd.PaintASD;

public class PaintGriva extends PaintASD {
    public PaintGriva(final ActivityASD0 activity, int width, int height){
        super(activity, width, height);
        // Shrinks the inherited button height to about 60% (1 / 1.666666666 ≈ 0.6) of what the
        // base constructor set.
        this.buttonsH /= 1.666666666f;
        // Opaque pure green, ARGB 0xff00ff00, highlights the selected button.
        selectedButtonColor = 0xff00ff00;
        {
            // Every button gets the same size pair, but each block declares its own array, so no
            // two buttons share one wh instance.
            float[] wh = new float[]{0.018f, 0.39f};
            int color = Storage.getInt(activity.getString(R.string.grivaColor0), activity);
            // A read of 0 falls back to 0xffd40c21, for which Color.red/green/blue give 212, 12
            // and 33. These are stored as 212/256 ≈ 0.828, 12/256 ≈ 0.047 and 33/256 ≈ 0.129, so
            // every channel stays below 1.0.
            if (color == 0)
                color = 0xffd40c21;
            ((MyRenderer) activity.gameViewASD.gameRendererASD).grivaColors[0][0] = Color.red(color) / 256f;
            ((MyRenderer) activity.gameViewASD.gameRendererASD).grivaColors[0][1] = Color.green(color) / 256f;
            ((MyRenderer) activity.gameViewASD.gameRendererASD).grivaColors[0][2] = Color.blue(color) / 256f;
            // The renderer's own row array is passed, with the same string key that was used to
            // read the stored color.
            addButton(((MyRenderer) activity.gameViewASD.gameRendererASD).grivaColors[0], activity.getString(R.string.grivaColor0), wh);
        }
        {
            float[] wh = new float[]{0.018f, 0.39f};
            int color = Storage.getInt(activity.getString(R.string.grivaColor1), activity);
            if (color == 0)
                color = 0xffd40c21;
            ((MyRenderer) activity.gameViewASD.gameRendererASD).grivaColors[1][0] = Color.red(color) / 256f;
            ((MyRenderer) activity.gameViewASD.gameRendererASD).grivaColors[1][1] = Color.green(color) / 256f;
            ((MyRenderer) activity.gameViewASD.gameRendererASD).grivaColors[1][2] = Color.blue(color) / 256f;
            addButton(((MyRenderer) activity.gameViewASD.gameRendererASD).grivaColors[1], activity.getString(R.string.grivaColor1), wh);
        }
        {
            float[] wh = new float[]{0.018f, 0.39f};
            int color = Storage.getInt(activity.getString(R.string.grivaColor2), activity);
            if (color == 0)
                color = 0xffd40c21;
            ((MyRenderer) activity.gameViewASD.gameRendererASD).grivaColors[2][0] = Color.red(color) / 256f;
            ((MyRenderer) activity.gameViewASD.gameRendererASD).grivaColors[2][1] = Color.green(color) / 256f;
            ((MyRenderer) activity.gameViewASD.gameRendererASD).grivaColors[2][2] = Color.blue(color) / 256f;
            addButton(((MyRenderer) activity.gameViewASD.gameRendererASD).grivaColors[2], activity.getString(R.string.grivaColor2), wh);
        }
        {
            float[] wh = new float[]{0.018f, 0.39f};
            int color = Storage.getInt(activity.getString(R.string.grivaColor3), activity);
            if (color == 0)
                color = 0xffd40c21;
            ((MyRenderer) activity.gameViewASD.gameRendererASD).grivaColors[3][0] = Color.red(color) / 256f;
            ((MyRenderer) activity.gameViewASD.gameRendererASD).grivaColors[3][1] = Color.green(color) / 256f;
            ((MyRenderer) activity.gameViewASD.gameRendererASD).grivaColors[3][2] = Color.blue(color) / 256f;
            addButton(((MyRenderer) activity.gameViewASD.gameRendererASD).grivaColors[3], activity.getString(R.string.grivaColor3), wh);
        }
        {
            float[] wh = new float[]{0.018f, 0.39f};
            int color = Storage.getInt(activity.getString(R.string.grivaColor4), activity);
            if (color == 0)
                color = 0xffd40c21;
            ((MyRenderer) activity.gameViewASD.gameRendererASD).grivaColors[4][0] = Color.red(color) / 256f;
            ((MyRenderer) activity.gameViewASD.gameRendererASD).grivaColors[4][1] = Color.green(color) / 256f;
            ((MyRenderer) activity.gameViewASD.gameRendererASD).grivaColors[4][2] = Color.blue(color) / 256f;
            addButton(((MyRenderer) activity.gameViewASD.gameRendererASD).grivaColors[4], activity.getString(R.string.grivaColor4), wh);
        }
        // Fires the first button's click only after all five are added, so its handler runs with
        // the complete buttons list.
        buttons.get(0).click();
    }
}
