/*
 * Decides a ticket's result from its score regions, counting the winning regions once at
 * construction and rescanning the revealed ones on each getScore call.
 */
package com.jalsaza.enduser.rapid;

import java.util.ArrayList;

public class ScoreDetectorImp implements ScoreDetector {
	private ArrayList<ScoreRegion> scoreRegions;

	// number of winning score regions
	private int numberOfWiningFileds = 0;

	public ScoreDetectorImp(ArrayList<ScoreRegion> scoreRegions) {
		this.scoreRegions = scoreRegions;
		for (ScoreRegion scoreRegion : scoreRegions) {
			if (scoreRegion.isWin()) {
				numberOfWiningFileds++;
			}
		}
	}

	@Override
	public Score getScore() {
		int ww = 0;
		int sizeRevealed = 0;
		for (ScoreRegion s : scoreRegions) {
			if (s.isRevealed()) {
				sizeRevealed++;
				if (s.isWin()) {
					ww++;
				}
			}
		}
		// Win is checked first and needs every winning region revealed, so a fully revealed ticket
		// with a winning region is a win; with no winning regions only loss is possible.
		if (numberOfWiningFileds != 0 && numberOfWiningFileds == ww) {
			return Score.DETECTED_SCORE_WIN;
		} else if (sizeRevealed == scoreRegions.size()) {
			return Score.DETECTED_SCORE_LOSS;
		}
		return Score.UNKNOWN_SCORE;
	}
}
