/*
 * Supplies the raw sound resource ids the base sounds class asks for: bonus, fail and win map to
 * R.raw.bonus, bul and win.
 */
package velravan.alexey.pony2;

import veltanor.velravan.gameasd.ActivityASD0;
import veltanor.velravan.gameasd.SoundsASD;

public class Sound extends SoundsASD {
    public Sound(ActivityASD0 activityASD) {
        super(activityASD);
    }

    @Override
    public int getBonusRes(){
        return R.raw.bonus;
    }
    @Override
    public int getFailRes(){
        return R.raw.bul;
    }
    @Override
    public int getWinRes(){
        return R.raw.win;
    }
}
