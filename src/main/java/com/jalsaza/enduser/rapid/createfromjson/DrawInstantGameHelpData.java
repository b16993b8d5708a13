/*
 * Carries everything a per-game draw routine needs in one object. That covers the target canvas,
 * the scratch area layout, the context, and the paint and score-image maps keyed by name. It also
 * holds the density scale and the 1-based scratch area index. outcome is typed as Object, and each
 * game routine casts it to its own outcome class. The sr list is handed to the drawing helpers
 * together with each region flag.
 */
package com.jalsaza.enduser.rapid.createfromjson;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;

import com.jalsaza.enduser.rapid.ScoreRegion;
import com.jalsaza.enduser.rapid.createfromjson.InstantGameGeneratorData.ScratchArea;

import java.util.ArrayList;
import java.util.HashMap;

public class DrawInstantGameHelpData {

    public ArrayList<ScoreRegion> sr;
    public ScratchArea scratchArea;
    public Canvas canvas;
    public Context context;
    public Object outcome;
    public HashMap<String, Paint> paintHashMap;
    public HashMap<String, Integer> scoreImagesHashMap;
    public float densityScale;
    public int scratchAreaIndex;

    public DrawInstantGameHelpData(ArrayList<ScoreRegion> sr, ScratchArea scratchArea, Canvas canvas, Context context, Object outcome,
                                        HashMap<String, Paint> paintHashMap, HashMap<String, Integer> scoreImagesHashMap, float densityScale, int scratchAreaIndex){

        this.sr = sr;
        this.scratchArea = scratchArea;
        this.canvas = canvas;
        this.context = context;
        this.outcome = outcome;
        this.paintHashMap = paintHashMap;
        this.scoreImagesHashMap = scoreImagesHashMap;
        this.densityScale = densityScale;
        this.scratchAreaIndex = scratchAreaIndex;
    }

}
