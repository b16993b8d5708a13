/*
 * Draws the FastCash1 ticket in two parts. The first is the lucky number at the first number
 * element, which gets a region when there is any prize location. The second is one row per user
 * number, with the amount from numbers[0] and the prize from the numbers[1] mark followed by the
 * currency sign. A row gets a region only if its index is in prizeLocations. The lucky number and
 * each row have their own try block, so a failing part is logged and the rest still draws.
 */
package com.jalsaza.enduser.rapid.createfromjson;

import static com.jalsaza.enduser.rapid.createfromjson.BasicDrawInstantGameMethodsUtil.S;
import static com.jalsaza.enduser.rapid.createfromjson.BasicDrawInstantGameMethodsUtil.getElementFromArrayByIndex;
import static com.jalsaza.enduser.rapid.createfromjson.BasicDrawInstantGameMethodsUtil.getPrizeChangeableTextSizeInterface;
import static com.jalsaza.enduser.utils.Utils.getPrizeByMark;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Paint;

import com.jalsaza.enduser.Logger;
import com.jalsaza.enduser.R;
import com.jalsaza.enduser.purchase.instant.FastCash1Outcome;
import com.jalsaza.enduser.purchase.instant.FastCash1Outcome.FastCash1UserNumbers;
import com.jalsaza.enduser.rapid.ChangeableTextSizeInterface;
import com.jalsaza.enduser.rapid.ScoreRegion;
import com.jalsaza.enduser.rapid.UtilRapid;
import com.jalsaza.enduser.rapid.createfromjson.InstantGameGeneratorData.ScratchArea;
import com.jalsaza.enduser.rapid.createfromjson.InstantGameGeneratorData.ScratchArea.Elements.NumberElement;
import com.jalsaza.enduser.rapid.createfromjson.InstantGameGeneratorData.ScratchArea.Elements.PrizeElement;
import com.jalsaza.enduser.rapid.createfromjson.InstantGameGeneratorData.ScratchArea.Elements.TextElement;

import java.util.ArrayList;
import java.util.HashMap;

public class FastCash1DrawInstantGameHelpData {

    public static final String NUMBER_FORMAT = "%d";


    private static final String TAG = "FastCash1DrawInstantGameHelpData";

    public static void drawFastCashe1Game(DrawInstantGameHelpData data) {
        ArrayList<ScoreRegion> score_regions = data.sr;
        Canvas canvas = data.canvas;
        Context context = data.context;
        Resources resources = context.getResources();
        FastCash1Outcome outcome = (FastCash1Outcome) data.outcome;
        ScratchArea scratchArea = data.scratchArea;
        float return_multiplier_density = data.densityScale;


        HashMap<String, Integer> score_images_hash_map = data.scoreImagesHashMap;
        HashMap<String, Paint> hash_map = data.paintHashMap;

        int[] prizeLocations = outcome.prizeLocations;
        String luckyNumber = outcome.luckyNumber;
        FastCash1UserNumbers[] userNumbers = outcome.yourNumbers;

        try {
            // Any non-empty prizeLocations gives the lucky number a region.
            Boolean shouldCreateRegion = prizeLocations.length > 0;

            //lucky number
            NumberElement lucky_number_element = getElementFromArrayByIndex(scratchArea.elements.numberElements, 0);
            TextElement lucky_number_element_number = lucky_number_element.number;
            UtilRapid.drawTextCreateRegion(canvas, luckyNumber, hash_map.get(lucky_number_element_number.style),
                    S(return_multiplier_density, lucky_number_element_number.x),
                    S(return_multiplier_density, lucky_number_element_number.y), 0, score_regions, shouldCreateRegion);
        }catch (Throwable e){
            Logger.d(TAG, "During drawing Rapid 20 game lucky number error occurs " + e);
        }

        // Row i is drawn at prizeElements[i], so the layout needs at least as many prize elements
        // as there are user numbers.
        for (int i = 0; i < userNumbers.length ; i++){
            try {
                // prizeLocations holds zero-based row indices. For {1}, only the second row's
                // amount and prize get regions.
                Boolean shouldCreateRegion = isWinningRow(prizeLocations, i);
                //amount
                PrizeElement prize_element = getElementFromArrayByIndex(scratchArea.elements.prizeElements, i);
                TextElement prize_element_amount = prize_element.amount;
                Paint paint = hash_map.get(prize_element_amount.style);
                // Each row's numbers array needs two entries. With only one, the amount is drawn,
                // then reading numbers[1] throws, and the prize is logged and skipped.
                UtilRapid.drawTextCreateRegion(canvas, userNumbers[i].numbers[0], paint,
                        S(return_multiplier_density, prize_element_amount.x),
                        S(return_multiplier_density, prize_element_amount.y), 0, score_regions, shouldCreateRegion);

                //get value from mark, then ADD currency sign to that
                TextElement prize_element_mark = prize_element.mark;
                Paint prize_element_mark_paint = hash_map.get(prize_element_mark.style);
                String currencySign = resources.getString(R.string.currency_sign);
                String prizeByMark = getPrizeByMark(userNumbers[i].numbers[1], resources);
                // The currency sign follows the value, so a mark resolving to "50" is drawn as
                // "50" with the sign after it.
                String stringToDraw = prizeByMark + currencySign;
                String markKey = userNumbers[i].numbers[1];
                ChangeableTextSizeInterface prizeChangeableTextSizeInterface = getPrizeChangeableTextSizeInterface(context, resources, markKey);
                // A size of -1 means no override. The paint comes from the shared map, so a size
                // set here stays on that style for later rows.
                if(prizeChangeableTextSizeInterface != null && prizeChangeableTextSizeInterface.getTextSizeForNumber() != -1){
                    prize_element_mark_paint.setTextSize(prizeChangeableTextSizeInterface.getTextSizeForNumber());
                }
                UtilRapid.drawTextCreateRegion(canvas, stringToDraw, prize_element_mark_paint,
                        S(return_multiplier_density, prize_element_mark.x),
                        S(return_multiplier_density, prize_element_mark.y), 0, score_regions, shouldCreateRegion);
            }catch (Throwable e){
                Logger.d(TAG, "During drawing RAPID 20 game user numbers error occurs " + e);
            }
        }

    }

    /**
     * Linear search for targetValue. An empty array returns false.
     */
    private static boolean isWinningRow(int[] array, int targetValue){
        for (int element : array) {
            if (element == targetValue) {
                return true;
            }
        }
        return false;
    }

}
