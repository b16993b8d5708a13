/*
 * Draws a FastCash2 ticket onto a canvas from the outcome and layout carried in a
 * DrawInstantGameHelpData. It first draws every lucky number at its numberElements position. Then,
 * for each user row, it draws either a score image or the row's number at the prize element's
 * amount position, followed by the prize text with the currency sign at its mark position. Every
 * draw call receives the shared sr list and a win flag taken from outcome.prizeLocations. Each
 * item is drawn inside its own try block, so a failing item is logged and the remaining items are
 * still drawn.
 */
package com.jalsaza.enduser.rapid.createfromjson;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Paint;

import com.jalsaza.enduser.Logger;
import com.jalsaza.enduser.R;
import com.jalsaza.enduser.purchase.instant.FastCash2Outcome;
import com.jalsaza.enduser.rapid.ChangeableTextSizeInterface;
import com.jalsaza.enduser.rapid.ScoreRegion;
import com.jalsaza.enduser.rapid.UtilRapid;
import com.jalsaza.enduser.rapid.createfromjson.InstantGameGeneratorData.ScratchArea;
import com.jalsaza.enduser.utils.Utils;

import java.util.ArrayList;
import java.util.HashMap;

import static com.jalsaza.enduser.rapid.createfromjson.BasicDrawInstantGameMethodsUtil.S;

/**
 * Helper class for drawing of FastCash2 instant game
 */
public class FastCash2DrawInstantGameHelpData {

    public static final String NUMBER_FORMAT = "%d";
    /**
     * Compared with the first entry of each user row; when equal, the row draws the score image
     * stored under this key instead of text.
     */
    public static final String STAR = "77";
    private final static String TAG = "FastCash2DrawInstantGameHelpData";

    /** Draw FastCash2 game with information from outcome */
    public static void drawFastCashe2Game(DrawInstantGameHelpData data) {
        ArrayList<ScoreRegion> sr = data.sr;
        Canvas canvas = data.canvas;
        Context context = data.context;
        Resources resources = context.getResources();
        // data.outcome must be a FastCash2Outcome; otherwise this cast throws before any drawing,
        // outside the per-item try blocks, and the exception leaves the method.
        FastCash2Outcome outcome = (FastCash2Outcome) data.outcome;
        ScratchArea scratchArea = data.scratchArea;
        float densityScale = data.densityScale;
        HashMap<String, Integer> scoreImagesHashMap = data.scoreImagesHashMap;
        HashMap<String, Paint> paintHashMap = data.paintHashMap;

        int[] prizeLocations = outcome.prizeLocations;
        String[] luckyNumbers = outcome.luckyNumbers;
        FastCash2Outcome.FastCash2UserNumbers[] yourNumbers = outcome.yourNumbers;

        // draw lucky numbers
        for (int i = 0; i < luckyNumbers.length; i++) {
            try {
                // Every lucky number gets the same flag: true as soon as any row appears in
                // prizeLocations, false only when the array is empty. For example, prizeLocations
                // {2} marks all lucky numbers as winning.
                boolean isWin = prizeLocations.length > 0;

                // Position and style come from the numberElements entry fetched for i, and the
                // style name is the key into paintHashMap.
                ScratchArea.Elements.TextElement number = BasicDrawInstantGameMethodsUtil.getElementFromArrayByIndex
                        (scratchArea.elements.numberElements, i).number;
                Paint paint = paintHashMap.get(number.style);

                String luckyNumber = luckyNumbers[i];
                float x = S(densityScale, number.x);
                float y = S(densityScale, number.y);

                UtilRapid.drawTextCreateRegion(canvas, luckyNumber, paint, x, y, 0, sr, isWin);
            } catch (Throwable t) {
                Logger.d(TAG, "During drawing Rapid 50 game lucky number error occurs " + t);
            }
        }

        // draw user numbers with their prizes
        for (int i = 0; i < yourNumbers.length; i++) {
            try {
                // A row wins only if its position i appears in prizeLocations; for example, {0, 3}
                // marks rows 0 and 3.
                boolean isWinningRow = isWinningRow(prizeLocations, i);

                ScratchArea.Elements.PrizeElement prizeElement = BasicDrawInstantGameMethodsUtil.getElementFromArrayByIndex
                        (scratchArea.elements.prizeElements, i);


                // numbers[0] holds what is shown for the row and numbers[1] the prize id. A row
                // array with a single entry is drawn up to this point, then throws at numbers[1],
                // and its prize text is skipped.
                if (yourNumbers[i].numbers[0].equals(STAR)) {

                    // Unboxing throws if scoreImagesHashMap has no entry for STAR; the catch below
                    // then skips the whole row, including its prize text.
                    int scoreImageResource = scoreImagesHashMap.get(yourNumbers[i].numbers[0]);
                    float x = S(densityScale, prizeElement.amount.x);
                    // The image uses the amount position but is lifted by S(densityScale, 15),
                    // because a smaller y is higher on an Android canvas.
                    float y = S(densityScale, prizeElement.amount.y) - S(densityScale, 15);

                    UtilRapid.drawBitmapCreateRegion
                            (isWinningRow, resources, canvas, scoreImageResource, x, y, sr);

                } else {
                    ScratchArea.Elements.TextElement number1 = prizeElement.amount;
                    Paint paint = paintHashMap.get(number1.style);
                    String number = yourNumbers[i].numbers[0];
                    float x = S(densityScale, number1.x);
                    float y = S(densityScale, number1.y);
                    UtilRapid.drawTextCreateRegion(canvas, number, paint, x, y, 0, sr, isWinningRow);
                }

                ScratchArea.Elements.TextElement mark = prizeElement.mark;
                Paint paint = paintHashMap.get(mark.style);
                // The prize text is the value Utils.getPrizeByMark returns for numbers[1],
                // followed by the currency sign, so an amount "5" becomes "5" with the sign
                // appended.
                String curency = resources.getString(R.string.currency_sign);
                String amount = Utils.getPrizeByMark(yourNumbers[i].numbers[1], resources);
                String id = yourNumbers[i].numbers[1];

                ChangeableTextSizeInterface prizeChangeableTextSizeInterface =
                        BasicDrawInstantGameMethodsUtil.getPrizeChangeableTextSizeInterface(context, resources, id);

                // An override size is applied only when the lookup for this prize id returns an
                // object whose size is not -1; otherwise the paint keeps the size it already has.
                if ((prizeChangeableTextSizeInterface != null) && (prizeChangeableTextSizeInterface.getTextSizeForNumber() != -1)) {
                    paint.setTextSize(prizeChangeableTextSizeInterface.getTextSizeForNumber());
                }

                String text = amount + curency;
                float x = S(densityScale, mark.x);
                float y = S(densityScale, mark.y);

                UtilRapid.drawTextCreateRegion(canvas, text, paint, x, y, 0, sr, isWinningRow);

            } catch (Throwable t) {
                Logger.d(TAG, "During drawing RAPID 50 game user numbers error occurs " + t);
            }
        }
    }

    /** @return true if index of current row is in winning rows */
    private static boolean isWinningRow(int[] prizeLocations, int i) {
        for (int prizeLocation : prizeLocations) {
            if (prizeLocation == i) {
                return true;
            }
        }
        return false;
    }
}
