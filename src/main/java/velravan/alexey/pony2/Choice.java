/*
 * Builds the three selection rows of the appearance picker: logo image, krilo and rog. Each Select
 * gets its drawable list, the renderer array that receives the pick, and a storage key. It is then
 * set to the integer stored under that same key. The Select objects are not kept in any field
 * here.
 */
package velravan.alexey.pony2;

import velravan.alexey.my_util.Storage;
import velravan.alexey.pony2.GLES.MyRenderer;

import veltanor.velravan.gameasd.ActivityASD0;
import veltanor.velravan.gameasd.ChoiceASD;

public class Choice extends ChoiceASD{
    public Choice(ActivityASD0 activityASD0, int w, int h) {
        super(activityASD0, w, h);

        // R.drawable.x heads every list, ahead of the numbered images.
        new Select(new int[]{
                R.drawable.x,
                R.drawable.logo0,
                R.drawable.logo1,
                R.drawable.logo2,
                R.drawable.logo3,
                R.drawable.logo4,
                R.drawable.logo5
                },
                ((MyRenderer)activityASD0.gameViewASD.gameRendererASD).logoSelect,
                "logo_image").setSelected(Storage.getInt("logo_image", activityASD0));

        new Select(new int[]{
                R.drawable.x,
                R.drawable.krilo0,
                R.drawable.krilo1,
                R.drawable.krilo2
                },
                ((MyRenderer)activityASD0.gameViewASD.gameRendererASD).kriloSelect,
                "krilo").setSelected(Storage.getInt("krilo", activityASD0));

        new Select(new int[]{
                R.drawable.x,
                R.drawable.rog0,
                R.drawable.rog1,
                R.drawable.rog2
                },
                ((MyRenderer)activityASD0.gameViewASD.gameRendererASD).rogSelect,
                "rog").setSelected(Storage.getInt("rog", activityASD0));
    }
}
