/*
 * Draws every board of a MinaOutcome onto the canvas carried by a DrawInstantGameHelpData: three
 * symbol bitmaps and one prize text per board, each registered through UtilRapid into the shared
 * ScoreRegion list. Board i is paired with image element i and prize element i of the scratch
 * area, and it is drawn as a winner when i appears in boardsWithPrize. Icons and prize text sit in
 * separate try blocks, so a failure in one is only logged and the other part and the later boards
 * are still drawn.
 */
package com.jalsaza.enduser.rapid.createfromjson;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Paint;

import com.jalsaza.enduser.Logger;
import com.jalsaza.enduser.R;
import com.jalsaza.enduser.purchase.instant.MinaOutcome;
import com.jalsaza.enduser.rapid.ChangeableTextSizeInterface;
import com.jalsaza.enduser.rapid.ScoreRegion;
import com.jalsaza.enduser.rapid.UtilRapid;
import com.jalsaza.enduser.rapid.createfromjson.InstantGameGeneratorData.ScratchArea;
import com.jalsaza.enduser.rapid.createfromjson.InstantGameGeneratorData.ScratchArea.Elements.ImageElement;
import com.jalsaza.enduser.rapid.createfromjson.InstantGameGeneratorData.ScratchArea.Elements.TextElement;
import com.jalsaza.enduser.utils.Utils;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * The class responsible to draw data specific to the Mina game.
 *
 *
 */
public class MinaDrawInstantGameHelpData {
    private static final String TAG = "MinaDrawInstantGameHelpData";

    /**
     * Method draw game rules elements specific to MINA outcome.
     *
     * @param data Help data for the game outcome.
     */
    public static void drawMinaGame(final DrawInstantGameHelpData data) {
        final ArrayList<ScoreRegion> sr = data.sr;
        final Canvas canvas = data.canvas;
        final Context context = data.context;
        final Resources resources = context.getResources();
        // The cast runs outside any try block, so an outcome of another type aborts the whole
        // method before anything is drawn.
        final MinaOutcome outcome = (MinaOutcome) data.outcome;
        final ScratchArea scratchArea = data.scratchArea;
        final float scale = data.densityScale;
        final HashMap<String, Integer> scoreImagesHashMap = data.scoreImagesHashMap;
        final HashMap<String, Paint> paintHashMap = data.paintHashMap;

        // Board index; it picks both scratch-area elements and is the value compared with the
        // winning board numbers, so it must advance exactly once per board.
        int position = 0;
        final int[] winnersArray = outcome.boardsWithPrize;

        for (MinaOutcome.Board board : outcome.boards) {
            // Example: boardsWithPrize {0, 2} marks the first and third boards as winners.
            boolean prize = isWinningRow(winnersArray, position);

            // Both element lookups run outside the try blocks, so an exception from them stops the
            // remaining boards as well.
            final ImageElement imageElement =
                    BasicDrawInstantGameMethodsUtil.getElementFromArrayByIndex(scratchArea.elements.imageElements, position);

            final TextElement minaTextElement =
                    BasicDrawInstantGameMethodsUtil.getElementFromArrayByIndex(scratchArea.elements.prizeElements, position).amount;

            try {
                // The three symbols are laid out in a row at x, x + 31 and x + 62 layout units and
                // raised by S(scale, 10) above imageElement.y. A board with fewer than three
                // entries throws inside this try, and any icons already drawn stay on the canvas.
                UtilRapid.drawBitmapCreateRegion(prize, resources, canvas,
                        Utils.getImageMinaGame(board.board[0]),
                        BasicDrawInstantGameMethodsUtil.S(scale, imageElement.x),
                        BasicDrawInstantGameMethodsUtil.S(scale, imageElement.y) -
                                BasicDrawInstantGameMethodsUtil.S(scale, 10.0F), sr);

                UtilRapid.drawBitmapCreateRegion(prize, resources, canvas,
                        Utils.getImageMinaGame(board.board[1]),
                        BasicDrawInstantGameMethodsUtil.S(scale, imageElement.x + 31L),
                        BasicDrawInstantGameMethodsUtil.S(scale, imageElement.y) -
                                BasicDrawInstantGameMethodsUtil.S(scale, 10.0F), sr);

                UtilRapid.drawBitmapCreateRegion(prize, resources, canvas,
                        Utils.getImageMinaGame(board.board[2]),
                        BasicDrawInstantGameMethodsUtil.S(scale, imageElement.x + 62L),
                        BasicDrawInstantGameMethodsUtil.S(scale, imageElement.y) -
                                BasicDrawInstantGameMethodsUtil.S(scale, 10.0F), sr);
            } catch (Throwable t) {
                // Throwable is caught so a bad icon still lets the prize text and the remaining
                // boards be drawn.
                Logger.d(TAG, "During drawing MINA game icons error occurs " + t);
            }

            try {
                // A style missing from the map gives a null Paint, and the resulting failure is
                // caught and logged below.
                final Paint minaPainter = paintHashMap.get(minaTextElement.style);
                final String separator = resources.getString(R.string.currency_sign);
                final String prizeText = Utils.getPrizeByMark(board.prize, resources);

                // The override is applied only when an interface is returned and its size is not
                // -1. It changes the Paint shared through paintHashMap, so the new size stays in
                // effect for later boards and for other text with that style.
                final ChangeableTextSizeInterface supported
                        = BasicDrawInstantGameMethodsUtil.getPrizeChangeableTextSizeInterface(context, resources, board.prize);
                if (supported != null) {
                    if (supported.getTextSizeForNumber() != -1) {
                        minaPainter.setTextSize(supported.getTextSizeForNumber());
                    }
                }

                // The currency sign is appended after the prize text.
                UtilRapid.drawTextCreateRegion(canvas, prizeText + separator, minaPainter,
                        BasicDrawInstantGameMethodsUtil.S(scale, minaTextElement.x),
                        BasicDrawInstantGameMethodsUtil.S(scale, minaTextElement.y), 0, sr, prize);
            } catch (Throwable t) {
                Logger.d(TAG, "During drawing MINA game prize error occurs " + t);
            }

            position++;
        }
    }

    /**
     * Returns <code>true</code> if the given board number is among the prize
     * locations. Otherwise it returns <code>false</code>.
     *
     * @param prizeLocations array of locations of winning boards.
     * @param boardNumber
     *        the number which is being checked
     * @return <code>true</code> if the board is a winning one, <code>false</code>
     *         if it is not.
     */
    private static boolean isWinningRow(final int[] prizeLocations, final int boardNumber) {
        // A linear scan that returns on the first match; duplicates do no harm, and an empty array
        // means no board wins.
        for (int prizeLocation : prizeLocations) {
            if (prizeLocation == boardNumber) {
                return true;
            }
        }

        return false;
    }
}
