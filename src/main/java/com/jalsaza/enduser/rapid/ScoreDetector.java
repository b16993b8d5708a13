/*
 * Reports whether a scratched ticket is won, lost or still undecided.
 */
package com.jalsaza.enduser.rapid;

public interface ScoreDetector {
	public enum Score {
		UNKNOWN_SCORE, DETECTED_SCORE_WIN, DETECTED_SCORE_LOSS
	}

	public Score getScore();
}
