/*
 * Renders the El Gat result card. It decodes a mutable, unscaled ticket background and, for each
 * board entry, writes a prize amount with the currency sign and the prize name under it, in two
 * rows of three cells. Cells whose index is in prizeLocation are flagged when their amount is
 * drawn, and the ScoreRegion list filled along the way is returned with the bitmap. All text and
 * line paints take their colour from R.color.COLOUR_154, and the name switches to a smaller paint
 * when it is long.
 */
package com.jalsaza.enduser.rapid.imp;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;

import com.jalsaza.enduser.CustomFonts;
import com.jalsaza.enduser.R;
import com.jalsaza.enduser.purchase.instant.ElGatOutcome;
import com.jalsaza.enduser.rapid.BackgroundScore;
import com.jalsaza.enduser.rapid.Scale;
import com.jalsaza.enduser.rapid.ScoreRegion;
import com.jalsaza.enduser.rapid.UtilRapid;
import com.jalsaza.enduser.utils.Utils;

import java.util.ArrayList;

public class BitmapBackgroundScoreElGat {
    private final Context context;
    private ElGatOutcome elGatOutcome;

    private final Resources res;
    private Paint paintFila = new Paint();
    private Paint paintAmount = new Paint();
    private Paint paintAmountSmall = new Paint();
    private Paint paintMark = new Paint();
    private Paint paintLine = new Paint();
    private Paint paintAmountExtraSmall = new Paint();

    private final float densityScale;

    private final Scale scale;

    /**
     * The three amount paints differ only in size: 27, 17 and 13 dp. The 27 dp paint is for the
     * prize amount, and getElgatNumberDescriptionTextSizeByLength picks between the other two.
     */
    public BitmapBackgroundScoreElGat(Context context, Scale scale, ElGatOutcome elGatOutcome) {
        this.context = context;
        res = context.getResources();
        this.elGatOutcome = elGatOutcome;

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

        paintAmountExtraSmall.setTypeface(CustomFonts.FONT_STYLE_20.asTypeface(context));
        paintAmountExtraSmall.setTextSize(Utils.convertDpToPixel(13, context));
        paintAmountExtraSmall.setColor(res.getColor(R.color.COLOUR_154));
        paintAmountExtraSmall.setTextAlign(Paint.Align.CENTER);
        paintAmountExtraSmall.setAntiAlias(true);

        paintMark.setTypeface(CustomFonts.FONT_STYLE_21.asTypeface(context));
        paintMark.setTextSize(Utils.convertDpToPixel(11, context));
        paintMark.setColor(res.getColor(R.color.COLOUR_154));
        paintMark.setTextAlign(Paint.Align.CENTER);
        paintMark.setAntiAlias(true);

        paintLine.setColor(res.getColor(R.color.COLOUR_154));
        paintLine.setStrokeWidth(Utils.convertDpToPixel(1, context));

        this.densityScale = scale.densityScale;
        this.scale = scale;
    }

    private float scaled(float num) {
        return num * densityScale;
    }

    public BackgroundScore create() {
        BitmapFactory.Options o = new BitmapFactory.Options();
        // Unscaled decoding keeps the fixed cell coordinates valid after scaled(); inMutable lets
        // the Canvas below draw on the bitmap.
        o.inScaled = false;

        o.inMutable = true;
        Bitmap b = BitmapFactory.decodeResource(context.getResources(), R.drawable.rapid_el_gat_ticket_area_white, o);
        ArrayList<ScoreRegion> scoreRegions = new ArrayList<>();

        Canvas c = new Canvas(b);
        drawImagesAndPrizes(scoreRegions, c);

        return new BackgroundScore(b, scoreRegions);
    }

    /**
     * Names of eight or more characters use the 13 dp paint and shorter ones the 17 dp paint, so a
     * 7-character name stays at 17 dp and an 8-character name drops to 13 dp.
     */
    private Paint getElgatNumberDescriptionTextSizeByLength(int length) {
        if (length >= 8) {
            return paintAmountExtraSmall;
        }

        return paintAmountSmall;
    }

    /**
     * Each board entry is the prize mark itself and is turned into both texts; no image is drawn.
     * board may hold at most six entries, since a seventh makes the coordinate lookups throw.
     */
    public void drawImagesAndPrizes(ArrayList<ScoreRegion> scoreRegions, Canvas canvas) {
        String[] board = elGatOutcome.board;
        int[] boardsWithPrize = elGatOutcome.prizeLocation;

        String currencySign = res.getString(R.string.currency_sign);

        int colIndex = 0;
        for (String winningNumber : board) {
            // prizeLocation holds zero-based cell indices, and only the amount text carries this
            // flag.
            boolean placeWithPrize = Utils.doesArrayContainIntValue(boardsWithPrize, colIndex);
            UtilRapid.drawTextCreateRegion(canvas, Utils.getPrizeByMark(winningNumber, res) + currencySign, paintAmount, getCellAxisXCenter(colIndex), getCellAxisYCenter(colIndex), 0f, scoreRegions, placeWithPrize);
            // The name is centred 20 scaled units below the amount, so cell 4 at y 161 gives 181.
            // Its region is always registered with false.
            UtilRapid.drawTextCreateRegion(canvas, Utils.getStringAmountValueForName(winningNumber, res), getElgatNumberDescriptionTextSizeByLength(Utils.getStringAmountValueForName(winningNumber, res).length()), getCellAxisXCenter(colIndex), getCellAxisYCenter(colIndex) + scaled(20), 0f, scoreRegions, false);
            colIndex++;
        }
    }


    /**
     * Columns repeat every three cells: 0 and 3 at 60, 1 and 4 at 160, 2 and 5 at 260. Index 6 or
     * above throws.
     */
    private float getCellAxisXCenter(int col) {
        switch (col) {
            case 0:
                return scaled(60);
            case 1:
                return scaled(160);
            case 2:
                return scaled(260);
            case 3:
                return scaled(60);
            case 4:
                return scaled(160);
            case 5:
                return scaled(260);
            default:
                throw new RuntimeException("There is no amount y position for this row : " + col);
        }
    }


    /**
     * Cells 0 to 2 sit on the row at 60 and cells 3 to 5 on the row at 161, so together with
     * getCellAxisXCenter the board is filled row by row.
     */
    private float getCellAxisYCenter(int col) {
        switch (col) {
            case 0:
            case 1:
            case 2:
                return scaled(60);
            case 3:
            case 4:
            case 5:
                return scaled(161);
            default:
                throw new RuntimeException("There is no amount y position for this row : " + col);
        }
    }
}
