/*
 * Moves the ball one frame per step call and judges from its position whether it is rolling,
 * falling, collecting bonuses or finished. Each step advances x and y along the turnZ heading. The
 * ball is valid while it lies inside the diamond around the road step under it or the next one.
 * Leaving the road sets failed, which never clears; the ball then sinks until Game ends the run.
 * Reaching the last step triggers a win.
 */
package velravan.alexey.pony2;

import velravan.alexey.pony2.GLES.MyRenderer;

import java.util.ArrayList;
import java.util.List;

import veltanor.velravan.gameasd.BallASD;
import veltanor.velravan.gameasd.BonusASD;
import veltanor.velravan.gameasd.SoundsASD;

public class Ball extends BallASD {
    Game game;
    public int frame;
    float zSpeed = 0.1f;
    boolean dropped;
    boolean failed;
    float stepDistanse;
    public float zTurnForRenderer;

    public Ball(Game game) {
        super();
        this.game = game;
        size = 0.6f;
        // The start height sets how long a fall lasts: z < 0 marks the drop and plays the sound,
        // and z < -1 ends the game.
        z = (float)(Math.sqrt(2)/2 + 5);
        turnZ = 45*(-1);
        // Speed grows by 0.001 per level, so level 10 gives 0.11 per step.
        stepDistanse = 0.1f + game.level*0.001f;
        zSpeed = stepDistanse;
        zTurnForRenderer = turnZ;
    }

    @Override
    public void step() {
        // Eases the drawn angle toward turnZ by a third of the gap each step; a flip from -45 to
        // 45 draws -15, then 5, then about 18.3.
        zTurnForRenderer += (turnZ - zTurnForRenderer)/3;
        if(!game.isGameOver) {
            // With turnZ at ±45, each axis moves about 0.707 of stepDistanse; y always grows while
            // the sign of x follows the heading.
            x += Math.sin(Math.toRadians(turnZ))*stepDistanse;
            y += Math.cos(Math.toRadians(turnZ))*stepDistanse;
            frame++;
            // failed stays set, so the fall goes on even if the ball drifts back over a valid
            // cell.
            if(failed || !isValidStep()) {
                game.disableControl();
                failed = true;
                z -= zSpeed;
                // The fall speed grows 10% per step, so the drop accelerates.
                zSpeed *= 1.1f;
                // While falling beside the next road step, these checks push the ball back from
                // that step's diagonal edges. Inside a band size/2 wide on one side, x drops by
                // 0.1; on the mirrored side, x rises by 0.1. Both pull y back by 0.05.
                if(y < game.roadASD.roadStepsASD.length-1
                        && (y + x) < game.roadASD.roadStepsASD[((int)y+1)].y - 1 + game.roadASD.roadStepsASD[((int)y+1)].x
                        && (y + x) > game.roadASD.roadStepsASD[((int)y+1)].y - 1 + game.roadASD.roadStepsASD[((int)y+1)].x - size/2) {
                    x -= 0.1f;
                    y -= 0.05f;
                }
                if(y < game.roadASD.roadStepsASD.length-1
                        && (y - x) > game.roadASD.roadStepsASD[((int)y+1)].y - 1 - game.roadASD.roadStepsASD[((int)y+1)].x - size/2
                        && (y - x) < game.roadASD.roadStepsASD[((int)y+1)].y - 1 - game.roadASD.roadStepsASD[((int)y+1)].x) {
                    x += 0.1f;
                    y -= 0.05f;
                }
            } else {
                if(y >= game.roadASD.roadStepsASD.length-1) game.winASD();
                checkBonuses();
            }
            // dropped makes the drop mark and the fail sound happen once per fall.
            if(z < 0 && !dropped) {
                ((MyRenderer)game.mainActivity.gameViewASD.gameRendererASD).drop[0] = x;
                ((MyRenderer)game.mainActivity.gameViewASD.gameRendererASD).drop[1] = y;
                dropped = true;
                game.mainActivity.soundsASD.playSound(Sound.FAIL);
            }
            if(z < -1) game.gameOverASD();
        } else {
            // After game over the ball keeps rolling only while it is within 5 units of the last
            // road step on both axes.
            if(Math.abs(x-game.roadASD.roadStepsASD[game.roadASD.size-1].x) < 5
                    && Math.abs(y-game.roadASD.roadStepsASD[game.roadASD.size-1].y) < 5) {
                x += Math.sin(Math.toRadians(turnZ))*stepDistanse;
                y += Math.cos(Math.toRadians(turnZ))*stepDistanse;
                frame++;
            }
        }
    }

    /**
     * Takes each bonus within 0.5 of the ball: it removes it, plays the bonus sound, adds one to
     * levelScore, refreshes the score text and spawns ten BonusBlesk at the bonus's place and
     * color.
     */
    private void checkBonuses() {
        for (int i = 0; i < game.roadASD.bonuses.size(); i++) {
            BonusASD bonus = game.roadASD.bonuses.get(i);
            if(Math.hypot(x-bonus.x, y-bonus.y) < 0.5) {
                game.roadASD.bonuses.remove(bonus);
                game.mainActivity.soundsASD.playSound(SoundsASD.BONUS);
                game.levelScore++;
                game.mainActivity.updateScoreCurrentLevel();


                List<BonusBlesk> myBlesks = new ArrayList<>(50);
                for (int j = 0; j < 10; j++) {
                    myBlesks.add(new BonusBlesk(bonus.x, bonus.y, bonus.z, bonus.color));
                }
                game.allMicroSprites.addAll(myBlesks);
            }
        }
    }

    /**
     * At the last index there is no next step, so the ball counts as valid there.
     */
    private boolean isValidStep() {
        if(isBallOnThisPoint((int)game.roadASD.roadStepsASD[((int)y)].x, (int)game.roadASD.roadStepsASD[((int)y)].y)) {
            return true;
        }
        if((int) y >= game.roadASD.roadStepsASD.length-1) return true;
        if(isBallOnThisPoint((int)game.roadASD.roadStepsASD[((int)y+1)].x, (int)game.roadASD.roadStepsASD[((int)y+1)].y)) {
            return  true;
        }
        return false;
    }

    /**
     * True when |y - x - (y_point - x_point)| <= 1 and |y + x - (y_point + x_point)| <= 1. For
     * point (0,0), the ball at (0.5,0.5) passes and the ball at (1.2,0) fails.
     */
    private boolean isBallOnThisPoint(int x_point, int y_point) {
        if(getY() > getX() + ((y_point + 1) - x_point)) return false;
        if(getY() < getX() + ((y_point - 1) - x_point)) return false;
        if(getY() > -getX() + ((y_point + 1) + x_point)) return false;
        if(getY() < -getX() + ((y_point - 1) + x_point)) return false;
        return true;
    }
}
