/*
 * Renders the Creu result card in two forms. create draws an X or O image in each cell of a
 * three-by-three grid and flags the cells listed in prizeLocation. create2 uses a different
 * background and writes only the prize amount and its name in the middle. Both decode a mutable,
 * unscaled bitmap, wrap it in a Canvas, and return it with the ScoreRegion list filled during
 * drawing.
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
import com.jalsaza.enduser.purchase.instant.CreuOutcome;
import com.jalsaza.enduser.rapid.BackgroundScore;
import com.jalsaza.enduser.rapid.Scale;
import com.jalsaza.enduser.rapid.ScoreRegion;
import com.jalsaza.enduser.rapid.UtilRapid;
import com.jalsaza.enduser.utils.Utils;

import java.util.ArrayList;

public class BitmapBackgroundScoreCreu {
    private final Context context;
    private CreuOutcome creuOutcome;

    private final Resources res;
    private Paint paintFila = new Paint();
    private Paint paintAmount = new Paint();
    private Paint paintMark = new Paint();
    private Paint paintLine = new Paint();

    private final float densityScale;
    private final Scale scale;

    /**
     * The setup matches the other cards except for a larger amount size of 18 dp; coordinates go
     * through scaled() separately.
     */
    public BitmapBackgroundScoreCreu(Context context, Scale scale, CreuOutcome creuOutcome) {
        this.context = context;
        res = context.getResources();
        this.creuOutcome = creuOutcome;

        paintFila.setTypeface(CustomFonts.FONT_STYLE_22.asTypeface(context));
        paintFila.setTextSize(Utils.convertDpToPixel(11, context));
        paintFila.setColor(Color.BLACK);
        paintFila.setTextAlign(Paint.Align.CENTER);
        paintFila.setAntiAlias(true);

        paintAmount.setTypeface(CustomFonts.FONT_STYLE_20.asTypeface(context));
        paintAmount.setTextSize(Utils.convertDpToPixel(18, context));
        paintAmount.setColor(Color.BLACK);
        paintAmount.setTextAlign(Paint.Align.CENTER);
        paintAmount.setAntiAlias(true);

        paintMark.setTypeface(CustomFonts.FONT_STYLE_21.asTypeface(context));
        paintMark.setTextSize(Utils.convertDpToPixel(11, context));
        paintMark.setColor(Color.BLACK);
        paintMark.setTextAlign(Paint.Align.CENTER);
        paintMark.setAntiAlias(true);

        paintLine.setColor(Color.BLACK);
        paintLine.setStrokeWidth(Utils.convertDpToPixel(1, context));

        this.densityScale = scale.densityScale;
        this.scale = scale;
    }

    private float scaled(float num) {
        return num * densityScale;
    }

    public BackgroundScore create() {
        BitmapFactory.Options o = new BitmapFactory.Options();
        // Keeps the decoded bitmap at the drawable's pixel size so the scaled grid coordinates
        // line up; inMutable is needed for the Canvas wrap.
        o.inScaled = false;

        o.inMutable = true;
        Bitmap b = BitmapFactory.decodeResource(context.getResources(), R.drawable.rapid_creu_i_ratalla_ticket_area_white, o);
        ArrayList<ScoreRegion> scoreRegions = new ArrayList<>();

        Canvas c = new Canvas(b);
        // Only the grid is drawn on this background, with no prize text or lines.
        drawImagesAndPrizes(scoreRegions, c);

        return new BackgroundScore(b, scoreRegions);
    }

    public BackgroundScore create2() {
        BitmapFactory.Options o = new BitmapFactory.Options();
        o.inScaled = false;

        o.inMutable = true;
        Bitmap b = BitmapFactory.decodeResource(context.getResources(), R.drawable.rapid_creu_i_ratalla_ticket_area_white2, o);
        ArrayList<ScoreRegion> scoreRegions = new ArrayList<>();

        Canvas c = new Canvas(b);

        String currencySign = res.getString(R.string.currency_sign);

        // A null prizeLocation counts as no winning area here; drawImagesAndPrizes uses the same
        // null test.
        boolean winningArea = creuOutcome.prizeLocation != null;

        float centerXBy2 = c.getWidth() / 2;
        float centerYBy2 = c.getHeight() / 2;

        // The amount and currency sign are centred on the bitmap. This is the only text that
        // registers a region, and it is flagged by winningArea.
        UtilRapid.drawTextCreateRegion(c, Utils.getPrizeByMark(creuOutcome.prizeSymbol, res) + currencySign, paintAmount, centerXBy2, centerYBy2, 0f, scoreRegions, winningArea);
        // The prize name goes a quarter of the height below the centre, so a height of 200 puts it
        // at y 150. It goes through drawText, so it adds no ScoreRegion.
        UtilRapid.drawText(c, Utils.getStringAmountValueForName(creuOutcome.prizeSymbol, res), paintMark, centerXBy2, centerYBy2 + (c.getHeight() * 0.25f), 0f);

        return new BackgroundScore(b, scoreRegions);
    }

    /**
     * Cells are read in row-major order. Index 4 gives x from 4 % 3 = 1, which is scaled(115), and
     * y from the 3 to 5 band, also scaled(115), so it is the centre cell. board may hold at most
     * nine symbols; a tenth makes getAmountYCenter throw.
     */
    public void drawImagesAndPrizes(ArrayList<ScoreRegion> scoreRegions, Canvas canvas) {
        String[] board = creuOutcome.board;
        int[] boardsWithPrize = creuOutcome.prizeLocation;

        int colIndex = 0;
        for (String winningNumber : board) {
            // When prizeLocation is absent, no cell is flagged and the lookup is never called with
            // null.
            boolean placeWithPrize = boardsWithPrize == null ? false : Utils.doesArrayContainIntValue(boardsWithPrize, colIndex);
            UtilRapid.drawBitmapCreateRegion(placeWithPrize, res, canvas, getImageResourceByName(winningNumber), getRowAxisXCenter(colIndex), getAmountYCenter(colIndex), scoreRegions);
            colIndex++;
        }
    }


    /**
     * col % 3 picks the column, so this cannot reach the default for the non-negative indices the
     * loop passes; the row limit is enforced by getAmountYCenter.
     */
    private float getRowAxisXCenter(int col) {
        switch (col % 3) {
            case 0:
                return scaled(40);
            case 1:
                return scaled(115);
            case 2:
                return scaled(190);
            default:
                throw new RuntimeException("There is no amount x position for this col : " + col);
        }
    }

    /**
     * Returns each cell's vertical centre in groups of three: indices 0 to 2 at 40, 3 to 5 at 115,
     * 6 to 8 at 190.
     */
    private float getAmountYCenter(int col) {
        switch (col) {
            case 0:
            case 1:
            case 2:
                return scaled(40);
            case 3:
            case 4:
            case 5:
                return scaled(115);
            case 6:
            case 7:
            case 8:
                return scaled(190);
            default:
                throw new RuntimeException("There is no amount y position for this row : " + col);
        }
    }

    /**
     * Only "X" and "O" have images. Any other name throws a RuntimeException, and a null name
     * throws NullPointerException from the string switch.
     */
    public int getImageResourceByName(String name) {
        switch (name) {
            case "X":
                return R.drawable.rapid_creu_i_ratalla_x;
            case "O":
                return R.drawable.rapid_creu_i_ratalla_o;
            default:
                throw new RuntimeException("There is no image for this name: " + name);
        }
    }

}
