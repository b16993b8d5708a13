/*
 * Draws the chicken coop board by placing one icon bitmap per board symbol. Each symbol is drawn
 * at the position of the image element with the same index, raised by a scaled offset of 10. Only
 * icons whose index appears in the outcome's prize locations are flagged to get a score region. An
 * error while drawing one icon is logged, and the loop goes on to the next icon.
 */
package com.jalsaza.enduser.rapid.createfromjson;

import static com.jalsaza.enduser.rapid.createfromjson.BasicDrawInstantGameMethodsUtil.S;
import static com.jalsaza.enduser.rapid.createfromjson.BasicDrawInstantGameMethodsUtil.getElementFromArrayByIndex;

import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Paint;

import com.jalsaza.enduser.Logger;
import com.jalsaza.enduser.purchase.instant.ChickenCoopOutcome;
import com.jalsaza.enduser.rapid.ScoreRegion;
import com.jalsaza.enduser.rapid.UtilRapid;
import com.jalsaza.enduser.rapid.createfromjson.InstantGameGeneratorData.ScratchArea;
import com.jalsaza.enduser.rapid.createfromjson.InstantGameGeneratorData.ScratchArea.Elements.ImageElement;
import com.jalsaza.enduser.utils.Utils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class ChickenCoopDrawInstantGameHelpData {


    private static final String TAG = "ChickenCoopDrawInstantGameHelpData";

    public static void drawChickenCoopGame(DrawInstantGameHelpData data) {
        ArrayList<ScoreRegion> score_regions = data.sr;
        Canvas canvas = data.canvas;
        Resources resources = data.context.getResources();
        ChickenCoopOutcome outcome = (ChickenCoopOutcome) data.outcome;
        ScratchArea scratchArea = data.scratchArea;
        float return_multiplier_density = data.densityScale;


        HashMap<String, Integer> score_images_hash_map = data.scoreImagesHashMap;
        HashMap<String, Paint> hash_map = data.paintHashMap;

        // The prize locations are boxed into a List so contains() can test the running icon index.
        // For example, prizeLocation {2, 5} flags only the third and sixth icons.
        int[] prizeLocationsArray = outcome.prizeLocation;
        List<Integer> listOfPrizeLocation = new ArrayList<>();
        for (int element : prizeLocationsArray) {
            listOfPrizeLocation.add(element);
        }

        Logger.d(TAG, "These are winning positions: " + listOfPrizeLocation);
        String[] icons = outcome.boardSymbols;

        //prize icons
        ImageElement[] image_elements = scratchArea.elements.imageElements;
        int flipIconIterator = 0;

        // Icons, image elements and prize locations all share one zero-based index, kept by
        // flipIconIterator.
        for (String currentIcon : icons) {
            // Only the icons at the winning positions get a region.
            Boolean shouldCreateRegion = listOfPrizeLocation.contains(flipIconIterator);
            InstantGameGeneratorData.ScratchArea.Elements.ImageElement image_element = getElementFromArrayByIndex(image_elements, flipIconIterator);
            try {
                shouldCreateRegion.getClass();
                // x and y go through the same density scaling, and the scaled 10 is subtracted
                // from y. So each icon sits slightly above its layout point.
                UtilRapid.drawBitmapCreateRegion(shouldCreateRegion, resources, canvas, Utils.getIconForChickenCoopGame(currentIcon), S(return_multiplier_density, image_element.x),
                        S(return_multiplier_density, image_element.y) - S(return_multiplier_density, 10), score_regions);
            } catch (Throwable e) {
                Logger.d(TAG, "During drawing Chicken Coop game icons error occurs " + e);

            }
            // The counter is advanced outside the try, so an icon that fails still uses up its
            // index and later icons keep their positions.
            flipIconIterator++;
        }
    }



}
