/*
 * Holds a road's steps, decorations and bonuses; bonusesCount is counted after fillRoad, which
 * adds nothing here.
 */
package veltanor.velravan.gameasd;

import java.util.ArrayList;

public class RoadASD {
	public int size;
	public  RoadStepASD[] roadStepsASD;
	public DecorationASD[] decorationASDs;
	
	public ArrayList<BonusASD> bonuses = new ArrayList<BonusASD>();
	public int bonusesCount = 0;

	public RoadASD(int size) {
		this.size = size;
		fillRoad();
		bonusesCount = bonuses.size();
	}

	public void fillRoad() {

	}
	
	/**
	 * Deterministic, with level 10 and num 2 giving (7 + 1) * 3 * 2 = 48.
	 */
	public static int getPsevdoRandovInt(int level, int num){
		return (((int)Math.sqrt(level*5+num)+(int)Math.pow(level/10, 1.5))*3*num);
	}
}
