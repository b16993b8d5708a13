/*
 * Shared drawing helpers for instant-game scratch areas. Each draw method takes the canvas,
 * density scale, paint map and score-region list from a DrawInstantGameHelpData holder and picks a
 * Paint by the element's style name. It may override that Paint's text size from a
 * ChangeableTextSizeInterface. It then hands the text, the position scaled by S and the winning
 * flag to UtilRapid.drawTextCreateRegion. The text-size interfaces work out sizes on demand from
 * string length, using two length-to-dp tables. getElementFromArrayByIndex finds layout elements
 * by a public index field read through reflection.
 */
package com.jalsaza.enduser.rapid.createfromjson;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.TextUtils;

import com.jalsaza.enduser.Logger;
import com.jalsaza.enduser.R;
import com.jalsaza.enduser.rapid.ChangeableTextSizeInterface;
import com.jalsaza.enduser.rapid.ScoreRegion;
import com.jalsaza.enduser.rapid.UtilRapid;
import com.jalsaza.enduser.utils.Utils;

import java.util.ArrayList;
import java.util.HashMap;

public class BasicDrawInstantGameMethodsUtil {

    private static final String TAG = "BasicDrawInstantGameMet";

    /**
     * Draws the number with two-digit zero padding, then the prize with its currency sign and
     * description, both under the same winning flag.
     */
    public static void drawNumberPrizeElement(DrawInstantGameHelpData componentsHolder,
                                              boolean hasLottery,
                                              InstantGameGeneratorData.ScratchArea.Elements.NumberPrizeElement scratchAreaFromJSON,
                                              InstantGameGeneratorData.ScratchArea.Elements.NumberElement scratchNumberAreaFromJSON,
                                              String number,
                                              String prize,
                                              ChangeableTextSizeInterface numberSizeInterface,
                                              ChangeableTextSizeInterface prizeSizeInterface) {

        // The %02d format pads single digits: a number text of 7 becomes 07, while 123 stays 123.
        drawNumberElement(componentsHolder,
                          number,
                          hasLottery,
                          scratchNumberAreaFromJSON,
                          numberSizeInterface,
                          "%02d");
        drawPrizeElement(componentsHolder,
                         prize,
                         scratchAreaFromJSON.prizeElement,
                         hasLottery,
                         prizeSizeInterface);
    }

    /**
     * Draws a number and then its description. The text must parse as an int whenever numberFormat
     * is non-empty, and a null or empty format draws the text unchanged.
     */
    public static void drawNumberElement(DrawInstantGameHelpData componentsHolder,
                                  String number,
                                  boolean hasLottery,
                                  InstantGameGeneratorData.ScratchArea.Elements.NumberElement
                                      scratchNumberAreaFromJSON,
                                  ChangeableTextSizeInterface numberSizeInterface,
                                  String numberFormat) {

        ArrayList<ScoreRegion> sr = componentsHolder.sr;
        Canvas canvas = componentsHolder.canvas;
        Resources res = componentsHolder.context.getResources();
        float multiplier = componentsHolder.densityScale;
        HashMap<String, Paint> paintHashMap = componentsHolder.paintHashMap;

        InstantGameGeneratorData.ScratchArea.Elements.TextElement ballElement =
            scratchNumberAreaFromJSON.number;
        InstantGameGeneratorData.ScratchArea.Elements.TextElement descriptionElement =
            scratchNumberAreaFromJSON.description;

        // This is the shared Paint from the map, so a size override set on it here persists for
        // later draws with the same style.
        Paint paint = paintHashMap.get(ballElement.style);


        // -1 is the no-override value. In that case the paint keeps whatever size it already has,
        // which may have been set by an earlier call.
        if (numberSizeInterface != null &&
            numberSizeInterface.getTextSizeForNumber() != -1.0F) {
            paint.setTextSize(numberSizeInterface.getTextSizeForNumber());
        }

        String numberText = Utils.getPrizeByMark(number, res);

        // Integer.parseInt throws NumberFormatException on non-integer text, which ends this call
        // before the description is drawn.
        if (!TextUtils.isEmpty(numberFormat))
            numberText = String.format(numberFormat, Integer.parseInt(numberText));

        UtilRapid.drawTextCreateRegion(canvas,
                                       numberText,
                                       paint,
                                       S(multiplier, ballElement.x),
                                       S(multiplier, ballElement.y),
                                       0,
                                       sr,
                                       hasLottery);

        paint = paintHashMap.get(descriptionElement.style);

        // The description is derived from the raw number string, not from the formatted text.
        String amount = Utils.getStringAmountValueForName(number, res);

        if (numberSizeInterface != null &&
            numberSizeInterface.getTextSizeForNumberDescription() != -1.0F) {
            paint.setTextSize(numberSizeInterface.getTextSizeForNumberDescription());
        }

        UtilRapid.drawTextCreateRegion(canvas,
                                       amount,
                                       paint,
                                       S(multiplier, descriptionElement.x),
                                       S(multiplier, descriptionElement.y),
                                       0,
                                       sr,
                                       hasLottery);
    }

    /**
     * Draws the prize amount with the currency sign at the amount position, then the prize's
     * description text at the mark position.
     */
    public static void drawPrizeElement(DrawInstantGameHelpData componentsHolder,
                                 String prize,
                                 InstantGameGeneratorData.ScratchArea.Elements.PrizeElement
                                     scratchPrizeFromJSON,
                                 boolean hasLottery,
                                 ChangeableTextSizeInterface prizeSizeInterface) {

        ArrayList<ScoreRegion> sr = componentsHolder.sr;
        Canvas canvas = componentsHolder.canvas;
        Resources res = componentsHolder.context.getResources();
        float multiplier = componentsHolder.densityScale;
        HashMap<String, Paint> paintHashMap = componentsHolder.paintHashMap;
        String currencySign = res.getString(R.string.currency_sign);

        InstantGameGeneratorData.ScratchArea.Elements.TextElement prizeElement =
            scratchPrizeFromJSON.amount;
        InstantGameGeneratorData.ScratchArea.Elements.TextElement prizeDescriptionElement =
            scratchPrizeFromJSON.mark;

        Paint paint = paintHashMap.get(prizeElement.style);
        String amount = Utils.getPrizeByMark(prize, res);

        if (prizeSizeInterface != null &&
            prizeSizeInterface.getTextSizeForNumber() != -1.0F) {
            paint.setTextSize(prizeSizeInterface.getTextSizeForNumber());
        }

        // The currency_sign resource string follows the amount directly, with no space between
        // them.
        UtilRapid.drawTextCreateRegion(canvas,
                                       amount + currencySign,
                                       paint,
                                       S(multiplier, prizeElement.x),
                                       S(multiplier, prizeElement.y),
                                       0,
                                       sr,
                                       hasLottery);

        paint = paintHashMap.get(prizeDescriptionElement.style);

        // As with the number, the description comes from the raw prize string.
        amount = Utils.getStringAmountValueForName(prize, res);

        if (prizeSizeInterface != null &&
            prizeSizeInterface.getTextSizeForNumberDescription() != -1.0F) {
            paint.setTextSize(prizeSizeInterface.getTextSizeForNumberDescription());
        }

        UtilRapid.drawTextCreateRegion(canvas,
                                       amount,
                                       paint,
                                       S(multiplier, prizeDescriptionElement.x),
                                       S(multiplier, prizeDescriptionElement.y),
                                       0,
                                       sr,
                                       hasLottery);
    }

    /**
     * Same as the amount half of drawPrizeElement. The mark element is left undrawn, so other text
     * can go there.
     */
    public static void drawPrizeElementWithoutMark(DrawInstantGameHelpData componentsHolder,
                                            String prize,
                                            InstantGameGeneratorData.ScratchArea.Elements.PrizeElement
                                                scratchPrizeFromJSON,
                                            boolean hasLottery,
                                            ChangeableTextSizeInterface prizeSizeInterface) {

        ArrayList<ScoreRegion> sr = componentsHolder.sr;
        Canvas canvas = componentsHolder.canvas;
        Resources res = componentsHolder.context.getResources();
        float multiplier = componentsHolder.densityScale;
        HashMap<String, Paint> paintHashMap = componentsHolder.paintHashMap;
        String currencySign = res.getString(R.string.currency_sign);

        InstantGameGeneratorData.ScratchArea.Elements.TextElement prizeElement =
            scratchPrizeFromJSON.amount;

        Paint paint = paintHashMap.get(prizeElement.style);
        String amount = Utils.getPrizeByMark(prize, res);

        if (prizeSizeInterface != null &&
            prizeSizeInterface.getTextSizeForNumber() != -1.0F) {
            paint.setTextSize(prizeSizeInterface.getTextSizeForNumber());
        }

        UtilRapid.drawTextCreateRegion(canvas,
                                       amount + currencySign,
                                       paint,
                                       S(multiplier, prizeElement.x),
                                       S(multiplier, prizeElement.y),
                                       0,
                                       sr,
                                       hasLottery);
    }

    /**
     * Draws any text, passed through Utils.getPrizeByMark, at the prize element's mark position.
     * The blackjack boards use it for the plus sign.
     */
    public static void drawTextElement (DrawInstantGameHelpData componentsHolder,
                                 String deposit,
                                 InstantGameGeneratorData.ScratchArea.Elements.PrizeElement
                                     scratchPrizeFromJSON,
                                 boolean hasPrize,
                                 ChangeableTextSizeInterface prizeTextSize) {
        ArrayList<ScoreRegion> sr = componentsHolder.sr;
        Canvas canvas = componentsHolder.canvas;
        Resources res = componentsHolder.context.getResources();
        float multiplier = componentsHolder.densityScale;
        HashMap<String, Paint> paintHashMap = componentsHolder.paintHashMap;

        //get data from mark
        InstantGameGeneratorData.ScratchArea.Elements.TextElement depositElement =
            scratchPrizeFromJSON.mark;
        Paint paintDeposit = paintHashMap.get(depositElement.style);
        String amountDeposit = Utils.getPrizeByMark(deposit, res);

        if (prizeTextSize != null && prizeTextSize.getTextSizeForNumber() != -1.0F)
            paintDeposit.setTextSize(prizeTextSize.getTextSizeForNumber());

        UtilRapid.drawTextCreateRegion(canvas,
                                       amountDeposit,
                                       paintDeposit,
                                       S(multiplier, depositElement.x),
                                       S(multiplier, depositElement.y),
                                       0,
                                       sr,
                                       hasPrize);
    }

    /**
     * Works like drawTextElement, but the position and style come from a standalone text element
     * rather than a prize element's mark.
     */
    public static void drawPlusElement (DrawInstantGameHelpData componentsHolder,
                                 String deposit,
                                 InstantGameGeneratorData.ScratchArea.Elements.TextElement
                                     scratchPlusFromJSON,
                                 boolean hasPrize,
                                 ChangeableTextSizeInterface plusTextSize) {
        ArrayList<ScoreRegion> sr = componentsHolder.sr;
        Canvas canvas = componentsHolder.canvas;
        Resources res = componentsHolder.context.getResources();
        float multiplier = componentsHolder.densityScale;
        HashMap<String, Paint> paintHashMap = componentsHolder.paintHashMap;

        Paint paintDeposit = paintHashMap.get(scratchPlusFromJSON.style);
        String amountPlus = Utils.getPrizeByMark(deposit, res);

        if (plusTextSize != null &&
            plusTextSize.getTextSizeForNumber() != -1.0F)
            paintDeposit.setTextSize(plusTextSize.getTextSizeForNumber());

        UtilRapid.drawTextCreateRegion(canvas,
                                       amountPlus,
                                       paintDeposit,
                                       S(multiplier, scratchPlusFromJSON.x),
                                       S(multiplier, scratchPlusFromJSON.y),
                                       0,
                                       sr,
                                       hasPrize);
    }

    /**
     * A linear scan that returns the first element whose public index field equals index. Later
     * duplicates are never reached, and null comes back when nothing matches.
     */
    public static <T> T getElementFromArrayByIndex(T[] array, int index) {
        for (T element : array) {
            long elementIndex;

            try {
                // Field.get boxes a long field to Long. A field of another type fails the cast,
                // and a missing or non-public field fails getField; both are caught below.
                elementIndex = (Long) element.getClass().getField("index").get(element);
            }
            catch (Throwable ex) {
                Logger.e(TAG, "There is no an index field from instant game element", true);
                // An unreadable index counts as -1, so such an element would match a requested
                // index of -1.
                elementIndex = -1;
            }

            if (elementIndex == index)
                return element;
        }
        return null;
    }

    public static ChangeableTextSizeInterface getPrizeChangeableTextSizeInterface(final Context context,
                                                                            final Resources res,
                                                                            final String prizeInString) {
        // Both sizes are recomputed on every call from the captured string. Nothing is cached, so
        // a changed resource result is picked up at once.
        return new ChangeableTextSizeInterface() {
            @Override
            public float getTextSizeForNumberDescription() {
                //get prize description's string value
                String amount = Utils.getStringAmountValueForName(prizeInString, res);
                int amountLength = amount.length();

                return getNumberDescriptionTextSizeByLength(amountLength, context);
            }

            @Override
            public float getTextSizeForNumber() {
                //get prize
                String amount = Utils.getPrizeByMark(prizeInString, res);
                int amountLength = amount.length();

                //set text size on view depending on number of chars
                return getPrizeTextSizeByLength(amountLength, context);
            }
        };
    }

    public static ChangeableTextSizeInterface getNumberChangeableTextSizeInterface(final Context context,
                                                                    final Resources res,
                                                                    final String prizeInString) {
        // Returns -1 for the number size, so callers keep the paint's own size. Only the
        // description is sized by its length.
        return new ChangeableTextSizeInterface() {
            @Override
            public float getTextSizeForNumber() {
                return -1.0F;
            }

            @Override
            public float getTextSizeForNumberDescription() {
                //get prize description's string value
                String amount = Utils.getStringAmountValueForName(prizeInString, res);
                int amountLength = amount.length();

                return getNumberDescriptionTextSizeByLength(amountLength, context);
            }
        };
    }

    /**
     * Maps text length to a dp size, converted to pixels: 3 or fewer characters give 17 dp, 4 give
     * 15, 5 give 12, and 6 or more give 10. Example: "2500" has length 4, so it gets 15 dp.
     */
    public static float getPrizeTextSizeByLength (int amountLength, Context context) {
        int fontSize;

        if (amountLength <= 3) {
            fontSize = 17;
        }
        else if (amountLength == 4) {
            fontSize = 15;
        }
        else if (amountLength == 5) {
            fontSize = 12;
        }
        else {
            fontSize = 10;
        }

        return Utils.convertDpToPixel(fontSize, context);
    }

    /**
     * Descriptions of 8 or more characters get 6 dp and shorter ones 8 dp; for example, length 7
     * gives 8 dp.
     */
    public static float getNumberDescriptionTextSizeByLength (int amountLength, Context context) {
        int fontSize;
        if (amountLength >= 8) {
            fontSize = 6;
        }
        else {
            fontSize = 8;
        }
        return Utils.convertDpToPixel(fontSize, context);
    }

    /**
     * Scales a layout coordinate by the density multiplier, for example 1.5 × 40 = 60.
     */
    public static float S(float multiplier, float a) {
        return multiplier * a;
    }
}
