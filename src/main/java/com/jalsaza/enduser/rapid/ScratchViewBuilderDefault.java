/*
 * Turns an instant game's generator data into scratch surfaces on a presenter. For each scratch
 * area createView computes a scale, builds the score bitmap and its regions, loads the face and
 * scales them together; a layout method chosen by name then places all faces, and create turns
 * each position into a surface. The presenter finally gets an autoscratch generator from the same
 * positions and one score detector over every area's regions.
 */
package com.jalsaza.enduser.rapid;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.RectF;
import android.util.DisplayMetrics;

import com.jalsaza.enduser.Games;
import com.jalsaza.enduser.Logger;
import com.jalsaza.enduser.rapid.createfromjson.AutoscratchManager;
import com.jalsaza.enduser.rapid.createfromjson.DrawResourcesUtil;
import com.jalsaza.enduser.rapid.createfromjson.InstantGameGeneratorData;
import com.jalsaza.enduser.rapid.createfromjson.InstantGameGeneratorDataDao;
import com.jalsaza.enduser.rapid.createfromjson.InstantGameLayoutManger;
import com.jalsaza.enduser.rapid.createfromjson.ScratchPositionAndDimension;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

/**
 * builds the scratch surfaces of an instant game from its generator data,
 * scaling the face and score bitmaps and laying them out
 */
public class ScratchViewBuilderDefault implements ScratchViewViewBuilder {
    private static final String TAG = "ScratchViewBuilderDefault";
    private final Context context;
    /**
     * this information about screen information is live data for sys so we can
     * easily get real time information for some countinuing widht and heigth
     */
    private final DisplayMetrics metrics;
    private final Resources res;
    private final Object outcome;
    private final Games games;

    public ScratchViewBuilderDefault(Context pContext, Object outcome, Games game) {
        context = pContext;
        res = context.getResources();
        this.outcome = outcome;
        metrics = res.getDisplayMetrics();
        this.games = game;
    }

    @Override
    public void createView(int viewWidth, int viewHeight, RapidPresenter presenter) {
        // Missing generator data for the game is a hard failure rather than an empty view.
        InstantGameGeneratorData data = InstantGameGeneratorDataDao.getInstantGameGenerateData(games);
        if (data == null) {
            throw new RuntimeException("There is no an instant game generate data object creating from a json file");
        }

        ArrayList<ScoreRegion> scoreRegions = new ArrayList<ScoreRegion>();
        ArrayList<Bitmap> faces = new ArrayList<Bitmap>();
        ArrayList<Bitmap> scores = new ArrayList<Bitmap>();
        ArrayList<Scale> scales = new ArrayList<Scale>();
        // faces, scores and scales are filled in area order, and layout positions are later
        // matched to faces and scores by that same index.
        for (int i = 0; i < data.scratchAreas.length; i++) {
            InstantGameGeneratorData.ScratchArea scratchArea = data.scratchAreas[i];

            Scale scale = UtilRapid.getScale(context, scratchArea.baseWidth, DrawResourcesUtil.getDrawableId(scratchArea.faceAreaImage, context), viewHeight, 0.0f);
            BackgroundScore backgroundScore = new BitmapBackgroundScore(context, scale, outcome, data).create(i);
            Bitmap scoreBitmap = backgroundScore.score;

            Bitmap faceBitmap = UtilRapid.getFaceBitmap(res, DrawResourcesUtil.getDrawableId(scratchArea.faceAreaImage, context));

            // Score bitmap, face bitmap and region rectangles are scaled by one factor so each
            // region still covers the same face pixels it is tested against.
            if (scale.scaleToFitScratchSurface != 1.0f) {
                scoreBitmap = UtilRapid.scaleBitmap(scale.scaleToFitScratchSurface, scoreBitmap);

                faceBitmap = UtilRapid.scaleBitmap(scale.scaleToFitScratchSurface, faceBitmap);
                for (ScoreRegion s : backgroundScore.scoreRegions) {
                    s.rescaleRegion(scale.scaleToFitScratchSurface);
                }
            }
            // Regions get the face only after scaling, because they read its pixels in the scaled
            // face's coordinates.
            for (ScoreRegion s : backgroundScore.scoreRegions) {
                s.setBitmapFace(faceBitmap);
                scoreRegions.add(s);
            }

            faces.add(faceBitmap);
            scores.add(scoreBitmap);
            scales.add(scale);
        }

        Class layoutManager = InstantGameLayoutManger.class;
        List<ScratchPositionAndDimension> positions = new ArrayList<ScratchPositionAndDimension>();
        try {

            // The name comes from the data and must match a public static method on
            // InstantGameLayoutManger taking Integer, ArrayList, ArrayList, Integer; the int
            // arguments are boxed on invoke.
            Method layoutMethod = layoutManager.getMethod(data.layoutManagerFunction, Integer.class, ArrayList.class, ArrayList.class, Integer.class);
            positions = (List<ScratchPositionAndDimension>) layoutMethod.invoke(layoutManager, viewHeight, faces, scales, metrics.widthPixels);
        } catch (Throwable t) {
            // On any failure positions stays empty, so no surface is added and autoscratch gets an
            // empty list.
            Logger.e(TAG, "LayoutManager method is not found", true);
        }

        for (int i = 0; i < positions.size(); i++) {
            ScratchPositionAndDimension surfacePositionAndDimension = positions.get(i);
            ScratchSurface surface = create(surfacePositionAndDimension.x, surfacePositionAndDimension.y, faces.get(i), scores.get(i));
            presenter.addSurface(surface);
        }

        // Score detection spans the regions of all areas together, so a win needs every winning
        // region in every area revealed.
        presenter.setAutoscratchGenerator(AutoscratchManager.createAutoScratch(presenter, positions, data.scratchAreas));
        presenter.setScoreDetector(new ScoreDetectorImp(scoreRegions));

    }

    /**
     * The inset is whole pixels: the scratch width is truncated and halved by integer division,
     * e.g. 31.7 becomes 31 and an inset of 15, so a face at x 100 of width 200 accepts touches
     * from 115 to 285.
     */
    private ScratchSurface create(float x, float y, Bitmap faceBitmap, Bitmap scoreBitmap) {
        float lengthForTouch = UtilRapid.getScratchWidth();
        int inTotalPixel = (int) lengthForTouch;
        // touch bounds are shrunk by half the scratch width on each side
        float x2 = x + (inTotalPixel) / 2;
        float y2 = y + (inTotalPixel) / 2;

        float bboundx = x + faceBitmap.getWidth() - inTotalPixel / 2;
        float bboundy = y + faceBitmap.getHeight() - inTotalPixel / 2;

        RectF touchBound = new RectF(x2, y2, bboundx, bboundy);
        return new ScratchSurface(x, y, faceBitmap, scoreBitmap, touchBound);
    }
}
