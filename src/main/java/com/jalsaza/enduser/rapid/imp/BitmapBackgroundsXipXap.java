/*
 * Renders the hidden score layers of a four-position beach-symbol scratch ticket, plus a separate
 * lucky-symbol area. create(imageIndex) builds the layer for one position: it picks that
 * position's base image, then draws the position's symbol and amount through
 * UtilRapid.drawBitmapTextAndCreateRegion. createLuckyBackground draws the outcome's lucky symbol
 * onto a ball-area image. Both paths decode a mutable, unscaled bitmap, draw through a Canvas and
 * return the bitmap with its regions as a BackgroundScore. Each call builds a new bitmap and
 * region list.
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
import com.jalsaza.enduser.purchase.instant.XipXapOutcome;
import com.jalsaza.enduser.rapid.BackgroundScore;
import com.jalsaza.enduser.rapid.Scale;
import com.jalsaza.enduser.rapid.ScoreRegion;
import com.jalsaza.enduser.rapid.UtilRapid;
import com.jalsaza.enduser.utils.Utils;

import java.util.ArrayList;

public class BitmapBackgroundsXipXap {

    private static final String TAG = "BitmapBackgroundsXipXap";

    private final Context context;
    private final Resources res;

    private Paint paintFila = new Paint();
    /**
     * 17 dp centred text used for the amount drawn next to each position's symbol.
     */
    private Paint paintAmount = new Paint();
    private Paint paintMark = new Paint();
    private Paint paintLine = new Paint();

    private final float densityScale;
    private final Scale scale;

    private XipXapOutcome xipXapOutcome;


    public BitmapBackgroundsXipXap(Context context, Scale scale, XipXapOutcome xipXapOutcome) {
        this.context = context;
        this.xipXapOutcome = xipXapOutcome;
        res = context.getResources();

        paintFila.setTypeface(CustomFonts.FONT_STYLE_22.asTypeface(context));
        paintFila.setTextSize(Utils.convertDpToPixel(11, context));
        paintFila.setColor(Color.BLACK);
        paintFila.setTextAlign(Paint.Align.CENTER);
        paintFila.setAntiAlias(true);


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

    private float scaled(float value) {
        return densityScale * value;
    }


    /**
     * imageIndex picks the base image, where only 0..3 are valid and others throw. It also picks
     * the entries read from boardSymbols and boardAmounts and the index looked up in
     * prizeLocation.
     */
    public BackgroundScore create(int imageIndex) {
        ArrayList<ScoreRegion> xipXapScoreRegions = new ArrayList<>();

        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inScaled = false;
        options.inMutable = true;
        // inScaled false keeps the image at its stored pixel size, and inMutable true lets the
        // Canvas draw into it.
        Bitmap xipXapScore = BitmapFactory.decodeResource(context.getResources(), getUmbrellaScoreArea(imageIndex), options);

        Canvas xipXapScoreCanvas = new Canvas(xipXapScore);

        // The bitmap's real width and height go to the helper, so the content is placed from the
        // decoded image's size and not from fixed coordinates.
        drawImagesAndPrizes(xipXapScoreRegions, xipXapScoreCanvas, imageIndex, xipXapScore.getWidth(), xipXapScore.getHeight());

        return new BackgroundScore(xipXapScore, xipXapScoreRegions);
    }

    public BackgroundScore createLuckyBackground() {
        ArrayList<ScoreRegion> xipXapScoreRegions = new ArrayList<>();

        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inScaled = false;
        options.inMutable = true;
        Bitmap xipXapScore = BitmapFactory.decodeResource(context.getResources(), R.drawable.rapid_xipxap_ball_area_white, options);

        Canvas xipXapScoreCanvas = new Canvas(xipXapScore);

        drawLuckyNumber(xipXapScoreRegions, xipXapScoreCanvas);

        return new BackgroundScore(xipXapScore, xipXapScoreRegions);
    }

    private void drawLuckyNumber(ArrayList xipXapScoreRegions, Canvas xipXapScoreCanvas) {
        String luckySymbol = xipXapOutcome.luckySymbol;

        // The lucky symbol is flagged whenever prizeLocation has any entry, that is, when any
        // position wins. It is placed at 36 design units on both axes, multiplied by densityScale.
        UtilRapid.drawBitmapCreateRegion(xipXapOutcome.prizeLocation.length != 0, res, xipXapScoreCanvas, getImageResourceByName(luckySymbol), scaled(36), scaled(36), xipXapScoreRegions);
    }


    public void drawImagesAndPrizes(ArrayList<ScoreRegion> scoreRegions, Canvas canvas, int imageIndex, int bitmapWidth, int bitmapHeight) {

        // Only the position whose index is listed is flagged; with prizeLocation {2}, only
        // create(2) passes true.
        boolean shouldScratch = Utils.doesArrayContainIntValue(xipXapOutcome.prizeLocation, imageIndex);

        String currency = res.getString(R.string.currency_sign);
        // The amount text is the prize value derived from the position's mark, followed by the
        // currency sign.
        String amount = Utils.getPrizeByMark(xipXapOutcome.boardAmounts[imageIndex], res) + currency;

        // Unlike the other helpers, this one receives the whole Scale along with the bitmap size.
        UtilRapid.drawBitmapTextAndCreateRegion(shouldScratch, res, canvas, getImageResourceByName(xipXapOutcome.boardSymbols[imageIndex]), amount, paintAmount, scoreRegions, bitmapWidth, bitmapHeight, scale);
    }

    /**
     * Maps a symbol key to its drawable, for both the board positions and the lucky symbol. Keys
     * must match exactly; an unknown key throws RuntimeException.
     */
    public int getImageResourceByName(String name) {
        switch (name) {
            case "CADIRA":
                return R.drawable.rapid_xipxap_beach;
            case "COCTEL":
                return R.drawable.rapid_xipxap_cocktail;
            case "ANCORA":
                return R.drawable.rapid_xipxap_anchor;
            case "GELAT":
                return R.drawable.rapid_xipxap_icecream;
            case "PALMERA":
                return R.drawable.rapid_xipxap_palm_tree;
            case "PILOTA":
                return R.drawable.rapid_xipxap_ball1;
            case "SOL":
                return R.drawable.rapid_xipxap_sun;
            case "ULLERES":
                return R.drawable.rapid_xipxap_sunglasses;
            case "VAIXELL":
                return R.drawable.rapid_xipxap_boat;
            case "XANCLA":
                return R.drawable.rapid_xipxap_sandals;

            default:
                throw new RuntimeException("There is no image for this name: " + name);
        }
    }

    /**
     * Indices 0..3 each map to their own base image; any other index throws before anything is
     * decoded.
     */
    public int getUmbrellaScoreArea(int imageIndex) {
        switch (imageIndex) {
            case 0:
                return R.drawable.rapid_xipxap_umbrella1_area_white;
            case 1:
                return R.drawable.rapid_xipxap_umbrella2_area_white;
            case 2:
                return R.drawable.rapid_xipxap_umbrella3_area_white;
            case 3:
                return R.drawable.rapid_xipxap_umbrella4_area_white;
            default:
                throw new RuntimeException("There is no score image: " + imageIndex);
        }
    }

}
