/*
 * Renders the hidden score layer of a fruit-symbol scratch ticket and records where each drawn
 * item sits. The constructor sets up the text paints and takes the density factor from the given
 * Scale. create decodes a mutable white base bitmap, wraps it in a Canvas and passes it, with an
 * empty region list, to drawImagesAndPrizes. That method walks the outcome's boards one row at a
 * time, drawing three symbol images and two prize texts per row through UtilRapid helpers that add
 * a ScoreRegion to the list. The filled bitmap and its regions are returned together as a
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
import com.jalsaza.enduser.purchase.instant.FruitesOutcome;
import com.jalsaza.enduser.rapid.BackgroundScore;
import com.jalsaza.enduser.rapid.Scale;
import com.jalsaza.enduser.rapid.ScoreRegion;
import com.jalsaza.enduser.rapid.UtilRapid;
import com.jalsaza.enduser.utils.Utils;

import java.util.ArrayList;

public class BitmapBackgroundScoreFruits {

    private final Context context;
    private final Resources res;
    /**
     * Large centred text, 17 dp converted to pixels, for the prize value followed by the currency
     * sign in the right-hand column.
     */
    private Paint paintAmount = new Paint();
    /**
     * Smaller 11 dp text drawn just under the amount, showing the string
     * Utils.getStringAmountValueForName returns for the same prize.
     */
    private Paint paintMark = new Paint();
    private Paint paintLine = new Paint();

    private FruitesOutcome fruitesOutcome;
    /**
     * Copied from the Scale at construction; every layout coordinate in this class is a design
     * value multiplied by it.
     */
    private final float densityScale;
    private final Scale scale;

    public BitmapBackgroundScoreFruits(Context context, Scale scale, FruitesOutcome fruitesOutcome) {
        this.context = context;
        this.res = context.getResources();
        this.fruitesOutcome = fruitesOutcome;

        paintAmount.setTypeface(CustomFonts.FONT_STYLE_20.asTypeface(context));
        paintAmount.setTextSize(Utils.convertDpToPixel(17, context));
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


    /**
     * Turns a design-unit coordinate into bitmap pixels; with densityScale 2.0, the first column's
     * 63 becomes 126.
     */
    private float scaled(float value) {
        return densityScale * value;
    }

    public BackgroundScore create() {
        BitmapFactory.Options options = new BitmapFactory.Options();
        // inScaled false keeps the bitmap at its stored pixel size so the scaled() coordinates
        // match it, and inMutable true is needed because a Canvas can only draw into a mutable
        // bitmap.
        options.inScaled = false;
        options.inMutable = true;

        Bitmap score = BitmapFactory.decodeResource(context.getResources(), R.drawable.rapid_fruites_area_white, options);

        ArrayList<ScoreRegion> scoreRegions = new ArrayList<>();

        Canvas canvas = new Canvas(score);

        drawImagesAndPrizes(scoreRegions, canvas);

        return new BackgroundScore(score, scoreRegions);
    }

    /**
     * Expects at most five boards, since the row lookups throw from index 5 on, and at least three
     * symbols in each board.board. Each symbol key must be one that getImageResourceByName knows.
     */
    public void drawImagesAndPrizes(ArrayList<ScoreRegion> scoreRegions, Canvas canvas) {

        // Column centres in design units: three symbol columns, then the prize column.
        float axisX1 = scaled(63);
        float axisX2 = scaled(128);
        float axisX3 = scaled(193);
        float axisX4 = scaled(261);


        FruitesOutcome.Board[] boards = fruitesOutcome.boards;
        int[] boardsWithPrize = fruitesOutcome.boardsWithPrize;

        String currency = res.getString(R.string.currency_sign);

        int currentRow = 0;
        for (FruitesOutcome.Board board : boards) {
            // A row counts as winning when its zero-based index appears in boardsWithPrize; with
            // {1, 3}, rows 1 and 3 are flagged. The flag goes to every region created for that
            // row.
            boolean shouldScratch = Utils.doesArrayContainIntValue(boardsWithPrize, currentRow);

            // The symbols are centred on this y; the amount uses the same y and the mark sits 12
            // units lower.
            float postionY = getRowAxisYCenter(currentRow);

            UtilRapid.drawBitmapCreateRegion(shouldScratch, res, canvas, getImageResourceByName(board.board[0]), axisX1, postionY, scoreRegions);
            UtilRapid.drawBitmapCreateRegion(shouldScratch, res, canvas, getImageResourceByName(board.board[1]), axisX2, postionY, scoreRegions);
            UtilRapid.drawBitmapCreateRegion(shouldScratch, res, canvas, getImageResourceByName(board.board[2]), axisX3, postionY, scoreRegions);

            UtilRapid.drawTextCreateRegion(canvas, Utils.getPrizeByMark(board.prize, res) + currency, paintAmount, axisX4, getAmountYCenter(currentRow), 0, scoreRegions, shouldScratch);
            UtilRapid.drawTextCreateRegion(canvas, Utils.getStringAmountValueForName(board.prize, res), paintMark, axisX4, getMarkYCenter(currentRow), 0, scoreRegions, shouldScratch);

            currentRow++;
        }
    }

    /**
     * Rows start at 57 and are 52 design units apart, so row 2 gives 57 + 2 × 52 = 161 before
     * scaling. Indices outside 0..4 throw.
     */
    public float getRowAxisYCenter(int rowIndex) {
        switch (rowIndex) {
            case 0:
                return scaled(57);
            case 1:
                return scaled(109);
            case 2:
                return scaled(161);
            case 3:
                return scaled(213);
            case 4:
                return scaled(265);
            default:
                throw new RuntimeException("There is no row y position for this row: " + rowIndex);
        }
    }

    /**
     * Returns the same values as getRowAxisYCenter, so the amount text lines up with the symbols
     * in its row.
     */
    public float getAmountYCenter(int rowIndex) {
        switch (rowIndex) {
            case 0:
                return scaled(57);
            case 1:
                return scaled(109);
            case 2:
                return scaled(161);
            case 3:
                return scaled(213);
            case 4:
                return scaled(265);
            default:
                throw new RuntimeException("There is no amount y position for this row : " + rowIndex);
        }
    }

    /**
     * Sits 12 units below the amount centre of each row; row 0 gives 57 + 12 = 69.
     */
    public float getMarkYCenter(int rowIndex) {
        switch (rowIndex) {
            case 0:
                return scaled(69);
            case 1:
                return scaled(121);
            case 2:
                return scaled(173);
            case 3:
                return scaled(225);
            case 4:
                return scaled(277);
            default:
                throw new RuntimeException("There is no mark y position for this row : " + rowIndex);
        }
    }


    /**
     * Maps a symbol key from the outcome to its drawable. The match is exact and case-sensitive.
     * An unknown key throws RuntimeException and so aborts create, and a null key throws
     * NullPointerException in the String switch.
     */
    public int getImageResourceByName(String name) {
        switch (name) {
            case "CITRIC":
                return R.drawable.rapid_fruits_lemon;
            case "ESTEL":
                return R.drawable.rapid_fruits_star;
            case "FERRDU":
                return R.drawable.rapid_fruits_horse_shoe;
            case "FLOR":
                return R.drawable.rapid_fruits_flower;
            case "LLUNA":
                return R.drawable.rapid_fruits_moon;
            case "MADUIX":
                return R.drawable.rapid_fruits_strawberry;
            case "MARIET":
                return R.drawable.rapid_fruits_lady_bug;
            case "OCELL":
                return R.drawable.rapid_fruits_bird;
            case "PAPALL":
                return R.drawable.rapid_fruits_butterfly;
            case "SNDRIA":
                return R.drawable.rapid_fruits_watermelon;
            case "SOL":
                return R.drawable.rapid_fruits_sun;
            case "TREVOL":
                return R.drawable.rapid_fruits_leavs;
            default:
                throw new RuntimeException("There is no image for this name: " + name);

        }
    }
}
