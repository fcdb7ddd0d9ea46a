/*
 * Game view that keeps the activity and, when asked for a renderer, installs a MyRenderer built
 * from that activity.
 */
package velravan.alexey.pony2.GLES;

import velravan.alexey.pony2.MainActivity;

import veltanor.velravan.gameasd.GLES.GameViewASD;

public class MyGameView extends GameViewASD {
    MainActivity activity;
    public MyGameView(MainActivity activity){
        super(activity);
        this.activity = activity;
        initialization();
    }

    @Override
    public void createRenderer(){
        gameRendererASD = new MyRenderer(activity);
    }
}
