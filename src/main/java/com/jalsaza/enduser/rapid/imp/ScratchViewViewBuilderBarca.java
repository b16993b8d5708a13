/*
 * Builds the Barca scratch ticket and hands its pieces to a RapidPresenter. createView draws the
 * prize layer from the outcome and loads the ticket-area face, then scales both bitmaps and the
 * score regions by the same factor. It centres the face and registers a clipped scratch surface, a
 * randomly picked autoscratch generator, a blast generator and a score detector. The surface and
 * both generators get one shared offset and scale pair, so they act on the same screen pixels that
 * the score regions describe.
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
import com.jalsaza.enduser.purchase.instant.BarcaOutcome;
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

public class ScratchViewViewBuilderBarca implements ScratchViewViewBuilder {

	private final Context context;
	private final Resources res;
	private final BarcaOutcome barcaOutcome;
    private final DisplayMetrics metrics;

    public ScratchViewViewBuilderBarca(Context context, BarcaOutcome barcaOutcome) {
        this.context = context;
        this.res = context.getResources();
        this.barcaOutcome = barcaOutcome;
        this.metrics = res.getDisplayMetrics();
    }

    @Override
    public void createView(int viewWidth, int viewHeight, RapidPresenter presenter) {
        Scale scale = UtilRapid.getScale(context, Games.RAPID_BARCA, 0, viewHeight, 0);

        BackgroundScore backgroundScore = new BitmapBackgroundScoreBarca(context, scale, barcaOutcome).create();
        Bitmap scoreBitmap = backgroundScore.score;
        Bitmap faceBitmap = UtilRapid.getFaceBitmap(res, R.drawable.rapid_barca_ticket_area);

        // Scaling is skipped when the factor is exactly 1. Score regions are rescaled together
        // with the bitmaps so they stay over the items drawn on the score layer. This must happen
        // before setBitmapFace and before ScoreDetectorImp is built from the same list.
        if (scale.scaleToFitScratchSurface != 1.0f) {
			scoreBitmap = UtilRapid.scaleBitmap(scale.scaleToFitScratchSurface, scoreBitmap);
			faceBitmap = UtilRapid.scaleBitmap(scale.scaleToFitScratchSurface, faceBitmap);
            for (ScoreRegion scoreRegion : backgroundScore.scoreRegions) {
            	scoreRegion.rescaleRegion(scale.scaleToFitScratchSurface);
            }
        }
        for (ScoreRegion scoreRegion : backgroundScore.scoreRegions) {
        	scoreRegion.setBitmapFace(faceBitmap);
		}
        
        // Integer division is done before widening to float, so odd remainders are dropped: a
        // display width of 1080 and a face width of 701 give 379 / 2 = 189. The face is centred on
        // the display width from metrics, not on viewWidth. offsetY halves viewHeight and the face
        // height separately, so 1001 and 401 give 500 - 200 = 300.
        float offsetX = (metrics.widthPixels - faceBitmap.getWidth()) / 2;
        float offsetY = (viewHeight / 2) - (faceBitmap.getHeight() / 2);

        presenter.addSurface(create(offsetX, offsetY, faceBitmap, scoreBitmap));
        presenter.setAutoscratchGenerator(create(presenter, offsetX, offsetY, scale.densityScale, scale.totalScale, faceBitmap.getWidth(), faceBitmap.getHeight()));
        presenter.setBlast(createBlast(presenter, offsetX, offsetY, scale.densityScale, scale.totalScale, faceBitmap.getWidth(), faceBitmap.getHeight()));
        presenter.setScoreDetector(new ScoreDetectorImp(backgroundScore.scoreRegions));
    }

    /**
     * The clip rectangle insets the face by the whole scratch width on every side, in screen
     * coordinates. The cast truncates the width before use. For example, a 300x200 face at offset
     * (10, 50) with stroke 20 gives (30, 70, 290, 230).
     */
    private ScratchSurface create(float offsetX, float offsetY, Bitmap faceBitmap, Bitmap scoreBitmap) {
        int stroke = (int) UtilRapid.getScratchWidth();

        int l, t, b, r;
        l = stroke;
        t = stroke;
        r = faceBitmap.getWidth() - l;
        b = faceBitmap.getHeight() - t;
        RectF clip = new RectF(offsetX + l, offsetY + t, offsetX + r, offsetY
				+ b);

		return new ScratchSurface(offsetX, offsetY, faceBitmap, scoreBitmap, clip);
	}

	private AutoscratchGenerator create(RapidPresenter presenter, float offsetX, float offsetY, float scaleFactor, float totalScaleFactor, int w, int h) {

        // nextInt(2) yields only 0 or 1, so each of the two generators is picked with equal chance
        // on every build. The up-down rectangle uses fixed pixel values, while the broken-glass
        // one spans the whole scaled face from w and h.
        Random rand = new Random();
        int n = rand.nextInt(2);

        switch (n) {

        case 0:
            return new AutoscratchGeneratorUpDown(presenter, totalScaleFactor, scaleFactor, offsetX, offsetY, new Rect(50, 55, 275, 254));
        case 1:
            return new AutoscratchGeneratorBrokenGlass(presenter, totalScaleFactor, scaleFactor, offsetX, offsetY, new Rect(0, 0, w, h), 30);
        default:
            return null;
		}
	}

	/**
	 * The blast generator always covers the full face rectangle (0, 0, w, h). It uses the same
	 * offset and scale factors as the autoscratch generator, so both stay aligned with the
	 * surface.
	 */
	private AutoscratchGenerator createBlast(RapidPresenter presenter, float offsetX, float offsetY, float scaleFactor, float totalScaleFactor, int w, int h) {
		return new AutoscratchGeneratorBlast(presenter, totalScaleFactor, scaleFactor, offsetX, offsetY, new Rect(0, 0, w, h), 23);
	}
}
