/*
 * Builds a card of five separate scratch areas: four umbrellas at fixed design coordinates and one
 * ball, all drawn from the same outcome. Each setter renders its area's score bitmap, then loads,
 * rescales and places the face. It adds the area's ScratchSurface to the presenter. It appends to
 * two collections shared across calls: the score regions and a wrapper of per-area autoscratch
 * generators. createView resets both, runs the five setters, and only then hands the complete list
 * and wrapper to the presenter.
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
import com.jalsaza.enduser.purchase.instant.XipXapOutcome;
import com.jalsaza.enduser.rapid.AutoScratchGeneratorWrap;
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

public class ScratchViewBuilderXipXap implements ScratchViewViewBuilder{
    private final Context context;
    private final Resources res;
    private final XipXapOutcome xipXapOutcome;
    private final DisplayMetrics metrics;
    /**
     * Both collections are null until createView creates them, so setUmbrella and
     * setBallWithLuckyImage only work when called from inside createView.
     */
    private ArrayList<ScoreRegion> scoreRegions =null;
    private AutoScratchGeneratorWrap autoScratchGeneratorWrap=null;

    public ScratchViewBuilderXipXap(Context context, XipXapOutcome xipXapOutcome) {
        this.context = context;
        this.res = context.getResources();
        this.xipXapOutcome = xipXapOutcome;
        this.metrics = res.getDisplayMetrics();
    }

    @Override
    public void createView(int cardViewWidth, int cardViewHeight, RapidPresenter rapidPresenter) {
        // Fresh collections on every call keep regions and generators from an earlier build out of
        // this one.
        scoreRegions = new ArrayList<>();
        autoScratchGeneratorWrap = new AutoScratchGeneratorWrap();

        // Arguments are design x, design y and umbrella id; the id selects the face drawable, the
        // Scale and the score content, and must be 0 to 3.
        setUmbrella(cardViewHeight,rapidPresenter, 75,195,0);
        setUmbrella(cardViewHeight,rapidPresenter, 15,75,1);
        setUmbrella(cardViewHeight,rapidPresenter, 170,85,2);
        setUmbrella(cardViewHeight,rapidPresenter, 215,200,3);

        // The ball is added after the umbrellas, so its surface, generator and regions come last
        // in each collection.
        setBallWithLuckyImage(cardViewHeight,rapidPresenter);



        rapidPresenter.setScoreDetector(new ScoreDetectorImp(scoreRegions));
        rapidPresenter.setAutoscratchGenerator(autoScratchGeneratorWrap);
    }

    private void setBallWithLuckyImage(int cardViewHeight, RapidPresenter rapidPresenter){
        Bitmap foregroundBitmap = UtilRapid.getFaceBitmap(res, R.drawable.rapid_xipxap_ball2);
        // Scale index 4 follows the umbrella ids 0 to 3, with a design y of 20 matching the getY
        // call below.
        Scale scale = UtilRapid.getScale(context, Games.RAPID_XIP_XAP,4, cardViewHeight, 20);


        // Only the face width is halved, and it is the width before any rescale: a 1080 px screen
        // and a 200 px face give 1080 - 100 = 980, minus 45 design units converted by the Scale.
        float x = (metrics.widthPixels -foregroundBitmap.getWidth()/2)-UtilRapid.getScaledDimensioned(scale, 45);
        float y = UtilRapid.getY(scale.densityScale, 20);


        BitmapBackgroundsXipXap bitmapBackgroundsXipXap = new BitmapBackgroundsXipXap(context,scale,xipXapOutcome);
        // The ball uses the lucky background instead of the id-based background the umbrellas use.
        BackgroundScore backgroundScoreLucky = bitmapBackgroundsXipXap.createLuckyBackground();

        Bitmap cardBitmap = backgroundScoreLucky.score;
        if(scale.scaleToFitScratchSurface != 1f){
            cardBitmap = UtilRapid.scaleBitmap(scale.scaleToFitScratchSurface , cardBitmap);
            foregroundBitmap =  UtilRapid.scaleBitmap(scale.scaleToFitScratchSurface, foregroundBitmap);
            for(ScoreRegion r : backgroundScoreLucky.scoreRegions)r.rescaleRegion(scale.scaleToFitScratchSurface);
        }
        for(ScoreRegion r : backgroundScoreLucky.scoreRegions)r.setBitmapFace(foregroundBitmap);


        ScratchSurface scraper = create(x,y,foregroundBitmap ,cardBitmap);
        rapidPresenter.addSurface(scraper);

        // The generator is sized from the rescaled face and uses a smaller fixed circle than the
        // umbrellas.
        autoScratchGeneratorWrap.addAutoScratchGenerator( create(rapidPresenter, x, y, scale.densityScale,scale.totalScale, foregroundBitmap.getWidth(), foregroundBitmap.getHeight(),new Circle(36,36,20)));

        scoreRegions.addAll(backgroundScoreLucky.scoreRegions);


    }


    public void setUmbrella(int cardViewHeight, RapidPresenter rapidPresenter, float umbrellaX, float umbrellaY, int umbrellaId){
        Bitmap foregroundBitmap = UtilRapid.getFaceBitmap(res, getUmbrellaScoreArea(umbrellaId));
        // The design y is passed both to getScale and to getY, while x is converted separately
        // through getScaledDimensioned.
        Scale scale = UtilRapid.getScale(context, Games.RAPID_XIP_XAP,umbrellaId, cardViewHeight, umbrellaY);

        float y = UtilRapid.getY(scale.densityScale, umbrellaY);
        float x = UtilRapid.getScaledDimensioned(scale, umbrellaX);


        BitmapBackgroundsXipXap bitmapBackgroundsXipXap = new BitmapBackgroundsXipXap(context,scale,xipXapOutcome);
        // create(umbrellaId) renders only this umbrella's part of the outcome.
        BackgroundScore backgroundScore = bitmapBackgroundsXipXap.create(umbrellaId);

        Bitmap cardBitmap = backgroundScore.score;
        if(scale.scaleToFitScratchSurface != 1f){
            cardBitmap = UtilRapid.scaleBitmap(scale.scaleToFitScratchSurface , cardBitmap);
            foregroundBitmap =  UtilRapid.scaleBitmap(scale.scaleToFitScratchSurface, foregroundBitmap);
            for(ScoreRegion r : backgroundScore.scoreRegions)r.rescaleRegion(scale.scaleToFitScratchSurface);
        }
        for(ScoreRegion r : backgroundScore.scoreRegions)r.setBitmapFace(foregroundBitmap);


        ScratchSurface scraper = create(x,y,foregroundBitmap ,cardBitmap);
        rapidPresenter.addSurface(scraper);

        // Each umbrella contributes one randomly chosen generator to the wrapper, which ends up
        // holding one per area.
        autoScratchGeneratorWrap.addAutoScratchGenerator( create(rapidPresenter, x, y, scale.densityScale,scale.totalScale, foregroundBitmap.getWidth(), foregroundBitmap.getHeight(),new Circle(60,60,35)));

        scoreRegions.addAll(backgroundScore.scoreRegions);
    }




    private ScratchSurface create(float x, float y, Bitmap foreground, Bitmap scorePanel) {
        int maxSidesOffset = (int) (UtilRapid.getScratchWidth() / 2);
        // The inset matches the other areas: an offset of 20 on a 120 px face at 30,60 gives 50,80
        // to 130,160.
        RectF gameBitmap = new RectF(x + maxSidesOffset, y + maxSidesOffset,           x + foreground.getWidth() - maxSidesOffset, y + foreground.getHeight() - maxSidesOffset);

        return new ScratchSurface(x, y, foreground, scorePanel, gameBitmap);
    }



    private AutoscratchGenerator create(RapidPresenter rapidPresenter, float x, float y, float densityScale, float totalScale, int width, int height,Circle circle) {

        Random random = new Random();
        // A fresh Random per call lets each area choose between circle and broken glass on its
        // own, with even odds.
        switch (random.nextInt(2)){
            case 0:
                return new AutoscratchGeneratorCircle(rapidPresenter, totalScale, densityScale, x, y, circle);
            case 1:
                // Broken glass here passes 10, where the single-card builders pass 30.
                return new AutoscratchGeneratorBrokenGlass(rapidPresenter, totalScale, densityScale, x, y, new Rect(0, 0, width, height),10);

        }
        return null;
    }

    /**
     * Maps an umbrella id to its face drawable; any id outside 0 to 3 throws, which stops
     * setUmbrella before it adds anything.
     */
    public int getUmbrellaScoreArea(int id){
        switch (id){
            case 0 : return R.drawable.rapid_xipxap_umbrella1;
            case 1 : return R.drawable.rapid_xipxap_umbrella2;
            case 2 : return R.drawable.rapid_xipxap_umbrella3;
            case 3 : return R.drawable.rapid_xipxap_umbrella4;
        }
        throw new RuntimeException("There is no score image: " + id);
    }

}
