/*
 * Assembles the poker scratch view and registers its parts with the RapidPresenter. createView
 * gets a Scale for the frame height, renders the score layer through BitmapBackgroundScorePoker
 * and loads the gameboard face bitmap. When the fit factor differs from 1, it resizes both bitmaps
 * and every score region by that factor. It then centres the face and registers, in this order, a
 * ScratchSurface, a randomly chosen autoscratch generator and a score detector built from the
 * regions.
 */
package com.jalsaza.enduser.rapid.imp.poquer;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.DisplayMetrics;

import com.jalsaza.enduser.Games;
import com.jalsaza.enduser.R;
import com.jalsaza.enduser.purchase.instant.PokerOutcome;
import com.jalsaza.enduser.rapid.AutoscratchGenerator;
import com.jalsaza.enduser.rapid.BackgroundScore;
import com.jalsaza.enduser.rapid.RapidPresenter;
import com.jalsaza.enduser.rapid.Scale;
import com.jalsaza.enduser.rapid.ScoreDetectorImp;
import com.jalsaza.enduser.rapid.ScoreRegion;
import com.jalsaza.enduser.rapid.ScratchSurface;
import com.jalsaza.enduser.rapid.ScratchViewViewBuilder;
import com.jalsaza.enduser.rapid.UtilRapid;
import com.jalsaza.enduser.rapid.imp.AutoscratchGeneratorBrokenGlass;
import com.jalsaza.enduser.rapid.imp.AutoscratchGeneratorUpDown;

import java.util.Random;

public class ScratchViewBuilderPoker implements ScratchViewViewBuilder {

    private final Context context;
    private final Resources res;
    private final PokerOutcome sortOutcome;
    private final DisplayMetrics metrics;

    public ScratchViewBuilderPoker(final Context context, PokerOutcome sortOutcome) {
        this.context = context;
        this.res = this.context.getResources();
        this.sortOutcome = sortOutcome;
        this.metrics = this.res.getDisplayMetrics();
    }

    @Override
    public void createView(int maxFrameWidth, final int maxFrameHeight, final RapidPresenter rapidPresenter) {
        Scale scale = UtilRapid.getScale(context, Games.RAPID_POKER,0, maxFrameHeight, 0);

        BitmapBackgroundScorePoker bgP = new BitmapBackgroundScorePoker(context, scale, sortOutcome);

        BackgroundScore scoreBackground = bgP.create();
        Bitmap scoreBitmap = scoreBackground.score;

        Bitmap faceBitmap = UtilRapid.getFaceBitmap(res, R.drawable.rapid_poker_gameboard);

        // Regions are rescaled by the same factor as the bitmaps. Without this, hit areas would
        // stay at unscaled positions over a resized image.
        if (scale.scaleToFitScratchSurface != 1)
        {
            scoreBitmap = UtilRapid.scaleBitmap(scale.scaleToFitScratchSurface, scoreBitmap);
            faceBitmap = UtilRapid.scaleBitmap(scale.scaleToFitScratchSurface, faceBitmap);

            for (ScoreRegion scoreRegion : scoreBackground.scoreRegions)
            {
                scoreRegion.rescaleRegion(scale.scaleToFitScratchSurface);
            }
        }

        // This loop runs after the scaling block, so each region receives the final face bitmap.
        for (ScoreRegion scoreRegion : scoreBackground.scoreRegions)
        {
            scoreRegion.setBitmapFace(faceBitmap);
        }

        // Centres the face horizontally on the screen and vertically in the frame; for example,
        // widthPixels 1080 and face width 600 give x = 240.
        final float x = (metrics.widthPixels - faceBitmap.getWidth()) / 2;
        final float y = maxFrameHeight / 2 - faceBitmap.getHeight() / 2;
        ScratchSurface scratchSurface = create(x, y, faceBitmap, scoreBitmap);
        rapidPresenter.addSurface(scratchSurface);
        AutoscratchGenerator autoScratch = create(rapidPresenter, x, y, scale.densityScale, scale.totalScale, faceBitmap.getWidth(), faceBitmap.getHeight());
        rapidPresenter.setAutoscratchGenerator(autoScratch);
        rapidPresenter.setScoreDetector(new ScoreDetectorImp(scoreBackground.scoreRegions));
    }

    /**
     * The scratchable rectangle is inset by half the scratch width on every side. For example, a
     * scratch width of 40 gives a margin of 20, so a stroke centred on the edge stays on the face.
     */
    private ScratchSurface create(float x, float y, Bitmap faceBitmap, Bitmap scoreBitmap) {
        int scratchWidth = (int) UtilRapid.getScratchWidth();
        float margin = scratchWidth / 2;
        RectF surface = new RectF(x + margin, y + margin, faceBitmap.getWidth() + x - margin, faceBitmap.getHeight() + y - margin);
        return new ScratchSurface(x, y, faceBitmap, scoreBitmap, surface );
    }

    /**
     * nextInt(2) yields only 0 or 1. Case 0 builds an up-down generator with a fixed 244 by 274
     * rectangle; case 1 builds a broken-glass generator over the whole face with the value 30. The
     * final return is reached only for other values.
     */
    private AutoscratchGenerator create(RapidPresenter rapidPresenter, float x, float y, float densityScale, float offsetScale, int faceBitmapWidth, int faceBitmapHeight) {
        Random rand = new Random();
        int number = rand.nextInt(2);
        switch (number) {
            case 0:
                int widthRoller = 244;
                int heightRoller = 274;
                Rect scratchRoller = new Rect(0, 0, widthRoller, heightRoller);
                return new AutoscratchGeneratorUpDown(rapidPresenter, offsetScale, densityScale, x, y, scratchRoller);
            case 1:
                Rect scratchBrokenGlass = new Rect(0, 0, faceBitmapWidth, faceBitmapHeight);
                return new AutoscratchGeneratorBrokenGlass(rapidPresenter, offsetScale, densityScale, x, y, scratchBrokenGlass, 30);
        }
        return null;
    }
}
