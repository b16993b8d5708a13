/*
 * Builds the single scratch card for the fruits game and registers it with the RapidPresenter. The
 * outcome is rendered into a score bitmap plus score regions, and the game board drawable becomes
 * the scratchable face. Both are brought to the Scale's size. The card is centred on screen width
 * and card view height, and that position is shared by the ScratchSurface and a randomly chosen
 * autoscratch generator. A detector is then built over the card's regions.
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
import com.jalsaza.enduser.purchase.instant.FruitesOutcome;
import com.jalsaza.enduser.rapid.AutoscratchGenerator;
import com.jalsaza.enduser.rapid.BackgroundScore;
import com.jalsaza.enduser.rapid.RapidPresenter;
import com.jalsaza.enduser.rapid.Scale;
import com.jalsaza.enduser.rapid.ScoreDetectorImp;
import com.jalsaza.enduser.rapid.ScoreRegion;
import com.jalsaza.enduser.rapid.ScratchSurface;
import com.jalsaza.enduser.rapid.ScratchViewViewBuilder;
import com.jalsaza.enduser.rapid.UtilRapid;

import java.util.Random;

public class ScratchViewBuilderFruits implements ScratchViewViewBuilder{
    private final Context context;
    private final Resources res;
    private final FruitesOutcome fruitesOutcome;
    private final DisplayMetrics metrics;

    public ScratchViewBuilderFruits(Context context, FruitesOutcome fruitesOutcome) {
        this.context = context;
        this.res = context.getResources();
        this.fruitesOutcome = fruitesOutcome;
        this.metrics = res.getDisplayMetrics();
    }

    @Override
    public void createView(int cardViewWidth, int cardViewHeight, RapidPresenter rapidPresenter) {
        Scale scale = UtilRapid.getScale(context, Games.RAPID_FRUITES_AMB_PREMI,0,cardViewHeight,0);

        BitmapBackgroundScoreFruits bitmapBackgroundScoreFruits = new BitmapBackgroundScoreFruits(context ,scale,fruitesOutcome);
        BackgroundScore backgroundScore = bitmapBackgroundScoreFruits.create();

        Bitmap cardBitmap = backgroundScore.score;
        Bitmap foregroundBitmap = UtilRapid.getFaceBitmap(res, R.drawable.rapid_fruits_game_board);

        // Scaling card, face and regions by the same factor keeps each region aligned with its
        // drawn symbol; when the factor is exactly 1 the originals are used.
        if(scale.scaleToFitScratchSurface != 1f){
            cardBitmap =  UtilRapid.scaleBitmap(scale.scaleToFitScratchSurface, cardBitmap);
            foregroundBitmap = UtilRapid.scaleBitmap(scale.scaleToFitScratchSurface, foregroundBitmap);
            for(ScoreRegion r : backgroundScore.scoreRegions)r.rescaleRegion(scale.scaleToFitScratchSurface);
        }
        // Setting the face after the rescale gives every region the final bitmap size.
        for(ScoreRegion r :  backgroundScore.scoreRegions)r.setBitmapFace(foregroundBitmap);

        // Both operands are ints, so the half is truncated before becoming a float: 720 - 301 =
        // 419, and 419 / 2 = 209.
        float x = (metrics.widthPixels - foregroundBitmap.getWidth())/2;
        // Vertical centre is taken from the card view, not the display: a 900 px view and a 400 px
        // face give 450 - 200 = 250.
        float y = (cardViewHeight / 2) - (foregroundBitmap.getHeight()/2);

        ScratchSurface scraper = create(x,y,foregroundBitmap ,cardBitmap);
        rapidPresenter.addSurface(scraper);

        AutoscratchGenerator autoscratchGenerator = create(rapidPresenter, x, y, scale.densityScale,scale.totalScale, foregroundBitmap.getWidth(), foregroundBitmap.getHeight());
        rapidPresenter.setAutoscratchGenerator(autoscratchGenerator);
        rapidPresenter.setScoreDetector(new ScoreDetectorImp(backgroundScore.scoreRegions));
    }

    private AutoscratchGenerator create(RapidPresenter rapidPresenter, float x, float y, float densityScale, float totalScale, int width, int height) {
        Random random = new Random();
        // Each build picks 0 or 1 with equal odds, so both cases are covered and one of them
        // always returns.
        switch (random.nextInt(2)){
            case 0:
                // This rectangle is a fixed constant for the up-down pattern; the broken glass
                // case instead covers 0,0 to the face's width and height.
                return new AutoscratchGeneratorUpDown(rapidPresenter, totalScale, densityScale, x, y, new Rect(17, 23, 287, 277));
            case 1:
                return new AutoscratchGeneratorBrokenGlass(rapidPresenter, totalScale, densityScale, x, y, new Rect(0, 0, width, height),30);
        }
        return null;
    }

    private ScratchSurface create(float x, float y, Bitmap foreground, Bitmap scorePanel) {
        // Half the scratch width is trimmed from every side: with a width of 30 the offset
        // truncates from 15 to 15, so a face at 0,0 of 200 x 200 gives 15,15 to 185,185.
        int maxSidesOffset = (int) (UtilRapid.getScratchWidth() / 2);
        RectF gameBitmap = new RectF(x + maxSidesOffset, y + maxSidesOffset, x + foreground.getWidth() - maxSidesOffset, y + foreground.getHeight() - maxSidesOffset);

        return new ScratchSurface(x, y, foreground, scorePanel, gameBitmap);
    }
}
