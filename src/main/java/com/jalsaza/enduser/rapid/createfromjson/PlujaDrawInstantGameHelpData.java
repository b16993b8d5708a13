/*
 * Draws a PlujaOutcome's symbols in two passes: symbols 0 to 14 go into the scratch area's number
 * elements and symbols 15 to 24 into its prize elements. Winning positions arrive as strings
 * holding 1-based positions. The first five symbols count as winners whenever any winning position
 * exists, and every other symbol only when its own position number is listed. A symbol equal to
 * MAGIC_SIGN is drawn as an image plus a text label instead of a number, and each position has its
 * own try block, so one failure skips only that symbol.
 */
package com.jalsaza.enduser.rapid.createfromjson;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Paint;

import com.jalsaza.enduser.Logger;
import com.jalsaza.enduser.R;
import com.jalsaza.enduser.purchase.instant.api.PlujaOutcome;
import com.jalsaza.enduser.rapid.ScoreRegion;
import com.jalsaza.enduser.rapid.UtilRapid;
import com.jalsaza.enduser.rapid.createfromjson.InstantGameGeneratorData.ScratchArea;
import com.jalsaza.enduser.rapid.createfromjson.InstantGameGeneratorData.ScratchArea.Elements.NumberElement;
import com.jalsaza.enduser.rapid.createfromjson.InstantGameGeneratorData.ScratchArea.Elements.PrizeElement;
import com.jalsaza.enduser.rapid.createfromjson.InstantGameGeneratorData.ScratchArea.Elements.TextElement;
import com.jalsaza.enduser.utils.Utils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

/**
 * The class responsible to draw data specific to the Pluja game.
 *
 * Generating interface for RAPID games.
 *
 */
public class PlujaDrawInstantGameHelpData {
    private static final String TAG = "PlujaDrawInstantGameHel";
    public static final String MAGIC_SIGN = "J";
    public static final String NUMBER_FORMAT = "%d";

    /**
     * Method draw game rules elements specific to Pluja outcome.
     *
     * @param data Help data for the game outcome.
     */
    public static void drawPlujaGame(final DrawInstantGameHelpData data) {
        final ArrayList<ScoreRegion> sr = data.sr;
        final Canvas canvas = data.canvas;
        final Context context = data.context;
        final Resources resources = context.getResources();
        final PlujaOutcome outcome = (PlujaOutcome) data.outcome;
        final ScratchArea scratchArea = data.scratchArea;
        final float scale = data.densityScale;
        final HashMap<String, Integer> scoreImagesHashMap = data.scoreImagesHashMap;
        final HashMap<String, Paint> paintHashMap = data.paintHashMap;

        // contains compares strings by equals, so winning positions must be written exactly as
        // decimal strings of 1-based positions, such as "7".
        final List<String> editSymbolsPositions = Arrays.asList(outcome.prizeLocations);
        Logger.d(TAG, "These are winning positions: " + editSymbolsPositions);

        // The count of 15 is fixed, so outcome.symbols needs at least 15 entries; if it has fewer,
        // each missing index throws and is logged.
        for (int position = 0; position < 15; position++) {
            try {
                boolean prize = false;
                // Positions 0 to 4 do not check their own number: one winning position anywhere
                // marks all five as winners.
                if (position < 5) {
                    if (editSymbolsPositions.size() != 0) {
                        prize = true;
                    }
                } else {
                    // Converts to a 1-based string; index 5 is checked as "6".
                    final String positionNumber = (position + 1) + "";
                    prize = editSymbolsPositions.contains(positionNumber);
                }

                Logger.d(TAG, "Position " + position + " is winning: " + prize);

                final NumberElement numberElement =
                        BasicDrawInstantGameMethodsUtil.getElementFromArrayByIndex(scratchArea.elements.numberElements, position);

                // A null symbol throws at the equals call below and is caught, so that position is
                // skipped.
                final String symbol = outcome.symbols[position];

                // Ordinary symbols are turned into a name, and that name also selects the
                // text-size interface passed to drawNumberElement.
                if (!symbol.equals(MAGIC_SIGN)) {
                    final String symbolName = Utils.getSymbolNameByASCIIForPlujaGame(symbol);
                    BasicDrawInstantGameMethodsUtil.drawNumberElement(data, symbolName, prize, numberElement
                        , BasicDrawInstantGameMethodsUtil.getNumberChangeableTextSizeInterface(context, resources, symbolName), NUMBER_FORMAT);
                } else {
                    // For the magic symbol, the image is keyed by the symbol string itself in
                    // scoreImagesHashMap and raised by S(scale, 10). The resource label is drawn
                    // at the description element and uses that element's style.
                    final String magicIcon = resources.getString(R.string.pluja_magic_element);

                    UtilRapid.drawBitmapCreateRegion(prize, resources, canvas,
                            scoreImagesHashMap.get(symbol), BasicDrawInstantGameMethodsUtil.S(scale,numberElement.number.x),
                            BasicDrawInstantGameMethodsUtil.S(scale,numberElement.number.y) -
                            BasicDrawInstantGameMethodsUtil.S(scale,10.0F), sr);

                    final TextElement numberPluja = numberElement.description;
                    final Paint plujaPainter = paintHashMap.get(numberPluja.style);

                    UtilRapid.drawTextCreateRegion(canvas, magicIcon, plujaPainter,
                            BasicDrawInstantGameMethodsUtil.S(scale,numberPluja.x),
                            BasicDrawInstantGameMethodsUtil.S(scale,numberPluja.y), 0, sr, prize);
                }
            } catch (Throwable t) {
                Logger.d(TAG, "During drawing Pluja game error occurs " + t);
            }
        }

        // The second pass covers symbols 15 to 24, so outcome.symbols needs 25 entries for every
        // prize to be drawn.
        for (int position = 0; position < 10; position++) {
            try {
                // Example: position 0 reads symbols[15] and checks the winning list for "16".
                final int nr = position + 15;
                final boolean prize = editSymbolsPositions.contains((position + 15 + 1) + "");
                Logger.d(TAG, "Position " + nr + " is winning: " + prize);

                // The prize element is chosen by the loop index 0 to 9, not by the symbol index
                // nr.
                final PrizeElement prizeElement =
                        BasicDrawInstantGameMethodsUtil.getElementFromArrayByIndex(scratchArea.elements.prizeElements, position);

                final String symbolName = Utils.getSymbolNameByASCIIForPlujaGame(outcome.symbols[nr]);
                BasicDrawInstantGameMethodsUtil.drawPrizeElement(data, symbolName, prizeElement, prize,
                            BasicDrawInstantGameMethodsUtil.getPrizeChangeableTextSizeInterface(context, resources, symbolName));
            } catch (Throwable t) {
                Logger.d(TAG, "During drawing Pluja game error occurs " + t);
            }
        }
    }
}
