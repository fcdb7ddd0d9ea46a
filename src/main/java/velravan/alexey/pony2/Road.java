/*
 * Generates a road of size steps at a fixed height, each one unit further along than the previous
 * and one unit left or right of it, and places bonuses on some steps.
 */
package velravan.alexey.pony2;

import veltanor.velravan.gameasd.BonusASD;
import veltanor.velravan.gameasd.RoadASD;
import veltanor.velravan.gameasd.RoadStepASD;

public class Road extends RoadASD{
    private float roadH;

    public Road(int size){super(size);}

    @Override
    public void fillRoad(){
        float[][] bonusColors = new float[][]{
                new float[]{2,0,0,1},
                new float[]{0,2,0,1},
                new float[]{0,0,2,1},
                new float[]{2,2,0,1},
                new float[]{0,2,2,1},
                new float[]{2,0,2,1},
        };
        // Counts consecutive left steps since the last right step.
        int rightRun = 0;
        roadH = 5;
        roadStepsASD = new RoadStepASD[size];
        roadStepsASD[0] = new RoadStepASD(0, 0, roadH, 0);
        // The first four steps always go left, giving x = 0, -1, -2, -3 for i = 0 to 3.
        for (int i = 1; i < 4; i++)
            roadStepsASD[i] = new RoadStepASD(roadStepsASD[i - 1].x - 1, i, roadH, 0);
        for (int i = 4; i < size; i++) {
            // deterministic pseudo-random value deciding the turn and the bonus placement
            int j = (int) ((Math.sqrt(size * 5 + i) + Math.pow(size / 10, 5.5)) * Math.PI) * i;
            // a right step is forced after more than five steps to the left
            boolean isRight = j % 10 > 5 || rightRun > 5;
            if (isRight)
                rightRun = 0;
            else
                rightRun++;
            roadStepsASD[i] = new RoadStepASD(roadStepsASD[i - 1].x + ((isRight) ? 1 : -1), i, roadH, 0);
            // The same j decides placement: a step gets a bonus 1.3 above it when j % 100 exceeds
            // 50, and bonusesCount is kept in step with the list.
            if (j % 100 > 50){
                BonusASD bonus = new BonusASD(roadStepsASD[i].x, roadStepsASD[i].y, roadStepsASD[i].z+1.3f);
                bonus.size = 0.2f;
                // Math.random() is in [0, 1), so the index is 0 to 5. Unlike placement, the color
                // varies between runs.
                bonus.color = bonusColors[(int) (bonusColors.length * Math.random())];
                bonuses.add(bonus);
                bonusesCount++;
            }
        }
    }
}
