/*
 * Defines three achievements that unlock when levels 0 up to 5, 10 or 100 each have a nonzero
 * "level_" value equal to their "bonusesCount_" value in Storage. Each isGotten checks level by
 * level and stops at the first mismatch or zero. On success it writes its own "Achivment_" flag,
 * numbered like the first super argument (0, 1, 2), so a successful call has a persisting side
 * effect.
 */
package veltanor.velravan.gameasd;

import android.graphics.Color;

import velravan.alexey.my_util.Storage;
import velravan.alexey.pony2.R;

public class StandartAchivments {
    public static class Achivka_LEVELS_MAX_5 extends AchivkaASD {
        public Achivka_LEVELS_MAX_5(ActivityASD0 activityASD) {
            super(0, R.drawable.star, "5");

            // Only the 5 and 100 variants set a tint, and the 10 variant keeps the default.
            imageColorFilter = Color.parseColor("#FFC58511");

            aboutText = activityASD.getString(R.string.LEVELS_MAX_5);
        }

        /**
         * True only when, for every level i from 0 to 4, "bonusesCount_" + i equals "level_" + i
         * and "level_" + i is not zero.
         * Any mismatch returns false at once.
         */
        @Override
        public boolean isGotten(ActivityASD0 activityASD0) {
            int levelsWithMaxBonusesCount = 0;

            for (int i = 0; i < 5; i++) {
                int bonusesCount0 = Storage.getInt("bonusesCount_" + i, activityASD0);
                int bonusesCount1 = Storage.getInt("level_" + i, activityASD0);

                // Suppose levels 0 to 3 each store 3 in both keys but level_4 is 0. Then the loop
                // returns false at i=4 and no flag is written.
                if (bonusesCount0 != bonusesCount1 || bonusesCount1 == 0) {
                    return false;
                }
                levelsWithMaxBonusesCount++;
            }

            // The loop reaches this point only after all five levels pass, so the flag is stored.
            if (levelsWithMaxBonusesCount >= 5) {
                Storage.setBoolean("Achivment_0", activityASD0, true);
                return true;
            }

            return false;
        }
    }

    public static class Achivka_LEVELS_MAX_10 extends AchivkaASD {
        public Achivka_LEVELS_MAX_10(ActivityASD0 activityASD) {
            super(1, R.drawable.star, "10");

            aboutText = activityASD.getString(R.string.LEVELS_MAX_10);
        }

        @Override
        public boolean isGotten(ActivityASD0 activityASD0) {
            int levelsWithMaxBonusesCount = 0;

            // Runs the same test over levels 0 to 9, where any failing level blocks the unlock.
            for (int i = 0; i < 10; i++) {
                int bonusesCount0 = Storage.getInt("bonusesCount_" + i, activityASD0);
                int bonusesCount1 = Storage.getInt("level_" + i, activityASD0);

                if (bonusesCount0 != bonusesCount1 || bonusesCount1 == 0) {
                    return false;
                }
                levelsWithMaxBonusesCount++;
            }

            if (levelsWithMaxBonusesCount >= 10) {
                Storage.setBoolean("Achivment_1", activityASD0, true);
                return true;
            }

            return false;
        }
    }

    public static class Achivka_LEVELS_MAX_100 extends AchivkaASD {
        public Achivka_LEVELS_MAX_100(ActivityASD0 activityASD) {
            super(2, R.drawable.star, "100");

            imageColorFilter = Color.parseColor("#FFC5BF11");

            aboutText = activityASD.getString(R.string.LEVELS_MAX_100);
        }

        @Override
        public boolean isGotten(ActivityASD0 activityASD0) {
            int levelsWithMaxBonusesCount = 0;

            // Makes up to 200 Storage reads per call when every level passes, and an early
            // mismatch returns sooner.
            for (int i = 0; i < 100; i++) {
                int bonusesCount0 = Storage.getInt("bonusesCount_" + i, activityASD0);
                int bonusesCount1 = Storage.getInt("level_" + i, activityASD0);

                if (bonusesCount0 != bonusesCount1 || bonusesCount1 == 0) {
                    return false;
                }
                levelsWithMaxBonusesCount++;
            }

            if (levelsWithMaxBonusesCount >= 100) {
                Storage.setBoolean("Achivment_2", activityASD0, true);
                return true;
            }

            return false;
        }
    }
}
