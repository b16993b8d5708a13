/*
 * Holds a rendered score bitmap together with the list of score regions collected while it was
 * drawn.
 */
package com.jalsaza.enduser.rapid;

import android.graphics.Bitmap;

import java.util.ArrayList;

public class BackgroundScore {
    public final Bitmap score;
    public final ArrayList<ScoreRegion> scoreRegions;

    public BackgroundScore(Bitmap score, ArrayList<ScoreRegion> scoreRegions) {
        this.score = score;
        this.scoreRegions = scoreRegions;
    }
}
