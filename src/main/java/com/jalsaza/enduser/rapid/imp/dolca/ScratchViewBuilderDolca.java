/*
 * Assembles the Dolca scratch game for a RapidPresenter. createView obtains the scale, renders the
 * prize layer with BitmapBackgroundScoreDolca and loads the ticket-area face. It scales both
 * bitmaps and every score region together and centres the face. It then registers the scratch
 * surface, a random autoscratch generator, a blast generator and a score detector. They all share
 * one offset and one region list, so scratches, automatic animations and scoring refer to the same
 * pixels.
 */
package com.jalsaza.enduser.rapid.imp.dolca;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.DisplayMetrics;

import com.jalsaza.enduser.Games;
import com.jalsaza.enduser.R;
import com.jalsaza.enduser.purchase.instant.DolcaOutcome;
import com.jalsaza.enduser.rapid.AutoscratchGenerator;
import com.jalsaza.enduser.rapid.BackgroundScore;
import com.jalsaza.enduser.rapid.RapidPresenter;
import com.jalsaza.enduser.rapid.Scale;
import com.jalsaza.enduser.rapid.ScoreDetectorImp;
import com.jalsaza.enduser.rapid.ScoreRegion;
import com.jalsaza.enduser.rapid.ScratchSurface;
import com.jalsaza.enduser.rapid.ScratchViewViewBuilder;
import com.jalsaza.enduser.rapid.UtilRapid;
import com.jalsaza.enduser.rapid.imp.AutoscratchGeneratorBlast;
import com.jalsaza.enduser.rapid.imp.AutoscratchGeneratorBrokenGlass;
import com.jalsaza.enduser.rapid.imp.AutoscratchGeneratorUpDown;

import java.util.Random;

public class ScratchViewBuilderDolca implements ScratchViewViewBuilder {

    private final Context context;
    private final Resources res;
    private final DolcaOutcome dolcaOutcome;
    private final DisplayMetrics metrics;


    public ScratchViewBuilderDolca(Context context, DolcaOutcome dolcaOutcome) {
        this.context = context;
        this.res = context.getResources();
        this.dolcaOutcome = dolcaOutcome;
        this.metrics = res.getDisplayMetrics();
    }

    @Override
    public void createView(int viewWidth, int viewHeight, RapidPresenter presenter) {
        // The scale is requested for RAPID_DOLCA_SORT using viewHeight. Its densityScale,
        // totalScale and scaleToFitScratchSurface feed the rendering, the bitmap scaling and the
        // generators.
        Scale scale = UtilRapid.getScale(context, Games.RAPID_DOLCA_SORT, 0, viewHeight, 0);

        BackgroundScore backgroundScore = new BitmapBackgroundScoreDolca(context, scale, dolcaOutcome).create();
        Bitmap scoreBitmap = backgroundScore.score;
        Bitmap faceBitmap = UtilRapid.getFaceBitmap(res, R.drawable.rapid_dolca_ticket_area);

        // The rescale is skipped only when the factor equals exactly 1. Regions are resized in
        // place, so the same list later handed to ScoreDetectorImp already holds scaled
        // coordinates.
        if (scale.scaleToFitScratchSurface != 1.0f) {
            scoreBitmap = UtilRapid.scaleBitmap(scale.scaleToFitScratchSurface, scoreBitmap);
            faceBitmap = UtilRapid.scaleBitmap(scale.scaleToFitScratchSurface, faceBitmap);
            for (ScoreRegion scoreRegion : backgroundScore.scoreRegions) {
                scoreRegion.rescaleRegion(scale.scaleToFitScratchSurface);
            }
        }

        // The face is attached only after any scaling, so each region receives the bitmap that is
        // actually drawn.
        for (ScoreRegion scoreRegion : backgroundScore.scoreRegions) {
            scoreRegion.setBitmapFace(faceBitmap);
        }

        // The offsets are computed from the scaled face with integer arithmetic, and fractions are
        // dropped. A display width of 1080 with a 703-pixel face gives 377 / 2 = 188. viewHeight
        // 1200 with face height 500 gives 600 - 250 = 350. Horizontal centring uses the display
        // width, not viewWidth.
        float offsetX = (metrics.widthPixels - faceBitmap.getWidth()) / 2;
        float offsetY = (viewHeight / 2) - (faceBitmap.getHeight() / 2);

        presenter.addSurface(createScratchSurface(offsetX, offsetY, faceBitmap, scoreBitmap));
        presenter.setAutoscratchGenerator(createAutoscratchGenerator(presenter, offsetX, offsetY, scale.densityScale, scale.totalScale, faceBitmap.getWidth(), faceBitmap.getHeight()));
        presenter.setBlast(createBlast(presenter, offsetX, offsetY, scale.densityScale, scale.totalScale, faceBitmap.getWidth(), faceBitmap.getHeight()));
        presenter.setScoreDetector(new ScoreDetectorImp(backgroundScore.scoreRegions));

    }

    /**
     * The clip is inset by the full truncated scratch width on each side and shifted by the
     * offset. A 400x300 face at (40, 60) with stroke 24 gives (64, 84, 416, 336).
     */
    private ScratchSurface createScratchSurface(float offsetX, float offsetY, Bitmap faceBitmap, Bitmap scoreBitmap) {
        int stroke = (int) UtilRapid.getScratchWidth();

        int l, t, b, r;
        l = stroke;
        t = stroke;
        r = faceBitmap.getWidth() - l;
        b = faceBitmap.getHeight() - t;
        RectF clip = new RectF(offsetX + l, offsetY + t, offsetX + r, offsetY + b);

        return new ScratchSurface(offsetX, offsetY, faceBitmap, scoreBitmap, clip);
    }

    private AutoscratchGenerator createAutoscratchGenerator(RapidPresenter presenter, float offsetX, float offsetY, float scaleFactor, float totalScaleFactor, int w, int h) {

        // nextInt(2) gives 0 or 1 with equal chance each time. The up-down generator gets a fixed
        // pixel rectangle, while broken glass spans the whole scaled face.
        Random rand = new Random();
        int n = rand.nextInt(2);

        switch (n) {

            case 0:
                return new AutoscratchGeneratorUpDown(presenter, totalScaleFactor, scaleFactor, offsetX, offsetY, new Rect(20, 20, 307, 229));
            case 1:
                return new AutoscratchGeneratorBrokenGlass(presenter, totalScaleFactor, scaleFactor, offsetX, offsetY, new Rect(0, 0, w, h), 30);
            default:
                return null;
        }
    }

    /**
     * The blast covers the full face rectangle and shares the offset and scale factors with the
     * autoscratch generator.
     */
    private AutoscratchGenerator createBlast(RapidPresenter presenter, float offsetX, float offsetY, float scaleFactor, float totalScaleFactor, int w, int h) {
        return new AutoscratchGeneratorBlast(presenter, totalScaleFactor, scaleFactor, offsetX, offsetY, new Rect(0, 0, w, h), 23);
    }
}
