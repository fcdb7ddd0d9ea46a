/*
 * Sparkle sprite spawned on a bonus pickup: time is set to 30, the inherited speedZ is doubled,
 * and after each base step zTurn spins by a fixed random rate in [-2, 2).
 */
package velravan.alexey.pony2;

import veltanor.velravan.gameasd.MicroSpriteASD;

public class BonusBlesk extends MicroSpriteASD {
    public float zTurn;
    public float zTurnSpeed;
    public BonusBlesk(float x, float y, float z, float[] color) {
        super(x, y, z, color);
        time = 30;
        speedZ *= 2;
        zTurnSpeed = -2 + (float)(Math.random()*4);
    }

    @Override
    public void step() {
        super.step();
        zTurn += zTurnSpeed;
    }
}
