/*
 * Draws both parts of the Diana outcome onto the canvas. Game 1 draws the Diana number and its
 * amount from the first number element, then one number/prize element per board. Game 2 is drawn
 * once per scratch area, and the 1-based scratchAreaIndex picks that area's single symbol. In both
 * games the shared helpers draw the values and are told per value whether to add a score region.
 */
package com.jalsaza.enduser.rapid.createfromjson;

import static com.jalsaza.enduser.rapid.createfromjson.BasicDrawInstantGameMethodsUtil.S;
import static com.jalsaza.enduser.rapid.createfromjson.BasicDrawInstantGameMethodsUtil.drawNumberPrizeElement;
import static com.jalsaza.enduser.rapid.createfromjson.BasicDrawInstantGameMethodsUtil.drawPrizeElement;
import static com.jalsaza.enduser.rapid.createfromjson.BasicDrawInstantGameMethodsUtil.getElementFromArrayByIndex;
import static com.jalsaza.enduser.rapid.createfromjson.BasicDrawInstantGameMethodsUtil.getNumberChangeableTextSizeInterface;
import static com.jalsaza.enduser.rapid.createfromjson.BasicDrawInstantGameMethodsUtil.getPrizeChangeableTextSizeInterface;
import static com.jalsaza.enduser.utils.Utils.doesArrayContainIntValue;
import static com.jalsaza.enduser.utils.Utils.getPrizeByMark;
import static com.jalsaza.enduser.utils.Utils.getStringAmountValueForName;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Paint;

import com.jalsaza.enduser.purchase.instant.DianaOutcome;
import com.jalsaza.enduser.rapid.ScoreRegion;
import com.jalsaza.enduser.rapid.UtilRapid;
import com.jalsaza.enduser.rapid.createfromjson.InstantGameGeneratorData.ScratchArea;
import com.jalsaza.enduser.rapid.createfromjson.InstantGameGeneratorData.ScratchArea.Elements.NumberElement;
import com.jalsaza.enduser.rapid.createfromjson.InstantGameGeneratorData.ScratchArea.Elements.NumberPrizeElement;
import com.jalsaza.enduser.rapid.createfromjson.InstantGameGeneratorData.ScratchArea.Elements.PrizeElement;
import com.jalsaza.enduser.rapid.createfromjson.InstantGameGeneratorData.ScratchArea.Elements.TextElement;
import com.jalsaza.enduser.utils.Utils;

import java.util.ArrayList;
import java.util.HashMap;

public class DianaDrawInstantGameHelpData {

    /**
     * Pads to at least two digits, so a mark that resolves to 7 is drawn as "07".
     */
    public static final String DIANA_NUMBER_FORMAT = "%02d";

    public static void drawDianaGame1(DrawInstantGameHelpData data){

        ArrayList<ScoreRegion> score_regions = data.sr;
        Canvas canvas = data.canvas;
        Context context = data.context;
        Resources resources = context.getResources();
        DianaOutcome outcome = (DianaOutcome) data.outcome;
        ScratchArea scratchArea = data.scratchArea;
        float return_multiplier_density = data.densityScale;
        HashMap<String, Paint> hash_map = data.paintHashMap;

        String diana = outcome.game1.diana;
        NumberElement diamant_diana_element = getElementFromArrayByIndex(scratchArea.elements.numberElements, 0);
        TextElement diamant_diana_element_number = diamant_diana_element.number;
        TextElement diamant_diana_element_description = diamant_diana_element.description;
        // The Diana number and its amount text get regions together, and only when game 1 has at
        // least one prize location.
        boolean shouldCreateRegion = outcome.game1.prizeLocations.length != 0;

        // The text getPrizeByMark returns must parse as an int. If it doesn't, Integer.parseInt
        // throws NumberFormatException, and nothing here catches it.
        UtilRapid.drawTextCreateRegion( canvas, String.format(DIANA_NUMBER_FORMAT, Integer.parseInt(getPrizeByMark(diana, resources))),
                hash_map.get(diamant_diana_element_number.style), S(return_multiplier_density, diamant_diana_element_number.x),
                S(return_multiplier_density, diamant_diana_element_number.y), 0f, score_regions, shouldCreateRegion);
        Paint paint = hash_map.get(diamant_diana_element_description.style);
        UtilRapid.drawTextCreateRegion( canvas, getStringAmountValueForName(diana, resources), paint,
                S(return_multiplier_density, diamant_diana_element_description.x),
                S(return_multiplier_density, diamant_diana_element_description.y), 0f, score_regions, shouldCreateRegion);

        //diamant
        int number_elements_iterator = 1;
        int prize_locations_iterator = 0;
        int[] prize_locations = outcome.game1.prizeLocations;
        DianaOutcome.Board[] boards = outcome.game1.boards;
        for (DianaOutcome.Board board : boards) {
            // prize_locations holds zero-based board indices. For {0, 3}, only the first and
            // fourth boards are drawn with regions.
            boolean shouldCreateRegionRespectToLocation = doesArrayContainIntValue(prize_locations, prize_locations_iterator);
            NumberPrizeElement diamant_number_element = getElementFromArrayByIndex(scratchArea.elements.numberPrizeElements, number_elements_iterator);
            // If the layout has no element at this index, the whole draw stops with a
            // RuntimeException naming that index. Boards before it are already drawn by then.
            if (diamant_number_element == null) {
                throw new RuntimeException("There is no a number prize element with this index:" + number_elements_iterator);
            }
            NumberElement diamant_number = diamant_number_element.numberElement;
            String number = board.number;
            String prize = board.prize;
            // The text-size providers are built from the board's own number and prize strings. The
            // shared helper can then size each value by its content.
            drawNumberPrizeElement(data, shouldCreateRegionRespectToLocation, diamant_number_element, diamant_number, number, prize, getNumberChangeableTextSizeInterface(context, resources, number), getPrizeChangeableTextSizeInterface(context, resources, prize));
            number_elements_iterator++;
            prize_locations_iterator++;
        }
    }

    public static void drawDianaGame2(DrawInstantGameHelpData data){
        Context context = data.context;
        DianaOutcome outcome = (DianaOutcome) data.outcome;
        ScratchArea scratchArea = data.scratchArea;
        Resources resources = context.getResources();


        //the scratch area index selects this area's symbol from Game2
        DianaOutcome.Game2 game2Outcome = outcome.game2;
        // scratchAreaIndex is 1-based. Area 1 reads symbols[0], and an index of 0 would read
        // symbols[-1] and throw ArrayIndexOutOfBoundsException.
        int indexOfSymbol = data.scratchAreaIndex - 1;
        String winningValue = game2Outcome.symbols[indexOfSymbol];
        PrizeElement[] diana_prize_elements = scratchArea.elements.prizeElements;
        PrizeElement diana_prize_element = getElementFromArrayByIndex(diana_prize_elements, 0);
        // The region flag uses the same zero-based index as the symbol, so area 2 gets a region
        // only if prizeLocations contains 1.
        boolean shouldCreateRegionRespectToLocation = Utils.doesArrayContainIntValue(game2Outcome.prizeLocations, indexOfSymbol);

        // Only the first prize element of the scratch area is used to draw the symbol.
        drawPrizeElement(data, winningValue, diana_prize_element, shouldCreateRegionRespectToLocation, getPrizeChangeableTextSizeInterface(context, resources, winningValue));

    }

}
