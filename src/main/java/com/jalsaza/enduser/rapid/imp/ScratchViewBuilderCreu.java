/*
 * Builds the scratch view for a two-card ticket and wires it into the presenter. createView gets a
 * Scale for each card and renders its hidden layer with BitmapBackgroundScoreCreu (create for the
 * first card, create2 for the second). It resizes each card's score bitmap, face bitmap and
 * regions when the scale requires it, then attaches the card's face to each of its regions. After
 * placing the cards side by side, it registers two ScratchSurfaces, a combined
 * AutoscratchGenerator and a ScoreDetectorImp over both cards' regions. Both score layers read
 * from the same CreuOutcome.
 */
package com.jalsaza.enduser.rapid.imp;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.DisplayMetrics;

import com.jalsaza.enduser.Games;
import com.jalsaza.enduser.R;
import com.jalsaza.enduser.purchase.instant.CreuOutcome;
import com.jalsaza.enduser.rapid.AutoscratchGenerator;
import com.jalsaza.enduser.rapid.BackgroundScore;
import com.jalsaza.enduser.rapid.RapidPresenter;
import com.jalsaza.enduser.rapid.Scale;
import com.jalsaza.enduser.rapid.ScoreDetectorImp;
import com.jalsaza.enduser.rapid.ScoreRegion;
import com.jalsaza.enduser.rapid.ScratchSurface;
import com.jalsaza.enduser.rapid.ScratchViewViewBuilder;
import com.jalsaza.enduser.rapid.UtilRapid;

import java.util.ArrayList;
import java.util.Random;

public class ScratchViewBuilderCreu implements ScratchViewViewBuilder {

    private final Context context;
    private final DisplayMetrics metrics;
    private final Resources res;
    private final CreuOutcome creuOutcome;

    public ScratchViewBuilderCreu(Context context, CreuOutcome creuOutcome) {
        this.context = context;
        this.res = context.getResources();
        this.creuOutcome = creuOutcome;

        metrics = res.getDisplayMetrics();
    }

    @Override
    public void createView(int scratchSurfaceWidth, int scratchSurfaceHeight, RapidPresenter rapidPresenter) {
        // The first card's Scale is requested with 0 as the third argument and the second card's
        // with 1, both for the surface height.
        Scale scale = UtilRapid.getScale(context, Games.RAPID_CREU_RATLA, 0, scratchSurfaceHeight, 0);
        BackgroundScore creuLeftBackground = new BitmapBackgroundScoreCreu(context, scale, creuOutcome).create();
        ArrayList<ScoreRegion> scoreRegionsCarta1 = new ArrayList<>();


        Bitmap scoreCarta1 = creuLeftBackground.score;
        Bitmap faceCarta1 = UtilRapid.getFaceBitmap(res, R.drawable.rapid_creu_i_ratalla_gameboard);

        // The score bitmap, the face bitmap and every region are resized by the same factor so the
        // regions still line up with the pixels; a factor of exactly 1 skips this step.
        if (scale.scaleToFitScratchSurface != 1) {
            scoreCarta1 = UtilRapid.scaleBitmap(scale.scaleToFitScratchSurface, scoreCarta1);
            faceCarta1 = UtilRapid.scaleBitmap(scale.scaleToFitScratchSurface, faceCarta1);

            for (ScoreRegion scoreRegion : creuLeftBackground.scoreRegions) {
                scoreRegion.rescaleRegion(scale.scaleToFitScratchSurface);
            }
        }

        // Each region gets the face bitmap of its own card, after any resizing.
        for (ScoreRegion scoreRegion : creuLeftBackground.scoreRegions) {
            scoreRegion.setBitmapFace(faceCarta1);
            scoreRegionsCarta1.add(scoreRegion);
        }

        // Both halves use integer division before the float conversion; a height of 1001 and a
        // face of 400 give 500 − 200 = 300.
        float y1 = scratchSurfaceHeight / 2 - faceCarta1.getHeight() / 2;


        Scale scale2 = UtilRapid.getScale(context, Games.RAPID_CREU_RATLA, 1, scratchSurfaceHeight, 0);
        BackgroundScore creuRightBackground = new BitmapBackgroundScoreCreu(context, scale2, creuOutcome).create2();
        ArrayList<ScoreRegion> scoreRegionsCarta2 = new ArrayList<>();


        Bitmap scoreCarta2 = creuRightBackground.score;
        Bitmap faceCarta2 = UtilRapid.getFaceBitmap(res, R.drawable.rapid_creu_i_ratalla_gameboard2);

        if (scale2.scaleToFitScratchSurface != 1) {
            scoreCarta2 = UtilRapid.scaleBitmap(scale2.scaleToFitScratchSurface, scoreCarta2);
            faceCarta2 = UtilRapid.scaleBitmap(scale2.scaleToFitScratchSurface, faceCarta2);

            for (ScoreRegion scoreRegion : creuRightBackground.scoreRegions) {
                scoreRegion.rescaleRegion(scale2.scaleToFitScratchSurface);
            }
        }



        for (ScoreRegion scoreRegion : creuRightBackground.scoreRegions) {
            scoreRegion.setBitmapFace(faceCarta2);
            scoreRegionsCarta2.add(scoreRegion);
        }

        // Both cards are centred horizontally together; the second overlaps the first and is bottom-aligned with it
        float x1 = (metrics.widthPixels - faceCarta1.getWidth() - faceCarta2.getWidth() * 1.25f) / 2f;
        // The two cards together span w1 + 1.25·w2. With a width of 1080, w1 = 500 and w2 = 300,
        // x1 = (1080 − 500 − 375) / 2 = 102.5 and x2 = 102.5 + 500 + 75 = 677.5, which leaves
        // 102.5 on each side.
        float x2 = x1 + faceCarta1.getWidth() + faceCarta2.getWidth() * 0.25f;
        // Sets the second card's top so its bottom edge meets the first card's bottom edge.
        float y2 = y1 + faceCarta1.getHeight() - faceCarta2.getHeight();

        // The second card's surface is handed to the presenter before the first card's.
        ScratchSurface scratchSurface2 = create(x2, y2, faceCarta2, scoreCarta2);
        rapidPresenter.addSurface(scratchSurface2);


        ScratchSurface scratchSurface1 = create(x1, y1, faceCarta1, scoreCarta1);
        rapidPresenter.addSurface(scratchSurface1);


        // The first card's position, size and scale go with scale, and the second card's with
        // scale2.
        AutoscratchGenerator autoscratchGenerator = create(
                rapidPresenter,
                x1, y1, scale.densityScale, scale.totalScale, faceCarta1.getWidth(), faceCarta1.getHeight(),
                x2, y2, faceCarta2.getWidth(), faceCarta2.getHeight(), scale2.densityScale, scale2.totalScale);

        rapidPresenter.setAutoscratchGenerator(autoscratchGenerator);

        // One detector covers both cards, with the first card's regions ahead of the second's in
        // the list.
        ArrayList<ScoreRegion> scoreRegions = new ArrayList<>();
        scoreRegions.addAll(scoreRegionsCarta1);
        scoreRegions.addAll(scoreRegionsCarta2);

        ScoreDetectorImp scoreDetector = new ScoreDetectorImp(scoreRegions);
        rapidPresenter.setScoreDetector(scoreDetector);
    }

    private ScratchSurface create(float x, float y, Bitmap faceCarta, Bitmap scoreCarta) {
        // The cast to int happens before the integer division by 2, so a scratch width of 45.7
        // gives 45 / 2 = 22.
        int scratchWidth = (int) UtilRapid.getScratchWidth() / 2;

        // The completed region is the card's rectangle inset by that half-width on every side. A
        // card at (100, 200) sized 400×300 with an inset of 22 gives (122, 222, 478, 478).
        RectF scratchSurfaceCompletedRegion = new RectF(
                x + scratchWidth,
                y + scratchWidth,
                faceCarta.getWidth() + x - scratchWidth,
                faceCarta.getHeight() + y - scratchWidth);


        return new ScratchSurface(x, y, faceCarta, scoreCarta, scratchSurfaceCompletedRegion);
    }

    /**
     * Chooses an autoscratch animation for each card independently and wraps both in one
     * generator.
     */
    private AutoscratchGenerator create(RapidPresenter rapidPresenter,
                                        float x1, float y1, float densityScale, float totalScale, int width, int height,
                                        float x2, float y2, int width2, int height2, float densityScale2, float totalScale2) {
        ArrayList<AutoscratchGenerator> autoscratchGenerators = new ArrayList<>();

        AutoscratchGenerator autoscratchGenerator1;
        AutoscratchGenerator autoscratchGenerator2;

        // Each card gets a randomly chosen autoscratch animation
        int i = new Random().nextInt(2);
        // nextInt(2) yields 0 or 1: 0 picks the up-down variant over a fixed rectangle, and 1
        // picks the broken-glass variant over the whole card.
        switch (i) {
            case 0: {
                Rect autoscratchArea = new Rect(20, 30, 215, 200);

                autoscratchGenerator1 = new AutoscratchGeneratorUpDown(rapidPresenter, totalScale, densityScale, x1, y1, autoscratchArea);
                break;
            }
            case 1: {
                Rect autoscratchArea = new Rect(0, 0, width, height);
                autoscratchGenerator1 = new AutoscratchGeneratorBrokenGlass(rapidPresenter, totalScale, densityScale, x1, y1, autoscratchArea, 25);
                break;
            }
            default:
                autoscratchGenerator1 = null;
        }


        int i2 = new Random().nextInt(2);
        switch (i2) {
            case 0: {
                Rect sourceRect = new Rect(25, 25, 60, 55);

                autoscratchGenerator2 = new AutoscratchGeneratorUpDown(rapidPresenter, totalScale2, densityScale2, x2, y2, sourceRect);
                break;
            }
            case 1: {
                Rect sourceRect = new Rect(0, 0, width2, height2);
                // The broken-glass variant gets 10 as its last argument for the second card, where
                // the first card gets 25.
                autoscratchGenerator2 = new AutoscratchGeneratorBrokenGlass(rapidPresenter, totalScale2, densityScale2, x2, y2, sourceRect, 10);
                break;
            }
            default:
                autoscratchGenerator2 = null;
        }

        autoscratchGenerators.add(autoscratchGenerator1);
        autoscratchGenerators.add(autoscratchGenerator2);

        // The returned generator passes start and stop to both cards' generators, the first card's
        // first.
        return new AutoscratchGenerator() {
            @Override
            public void start() {
                for (AutoscratchGenerator autoscratchGenerator : autoscratchGenerators) {
                    autoscratchGenerator.start();
                }
            }

            @Override
            public void stop() {
                for (AutoscratchGenerator autoscratchGenerator : autoscratchGenerators) {
                    autoscratchGenerator.stop();
                }
            }
        };

    }

}
