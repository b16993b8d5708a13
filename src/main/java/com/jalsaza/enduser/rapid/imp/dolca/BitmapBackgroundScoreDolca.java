/*
 * Renders the hidden prize layer of the Dolca ticket onto a mutable copy of the white scratch-area
 * drawable. create decodes the bitmap, draws the three rotated row titles, and then draws the
 * headers, the multiplier, the arrow and the multiplication sign. For each outcome board it draws
 * three symbols, a prize amount and a mark. Every position comes from fixed design coordinates
 * multiplied by densityScale, through the lookup methods. Each drawing helper receives the same
 * scoreRegions list, which create returns inside the BackgroundScore together with the bitmap.
 */
package com.jalsaza.enduser.rapid.imp.dolca;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import com.jalsaza.enduser.CustomFonts;
import com.jalsaza.enduser.R;
import com.jalsaza.enduser.purchase.instant.DolcaOutcome;
import com.jalsaza.enduser.rapid.BackgroundScore;
import com.jalsaza.enduser.rapid.Scale;
import com.jalsaza.enduser.rapid.ScoreRegion;
import com.jalsaza.enduser.rapid.UtilRapid;
import com.jalsaza.enduser.utils.Utils;

import java.util.ArrayList;

public class BitmapBackgroundScoreDolca {

    /**
     * These strings double as case labels in getImageResourceByName. DOBLE and TRIPLE are also the
     * only multiplier values that isMultiplierWinning treats as winning.
     */
    private static final String DRAWABLE_ARROW = "ARROW";
    private static final String DRAWABLE_MULTIPLIER = "MULTIPLIER";
    private static final String DRAWABLE_MULTIPLIER_DOUBLE = "DOBLE";
    private static final String DRAWABLE_MULTIPLIER_TRIPLE = "TRIPLE";
    private final Context context;
    private final Resources res;
    private final float densityScale;
    private final Scale scale;


    /**
     * The paints are configured once in the constructor and reused for every text drawn by this
     * instance.
     */
    private Paint paintFila;
    private Paint paintPremi;
    private Paint paintAmount;
    private Paint paintMark;
    private DolcaOutcome dolcaOutcome;

    public BitmapBackgroundScoreDolca(Context context, Scale scale, DolcaOutcome dolcaOutcome) {
        this.context = context;
        this.res = context.getResources();
        this.paintFila = new Paint();
        this.paintPremi = new Paint();
        this.paintAmount = new Paint();
        this.paintMark = new Paint();
        this.dolcaOutcome = dolcaOutcome;
        // Sizes go through Utils.convertDpToPixel, so the sizeInSp value is applied as dp. All
        // four labels are black, centre-aligned and anti-aliased.
        initTextLabel(paintFila, CustomFonts.FONT_STYLE_22, 12, Color.BLACK,
                Paint.Align.CENTER, true);
        initTextLabel(paintAmount, CustomFonts.FONT_STYLE_20, 17, Color.BLACK,
                Paint.Align.CENTER, true);
        initTextLabel(paintMark, CustomFonts.FONT_STYLE_21, 11, Color.BLACK,
                Paint.Align.CENTER, true);
        initTextLabel(paintPremi, CustomFonts.FONT_STYLE_22, 15, Color.BLACK,
                Paint.Align.CENTER, true);
        this.densityScale = scale.densityScale;
        this.scale = scale;
    }

    private void initTextLabel(Paint paint, CustomFonts customFont,
                               int sizeInSp, int color, Paint.Align alignMode, boolean antiAliasFlag) {
        paint.setTypeface(customFont.asTypeface(context));
        paint.setTextSize(Utils.convertDpToPixel(sizeInSp, context));
        paint.setColor(color);
        paint.setTextAlign(alignMode);
        paint.setAntiAlias(antiAliasFlag);
    }

    /**
     * Maps a design coordinate to pixels. With densityScale 2, scaled(138f) returns 276.
     */
    private float scaled(float dimen) {
        return densityScale * dimen;
    }

    public BackgroundScore create() {
        BitmapFactory.Options opts = new BitmapFactory.Options();
        // inScaled false keeps the drawable's pixel size, leaving densityScale as the only factor
        // applied to the coordinates. inMutable true is required because a Canvas is drawn
        // straight onto this bitmap.
        opts.inScaled = false;
        opts.inMutable = true;
        Bitmap bmpOut = BitmapFactory.decodeResource(context.getResources(),
                R.drawable.rapid_dolca_sort_scratch_area_white, opts);
        ArrayList<ScoreRegion> scoreRegions = new ArrayList<ScoreRegion>();

        Canvas canvas = new Canvas(bmpOut);

        // Titles are drawn first and the prize items second, so items drawn later appear above the
        // titles wherever they overlap.
        drawRowTitles(canvas);
        drawImagesAndPrizes(scoreRegions, canvas);

        return new BackgroundScore(bmpOut, scoreRegions);
    }

    /**
     * Draws the row titles FILA 1, FILA 2, FILA 3
     */
    public void drawRowTitles(Canvas canvas) {
        // The titles are rotated by -90 degrees at a fixed x. They use the same row centres as the
        // board symbols, so each title sits beside its row.
        float x = scaled(20f);
        UtilRapid.drawText(canvas, res, R.string.fila_1, paintFila,
                x, getRowYAxisCenter(0), -90);
        UtilRapid.drawText(canvas, res, R.string.fila_2, paintFila,
                x, getRowYAxisCenter(1), -90);
        UtilRapid.drawText(canvas, res, R.string.fila_3, paintFila,
                x, getRowYAxisCenter(2), -90);
    }

    public void drawImagesAndPrizes(ArrayList<ScoreRegion> scoreRegions, Canvas canvas) {

        DolcaOutcome.Board[] boards = dolcaOutcome.boards;
        int[] boardsWithPrize = dolcaOutcome.boardsWithPrize;
        String multiplier = dolcaOutcome.multiplier;

        String currencySign = res.getString(R.string.currency_sign);

        //Draw SUS SIMBOL TEXT
        UtilRapid.drawText(canvas, res, R.string.sus_simbol, paintPremi,
                scaled(115f), scaled(27f), 0);
        //Draw PREMIS TEXT
        UtilRapid.drawText(canvas, res, R.string.premi, paintPremi,
                getColumnXAxis(3), scaled(27f), 0);

        // The multiplier's flag is computed once, while the arrow and multiplication sign are
        // always drawn with false.
        boolean isMultiplierWinning = isMultiplierWinning(boardsWithPrize, multiplier);
        //Draw Multiplier drawable
        UtilRapid.drawBitmapCreateRegion(isMultiplierWinning, res, canvas,
                getImageResourceByName(multiplier),
                scaled(300f), scaled(60f), scoreRegions);

        //Draw Arrow drawable
        UtilRapid.drawBitmapCreateRegion(false, res, canvas,
                getImageResourceByName(DRAWABLE_ARROW), scaled(300f), scaled(80f), scoreRegions);

        //Draw multiplicator symbol drawable
        UtilRapid.drawBitmapCreateRegion(false, res, canvas,
                getImageResourceByName(DRAWABLE_MULTIPLIER), scaled(300f), scaled(159f), scoreRegions);


        // rowCount is both the board index and the row position. A fourth board would make
        // getRowYAxisCenter throw, so boards must hold at most three entries.
        int rowCount = 0;
        for (DolcaOutcome.Board board : boards) {

            // The row's prize flag is checked with Utils.doesArrayContainIntValue against the row
            // index. The same flag is passed for all three symbols and both texts of that row.
            boolean isInPrize = Utils.doesArrayContainIntValue(boardsWithPrize, rowCount);

            float rowYAxisCenter = getRowYAxisCenter(rowCount);

            // Only the first three entries of board.board are drawn, at columns 0 to 2. Column 3
            // is kept for the prize texts.
            UtilRapid.drawBitmapCreateRegion(isInPrize, res, canvas,
                    getImageResourceByName(board.board[0]),
                    getColumnXAxis(0), rowYAxisCenter, scoreRegions);

            UtilRapid.drawBitmapCreateRegion(isInPrize, res, canvas,
                    getImageResourceByName(board.board[1]),
                    getColumnXAxis(1), rowYAxisCenter, scoreRegions);

            UtilRapid.drawBitmapCreateRegion(isInPrize, res, canvas,
                    getImageResourceByName(board.board[2]),
                    getColumnXAxis(2), rowYAxisCenter, scoreRegions);

            //TEXT amount Draw
            UtilRapid.drawTextCreateRegion(canvas,
                    Utils.getPrizeByMark(board.prize, res) + currencySign,
                    paintAmount, getColumnXAxis(3), getAmountYCenter(rowCount),
                    0f, scoreRegions, isInPrize);

            //TEXT mark Draw
            UtilRapid.drawTextCreateRegion(canvas,
                    Utils.getStringAmountValueForName(board.prize, res),
                    paintMark, getColumnXAxis(3), getMarkYCenter(rowCount),
                    0f, scoreRegions, isInPrize);

            rowCount++;
        }
    }

    /**
     * The multiplier counts as winning only when at least one board has a prize and the multiplier
     * is DOBLE or TRIPLE. For example, {1} with DOBLE gives true, but an empty array gives false
     * for any multiplier.
     */
    private boolean isMultiplierWinning(int[] boardsWithPrize, String multiplier) {
        return (boardsWithPrize.length != 0)
                && (multiplier.equals(DRAWABLE_MULTIPLIER_DOUBLE) || multiplier.equals(DRAWABLE_MULTIPLIER_TRIPLE));
    }


    /**
     * Gets icon from Drawable based on name
     */
    public int getImageResourceByName(String name) {
        // Any name without a case throws a RuntimeException. That includes a multiplier or symbol
        // value coming from the outcome.
        switch (name) {
            case "CAFE":
                return R.drawable.rapid_dolca_coffee;
            case "PASTIS":
                return R.drawable.rapid_dolca_cake;
            case "POMA":
                return R.drawable.rapid_dolca_apple;
            case "CROISNT":
                return R.drawable.rapid_dolca_croissant;
            case "MADUIX":
                return R.drawable.rapid_dolca_strawberry;
            case "TRIPLE":
                return R.drawable.rapid_dolca_x3;
            case "SNDRIA":
                return R.drawable.rapid_dolca_watermelon;
            case "MENTA":
                return R.drawable.rapid_dolca_leave;
            case "ARROW":
                return R.drawable.rapid_dolca_arrow;
            case "CARAML":
                return R.drawable.rapid_dolca_candy;
            case "FERRDU":
                return R.drawable.rapid_dolca_horse_shoe;
            case "CITRIC":
                return R.drawable.rapid_dolca_lemon;
            case "TREVOL":
                return R.drawable.rapid_dolca_4_leave_clover;
            case "NOU":
                return R.drawable.rapid_dolca_walnut;
            case "DOBLE":
                return R.drawable.rapid_dolca_x2;
            case "MULTIPLIER":
                return R.drawable.rapid_dolca_multiplicator;
            default:
                throw new RuntimeException("There is no image for this name: " + name);
        }
    }

    /**
     * Returns the row Y axis center depending on the rowCount
     */
    public float getRowYAxisCenter(int rowCount) {
        // Row centres are 65, 138 and 210 design units, about 72 apart. Any other index throws.
        switch (rowCount) {
            case 0:
                return scaled(65f);
            case 1:
                return scaled(138f);
            case 2:
                return scaled(210f);
            default:
                throw new RuntimeException("There is no row y position for this row: " + rowCount);
        }
    }

    /**
     * Returns the column X axis depending on the columnCount
     */
    public float getColumnXAxis(int columnCount) {
        // Columns 0 to 2 hold the symbols and column 3 holds the prize texts. Any index above 3 or
        // below 0 throws.
        switch (columnCount) {
            case 0:
                return scaled(52f);
            case 1:
                return scaled(115f);
            case 2:
                return scaled(177f);
            case 3:
                return scaled(245f);
            default:
                throw new RuntimeException("There is no column X position for this row: " + columnCount);
        }
    }

    /**
     * Returns the amount text y center by row count
     */
    public float getAmountYCenter(int rowCount) {
        switch (rowCount) {
            case 0:
                return scaled(65f);
            case 1:
                return scaled(138f);
            case 2:
                return scaled(210f);
            default:
                throw new RuntimeException("There is no amount y position for this row : " + rowCount);
        }
    }

    /**
     * Returns the mark text y center by row count
     */
    public float getMarkYCenter(int rowCount) {
        // Mark centres are each row's amount centre plus 12. Indices outside 0 to 2 throw.
        switch (rowCount) {
            case 0:
                return scaled(77f);
            case 1:
                return scaled(150f);
            case 2:
                return scaled(222f);
            default:
                throw new RuntimeException("There is no mark y position for this row : " + rowCount);
        }
    }

}
