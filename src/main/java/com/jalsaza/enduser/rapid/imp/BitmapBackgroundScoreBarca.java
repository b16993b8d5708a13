/*
 * Renders the Barca result card. It decodes a ticket background as a mutable bitmap, writes four
 * row titles, then for each board draws three symbol images and a prize amount with its name, and
 * last draws separator lines. Every position is a coordinate on the unscaled image multiplied by
 * densityScale. The ScoreRegion list filled while drawing is returned with the bitmap in a
 * BackgroundScore, and each draw call is told whether its row is a prize row.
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
import com.jalsaza.enduser.purchase.instant.BarcaOutcome;
import com.jalsaza.enduser.rapid.BackgroundScore;
import com.jalsaza.enduser.rapid.Scale;
import com.jalsaza.enduser.rapid.ScoreRegion;
import com.jalsaza.enduser.rapid.UtilRapid;
import com.jalsaza.enduser.utils.Utils;

import java.util.ArrayList;

public class BitmapBackgroundScoreBarca {
    private final Context context;
    private BarcaOutcome barcaOutcome;

    private final Resources res;
    private Paint paintFila = new Paint();
    private Paint paintAmount = new Paint();
    private Paint paintMark = new Paint();
    private Paint paintLine = new Paint();

    private final float densityScale;
    private final Scale scale;

    /**
     * Paints are set up once here and reused for every draw. Text sizes come from dp through
     * Utils.convertDpToPixel, while layout coordinates go through scaled() instead.
     */
    public BitmapBackgroundScoreBarca(Context context, Scale scale, BarcaOutcome barcaOutcome) {
        this.context = context;
        res = context.getResources();
        this.barcaOutcome = barcaOutcome;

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

    /**
     * Maps a coordinate measured on the source image onto the decoded bitmap; with densityScale 2,
     * scaled(58) gives 116.
     */
    private float scaled(float num) {
        return num * densityScale;
    }

    public BackgroundScore create() {
        BitmapFactory.Options o = new BitmapFactory.Options();
        // Turning off density scaling keeps the decoded bitmap at the drawable's own pixel size,
        // which the fixed coordinates times densityScale rely on.
        o.inScaled = false;

        // A Canvas can only wrap a mutable bitmap, so without this the Canvas constructor fails.
        o.inMutable = true;
        Bitmap b = BitmapFactory.decodeResource(context.getResources(), R.drawable.rapid_barca_ticket_area_white, o);
        ArrayList<ScoreRegion> scoreRegions = new ArrayList<>();

        Canvas c = new Canvas(b);
        // Titles come first, then images and prizes, then lines; later draws paint over earlier
        // ones, so the lines end up on top of anything they cross.
        drawRowTitles(c);
        drawImagesAndPrizes(scoreRegions, c);
        drawLines(c);

        return new BackgroundScore(b, scoreRegions);
    }

    public void drawLines(Canvas canvas) {
        // row separators and the vertical divider before the prize column
        float startX = scaled(40);
        float endX = scaled(283);
        // The separators at 90, 150 and 210 fall between the row centres 58, 119, 178 and 231 from
        // getRowAxisYCenter.
        float yRow1 = scaled(90);
        float yRow2 = scaled(150);
        float yRow3 = scaled(210);

        UtilRapid.drawLine(canvas, paintLine, startX, yRow1, endX, yRow1);
        UtilRapid.drawLine(canvas, paintLine, startX, yRow2, endX, yRow2);
        UtilRapid.drawLine(canvas, paintLine, startX, yRow3, endX, yRow3);
        // The divider at x 216 runs from y 34 to 271 and separates the image columns (centres 84,
        // 141, 192) from the prize column centred at 252.
        UtilRapid.drawLine(canvas, paintLine, scaled(216), scaled(34), scaled(216), scaled(271));
    }


    /**
     * Each board becomes one row, so boards may hold at most four entries; a fifth makes
     * getRowAxisYCenter throw. Each board.board needs at least three symbols.
     */
    public void drawImagesAndPrizes(ArrayList<ScoreRegion> scoreRegions, Canvas canvas) {
        float left1 = scaled(84);
        float left2 = scaled(141);
        float left3 = scaled(192);
        float amountXCenter = scaled(252);

        BarcaOutcome.Board[] boards = barcaOutcome.boards;
        int[] boardsWithPrize = barcaOutcome.boardsWithPrize;

        String currencySign = res.getString(R.string.currency_sign);

        int rowIndex = 0;
        for (BarcaOutcome.Board board : boards) {
            // rowIndex is checked against boardsWithPrize, so that array holds zero-based row
            // indices; the same flag goes to all five draw calls for the row.
            boolean placeWithPrize = Utils.doesArrayContainIntValue(boardsWithPrize, rowIndex);
            float rowAxisYCenter = getRowAxisYCenter(rowIndex);
            UtilRapid.drawBitmapCreateRegion(placeWithPrize, res, canvas, getImageResourceByName(board.board[0]), left1, rowAxisYCenter, scoreRegions);
            UtilRapid.drawBitmapCreateRegion(placeWithPrize, res, canvas, getImageResourceByName(board.board[1]), left2, rowAxisYCenter, scoreRegions);
            UtilRapid.drawBitmapCreateRegion(placeWithPrize, res, canvas, getImageResourceByName(board.board[2]), left3, rowAxisYCenter, scoreRegions);
            // The amount is Utils.getPrizeByMark plus the currency sign, centred at x 252. The
            // name from Utils.getStringAmountValueForName goes 12 units lower, so row 0 uses y 58
            // and 70.
            UtilRapid.drawTextCreateRegion(canvas, Utils.getPrizeByMark(board.prize, res) + currencySign, paintAmount, amountXCenter, getAmountYCenter(rowIndex), 0f, scoreRegions, placeWithPrize);
            UtilRapid.drawTextCreateRegion(canvas, Utils.getStringAmountValueForName(board.prize, res), paintMark, amountXCenter, getMarkYCenter(rowIndex), 0f, scoreRegions, placeWithPrize);

            rowIndex++;
        }
    }

    /**
     * Row labels are centred at x 56 on the same row centres as the images, each passed -90f where
     * the prize texts pass 0f.
     */
    public void drawRowTitles(Canvas canvas) {
        float rowDescriptionXCenter = scaled(56);
        UtilRapid.drawText(canvas, res, R.string.fila_1, paintFila, rowDescriptionXCenter, getRowAxisYCenter(0), -90f);
        UtilRapid.drawText(canvas, res, R.string.fila_2, paintFila, rowDescriptionXCenter, getRowAxisYCenter(1), -90f);
        UtilRapid.drawText(canvas, res, R.string.fila_3, paintFila, rowDescriptionXCenter, getRowAxisYCenter(2), -90f);
        UtilRapid.drawText(canvas, res, R.string.fila_4, paintFila, rowDescriptionXCenter, getRowAxisYCenter(3), -90f);
    }

    /**
     * An unknown symbol name throws a RuntimeException, so every name in a board must appear here;
     * matching is exact and case-sensitive, and a null name throws NullPointerException.
     */
    public int getImageResourceByName(String name) {
        switch (name) {
            case "PILOTA":
                return R.drawable.rapid_barca_football;
            case "TROFEU":
                return R.drawable.rapid_barca_trophy;
            case "SAMRRTA":
                return R.drawable.rapid_barca_blue_t_shirt;
            case "XIULET":
                return R.drawable.rapid_barca_flute;
            case "JUGADOR":
                return R.drawable.rapid_barca_goalie;
            case "BOTA":
                return R.drawable.rapid_barca_shoe;
            case "GUANT":
                return R.drawable.rapid_barca_glove;
            case "PORTERIA":
                return R.drawable.rapid_barca_goal;
            case "MEDALLA":
                return R.drawable.rapid_barca_medal;
            case "ESTADI":
                return R.drawable.rapid_barca_field;
            default:
                throw new RuntimeException("There is no image for this name: " + name);
        }
    }

    /**
     * The rows are not evenly spaced (gaps of 61, 59 and 53), which is why each centre is listed
     * rather than computed. Any row outside 0 to 3 throws.
     */
    public float getRowAxisYCenter(int row) {
        switch (row) {
            case 0:
                return scaled(58);
            case 1:
                return scaled(119);
            case 2:
                return scaled(178);
            case 3:
                return scaled(231);
            default:
                throw new RuntimeException("There is no row y position for this row: " + row);
        }
    }

    /**
     * These are close to the row centres but differ in rows 1 and 3 (118 against 119, 233 against
     * 231).
     */
    public float getAmountYCenter(int row) {
        switch (row) {
            case 0:
                return scaled(58);
            case 1:
                return scaled(118);
            case 2:
                return scaled(178);
            case 3:
                return scaled(233);
            default:
                throw new RuntimeException("There is no amount y position for this row : " + row);
        }
    }

    /**
     * Each value is 12 units below getAmountYCenter for the same row, which puts the prize name
     * under its amount.
     */
    public float getMarkYCenter(int row) {
        switch (row) {
            case 0:
                return scaled(70);
            case 1:
                return scaled(130);
            case 2:
                return scaled(190);
            case 3:
                return scaled(245);
            default:
                throw new RuntimeException("There is no mark y position for this row : " + row);
        }
    }

}
