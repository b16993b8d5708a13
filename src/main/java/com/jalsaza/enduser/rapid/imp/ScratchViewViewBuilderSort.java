/*
 * Builds the Sort scratch ticket for a RapidPresenter. It renders the outcome's score bitmap,
 * loads the gameboard face, and applies one scale factor to both bitmaps and the score regions. It
 * then centres the face and registers a clipped scratch surface, a randomly chosen autoscratch
 * generator and a score detector. All of these share the same offset and region list, so scratch
 * positions and scored regions match.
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
import com.jalsaza.enduser.purchase.instant.SortOutcome;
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

public class ScratchViewViewBuilderSort implements ScratchViewViewBuilder {

	private final Context context;
	private final Resources res;
	private final SortOutcome sortOutcome;
    private final DisplayMetrics metrics;

    public ScratchViewViewBuilderSort(Context context, SortOutcome sortOutcome) {
        this.context = context;
        this.res = context.getResources();
        this.sortOutcome = sortOutcome;
        this.metrics = res.getDisplayMetrics();
    }

    @Override
    public void createView(int viewWidth, int viewHeight, RapidPresenter presenter) {
        Scale scale = UtilRapid.getScale(context, Games.RAPID_SORT, 0, viewHeight, 0);

        BackgroundScore backgroundScore = new BitmapBackgroundScoreSort(context, scale, sortOutcome).create();
        Bitmap scoreBitmap = backgroundScore.score;
        Bitmap faceBitmap = UtilRapid.getFaceBitmap(res, R.drawable.rapid_sort_gameboard);

        // Regions are rescaled alongside the bitmaps, and before the scaled face is attached to
        // them. Any other order would leave the regions referring to the unscaled face or to old
        // coordinates.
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
        
        // Both offsets use integer division before becoming floats. A display width of 720 with a
        // face width of 401 gives 319 / 2 = 159. viewHeight 900 with face height 301 gives 450 -
        // 150 = 300.
        float offsetX = (metrics.widthPixels - faceBitmap.getWidth()) / 2;
        float offsetY = (viewHeight / 2) - (faceBitmap.getHeight() / 2);

        
        presenter.addSurface(create(offsetX, offsetY, faceBitmap, scoreBitmap));
        presenter.setAutoscratchGenerator(create(presenter, offsetX, offsetY, scale.densityScale, scale.totalScale, faceBitmap.getWidth(), faceBitmap.getHeight()));
        presenter.setScoreDetector(new ScoreDetectorImp(backgroundScore.scoreRegions));
    }

    private ScratchSurface create(float offsetX, float offsetY, Bitmap faceBitmap, Bitmap scoreBitmap) {
    	// The cast binds before the division, so the scratch width is truncated and then halved as
    	// an int: 25.7 becomes 25, then 12. The clip is inset by that amount on each side, which
    	// is half the inset the full-width builders use.
    	int stroke = (int) UtilRapid.getScratchWidth() / 2;

		int l, t, b, r;
		l = stroke;
		t = stroke;
		r = faceBitmap.getWidth() - l;
		b = faceBitmap.getHeight() - t;
		RectF clip = new RectF(offsetX + l, offsetY + t, offsetX + r, offsetY + b);

		return new ScratchSurface(offsetX, offsetY, faceBitmap, scoreBitmap, clip);
	}

	private AutoscratchGenerator create(RapidPresenter presenter, float offsetX, float offsetY, float scaleFactor, float totalScaleFactor,
			int w, int h) {

		// With nextInt(2), cases 0 and 1 are equally likely. The up-down generator uses a fixed
		// pixel rectangle, while broken glass covers the whole face from w and h.
		Random rand = new Random();
		int n = rand.nextInt(2);

		switch (n) {

		case 0:
			return new AutoscratchGeneratorUpDown(presenter, totalScaleFactor, scaleFactor, offsetX, offsetY, new Rect(40, 35, 245, 294));
		case 1:
            return new AutoscratchGeneratorBrokenGlass(presenter, totalScaleFactor, scaleFactor, offsetX, offsetY, new Rect(0, 0, w, h), 30);
		default:
            return null;
		}
	}
}
