/*
 * Renders the hidden score layer of a prize-grid scratch ticket and records where each drawn item
 * sits. create decodes a mutable white base bitmap, wraps it in a Canvas and lets
 * drawImagesAndPrizes fill it. That method takes each mark in the outcome's board in turn and
 * draws a large amount and a smaller line beneath it, placing the cells in a two-column grid of up
 * to six cells. The bitmap and the regions collected by the UtilRapid helper are returned as a
 * BackgroundScore.
 */
package com.jalsaza.enduser.rapid.imp;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import com.jalsaza.enduser.CustomFonts;
import com.jalsaza.enduser.R;
import com.jalsaza.enduser.purchase.instant.SortOutcome;
import com.jalsaza.enduser.rapid.BackgroundScore;
import com.jalsaza.enduser.rapid.Scale;
import com.jalsaza.enduser.rapid.ScoreRegion;
import com.jalsaza.enduser.rapid.UtilRapid;
import com.jalsaza.enduser.utils.Utils;

import java.util.ArrayList;

public class BitmapBackgroundScoreSort {

    private final Context context;
    private final Resources res;
    private Paint paintFila = new Paint();
    /**
     * 27 dp text for the prize amount plus currency sign, in the colour taken from resources.
     */
    private Paint paintAmount = new Paint();
    /**
     * 17 dp text for the secondary line, drawn 20 design units below the amount.
     */
    private Paint paintAmountSmall = new Paint();
    private Paint paintMark = new Paint();
    private Paint paintLine = new Paint();

    private SortOutcome sortOutcome;
    private final float densityScale;
    private final Scale scale;

    public BitmapBackgroundScoreSort(Context context, Scale scale, SortOutcome sortOutcome) {
        this.context = context;
        this.res = context.getResources();
        this.sortOutcome = sortOutcome;

        paintFila.setTypeface(CustomFonts.FONT_STYLE_22.asTypeface(context));
        paintFila.setTextSize(Utils.convertDpToPixel(11, context));
        paintFila.setColor(res.getColor(R.color.COLOUR_154));
        paintFila.setTextAlign(Paint.Align.CENTER);
        paintFila.setAntiAlias(true);


        paintAmount.setTypeface(CustomFonts.FONT_STYLE_20.asTypeface(context));
        paintAmount.setTextSize(Utils.convertDpToPixel(27, context));
        paintAmount.setColor(res.getColor(R.color.COLOUR_154));
        paintAmount.setTextAlign(Paint.Align.CENTER);
        paintAmount.setAntiAlias(true);


        paintAmountSmall.setTypeface(CustomFonts.FONT_STYLE_20.asTypeface(context));
        paintAmountSmall.setTextSize(Utils.convertDpToPixel(17, context));
        paintAmountSmall.setColor(res.getColor(R.color.COLOUR_154));
        paintAmountSmall.setTextAlign(Paint.Align.CENTER);
        paintAmountSmall.setAntiAlias(true);

        paintMark.setTypeface(CustomFonts.FONT_STYLE_21.asTypeface(context));
        paintMark.setTextSize(Utils.convertDpToPixel(11, context));
        paintMark.setColor(res.getColor(R.color.COLOUR_154));
        paintMark.setTextAlign(Paint.Align.CENTER);
        paintMark.setAntiAlias(true);

        paintLine.setColor(Color.BLACK);
        paintLine.setStrokeWidth(Utils.convertDpToPixel(1, context));


        this.densityScale = scale.densityScale;
        this.scale = scale;

    }


    private float scaled(float value) {
        return densityScale * value;
    }

    public BackgroundScore create() {
        BitmapFactory.Options options = new BitmapFactory.Options();
        // Same decode options as the other score builders: keep the native pixel size so the
        // scaled coordinates fit, and make the bitmap mutable so the Canvas can draw into it.
        options.inScaled = false;
        options.inMutable = true;

        Bitmap score = BitmapFactory.decodeResource(context.getResources(), R.drawable.rapid_sort_ticket_area_white, options);


        ArrayList<ScoreRegion> scoreRegions = new ArrayList<>();

        Canvas canvas = new Canvas(score);

        drawImagesAndPrizes(scoreRegions, canvas);

        return new BackgroundScore(score, scoreRegions);
    }

    public void drawImagesAndPrizes(ArrayList<ScoreRegion> scoreRegions, Canvas canvas) {

        String[] sortOutcomeBoard = sortOutcome.board;
        int[] prizeLocation = sortOutcome.prizeLocation;

        String currency = res.getString(R.string.currency_sign);

        int currentRow = 0;
        // Cells fill left to right, then top to bottom: even indices go in the left column, odd
        // ones in the right. A seventh mark makes getAmountYCenter throw.
        for (String mark : sortOutcomeBoard) {

            // A cell is flagged when its index appears in prizeLocation.
            boolean shouldScratch = Utils.doesArrayContainIntValue(prizeLocation, currentRow);

            UtilRapid.drawTextCreateRegion(canvas, Utils.getPrizeByMark(mark, res) + currency, paintAmount, getRowAxisXCenter(currentRow), getAmountYCenter(currentRow), 0, scoreRegions, shouldScratch);
            // The secondary line always passes false as the scratch flag, while the amount above
            // it passes shouldScratch.
            UtilRapid.drawTextCreateRegion(canvas, Utils.getStringAmountValueForName(mark, res), paintAmountSmall, getRowAxisXCenter(currentRow), scaled(20) + getAmountYCenter(currentRow), 0, scoreRegions, false);

            currentRow++;
        }
    }

    /**
     * Only the parity of the index matters; index 3 is odd, so it gets 201 design units.
     */
    private float getRowAxisXCenter(int currentRow) {
        if (currentRow % 2 == 0)
            return scaled(88);
        else
            return scaled(201);
    }


    /**
     * Each pair of indices shares a row, and the rows are 90 units apart: indices 0 and 1 give 80,
     * 2 and 3 give 170, 4 and 5 give 260. Any other index throws.
     */
    private float getAmountYCenter(int rowIndex) {
        switch (rowIndex) {
            case 0:
            case 1:
                return scaled(80);
            case 2:
            case 3:
                return scaled(170);
            case 4:
            case 5:
                return scaled(260);
            default:
                throw new RuntimeException("There is no amount y position for this row : " + rowIndex);
        }
    }


}
