/*
 * Draws the scratch-area contents of several instant ticket game types onto an Android Canvas:
 * symbol bitmaps, prize amounts with the currency sign, and number and description texts. Every
 * draw method takes one DrawInstantGameHelpData holder and unpacks the same fields from it:
 * canvas, context, the outcome object, the scratch-area layout, the density scale, and the paint,
 * image and score-region collections. Outcome fields are read by name through reflection, either
 * directly or through the get…GameTypeData parsers, which copy them into typed holders. Each drawn
 * value is matched to a layout element looked up by index, and its position and a win flag are
 * passed to UtilRapid. Paints taken from the shared paint map are resized just before each draw,
 * and the size helpers at the end pick those sizes from the text length.
 */
package com.jalsaza.enduser.rapid.createfromjson;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Point;

import com.jalsaza.enduser.Logger;
import com.jalsaza.enduser.R;
import com.jalsaza.enduser.purchase.instant.GolOutcome;
import com.jalsaza.enduser.rapid.Constants;
import com.jalsaza.enduser.rapid.ScoreRegion;
import com.jalsaza.enduser.rapid.UtilRapid;
import com.jalsaza.enduser.utils.Utils;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashMap;

import static com.jalsaza.enduser.rapid.createfromjson.BasicDrawInstantGameMethodsUtil.S;

public class DrawInstantGameHelpUtil {

    private final static String TAG = "DrawInstantGameHelpUtil";

    /**
     * Reads the public "board" and "prizeLocation" fields of the outcome and draws one bitmap per
     * board cell, in board order. Cell n is placed at image element n and gets the mask flag when
     * n appears in prizeLocation.
     */
    public static void drawScoreImages(DrawInstantGameHelpData hel) {
        ArrayList<ScoreRegion> sr = hel.sr;
        Canvas canvas =  hel.canvas;
        Resources res = hel.context.getResources();
        Object outcome = hel.outcome;
        InstantGameGeneratorData.ScratchArea scratchArea = hel.scratchArea;
        HashMap<String, Integer> scoreImagesHashMap =   hel.scoreImagesHashMap;
        float densityScale =   hel.densityScale;

        // Both start as null so that a failed reflection lookup leaves them unset and the catch
        // block below only prints the trace.
        String[] board = null;
        int[] prizeLocation = null;
        try {
            Field boardField = outcome.getClass().getField("board");
            Field prizeLocationField = outcome.getClass().getField("prizeLocation");
            board = (String[]) boardField.get(outcome);
            prizeLocation = (int[]) prizeLocationField.get(outcome);
        } catch (Throwable e) {
            e.printStackTrace();
        }

        int elementIndex = 0;
        int length = board.length;
        for (int i = 0; i < length; i++) {
            String elementName = board[i];
            int currentElementIndex = elementIndex;
            // A null prizeLocation means no cell is masked. Otherwise cell 2 is masked when
            // prizeLocation holds 2, so the values are compared as zero-based cell positions.
            boolean canDrawMask = prizeLocation == null  ? false : Utils.doesArrayContainIntValue(prizeLocation, currentElementIndex);
            // elementIndex is post-incremented here, so the error message below subtracts one to
            // report the index that was actually requested.
            InstantGameGeneratorData.ScratchArea.Elements.ImageElement symbolElement = BasicDrawInstantGameMethodsUtil.getElementFromArrayByIndex(scratchArea.elements.imageElements, elementIndex++);
            if(symbolElement == null) {
                throw new RuntimeException("There is no a image element with this index:" + (elementIndex - 1));
            }

            // The bitmap resource id comes from scoreImagesHashMap, keyed by the symbol string
            // taken from the board.
            UtilRapid.drawBitmapCreateRegion(canDrawMask, res, canvas, scoreImagesHashMap.get(elementName), S(densityScale, symbolElement.x), S(symbolElement.y, densityScale), sr);

        }
    }

    /**
     * Draws a single prize at prize element 0 as two texts: the value resolved from the prize
     * symbol followed by the currency sign, and the raw symbol itself. Both share one highlight
     * flag.
     */
    public static void drawPrize(DrawInstantGameHelpData hel) {
        ArrayList<ScoreRegion> sr = hel.sr;
        Canvas canvas =  hel.canvas;
        Resources res = hel.context.getResources();
        Object outcome = hel.outcome;
        InstantGameGeneratorData.ScratchArea scratchArea = hel.scratchArea;
        float densityScale =   hel.densityScale;
        HashMap<String, Paint> paintHashMap = hel.paintHashMap;

        String prizeSymbol = null;
        int[] prizeLocation = null;
        // Only the two reflective lookup exceptions are caught and printed, so a failed cast of
        // either field value is not handled here.
        try {
            Field prizeLocationField = outcome.getClass().getField("prizeLocation");
            Field prizeSymbolField = outcome.getClass().getField("prizeSymbol");
            prizeLocation = (int[]) prizeLocationField.get(outcome);
            prizeSymbol = (String) prizeSymbolField.get(outcome);
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }

        String currency = res.getString(R.string.currency_sign);

        // Only prize element 0 is used. A missing element stops drawing with a RuntimeException
        // instead of drawing at an undefined position.
        InstantGameGeneratorData.ScratchArea.Elements.PrizeElement fourElementPrize = BasicDrawInstantGameMethodsUtil.getElementFromArrayByIndex(scratchArea.elements.prizeElements, 0);
        if(fourElementPrize == null) {
            throw new RuntimeException("There is no a prize element with this index:" + 0);
        }
        // The highlight depends only on whether the outcome carries a prizeLocation array, not on
        // its contents.
        boolean isPrize = prizeLocation != null;
        InstantGameGeneratorData.ScratchArea.Elements.TextElement amount = fourElementPrize.amount;
        InstantGameGeneratorData.ScratchArea.Elements.TextElement mark = fourElementPrize.mark;

        // Amount and symbol are drawn with the paints registered under each text element's style
        // name. The fourth-from-last argument is 0 in both calls.
        UtilRapid.drawTextCreateRegion(canvas, Utils.getPrizeByMark(prizeSymbol, res) + currency, paintHashMap.get(amount.style), S(densityScale, amount.x), S(densityScale,amount.y), 0, sr, isPrize);
        UtilRapid.drawTextCreateRegion(canvas, prizeSymbol, paintHashMap.get(mark.style), S(densityScale, mark.x), S(densityScale,mark.y), 0, sr, isPrize);
    }



    /**
     * Draws several boards, each a row of symbol bitmaps followed by its own prize text. Every
     * drawn item of a board shares one flag, which is set when the board's index is listed in
     * boardsWithPrize.
     */
    public static void drawImagesAndPrizes(DrawInstantGameHelpData hel) {
        ArrayList<ScoreRegion> sr = hel.sr;
        Canvas canvas =  hel.canvas;
        Resources res = hel.context.getResources();
        Object outcome = hel.outcome;
        InstantGameGeneratorData.ScratchArea scratchArea = hel.scratchArea;
        float densityScale =   hel.densityScale;
        HashMap<String, Paint> paintHashMap = hel.paintHashMap;
        HashMap<String, Integer> scoreImagesHashMap = hel.scoreImagesHashMap;

        String[] board = null;
        // Starting with an empty array means that when reflection fails before boards is assigned,
        // the loop below runs zero times and nothing is drawn.
        Object[] boards = new Object[] {};
        int[] boardsWithPrize = null;

        try {
            Field boardsField = outcome.getClass().getField("boards");
            Field wonBoardsField = outcome.getClass().getField("boardsWithPrize");

            boards = (Object[]) boardsField.get(outcome);
            boardsWithPrize =  (int[]) wonBoardsField.get(outcome);
        } catch (Throwable e) {
            Logger.e(TAG, "There are an error during parsing outcome with reflection in method drawImagesAndPrizes", true);
        }

        String currency = res.getString(R.string.currency_sign);
        InstantGameGeneratorData.ScratchArea.Elements.ImageElement symbolElement;
        // i - board index, j - position in boards, k - running index of the scratch area elements
        for (int i = 0, j = 0, k = 0; j < boards.length; ++j, ++i, ++k) {
            // Worked example with two boards of three symbols: board 0 draws images 0, 1 and 2 and
            // its prize at element 3, then k steps to 4. Board 1 draws images 4, 5 and 6 and its
            // prize at element 7.
            Object outcome4Board = boards[j];

            int currentBoardIndex = i;
            // Each board is flagged as won or not once, and that flag drives both its bitmaps and
            // its prize texts.
            boolean doesArrayContainIntValue =  Utils.doesArrayContainIntValue(boardsWithPrize, currentBoardIndex);

            board = null;
            String mark = null;
            try {
                Field boardField = outcome4Board.getClass().getField("board");
                Field markField = outcome4Board.getClass().getField("prize");
                board = (String[])boardField.get(outcome4Board);
                mark = (String)markField.get(outcome4Board);
            } catch (Throwable e) {
                Logger.e(TAG, "There are an error during parsing outcome with reflection in method drawImagesAndPrizes", true);
            }

            // The first board whose fields cannot be read ends the whole drawing, so the boards
            // after it are skipped.
            if(board == null) {
                break;
            }

            int elementLength = board.length;
            for (int e = 0; e < elementLength; e++) {
                String assetName = board[e];
                // The inner loop advances k once per symbol, so the prize lookup after the loop
                // reuses the first index past this board's images.
                symbolElement = BasicDrawInstantGameMethodsUtil.getElementFromArrayByIndex(scratchArea.elements.imageElements, k);
                if(symbolElement == null) {
                    throw new RuntimeException("There is no an image element with this index:" + k);
                }
                UtilRapid.drawBitmapCreateRegion(doesArrayContainIntValue, res, canvas, scoreImagesHashMap.get(assetName), S(densityScale, symbolElement.x), S(densityScale,symbolElement.y), sr);
                ++k;
            }



            // The prize element is looked up with the same running k that indexed the images, so
            // image and prize elements share one index sequence.
            InstantGameGeneratorData.ScratchArea.Elements.PrizeElement fourElementPrize = BasicDrawInstantGameMethodsUtil.getElementFromArrayByIndex(scratchArea.elements.prizeElements, k);
            if(fourElementPrize == null) {
                throw new RuntimeException("There is no a prize element with this index:" + k);
            }
            InstantGameGeneratorData.ScratchArea.Elements.TextElement amount = fourElementPrize.amount;
            InstantGameGeneratorData.ScratchArea.Elements.TextElement asset = fourElementPrize.mark;

            // The prize field of the board is used twice: once resolved to an amount followed by
            // the currency sign, and once as the raw mark text.
            UtilRapid.drawTextCreateRegion(canvas, Utils.getPrizeByMark(mark, res) + currency, paintHashMap.get(amount.style), S(densityScale, amount.x), S(densityScale,amount.y), 0, sr, doesArrayContainIntValue);
            UtilRapid.drawTextCreateRegion(canvas, mark, paintHashMap.get(asset.style), S(densityScale, asset.x), S(densityScale,asset.y), 0, sr, doesArrayContainIntValue);
        }
    }


    /**
     * Draws a poker-style ticket: a lucky-card bitmap first, then one card bitmap per board with
     * that board's amount and name texts beneath it.
     */
    public static void drawImagesAndPrizeForPoker(DrawInstantGameHelpData hel) {
        ArrayList<ScoreRegion> sr = hel.sr;
        Canvas canvas =  hel.canvas;
        Resources res = hel.context.getResources();
        Object outcome = hel.outcome;
        InstantGameGeneratorData.ScratchArea scratchArea = hel.scratchArea;
        float densityScale =   hel.densityScale;
        HashMap<String, Paint> paintHashMap = hel.paintHashMap;
        HashMap<String, Integer> scoreImagesHashMap = hel.scoreImagesHashMap;

        PokerGameTypeData pokerGameTypeData = getPokerGameTypeData(outcome);
        InstantGameGeneratorData.ScratchArea.Elements.ImageElement luckyCardElement = null;
        int elementIndex = 0;
        // The lucky card always takes image element 0. Board cards are taken from
        // imagePrizeElements, starting at index 1.
        luckyCardElement = BasicDrawInstantGameMethodsUtil.getElementFromArrayByIndex(scratchArea.elements.imageElements, elementIndex++);
        String luckyCard = pokerGameTypeData.luckyCard;
        int[] prizeLocation = pokerGameTypeData.prizeLocation;

        String currency = res.getString(R.string.currency_sign);

        // The lucky card is highlighted whenever any board won, that is, when prizeLocation is not
        // empty.
        boolean canDrawMask = prizeLocation.length != 0;
        UtilRapid.drawBitmapCreateRegion(canDrawMask, res, canvas, scoreImagesHashMap.get(luckyCard), S(densityScale, luckyCardElement.x), S(densityScale,luckyCardElement.y), sr);

        PokerGameTypeData.Board[] board = pokerGameTypeData.board;
        int i = 0;
        for(PokerGameTypeData.Board boardElement: board) {
            int currentBoardIndex = i++;
            canDrawMask =  Utils.doesArrayContainIntValue(prizeLocation, i - 1);
            // i has already been incremented, so i - 1 equals currentBoardIndex. Board 2, for
            // example, is flagged when prizeLocation holds 2 and is drawn at prize image element
            // 3.
            InstantGameGeneratorData.ScratchArea.Elements.PrizeImageElement prizeElement = BasicDrawInstantGameMethodsUtil.getElementFromArrayByIndex(scratchArea.elements.imagePrizeElements, currentBoardIndex + 1);
            UtilRapid.drawBitmapCreateRegion(canDrawMask, res, canvas, scoreImagesHashMap.get(boardElement.card), S(densityScale, prizeElement.imageElement.x), S(densityScale,prizeElement.imageElement.y), sr);

            InstantGameGeneratorData.ScratchArea.Elements.TextElement amount = prizeElement.prizeElement.amount;

            // The amount text resolves the board's prize through getPrizeByMark and appends the
            // currency sign. The mark text uses getStringAmountValueForName on the same prize, so
            // the two lines show different renderings of one value.
            UtilRapid.drawTextCreateRegion(canvas, Utils.getPrizeByMark(boardElement.prize, res) + currency, paintHashMap.get(amount.style), S(densityScale, amount.x), S(densityScale,amount.y), 0, sr, canDrawMask);
            InstantGameGeneratorData.ScratchArea.Elements.TextElement asset = prizeElement.prizeElement.mark;

            UtilRapid.drawTextCreateRegion(canvas, Utils.getStringAmountValueForName(boardElement.prize, res), paintHashMap.get(asset.style), S(densityScale, asset.x), S(densityScale,asset.y), 0, sr, canDrawMask);
        }

    }

    /**
     * Builds a PokerGameTypeData from the outcome's public luckyCard, prizeLocation and board
     * fields. Each board object contributes its card and prize strings.
     */
    public static PokerGameTypeData getPokerGameTypeData(Object outcome) {
        PokerGameTypeData data = new PokerGameTypeData();
        String luckyCard;
        int[] prizeLocation;
        Object[] boards = null;
        // All three field lookups run before any value is read, so a missing field leaves the
        // lucky card, the prize locations and the boards all unset.
        try {
            Field boardsField = outcome.getClass().getField("board");
            Field prizeLocationField = outcome.getClass().getField("prizeLocation");
            Field luckyCardtField = outcome.getClass().getField("luckyCard");

            luckyCard = (String) luckyCardtField.get(outcome);
            prizeLocation =  (int[]) prizeLocationField.get(outcome);
            data.luckyCard = luckyCard;
            data.prizeLocation = prizeLocation;

            boards = (Object[]) boardsField.get(outcome);
        } catch (Throwable e) {
            Logger.e(TAG, "There are an error during parsing outcome with reflection for poker game type", true);
        }


        PokerGameTypeData.Board[] boardData = null;
        // Boards are required. A missing or unreadable board array stops here with a
        // RuntimeException, while a missing lucky card or prizeLocation only gets logged.
        if(boards == null) {
            throw new RuntimeException("There is no a boards element in the poker game");
        }

        boardData = new PokerGameTypeData.Board[boards.length];
        for (int i = 0; i < boards.length; i++) {
            Object board = boards[i];
            // A board whose fields cannot be read is logged and its slot stays null, and the loop
            // carries on with the remaining boards.
            try {
                Field cardField = board.getClass().getField("card");
                Field prizeField = board.getClass().getField("prize");

                String card = (String) cardField.get(board);
                String prize = (String) prizeField.get(board);

                PokerGameTypeData.Board boardObj = new PokerGameTypeData.Board(card, prize);
                boardData[i] = boardObj;
            } catch (Throwable e) {
                Logger.e(TAG, "There are an error during parsing outcome with reflection", true);
            }
        }

        data.board = boardData;
        return data;
    }

    /**
     * Draws a diamond-style ticket: first the winning numbers, then one entry per board, with the
     * board's number or image and its prize amount and name.
     */
    public static void drawWinningNumbersAndPrizesForDiamant(DrawInstantGameHelpData hel) {
        ArrayList<ScoreRegion> sr = hel.sr;

        Canvas canvas =  hel.canvas;
        Context context = hel.context;
        Resources res = hel.context.getResources();
        Object outcome = hel.outcome;
        InstantGameGeneratorData.ScratchArea scratchArea = hel.scratchArea;
        float densityScale =   hel.densityScale;
        HashMap<String, Paint> paintHashMap = hel.paintHashMap;
        HashMap<String, Integer> scoreImagesHashMap = hel.scoreImagesHashMap;
        DiamantGameTypeData data = getDiamantGameTypeData(outcome);
        int[] prizeLocation = data.prizeLocation;

        // drawDiamantWinningNumbers parses the outcome again on its own, so the outcome is read
        // twice for one ticket.
        drawDiamantWinningNumbers(hel);

        InstantGameGeneratorData.ScratchArea.Elements.TextElement numberTextElement = null;
        InstantGameGeneratorData.ScratchArea.Elements.TextElement descrptionTextElement = null;
        InstantGameGeneratorData.ScratchArea.Elements.NumberPrizeElement numberPrizeElement = null;


        DiamantGameTypeData.Board[] board = data.boards;
        String currency = null;
        int boardIndex = 0;
        int numberPrizeBaseIndex = 5; // this is used for getting numberPrizeElement element from  scratchArea.elements.numberPrizeElements array. One element has number element and prize
        for (int i2 = 0, k = board.length; i2 < k; i2++) {
            DiamantGameTypeData.Board boardItem = board[i2];
            int currentBoardIndex = boardIndex++;
            boolean canDrawMask =  Utils.doesArrayContainIntValue(prizeLocation, currentBoardIndex);

            // Board n uses numberPrizeElement 5 + n. Board 0 maps to element 5 and board 3 to
            // element 8.
            int currentNumberPrizeBaseIndex = numberPrizeBaseIndex ++;
            numberPrizeElement = (InstantGameGeneratorData.ScratchArea.Elements.NumberPrizeElement) BasicDrawInstantGameMethodsUtil.getElementFromArrayByIndex(scratchArea.elements.numberPrizeElements, currentNumberPrizeBaseIndex);
            if(numberPrizeElement == null) {
                throw new RuntimeException("There is no a number prize element with this index:" + currentNumberPrizeBaseIndex);
            }
            numberTextElement = numberPrizeElement.numberElement.number;
            descrptionTextElement = numberPrizeElement.numberElement.description;

            // The "BRILLANT" number is drawn as a bitmap looked up in the image map under that
            // same string. Its y is reduced by S(densityScale, 10) relative to the number text
            // position, and no description text is drawn for it.
            if(boardItem.number.equals("BRILLANT")) {
                // draw image here
                UtilRapid.drawBitmapCreateRegion(canDrawMask, res, canvas, scoreImagesHashMap.get(boardItem.number), S(densityScale, numberTextElement.x), S(densityScale,numberTextElement.y)  - S(densityScale,10), sr);
            } else {
                UtilRapid.drawTextCreateRegion(canvas, Utils.getPrizeByMark(boardItem.number, res), paintHashMap.get(numberTextElement.style), S(densityScale, numberTextElement.x), S(densityScale, numberTextElement.y), 0, sr, canDrawMask);
                // Paints come from a shared map, so setTextSize changes the paint for every later
                // draw that uses the same style. That is why each size is set right before its own
                // draw.
                Paint numberTextPainer = paintHashMap.get(descrptionTextElement.style);
                String numberKString = Utils.getStringAmountValueForName(boardItem.number, res);
                float textSize = getNumberTextSizeByLength(numberKString.length(), context);
                numberTextPainer.setTextSize(textSize);
                UtilRapid.drawTextCreateRegion(canvas, numberKString, numberTextPainer, S(densityScale, descrptionTextElement.x), S(densityScale, descrptionTextElement.y), 0, sr, canDrawMask);
            }


            currency = res.getString(R.string.currency_sign);

            InstantGameGeneratorData.ScratchArea.Elements.TextElement amount = numberPrizeElement.prizeElement.amount;
            InstantGameGeneratorData.ScratchArea.Elements.TextElement mark = numberPrizeElement.prizeElement.mark;

            Paint markPainter = paintHashMap.get(amount.style);

            String mrk = Utils.getPrizeByMark(boardItem.prize, res);
            // The amount paint is sized from the length of the resolved prize without the currency
            // sign. A 4-character prize, for example, gets 23 dp.
            markPainter.setTextSize(getPrizeTextSizeByLength(mrk.length(), context));

            // The amount y is shifted by getDeltaYByTextLength, which returns S of 0, -1, -2 or -3
            // depending on the text length. A 5-character amount is therefore drawn with
            // S(densityScale, -2) added to its y.
            UtilRapid.drawTextCreateRegion(canvas, mrk + currency, markPainter, S(densityScale, amount.x), S(densityScale,amount.y) + getDeltaYByTextLength(mrk.length(), densityScale), 0, sr, canDrawMask);

            // The paint for the mark element's style is stored as amountPainter and draws the
            // amount name text, so the variable names are swapped relative to the element names.
            Paint amountPainter = paintHashMap.get(mark.style);
            String ammountkString = Utils.getStringAmountValueForName(boardItem.prize, res);
            amountPainter.setTextSize(getNumberTextSizeByLength(ammountkString.length(), context));
            UtilRapid.drawTextCreateRegion(canvas, ammountkString, amountPainter, S(densityScale, mark.x), S(densityScale,mark.y), 0, sr, canDrawMask);
        }
    }

    /**
     * Draws the large Gol area. It uses only the first numberPrizeElement, drawing either the cup
     * image or a number with its text, followed by the prize for that area.
     */
    public static void drawBigScoreImagesGol(DrawInstantGameHelpData hel) {
        ArrayList<ScoreRegion> sr = hel.sr;
        Canvas canvas =  hel.canvas;
        Resources res = hel.context.getResources();
        Object outcomez = hel.outcome;
        InstantGameGeneratorData.ScratchArea scratchArea = hel.scratchArea;
        float densityScale =   hel.densityScale;
        HashMap<String, Integer> scoreImagesHashMap = hel.scoreImagesHashMap;
        GolOutcome outcome = (GolOutcome) outcomez;

        GolGameTypeData data = getGolGameTypeData(outcome);

        int[] prizeLocation = data.prizeLocation;

        // The layout element's index values are cast to int and used directly as positions in the
        // parsed board list.
        int boardIndexBaseValue = (int) hel.scratchArea.elements.numberPrizeElements[0].index;
        int prizeIndexBaseValue = (int) hel.scratchArea.elements.numberPrizeElements[0].prizeElement.index;
        // The win check looks for index + 1 in prizeLocation, which treats those entries as
        // one-based. With layout index 0, for example, the area wins when prizeLocation holds 1.
        boolean isWon = Utils.doesArrayContainIntValue(prizeLocation, boardIndexBaseValue + 1);

        InstantGameGeneratorData.ScratchArea.Elements.NumberPrizeElement numberPrizeElement = hel.scratchArea.elements.numberPrizeElements[0];
        InstantGameGeneratorData.ScratchArea.Elements.TextElement amount = numberPrizeElement.prizeElement.amount;
        InstantGameGeneratorData.ScratchArea.Elements.TextElement mark = numberPrizeElement.prizeElement.mark;
        InstantGameGeneratorData.ScratchArea.Elements.TextElement winnerElement = numberPrizeElement.numberElement.number;
        InstantGameGeneratorData.ScratchArea.Elements.TextElement team = numberPrizeElement.numberElement.description;

        // The board at the element's own index decides between the cup and a number. The board at
        // its prize element's index supplies the prize drawn below.
        GolGameTypeData.Board boardObj = data.boards[boardIndexBaseValue];
        String boardPrize = boardObj.prize;

        String topPrize = Utils.getPrizeByMark(boardPrize, res);


        GolGameTypeData.Board prizeObj = data.boards[prizeIndexBaseValue];
        String prizePrize = prizeObj.prize;

        String currency = res.getString(R.string.currency_sign);

        // The cup constant selects the trophy bitmap. Every other value goes through
        // drawGolNumbers as both the resolved number and its description.
        if(boardPrize.equals(Constants.GOL_COPA)) {
            drawGolImage(hel, densityScale, winnerElement, Constants.GOL_COPA, isWon, res);
        } else {
            drawGolNumbers(hel, densityScale, winnerElement, topPrize, isWon, team, boardPrize);
        }

        // drawing prize for cup/number
        drawGolPrizes(hel, prizePrize, amount, densityScale, currency, isWon, mark, res);
    }

    /**
     * Draws the fixed cup drawable, followed by the trophy label string underneath it. The label
     * paint is sized from the label's length with a base of 10.
     */
    public static void drawGolImage(DrawInstantGameHelpData hel, float densityScale, InstantGameGeneratorData.ScratchArea.Elements.TextElement winnerElement, String winner, boolean isWon, Resources res) {
        ArrayList<ScoreRegion> sr = hel.sr;

        // draw image
        UtilRapid.drawBitmapCreateRegion(isWon, res, hel.canvas, R.drawable.rapid_gol_copa, S(densityScale, winnerElement.x), S(densityScale,winnerElement.y - 9L), sr);
        // The offsets -9 and +13 are added to the raw layout y before it is passed to S, so the
        // bitmap sits above the element position and the label below it.
        Point winnerElementPoint = new Point((int) S(densityScale, winnerElement.x), (int) S(densityScale, winnerElement.y + 13L));
        Paint winnerItemPainter = hel.paintHashMap.get(winnerElement.style);
        int length = res.getString(R.string.gol_trophy_element).length();
        float textSize = getTextSize(length, hel.context, 10f);

        winnerItemPainter.setTextSize(textSize);
        UtilRapid.drawTextCreateRegion(hel.canvas, res.getString(R.string.gol_trophy_element), winnerItemPainter, winnerElementPoint.x,
                winnerElementPoint.y, 0, hel.sr, isWon);
    }

    /**
     *  Draws the number, formatted with two digits (01, 02 etc.) when it is numeric, and its description.
     */
    public static void drawGolNumbers(DrawInstantGameHelpData hel, float densityScale, InstantGameGeneratorData.ScratchArea.Elements.TextElement winnerElement, String winner, boolean isWon, InstantGameGeneratorData.ScratchArea.Elements.TextElement team, String boardPrize) {
        // Both texts share the isWon flag. The number is sized from a base of 24 and the
        // description from a base of 11, and each is scaled down for longer strings.
        Point winnerElementPoint = new Point((int) S(densityScale, winnerElement.x), (int) S(densityScale, winnerElement.y));
        Paint winnerItemPainter = hel.paintHashMap.get(winnerElement.style);
        float textSize = getNumberSize(winner.length(), hel.context, 24f);
        winnerItemPainter.setTextSize(textSize);
        int figure = 0;
        String prizeAsString = null;
        try {
            // Integer text is zero-padded, so "7" becomes "07". Non-numeric text falls through the
            // catch and is drawn unchanged.
            figure = Integer.parseInt(winner);
            prizeAsString = String.format("%02d", figure);
        } catch (Exception e) {
            prizeAsString = winner;
        }
        UtilRapid.drawTextCreateRegion(hel.canvas, prizeAsString, winnerItemPainter, winnerElementPoint.x,
                winnerElementPoint.y, 0, hel.sr, isWon);

        // draw the description text of the number
        Point locationPoint = new Point((int) S(densityScale, team.x), (int) S(densityScale, team.y));
        Paint locationItemPainter = hel.paintHashMap.get(team.style);
        // The description is the raw boardPrize string, which is drawn as-is rather than resolved
        // through resources.
        textSize = getTextSize(boardPrize.length(), hel.context, 11f);
        locationItemPainter.setTextSize(textSize);
        UtilRapid.drawTextCreateRegion(hel.canvas, boardPrize, locationItemPainter, locationPoint.x,
                locationPoint.y, 0, hel.sr, isWon);
    }

    /**
     * Draws a Gol prize as two texts: the value resolved from boardPrize followed by the currency
     * sign, and a name resolved through getStringAmountValueForName.
     */
    public static void drawGolPrizes(DrawInstantGameHelpData hel, String boardPrize, InstantGameGeneratorData.ScratchArea.Elements.TextElement amount, float densityScale, String currency, boolean isWon, InstantGameGeneratorData.ScratchArea.Elements.TextElement mark, Resources res) {
        String boardPrizeValue = Utils.getPrizeByMark(boardPrize, res);
        // Both texts are lowered by 2 layout units, which are added to the raw y before it is
        // passed to S.
        Point amountPoint = new Point((int) S(densityScale, amount.x), (int) S(densityScale, amount.y + 2L));
        Paint amountPainter = hel.paintHashMap.get(amount.style);
        // The amount uses base size 17. A 5-character value, for example, gets 0.8 × 17 = 13.6 dp
        // before conversion.
        float textSize = getNumberSize(boardPrizeValue.length(), hel.context, 17f);

        amountPainter.setTextSize(textSize);
        UtilRapid.drawTextCreateRegion(hel.canvas, boardPrizeValue  + currency, amountPainter, amountPoint.x,
                amountPoint.y, 0, hel.sr, isWon);

        String value = Utils.getStringAmountValueForName(boardPrize, res);
        Point markPoint = new Point((int) S(densityScale, mark.x), (int) S(densityScale, mark.y + 2L));
        Paint markPainter = hel.paintHashMap.get(mark.style);
        textSize = getTextSize(value.length(), hel.context, 11f);

        markPainter.setTextSize(textSize);
        UtilRapid.drawTextCreateRegion(hel.canvas, value, markPainter, markPoint.x,
                markPoint.y, 0, hel.sr, isWon);
    }


    /**
     * Draws the small Gol prize area at prize element 0. The raw board prize string is drawn as
     * the amount, and its resolved form is drawn as the mark.
     */
    public static void drawSmallScoreImagesGol(DrawInstantGameHelpData hel) {
        GolOutcome outcomez = (GolOutcome) hel.outcome;
        GolGameTypeData data = getGolGameTypeData(outcomez);
        int[] prizeLocation = data.prizeLocation;
        int prizeIndex = (int) hel.scratchArea.elements.prizeElements[0].index;
        // Here prizeIndex is compared with prizeLocation unchanged, while the loop below subtracts
        // one from each entry before indexing the boards.
        boolean canDrawMask = Utils.doesArrayContainIntValue(prizeLocation, prizeIndex);

        GolGameTypeData.Board boardObj = data.boards[prizeIndex];
        String boardPrize = boardObj.prize;

        // the prize is also marked when any won board has the same prize
        for(int prz: prizeLocation) {
            // Each winning location is converted to a zero-based board. With prizeLocation {3},
            // for example, board 2 is compared, and if its prize string equals this area's prize
            // the area is highlighted.
            GolGameTypeData.Board boardT = data.boards[prz - 1];
            String boardPrizeT = boardT.prize;
            if(boardPrizeT.equals(boardPrize)) {
                canDrawMask = true;
                break;
            }
        }

        InstantGameGeneratorData.ScratchArea.Elements.PrizeElement prizeElement = hel.scratchArea.elements.prizeElements[0];


        // set text amount value
        InstantGameGeneratorData.ScratchArea.Elements.TextElement amount = prizeElement.amount;
        InstantGameGeneratorData.ScratchArea.Elements.TextElement mark = prizeElement.mark;

        // The amount text is the unresolved prize string of the board and carries no currency
        // sign.
        String amountStr = data.boards[prizeIndex].prize;

        Point amountPoint = new Point((int) S(hel.densityScale, amount.x), (int) S(hel.densityScale, amount.y));
        Paint amountItemPainter = hel.paintHashMap.get(amount.style);
        amountItemPainter.setTextSize(getNumberTextSizeByLength(amountStr.length(), hel.context));
        UtilRapid.drawTextCreateRegion(hel.canvas, amountStr, amountItemPainter, amountPoint.x,
                amountPoint.y, 0, hel.sr, canDrawMask);

        // set text mark value
        String markStr = Utils.getPrizeByMark(amountStr, hel.context.getResources());
        // Numeric marks are zero-padded, so "5" becomes "05". Otherwise the empty catch keeps the
        // resolved text unchanged.
        try {
            int markInt = Integer.parseInt(markStr);
            markStr = String.format("%02d", markInt);
        } catch (Exception e) {
        }

        Point markPoint = new Point((int) S(hel.densityScale, mark.x), (int) S(hel.densityScale, mark.y));
        Paint markItemPainter = hel.paintHashMap.get(mark.style);
        // The mark paint is sized with the prize-size table: 25 dp for up to 3 characters,
        // dropping to 18 dp from 6 characters.
        markItemPainter.setTextSize(getPrizeTextSizeByLength(markStr.length(), hel.context));
        UtilRapid.drawTextCreateRegion(hel.canvas, markStr, markItemPainter, markPoint.x,
                markPoint.y, 0, hel.sr, canDrawMask);
    }

    /**
     * Each method from here through drawPeixDOrGame hands the same data holder unchanged to a
     * per-game class, so callers can reach every game's drawing through this one class.
     */
    public static void drawDianaGame1(DrawInstantGameHelpData hel) {
        DianaDrawInstantGameHelpData.drawDianaGame1(hel);
    }

    public static void drawDianaGame2(DrawInstantGameHelpData hel) {
        DianaDrawInstantGameHelpData.drawDianaGame2(hel);
    }

    public static void drawPlujaGame(DrawInstantGameHelpData hel) {
        PlujaDrawInstantGameHelpData.drawPlujaGame(hel);
    }

    public static void drawWinningNumbersAndPrizesForTriple(DrawInstantGameHelpData hel) {
        TripleDrawInstantGameHelpData.drawWinningNumbersAndPrizesForTriple(hel);
    }

    public static void drawPlayerBlackjackBoard(DrawInstantGameHelpData hel) {
        BJDrawInstantGameHelpData.drawPlayerBlackjackBoard(hel);
    }

    public static void drawCroupierBlackjackBoard(DrawInstantGameHelpData hel) {
        BJDrawInstantGameHelpData.drawCroupierBlackjackBoard(hel);
    }

    public static void drawSEGame(DrawInstantGameHelpData hel) {
        SalaryExtraDrawInstantGameHelpDat.drawSEGame(hel);
    }

    public static void drawFastCashe1Game(DrawInstantGameHelpData hel) {
        FastCash1DrawInstantGameHelpData.drawFastCashe1Game(hel);
    }

    public static void drawFastCashe2Game(DrawInstantGameHelpData hel) {
        FastCash2DrawInstantGameHelpData.drawFastCashe2Game(hel);
    }

    public static void drawVegaseGame1(DrawInstantGameHelpData hel) {
        VegasGame1DrawInstantGameHelpData.drawVegaseGame1(hel);
    }

    public static void drawVegaseGame2(DrawInstantGameHelpData hel) {
        VegasGame2DrawInstantGameHelpData.drawVegaseGame2(hel);
    }

    public static void drawVegaseGame3(DrawInstantGameHelpData hel) {
        VegasGame3DrawInstantGameHelpData.drawVegaseGame3(hel);
    }

    public static void drawVegaseGame4(DrawInstantGameHelpData hel) {
        VegasGame4DrawInstantGameHelpData.drawVegaseGame4(hel);
    }

    public static void drawMinaGame(DrawInstantGameHelpData hel) {
        MinaDrawInstantGameHelpData.drawMinaGame(hel);
    }

    public static void drawChickenCoopGame(DrawInstantGameHelpData hel) {
        ChickenCoopDrawInstantGameHelpData.drawChickenCoopGame(hel);
    }

    public static void drawPeixDOrGame(DrawInstantGameHelpData hel) {
        PeixDOrDrawInstantGameHelpData.drawPeixDOrGame(hel);
    }

    /**
     * Draws each winning number of a diamond ticket as a resolved number text with a name text
     * below it. Number i uses number element i.
     */
    public static void drawDiamantWinningNumbers(DrawInstantGameHelpData hel) {
        ArrayList<ScoreRegion> sr = hel.sr;
        Canvas canvas =  hel.canvas;
        Context context = hel.context;
        Resources res = hel.context.getResources();
        Object outcome = hel.outcome;
        InstantGameGeneratorData.ScratchArea scratchArea = hel.scratchArea;
        float densityScale =   hel.densityScale;
        HashMap<String, Paint> paintHashMap = hel.paintHashMap;
        DiamantGameTypeData data = getDiamantGameTypeData(outcome);
        int[] prizeLocation = data.prizeLocation;

        String[] winningNumbers = data.winningNumbers;

        InstantGameGeneratorData.ScratchArea.Elements.TextElement winningNumberElement = null;
        InstantGameGeneratorData.ScratchArea.Elements.TextElement winningNumberDesctrElement = null;

        for (int i = 0, j = 0, length = winningNumbers.length; i < length; i++) {
            String wn = winningNumbers[i];
            // Every winning number gets the same flag, which is set when any prize location
            // exists, so all of them are highlighted together on a winning ticket.
            boolean canDrawMask = prizeLocation.length != 0;
            // j is advanced together with i, so the element index always equals the winning-number
            // position.
            InstantGameGeneratorData.ScratchArea.Elements.NumberElement numberElement = BasicDrawInstantGameMethodsUtil.getElementFromArrayByIndex(scratchArea.elements.numberElements, j++);
            winningNumberElement = numberElement.number;
            winningNumberDesctrElement = numberElement.description;
            UtilRapid.drawTextCreateRegion(canvas, Utils.getPrizeByMark(wn, res), paintHashMap.get(winningNumberElement.style), S(densityScale, winningNumberElement.x), S(densityScale,winningNumberElement.y), 0, sr, canDrawMask);
            Paint winningNumberDesctrElementPainter = paintHashMap.get(winningNumberDesctrElement.style);
            String wnItem = Utils.getStringAmountValueForName(wn, res);
            // The description paint is resized for each winning number: 13 dp, or 8 dp when the
            // text is longer than 7 characters.
            winningNumberDesctrElementPainter.setTextSize(getNumberTextSizeByLength(wnItem.length(), context));
            UtilRapid.drawTextCreateRegion(canvas, wnItem, winningNumberDesctrElementPainter, S(densityScale, winningNumberDesctrElement.x), S(densityScale,winningNumberDesctrElement.y), 0, sr, canDrawMask);
        }
    }

    /**
     * Text size for a prize text, by its length.
     */
    public static float getPrizeTextSizeByLength(int textLength, Context context) {
        // Lengths from 6 upward keep the default of 18. A 3-character prize gets 25, a 4-character
        // prize 23 and a 5-character prize 20, converted from dp to pixels.
        int size = 18;
        if(textLength <= 3) {
            size = 25;
        } else if(textLength == 4) {
            size = 23;
        } else if(textLength == 5) {
            size = 20;
        }
        return Utils.convertDpToPixel(size, context);
    }

    /**
     * Scales the given size down for longer texts.
     */
    public static float getNumberSize(int textLength, Context context, float size) {
        // Lengths up to 3, and a length of exactly 7, keep the base size. With a base of 24, for
        // example, length 4 gives 21.6 and length 8 gives 16.8 before conversion.
        if(textLength > 3) {
            if(textLength == 4) {
                size = 0.9f * size;
            } else if(textLength == 5) {
                size = 0.8f * size;
            } else if(textLength == 6) {
                size = 0.75f * size;
            } else if(textLength > 7) {
                size = 0.7f * size;
            }
        }
        return Utils.convertDpToPixel(size, context);
    }

    /**
     * Same scaling as getNumberSize except beyond 7 characters, which uses 0.65. With a base of
     * 11, a 9-character text gets 7.15 dp.
     */
    public static float getTextSize(int textLength, Context context, float size) {
        if(textLength <= 3) {
            size = 1 * size;
        } else if(textLength == 4) {
            size = 0.9f * size;
        } else if(textLength == 5) {
            size = 0.8f * size;
        } else if(textLength == 6) {
            size = 0.75f * size;
        } else if(textLength > 7) {
            size = 0.65f * size;
        }
        return Utils.convertDpToPixel(size, context);
    }

    /**
     * get text size of text from its length
     */
    public static float getNumberTextSizeByLength(int textLength, Context context) {
        // There are only two sizes: texts up to 7 characters get 13 dp, and longer ones get 8 dp.
        int size = 13;
        if(textLength > 7) {
            size = 8;
        }
        return Utils.convertDpToPixel(size, context);
    }

    /**
     * Vertical offset for a text, by its length.
     */
    public static float getDeltaYByTextLength(int textLength, float densityScale) {
        // The result is never positive, so longer texts are moved upward on the canvas, where y
        // grows downward. The values are 0 up to 3 characters, -1 at 4, -2 at 5 and -3 from 6 on,
        // passed through S with the density scale.
        float n = 0;
        if(textLength > 3) {
            if(textLength == 4) {
                n = -1;
            } else if(textLength == 5) {
                n = -2;
            } else if(textLength > 5) {
                n = -3;
            }
        }

        return S(densityScale, n);
    }

    /**
     * Parses a diamond outcome from its public winningNumbers, prizeLocation and board fields into
     * DiamantGameTypeData. Each board contributes its number and prize strings.
     */
    public static DiamantGameTypeData getDiamantGameTypeData(Object outcome) {
        DiamantGameTypeData data = new DiamantGameTypeData();

        Object[] boards = null;
        try {
            Field boardsField = outcome.getClass().getField("board");
            Field prizeLocationField = outcome.getClass().getField("prizeLocation");
            Field winningNumbersField = outcome.getClass().getField("winningNumbers");
            data.winningNumbers = (String[]) winningNumbersField.get(outcome);
            data.prizeLocation =  (int[]) prizeLocationField.get(outcome);
            boards = (Object[]) boardsField.get(outcome);
        } catch (Throwable e) {
            Logger.e(TAG, "There are an error during parsing outcome with reflection for diamant game type", true);
        }

        DiamantGameTypeData.Board[] boardData = null;
        // A missing board array ends parsing with a RuntimeException. The message text names the
        // poker game even though this parses the diamond outcome.
        if(boards == null) {
            throw new RuntimeException("There is no a boards element in the poker game");
        }

        // Boards whose fields cannot be read are logged and leave a null slot, so boardData always
        // has the same length as the source array.
        boardData = new DiamantGameTypeData.Board[boards.length];
        for (int i = 0; i < boards.length; i++) {
            Object board = boards[i];
            try {
                Field numberField = board.getClass().getField("number");
                Field prizeField = board.getClass().getField("prize");
                String number = (String) numberField.get(board);
                String prize = (String) prizeField.get(board);
                DiamantGameTypeData.Board boardObj = new DiamantGameTypeData.Board(number, prize);
                boardData[i] = boardObj;
            } catch (Throwable e) {
                Logger.e(TAG, "There are an error during parsing outcome with reflection", true);
            }
        }
        data.boards = boardData;
        return data;
    }

    /**
     * Parses a Gol outcome: prize locations come from boardsWithPrize, and the cell strings come
     * from the "board" field of the first element of boards. Each cell becomes one
     * GolGameTypeData.Board.
     */
    public static GolGameTypeData getGolGameTypeData(GolOutcome outcome) {
        GolGameTypeData data = new GolGameTypeData();

        Object[] boards = null;
        try {
            Field boardsField = outcome.getClass().getField("boards");
            Field prizeLocationField = outcome.getClass().getField("boardsWithPrize");
            data.prizeLocation =  (int[]) prizeLocationField.get(outcome);
            boards = (Object[]) boardsField.get(outcome);
            // Only the first board object is read. Its "board" field is read from
            // outcome.boards[0] directly, and the cell array that results replaces the outer
            // boards array.
            Field boardField =  boards[0].getClass().getField("board");
            boards = (Object[]) boardField.get(outcome.boards[0]);
        } catch (Throwable e) {
            Logger.e(TAG, "There are an error during parsing outcome with reflection for diamant game type", true);
            // Any failure resets boards to null, even if the outer array was already read, so the
            // check below then throws instead of parsing the outer board objects as cells.
            boards = null;
        }


        GolGameTypeData.Board[] boardData = null;
        if(boards == null) {
            throw new RuntimeException("There is no a boards element in the poker game");
        }

        boardData = new GolGameTypeData.Board[boards.length];
        for (int i = 0; i < boards.length; i++) {
            Object board = boards[i];
            try {
                // Each cell must be a String. A cell of another type is logged and its slot is
                // left null.
                String boardStr = (String) board;
                GolGameTypeData.Board boardObj = new GolGameTypeData.Board(boardStr);
                boardData[i] = boardObj;
            } catch (Throwable e) {
                Logger.e(TAG, "There are an error during parsing outcome with reflection", true);
            }
        }
        data.boards = boardData;
        return data;
    }
}
