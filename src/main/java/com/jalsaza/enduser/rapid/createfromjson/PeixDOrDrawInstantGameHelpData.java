/*
 * Draws each entry of a PeixDOrOutcome's yourSymbols: an icon chosen from numbers[0] and a prize
 * text built from numbers[1], both placed by the scratch area's prize element at the same index.
 * An entry is drawn as a winner when its index appears in prizeLocations. All drawing for one
 * entry happens in a single try block, so a failure skips the rest of that entry, is logged, and
 * the loop moves on to the next entry.
 */
package com.jalsaza.enduser.rapid.createfromjson;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Paint;

import com.jalsaza.enduser.Logger;
import com.jalsaza.enduser.R;
import com.jalsaza.enduser.purchase.instant.PeixDOrOutcome;
import com.jalsaza.enduser.rapid.ChangeableTextSizeInterface;
import com.jalsaza.enduser.rapid.ScoreRegion;
import com.jalsaza.enduser.rapid.UtilRapid;
import com.jalsaza.enduser.rapid.createfromjson.InstantGameGeneratorData.ScratchArea;
import com.jalsaza.enduser.rapid.createfromjson.InstantGameGeneratorData.ScratchArea.Elements.PrizeElement;
import com.jalsaza.enduser.rapid.createfromjson.InstantGameGeneratorData.ScratchArea.Elements.TextElement;
import com.jalsaza.enduser.utils.Utils;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * The class responsible to draw data specific to the PeixDOR game.
 *
 *
 */
public class PeixDOrDrawInstantGameHelpData {
    private static final String TAG = "PeixDOrDrawInstantGameHelpData";
    public static final String NUMBER_FORMAT = "%d";
    public static final String PEIX = "PEIX";

    /** Method draw game rules elements specific to Peix D'Or outcome. */
    public static void drawPeixDOrGame(final DrawInstantGameHelpData data) {
        final ArrayList<ScoreRegion> sr = data.sr;
        final Canvas canvas = data.canvas;
        final Context context = data.context;
        final Resources resources = context.getResources();
        // The cast is outside the loop's try block, so an outcome of another type stops the method
        // before any drawing.
        final PeixDOrOutcome outcome = (PeixDOrOutcome) data.outcome;
        final ScratchArea scratchArea = data.scratchArea;
        final float scale = data.densityScale;
        final HashMap<String, Integer> scoreImagesHashMap = data.scoreImagesHashMap;
        final HashMap<String, Paint> paintHashMap = data.paintHashMap;
        // If prizeLocations is null, isWinningRow throws inside the try for every entry, so each
        // entry is logged and nothing is drawn.
        final int[] pairArray = outcome.prizeLocations;

        PeixDOrOutcome.PeixDOrSymbols[] yourSymbols = outcome.yourSymbols;
        int myNumber = 0;
        // The loop length comes from yourSymbols alone, so the scratch area needs a prize element
        // for every symbol entry.
        while (myNumber < yourSymbols.length) {
            try {
                boolean prize = isWinningRow(pairArray, myNumber);

                final PrizeElement prizeElement =
                        BasicDrawInstantGameMethodsUtil.getElementFromArrayByIndex(scratchArea.elements.prizeElements, myNumber);

                // The icon is drawn at the amount element's coordinates and raised by S(scale,
                // 15); the prize text then goes to the mark element's coordinates.
                UtilRapid.drawBitmapCreateRegion(prize, resources, canvas,
                        Utils.getIconForPeixGame(yourSymbols[myNumber].numbers[0]),
                        BasicDrawInstantGameMethodsUtil.S(scale, prizeElement.amount.x),
                        BasicDrawInstantGameMethodsUtil.S(scale, prizeElement.amount.y) -
                                BasicDrawInstantGameMethodsUtil.S(scale, 15.0F), sr);

                final TextElement prizePeixDOr = prizeElement.mark;

                final Paint peixDOrPainter = paintHashMap.get(prizePeixDOr.style);
                final String separator = resources.getString(R.string.currency_sign);
                // numbers[1] provides both the prize text and the text-size lookup, so each entry
                // needs at least two numbers.
                final String prizeByMark =
                        Utils.getPrizeByMark(yourSymbols[myNumber].numbers[1], resources);

                // Setting the size changes the Paint stored in paintHashMap, so it carries over to
                // later entries that use the same style.
                final ChangeableTextSizeInterface supported =
                        BasicDrawInstantGameMethodsUtil.getPrizeChangeableTextSizeInterface(context, resources,
                                yourSymbols[myNumber].numbers[1]);
                if (supported != null) {
                    if (supported.getTextSizeForNumber() != -1) {
                        peixDOrPainter.setTextSize(supported.getTextSizeForNumber());
                    }
                }

                UtilRapid.drawTextCreateRegion(
                            canvas, (prizeByMark + separator),
                            peixDOrPainter,
                            BasicDrawInstantGameMethodsUtil.S(scale, prizePeixDOr.x),
                            BasicDrawInstantGameMethodsUtil.S(scale, prizePeixDOr.y), 0, sr, prize);
            } catch (Throwable t) {
                Logger.d(TAG, "During drawing RAPID PEIX D'OR user numbers error occurs " + t);
            }

            // The increment sits outside the try, so the loop advances even after a failure.
            myNumber++;
        }
    }

    /**
     * Returns <code>true</code> if the given symbol number is among the prize
     * locations. Otherwise it returns <code>false</code>.
     *
     * @param prizeLocations array of locations of winning symbols.
     * @param boardNumber
     *        the number which is being checked
     * @return <code>true</code> if the symbol is a winning one, <code>false</code>
     *         if it is not.
     */
    private static boolean isWinningRow(final int[] prizeLocations, final int boardNumber) {
        // Returns true on the first matching location; an empty array makes every entry a
        // non-winner.
        for (int prizeLocation : prizeLocations) {
            if (prizeLocation == boardNumber) {
                return true;
            }
        }

        return false;
    }
}
