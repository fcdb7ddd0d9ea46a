/*
 * Per-level game state stepped by the activity timer. Each step moves the ball and particles.
 * After a win or loss, framesDelay counts down, and reaching zero asks for feedback, shows an ad
 * and opens the menu.
 */
package veltanor.velravan.gameasd;

import android.util.Log;

import velravan.alexey.my_util.Storage;

import java.util.concurrent.CopyOnWriteArrayList;

public abstract class GameASD {

	public RoadASD roadASD;
	public boolean isStarted;
	public BallASD ballASD;
	public boolean isGameOver;
	public boolean isWin;
	public ActivityASD0 activityASD0;
	public int mapWidth = 12;
	public int level;
	public int levelScore = 0;
	public int framesDelay;
	/**
	 * Copy-on-write, so iteration elsewhere is not disturbed by the removals in step.
	 */
	public CopyOnWriteArrayList<MicroSpriteASD> allMicroSprites = new CopyOnWriteArrayList<>();

	public GameASD(ActivityASD0 activityASD0, int level) {
		super();
		this.activityASD0 = activityASD0;
		this.level = level;
	}

	public abstract void enableControl();

	public abstract void disableControl();

	public int gameOverFramesDelay = 60;
	public int winFramesDelay = 60;

	public void step() {
		ballASD.step();
		for (int j = 0; j < allMicroSprites.size(); j++) {
			MicroSpriteASD ray = allMicroSprites.get(j);
			ray.step();
			if (ray.time <= 0) {
				// Decrementing j keeps the next sprite, now shifted to index j, from being
				// skipped.
				allMicroSprites.remove(j);
				j--;
			}
		}
		if (isGameOver) {
			// Fires once, because framesDelay keeps dropping below zero afterwards. At a 30 ms
			// tick, 60 frames is about 1.8 s.
			if (framesDelay == 0) {
				activityASD0.myServices.askFeedback();
				activityASD0.myServices.adsControl.showAD();
				activityASD0.showMenu();
			}
			framesDelay--;
		}
	}

	public void winASD() {
		Log.e("", "win");
		isGameOver = true;
		isWin = true;
		// Keeps the better of this score and the saved one, and unlocks level+1 without lowering a
		// higher saved level.
		Storage.setInt("level_" + level, activityASD0,
				Math.max(levelScore, Storage.getInt("level_" + level, activityASD0)));
		Storage.setInt("level", activityASD0, Math.max(level + 1, Storage.getInt("level", activityASD0)));
		framesDelay = winFramesDelay;
	}

	public void gameOverASD() {
		isGameOver = true;
		Log.e("", "gameOver");
		framesDelay = gameOverFramesDelay;

	}

}
