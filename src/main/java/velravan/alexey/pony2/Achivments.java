/*
 * Builds the three level achievements for an activity and sorts them once, at construction. Every
 * one goes into allAchivments, and those whose isGotten check passes also go into
 * gottenAchivments, in the same order. Nothing refreshes either list later.
 */
package velravan.alexey.pony2;

import java.util.ArrayList;

import veltanor.velravan.gameasd.AchivkaASD;
import veltanor.velravan.gameasd.ActivityASD0;
import veltanor.velravan.gameasd.StandartAchivments;

public class Achivments {
    public ArrayList<AchivkaASD> gottenAchivments = new ArrayList<>();
    public ArrayList<AchivkaASD> allAchivments = new ArrayList<>();

    public Achivments(ActivityASD0 activityASD0) {
        StandartAchivments.Achivka_LEVELS_MAX_5 c5 = new StandartAchivments.Achivka_LEVELS_MAX_5(activityASD0);
        StandartAchivments.Achivka_LEVELS_MAX_10 c10 = new StandartAchivments.Achivka_LEVELS_MAX_10(activityASD0);
        StandartAchivments.Achivka_LEVELS_MAX_100 c100 = new StandartAchivments.Achivka_LEVELS_MAX_100(activityASD0);
        allAchivments.add(c5);
        allAchivments.add(c10);
        allAchivments.add(c100);
        if(c5.isGotten(activityASD0)) gottenAchivments.add(c5);
        if(c10.isGotten(activityASD0)) gottenAchivments.add(c10);
        if(c100.isGotten(activityASD0)) gottenAchivments.add(c100);
    }
}
