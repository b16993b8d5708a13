/*
 * Builds a multi-area scratch card whose layout comes from data loaded for the game level, not
 * from fixed code. The constructor reads the level from the outcome. For each scratch area in that
 * data, createView renders a score bitmap, then loads and rescales its face, collecting bitmaps,
 * scales and score regions in area order. A layout function chosen by name returns one position
 * per area, and each position becomes a ScratchSurface. The autoscratch manager and a single score
 * detector over the regions of all areas are then registered on the presenter.
 */
package com.jalsaza.enduser.rapid.imp;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.RectF;
import android.util.DisplayMetrics;

import com.jalsaza.enduser.Logger;
import com.jalsaza.enduser.VegasGames;
import com.jalsaza.enduser.purchase.instant.VegasOutcome;
import com.jalsaza.enduser.rapid.AutoscratchGenerator;
import com.jalsaza.enduser.rapid.BackgroundScore;
import com.jalsaza.enduser.rapid.BitmapBackgroundScore;
import com.jalsaza.enduser.rapid.RapidPresenter;
import com.jalsaza.enduser.rapid.Scale;
import com.jalsaza.enduser.rapid.ScoreDetectorImp;
import com.jalsaza.enduser.rapid.ScoreRegion;
import com.jalsaza.enduser.rapid.ScratchSurface;
import com.jalsaza.enduser.rapid.ScratchViewViewBuilder;
import com.jalsaza.enduser.rapid.UtilRapid;
import com.jalsaza.enduser.rapid.createfromjson.AutoscratchManager;
import com.jalsaza.enduser.rapid.createfromjson.DrawResourcesUtil;
import com.jalsaza.enduser.rapid.createfromjson.InstantGameGeneratorData;
import com.jalsaza.enduser.rapid.createfromjson.InstantGameGeneratorDataDao;
import com.jalsaza.enduser.rapid.createfromjson.InstantGameLayoutManger;
import com.jalsaza.enduser.rapid.createfromjson.ScratchPositionAndDimension;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

public class ScratchViewBuilderVegas implements ScratchViewViewBuilder {
    private static final String TAG = "ScratchViewBuilderVegas";

    private final Context context;
    private final Resources res;
    /**
     * Kept as Object and handed unchanged to BitmapBackgroundScore, though the constructor still
     * requires it to be a VegasOutcome.
     */
    private final Object outcome;
    private final DisplayMetrics metrics;
    private VegasGames vegasGames;

    public ScratchViewBuilderVegas(Context context, Object outcome) {
        this.context = context;
        this.res = context.getResources();
        this.outcome = outcome;
        this.metrics = res.getDisplayMetrics();
        // The cast throws ClassCastException for any other outcome type, so a wrong outcome fails
        // at construction rather than in createView.
        VegasOutcome vegasOutcome = getVegasOutcome(outcome);
        vegasGames = vegasOutcome.vegasGameLevel;
    }

    private VegasOutcome getVegasOutcome(Object outcome) {
        return (VegasOutcome) outcome;
    }

    @Override
    public void createView(int cardViewWidth, int cardViewHeight, RapidPresenter rapidPresenter) {
        InstantGameGeneratorData instantGameGeneratorData = InstantGameGeneratorDataDao.
                getInstantGameGenerateDataForVegasGame(vegasGames);
        // Missing data for this level stops the build before any bitmap is made or anything is
        // added to the presenter.
        if (instantGameGeneratorData == null)
            throw new RuntimeException("There is no an instant game generate data object creating" +
                    " from a json file");
        ArrayList<ScoreRegion> totalScoreRegion = new ArrayList<>();
        ArrayList<Bitmap> foregroundBitmaps = new ArrayList<>();
        ArrayList<Bitmap> cardBitmaps = new ArrayList<>();
        ArrayList<Scale> scales = new ArrayList<>();
        // Index i links the score data, face, scale and later the layout position to the same
        // area, so the foreground, card and scale lists stay parallel.
        for (int i = 0; i < instantGameGeneratorData.scratchAreas.length; i++) {
            InstantGameGeneratorData.ScratchArea scratchArea = instantGameGeneratorData.scratchAreas[i];
            // Each area gets its own Scale from its base width and face drawable, so areas can be
            // scaled by different factors.
            Scale scale = UtilRapid.getScale(context, scratchArea.baseWidth, DrawResourcesUtil.
                    getDrawableId(scratchArea.faceAreaImage, context), cardViewHeight, 0);

            // create(i) builds the score bitmap and regions for area i only, from the same shared
            // outcome and data.
            BackgroundScore backgroundScore = new BitmapBackgroundScore(context, scale, outcome,instantGameGeneratorData).create(i);
            Bitmap cardBitmap = backgroundScore.score;
            int drawableId = DrawResourcesUtil.getDrawableId(scratchArea.faceAreaImage, context);
            Bitmap foregroundBitmap = UtilRapid.getFaceBitmap(res, drawableId);
            if (scale.scaleToFitScratchSurface != 1f) {
                cardBitmap = UtilRapid.scaleBitmap(scale.scaleToFitScratchSurface, cardBitmap);
                foregroundBitmap = UtilRapid.scaleBitmap(scale.scaleToFitScratchSurface, foregroundBitmap);
                for (ScoreRegion r : backgroundScore.scoreRegions)
                    r.rescaleRegion(scale.scaleToFitScratchSurface);
            }
            for (ScoreRegion r : backgroundScore.scoreRegions) {
                r.setBitmapFace(foregroundBitmap);
                // Regions from every area are pooled so that one detector covers the whole card.
                totalScoreRegion.add(r);
            }

            foregroundBitmaps.add(foregroundBitmap);
            cardBitmaps.add(cardBitmap);
            scales.add(scale);
        }
        List<ScratchPositionAndDimension> dimensions = new ArrayList<>();
        // Any failure to find or call the layout function is only logged; dimensions then stays
        // empty, so no surface is added and the autoscratch manager receives an empty list.
        try {
            // The layout function is named in the game's JSON data and looked up on InstantGameLayoutManger
            Method layoutManagerMethod = InstantGameLayoutManger.class.
                    getMethod(instantGameGeneratorData.layoutManagerFunction, Integer.class,
                            ArrayList.class, ArrayList.class, Integer.class);
            // The function gets the card height, the per-area faces and scales, and the screen
            // width; its result is cast unchecked to a list of positions.
            dimensions = (List<ScratchPositionAndDimension>) layoutManagerMethod.invoke(InstantGameLayoutManger.class,
                    cardViewHeight, foregroundBitmaps, scales, metrics.widthPixels);
        } catch (Throwable throwable) {
            Logger.e(TAG, "LayoutManager method is not found", true);
        }
        // Positions are matched to faces and score bitmaps by index, so the layout must return
        // them in area order and no more than there are areas, or get(i) throws.
        for (int i = 0; i < dimensions.size(); i++) {
            ScratchPositionAndDimension dimensionX = dimensions.get(i);
            ScratchSurface scraper = create(dimensionX.x, dimensionX.y, foregroundBitmaps.get(i)
                    , cardBitmaps.get(i));
            rapidPresenter.addSurface(scraper);
        }
        AutoscratchGenerator autoscratchGenerator = AutoscratchManager.createAutoScratch(rapidPresenter, dimensions, instantGameGeneratorData.scratchAreas);
        rapidPresenter.setAutoscratchGenerator(autoscratchGenerator);
        rapidPresenter.setScoreDetector(new ScoreDetectorImp(totalScoreRegion));
    }

    private ScratchSurface create(float x, float y, Bitmap foreground, Bitmap scorePanel) {

        int maxSidesOffset = (int) (UtilRapid.getScratchWidth() / 2);
        // Each area's playable rectangle is inset by half the scratch width from its own position:
        // an offset of 20 at 50,400 with a 240 px square face gives 70,420 to 270,620.
        RectF gameBitmap = new RectF(x + maxSidesOffset, y + maxSidesOffset, x + foreground.getWidth() - maxSidesOffset, y + foreground.getHeight() - maxSidesOffset);

        return new ScratchSurface(x, y, foreground, scorePanel, gameBitmap);
    }
}
