/*
 * Draws the two blackjack scratch areas, a player board and the croupier board, onto a canvas. The
 * DrawInstantGameHelpData holder supplies the canvas, context, density scale, paint map,
 * score-region list, scratch-area layout and a BJOutcome. Each public entry reads a board index
 * from the first number-prize element and looks up the layout elements for that index and the next
 * one. It then hands two card strings and the label data to a private helper. Each helper draws
 * two card icons and then a text line and a plus sign, with the icons and the text in separate try
 * blocks so a failure in one still lets the other draw.
 */
package com.jalsaza.enduser.rapid.createfromjson;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Paint;

import com.jalsaza.enduser.Logger;
import com.jalsaza.enduser.purchase.instant.BJOutcome;
import com.jalsaza.enduser.rapid.ChangeableTextSizeInterface;
import com.jalsaza.enduser.rapid.ScoreRegion;
import com.jalsaza.enduser.rapid.UtilRapid;
import com.jalsaza.enduser.utils.Utils;

import java.util.ArrayList;
import java.util.List;

/**
 * Draw methods for Blackjack game
 */

public class BJDrawInstantGameHelpData {

    private static final String TAG = "BJDrawInstantGameHelpData";

    /**
     * Draws one player board. In the outcome, playerBoardWithPrize holds the index of the winning
     * board, or a negative value when there is no prize. Example: if the first number-prize
     * element has index 2 and playerBoardWithPrize is 2, hasPrize is true. The cards board[0] and
     * board[1] of playerBoards[2] are then drawn at the elements whose index is 2 and 3.
     */
    public static void drawPlayerBlackjackBoard(DrawInstantGameHelpData componentsHolder) {

        ArrayList<ScoreRegion> sr = componentsHolder.sr;
        Canvas canvas = componentsHolder.canvas;
        Context context = componentsHolder.context;
        Resources res = context.getResources();
        // The outcome must be a BJOutcome, or this cast throws ClassCastException before anything
        // is drawn.
        BJOutcome o = (BJOutcome) componentsHolder.outcome;
        InstantGameGeneratorData.ScratchArea scratchAreaFromJSON = componentsHolder.scratchArea;
        float multiplier = componentsHolder.densityScale;

        int playerBoardWithPrize = o.playerBoardWithPrize;

        // The list holds at most one entry, and only for a non-negative index, so a negative value
        // from a prizeless outcome can never match a board.
        List<Integer> winningPositions = new ArrayList<>();
        if (playerBoardWithPrize >= 0) { // if there is no prize no winning position
            winningPositions.add(playerBoardWithPrize);
            Logger.d(TAG, "These are winning positions: " + winningPositions);
        }
        else
            Logger.d(TAG, "No prize!");

        // The stored index is a long narrowed to int. It both selects the board from the outcome
        // and keys the element lookups below, so it must lie within playerBoards.
        int playerBoardIndex = (int) scratchAreaFromJSON.elements.numberPrizeElements[0].index;
        BJOutcome.PlayerBoard playerBoard = o.playerBoards[playerBoardIndex];

        // This holds only when this board's index is the winning board.
        Boolean hasPrize = winningPositions.contains(playerBoardIndex);

        // Elements are matched by their index field, not by array position. If no element carries
        // playerBoardIndex, or playerBoardIndex + 1 for npe1, the lookup returns null and the
        // field access in the call below throws NullPointerException.
        InstantGameGeneratorData.ScratchArea.Elements.NumberPrizeElement npe0 =
                BasicDrawInstantGameMethodsUtil.getElementFromArrayByIndex(scratchAreaFromJSON.elements.numberPrizeElements,
                                                                           playerBoardIndex);

        InstantGameGeneratorData.ScratchArea.Elements.NumberPrizeElement npe1 =
                BasicDrawInstantGameMethodsUtil.getElementFromArrayByIndex(scratchAreaFromJSON.elements.numberPrizeElements,
                                                                           playerBoardIndex + 1);

        // Only the number elements of npe0 and npe1 are used, to position the two cards. The prize
        // amount and the plus sign are placed by npe0's prize element alone.
        drawPlayerBoard(res,
                        hasPrize,
                        canvas,
                        multiplier,
                        sr,
                        npe0.numberElement.number,
                        npe1.numberElement.number,
                        playerBoard.board[0],
                        playerBoard.board[1],
                        playerBoard.amount,
                        componentsHolder,
                        context,
                        npe0.prizeElement);
    }

    /**
     * Draws the croupier board. Unlike a player board, it is flagged as winning whenever any
     * player board holds a prize.
     */
    public static void drawCroupierBlackjackBoard(DrawInstantGameHelpData componentsHolder){
        ArrayList<ScoreRegion> sr = componentsHolder.sr;
        Canvas canvas = componentsHolder.canvas;
        Context context = componentsHolder.context;
        Resources res = context.getResources();
        BJOutcome o = (BJOutcome) componentsHolder.outcome;
        InstantGameGeneratorData.ScratchArea scratchAreaFromJSON = componentsHolder.scratchArea;
        float multiplier = componentsHolder.densityScale;

        int playerBoardWithPrize = o.playerBoardWithPrize;

        // Unlike the player path, the index is added even when it is negative. The list feeds only
        // the log line here and does not affect the drawing.
        List<Integer> winningPositions = new ArrayList<>();
        winningPositions.add(playerBoardWithPrize);

        Logger.d(TAG, "These are winning positions: " + winningPositions);

        // The first element's index selects the layout elements here too. The croupier cards come
        // from croupierBoard, which must hold at least two entries.
        int croupierBoardIndex = (int) scratchAreaFromJSON.elements.numberPrizeElements[0].index;
        String[] croupierBoard = o.croupierBoard;

        // Example: a playerBoardWithPrize of 0 or 3 gives true, and -1 gives false.
        Boolean hasPrize = playerBoardWithPrize >= 0;

        InstantGameGeneratorData.ScratchArea.Elements.NumberPrizeElement npe0 =
                BasicDrawInstantGameMethodsUtil.getElementFromArrayByIndex(scratchAreaFromJSON.elements.numberPrizeElements,
                                                                           croupierBoardIndex);

        InstantGameGeneratorData.ScratchArea.Elements.NumberPrizeElement npe1 =
                BasicDrawInstantGameMethodsUtil.getElementFromArrayByIndex(scratchAreaFromJSON.elements.numberPrizeElements,
                                                                           croupierBoardIndex + 1);

        drawCroupierBoard(res,
                          hasPrize,
                          canvas,
                          multiplier,
                          sr,
                          npe0.numberElement.number,
                          npe1.numberElement.number,
                          croupierBoard[0],
                          croupierBoard[1],
                          componentsHolder,
                          context,
                          npe0.prizeElement);

    }

    /**
     * Draws two croupier card icons at the scaled positions of the two text elements. It then
     * draws the fixed label at the prize element's amount position and a plus sign at its mark
     * position.
     */
    private static void drawCroupierBoard(Resources res,
                                          Boolean hasPrize,
                                          Canvas canvas,
                                          float multiplier,
                                          ArrayList<ScoreRegion> sr,
                                          InstantGameGeneratorData.ScratchArea.Elements.TextElement textElement0,
                                          InstantGameGeneratorData.ScratchArea.Elements.TextElement textElement1,
                                          String icon0,
                                          String icon1,
                                          DrawInstantGameHelpData componentsHolder,
                                          Context context,
                                          InstantGameGeneratorData.ScratchArea.Elements.PrizeElement prizeElement) {

        // A missing icon or an unknown card string is only logged here, so the label and plus sign
        // below are still attempted.
        try { // draw card icons
            UtilRapid.drawBitmapCreateRegion(hasPrize,
                                             res,
                                             canvas,
                                             Utils.getIconForBlackjackGame(icon0),
                                             BasicDrawInstantGameMethodsUtil.S(multiplier, textElement0.x),
                                             BasicDrawInstantGameMethodsUtil.S(multiplier, textElement0.y),
                                             sr);

            UtilRapid.drawBitmapCreateRegion(hasPrize,
                                             res,
                                             canvas,
                                             Utils.getIconForBlackjackGame(icon1),
                                             BasicDrawInstantGameMethodsUtil.S(multiplier, textElement1.x),
                                             BasicDrawInstantGameMethodsUtil.S(multiplier, textElement1.y),
                                             sr);
        }
        catch (Throwable e) {
            Logger.d(TAG, "During drawing Blackjack game icons error occurs " + e);
        }

        try { // draw croupier label
            // The label's size comes from the length of the string Utils.getPrizeByMark returns
            // for it, mapped through getPrizeTextSizeByLength. A result of -1 leaves the paint's
            // current size in place.
            ChangeableTextSizeInterface prizeSizeInterface =
                    BasicDrawInstantGameMethodsUtil.getPrizeChangeableTextSizeInterface(context,
                                                                                        res,
                                                                                        "CROUPIER");

            // This is the shared Paint stored under the amount style. The text size set on it
            // stays for every later draw that uses the same style.
            Paint prizePaint = componentsHolder.paintHashMap.get(prizeElement.amount.style);

            if (prizeSizeInterface != null &&
                prizeSizeInterface.getTextSizeForNumber() != -1.0F) {
                prizePaint.setTextSize(prizeSizeInterface.getTextSizeForNumber());
            }

            // The label is drawn at the amount position scaled by the density multiplier, and
            // carries the same hasPrize flag as the icons.
            UtilRapid.drawTextCreateRegion(canvas,
                                           "CROUPIER",
                                           prizePaint,
                                           BasicDrawInstantGameMethodsUtil.S(multiplier, prizeElement.amount.x),
                                           BasicDrawInstantGameMethodsUtil.S(multiplier, prizeElement.amount.y),
                                           0,
                                           sr,
                                           hasPrize);

            // draw plus sign
            ChangeableTextSizeInterface textSizeInterface =
                    BasicDrawInstantGameMethodsUtil.getPrizeChangeableTextSizeInterface(context,
                                                                                        res,
                                                                                        "+");

            // The plus sign goes to the prize element's mark position, sized by the length of the
            // one-character string.
            BasicDrawInstantGameMethodsUtil.drawTextElement(componentsHolder,
                                                            "+",
                                                            prizeElement,
                                                            hasPrize,
                                                            textSizeInterface);
        }
        catch (Throwable e) {
            Logger.d(TAG, "During drawing Blackjack game prizes error occurs " + e);
        }
    }

    /**
     * Uses the same layout as the croupier board. Here the text is the board's prize amount with
     * the currency sign, drawn without its description, followed by the plus sign.
     */
    private static void drawPlayerBoard(Resources res,
                                        Boolean hasLottery,
                                        Canvas canvas,
                                        float multiplier,
                                        ArrayList<ScoreRegion> sr,
                                        InstantGameGeneratorData.ScratchArea.Elements.TextElement numberElement0,
                                        InstantGameGeneratorData.ScratchArea.Elements.TextElement numberElement1,
                                        String value0,
                                        String value1,
                                        String prize,
                                        DrawInstantGameHelpData componentsHolder,
                                        Context context,
                                        InstantGameGeneratorData.ScratchArea.Elements.PrizeElement prizeElement) {

        // Icon failures are only logged, so the prize text below still draws.
        try { // draw card icons

            UtilRapid.drawBitmapCreateRegion(hasLottery,
                                             res,
                                             canvas,
                                             Utils.getIconForBlackjackGame(value0),
                                             BasicDrawInstantGameMethodsUtil.S(multiplier, numberElement0.x),
                                             BasicDrawInstantGameMethodsUtil.S(multiplier, numberElement0.y),
                                             sr);

            UtilRapid.drawBitmapCreateRegion(hasLottery,
                                             res,
                                             canvas,
                                             Utils.getIconForBlackjackGame(value1),
                                             BasicDrawInstantGameMethodsUtil.S(multiplier, numberElement1.x),
                                             BasicDrawInstantGameMethodsUtil.S(multiplier, numberElement1.y),
                                             sr);
        }
        catch (Throwable e) {
            Logger.d(TAG, "During drawing Blackjack game icons error occurs " + e);
        }

        try { // draw prize
            // The size follows the length of what Utils.getPrizeByMark returns for the prize. For
            // example, a four-character amount gets 15 dp.
            ChangeableTextSizeInterface textSizeInterface =
                    BasicDrawInstantGameMethodsUtil.getPrizeChangeableTextSizeInterface(context,
                                                                                        res,
                                                                                        prize);

            // Only the amount and currency sign are drawn here. The mark position stays free for
            // the plus sign drawn next.
            BasicDrawInstantGameMethodsUtil.drawPrizeElementWithoutMark(componentsHolder,
                                                     prize,
                                                     prizeElement,
                                                     hasLottery,
                                                     textSizeInterface);

            // draw plus sign
            ChangeableTextSizeInterface textSizeInterfacePlus =
                    BasicDrawInstantGameMethodsUtil.getPrizeChangeableTextSizeInterface(context,
                                                                                        res,
                                                                                        "+");

            BasicDrawInstantGameMethodsUtil.drawTextElement(componentsHolder,
                                                            "+",
                                                            prizeElement,
                                                            hasLottery,
                                                            textSizeInterfacePlus);
        }
        catch (Throwable e) {
            Logger.d(TAG, "During drawing Blackjack game prizes error occurs " + e);
        }
    }
}
