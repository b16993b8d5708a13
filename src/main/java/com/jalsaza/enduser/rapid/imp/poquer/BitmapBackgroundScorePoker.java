/*
 * Paints the hidden score layer of a poker scratch card and records where each drawn item lands.
 * create decodes a blank background drawable as a mutable bitmap. drawImagesAndPrizes then draws
 * the lucky card and the board cards, each board card with its prize amount and prize word, adding
 * a ScoreRegion for every drawn item. Positions come from a two-by-two grid of fixed design
 * coordinates, each multiplied by the density scale through S. Card and prize names become
 * drawables, integer amounts and localized words through switch lookups, and each lookup throws on
 * a name it does not list.
 */
package com.jalsaza.enduser.rapid.imp.poquer;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.os.Build;

import com.jalsaza.enduser.CustomFonts;
import com.jalsaza.enduser.R;
import com.jalsaza.enduser.purchase.instant.PokerOutcome;
import com.jalsaza.enduser.rapid.BackgroundScore;
import com.jalsaza.enduser.rapid.Scale;
import com.jalsaza.enduser.rapid.ScoreRegion;
import com.jalsaza.enduser.rapid.UtilRapid;
import com.jalsaza.enduser.utils.Utils;

import java.util.ArrayList;

public class BitmapBackgroundScorePoker {

    private final Context context;
    private final Resources res;
    private final float densityScale;
    private final Scale scale;
    /**
     * paintAmount draws the lucky label and the amount line at 12 dp; paintAmountSmall draws the
     * prize word at 15 dp.
     */
    private Paint paintAmount = new Paint();
    private Paint paintAmountSmall = new Paint();
    private PokerOutcome pokerOutcome;

    public BitmapBackgroundScorePoker(Context context, Scale scale, PokerOutcome pokerOutcome) {
        this.context = context;
        this.res = context.getResources();
        this.pokerOutcome = pokerOutcome;
        // Text sizes are given in dp and converted to pixels inside initTextLabel, so they do not
        // depend on the Scale passed in.
        initTextLabel(paintAmount, CustomFonts.FONT_STYLE_16, 12, getColor(R.color.COLOUR_186), Paint.Align.CENTER, true);
        initTextLabel(paintAmountSmall, CustomFonts.FONT_STYLE_16, 15, getColor(R.color.COLOUR_186), Paint.Align.CENTER, true);
        this.densityScale = scale.densityScale;
        this.scale = scale;
    }

    /**
     * On API 23 (M) and later this uses the theme-aware getColor; older devices get the
     * one-argument form.
     */
    private int getColor(int resId) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            return context.getResources().getColor(resId, context.getTheme());
        } else {
            return context.getResources().getColor(resId);
        }
    }

    private void initTextLabel(Paint paint, CustomFonts fontStyle, int textSize, int color, Paint.Align textAlign, boolean antiAlias) {
        final Typeface type = fontStyle.asTypeface(context);
        paint.setTypeface(type);
        // The dp value is converted to pixels for the current display before it is applied as the
        // text size.
        paint.setTextSize(Utils.convertDpToPixel(textSize,context));
        paint.setColor(color);
        paint.setTextAlign(textAlign);
        paint.setAntiAlias(antiAlias);
    }

    /**
     * Converts a design coordinate to pixels, for example S(64) with densityScale 2 gives 128.
     */
    private float S(float location) {
        float output = location * densityScale;
        return output;
    }

    public BackgroundScore create() {
        Bitmap bitmap;

        // inScaled false keeps the drawable at its native pixel size, so the S-scaled coordinates
        // line up with it. inMutable true is needed because a Canvas is created on the result and
        // draws into it.
        final BitmapFactory.Options scratchOptions = new BitmapFactory.Options();
        scratchOptions.inScaled = false;
        scratchOptions.inMutable = true;

        bitmap = BitmapFactory.decodeResource(context.getResources(), R.drawable.rapid_poker_area_white, scratchOptions);

        ArrayList<ScoreRegion> scoreRegions = new ArrayList<>();
        Canvas canvas = new Canvas(bitmap);

        // scoreRegions is filled as a side effect and then handed, with the same bitmap, to the
        // returned BackgroundScore.
        drawImagesAndPrizes(scoreRegions, canvas);
        BackgroundScore backgroundScore = new BackgroundScore(bitmap, scoreRegions);
        return backgroundScore;
    }

    /**
     * The lucky card is drawn in the top-left cell. Board entries 0, 1 and 2 go to top-right,
     * bottom-left and bottom-right. Only board indices listed in prizeLocation get drawPrize true
     * for their image, amount and word.
     */
    public void drawImagesAndPrizes(ArrayList<ScoreRegion> scoreRegions, Canvas canvas) {
        String luckyCard = pokerOutcome.luckyCard;
        PokerOutcome.Board[] board = pokerOutcome.board;
        int[] prizeLocation = pokerOutcome.prizeLocation;


        final String currency = res.getString(R.string.currency_sign);

        //draw lucky
        UtilRapid.drawBitmapCreateRegion(false, res, canvas, getImageResourceByName(luckyCard), getColumnXAxisCenter(0), getRowYAxisCenter(0), scoreRegions);
        // The lucky label sits S(45) below the centre of the lucky card and is always passed true,
        // while the lucky card image itself is passed false.
        UtilRapid.drawTextCreateRegion(canvas, res.getString(R.string.poker_lucky_symbol), paintAmount, getColumnXAxisCenter(0), getRowYAxisCenter(0) + S(45), 0, scoreRegions, true);


        //draw prizes
        int index = 0;
        // Only indices 0 to 2 set a grid cell; any later entry keeps x and y at 0.
        for (PokerOutcome.Board boardElement : board) {
            // The position counts as a prize when its index appears anywhere in prizeLocation; for
            // example {0, 2} marks the top-right and bottom-right cells.
            boolean drawPrize = Utils.doesArrayContainIntValue(prizeLocation, index);
            float x = 0;
            float y = 0;
            if (index == 0) {
                x = getColumnXAxisCenter(1);
                y = getRowYAxisCenter(0);
            }
            if (index == 1) {
                x = getColumnXAxisCenter(0);
                y = getRowYAxisCenter(1);
            }
            if (index == 2) {
                x = getColumnXAxisCenter(1);
                y = getRowYAxisCenter(1);
            }

            //draw image
            UtilRapid.drawBitmapCreateRegion(drawPrize, res, canvas, getImageResourceByName(boardElement.card), x, y, scoreRegions);

            //draw amount
            UtilRapid.drawTextCreateRegion(canvas, getAmountValueForName(boardElement.prize) + currency, paintAmount, x, y + S(54), 0, scoreRegions, drawPrize);
            //draw word
            UtilRapid.drawTextCreateRegion(canvas, getStringAmountValueForName(boardElement.prize), paintAmountSmall, x, y + S(67), 0, scoreRegions, drawPrize);

            index++;
        }
    }

    /**
     * Maps a card name to its drawable, for example "DOS" to poker_2 and "REINA" to poker_queen.
     * An unlisted name throws a RuntimeException, and a null name throws NullPointerException from
     * the string switch.
     */
    public int getImageResourceByName(String name) {
        int resource;
        switch (name) {
            case "DOS":
                resource = R.drawable.poker_2;
                break;
            case "TRES":
                resource = R.drawable.poker_3;
                break;
            case "QUATRE":
                resource = R.drawable.poker_4;
                break;
            case "CINC":
                resource = R.drawable.poker_5;
                break;
            case "SIS":
                resource = R.drawable.poker_6;
                break;
            case "SET":
                resource = R.drawable.poker_7;
                break;
            case "VUIT":
                resource = R.drawable.poker_8;
                break;
            case "NOU":
                resource = R.drawable.poker_9;
                break;
            case "DEU":
                resource = R.drawable.poker_10;
                break;
            case "REI":
                resource = R.drawable.poker_king;
                break;
            case "REINA":
                resource = R.drawable.poker_queen;
                break;
            default:
                throw new RuntimeException("There is no image for this name: " + name);
        }
        return resource;
    }

    /**
     * Returns the whole amount shown for a prize name, for example "2CENTS" gives 200. An unlisted
     * name throws.
     */
    public int getAmountValueForName(String name) {
        int amount;
        switch (name) {
            case "UN":
                amount = 1;
                break;
            case "DOS":
                amount = 2;
                break;
            case "QUATRE":
                amount = 4;
                break;
            case "DEU":
                amount = 10;
                break;
            case "2CENTS":
                amount = 200;
                break;
            case "VINT":
                amount = 20;
                break;
            case "QUARNTA":
                amount = 40;
                break;
            case "2MIL":
                amount = 2000;
                break;
            default:
                throw new RuntimeException("There is no amount for this name: " + name);
        }
        return amount;
    }

    /**
     * Returns the localized word for the same prize names that getAmountValueForName accepts, so
     * both lookups must list the same keys or drawing a board entry throws.
     */
    public String getStringAmountValueForName(String name) {
        String stringAmount;
        switch (name) {
            case "UN":
                stringAmount = context.getString(R.string.instant_un);
                break;
            case "DOS":
                stringAmount = context.getString(R.string.instant_dos);
                break;
            case "QUATRE":
                stringAmount = context.getString(R.string.instant_quatre);
                break;
            case "DEU":
                stringAmount = context.getString(R.string.instant_deu);
                break;
            case "2CENTS":
                stringAmount = context.getString(R.string.instant_2cents);
                break;
            case "VINT":
                stringAmount = context.getString(R.string.instant_vint);
                break;
            case "QUARNTA":
                stringAmount = context.getString(R.string.instant_quaranta);
                break;
            case "2MIL":
                stringAmount = context.getString(R.string.instant_2mil);
                break;
            default:
                throw new RuntimeException("There is no string for this name: " + name);
        }
        return stringAmount;
    }

    /**
     * Only rows 0 and 1 exist; with densityScale 1.5, row 1 centres at 187 × 1.5 = 280.5 px.
     */
    public float getRowYAxisCenter(int row) {
        float rowYAxis;

        switch (row) {
            case 0:
                rowYAxis = S(64);
                break;
            case 1:
                rowYAxis = S(187);
                break;
            default:
                throw new RuntimeException("There is no row Y position for this row: " + row);
        }
        return rowYAxis;
    }

    /**
     * Only columns 0 and 1 exist; with densityScale 1.5, column 1 centres at 183 × 1.5 = 274.5 px.
     */
    public float getColumnXAxisCenter(int column) {
        float columnXAxis;

        switch (column) {
            case 0:
                columnXAxis = S(61);
                break;
            case 1:
                columnXAxis = S(183);
                break;
            default:
                throw new RuntimeException("There is no column X position for this row: " + column);
        }
        return columnXAxis;
    }
}
