/*
 * Rules for the grid games, driven by a maximum pick count stored in the argument bundle.
 */
package com.jalsaza.enduser.favorites.picker;

import android.os.Bundle;

import java.util.List;

public class RowPickerRules649 implements RowPickerRules {
    private static final String BUNDLE_TAG_ROW_MAX_NUMBER_COUNT = "com.jalsaza.loteriadecatalunya.TICKETS_MAX_ROW_SELECTION";

    public int getSelectionLeft(ClickedPickerButton picker, List<ClickedPickerButton> selection, Bundle gameInfo) {
        // A missing key counts as 0. With a maximum of 6 and 4 picked, 2 remain.
        return gameInfo.getInt(BUNDLE_TAG_ROW_MAX_NUMBER_COUNT, 0) - selection.size();
    }

    public boolean isItAllowed(ClickedPickerButton picker, List<ClickedPickerButton> selection, Bundle gameInfo) {
        // A number is added only while picks remain and it is not already chosen.
        return getSelectionLeft(picker, selection, gameInfo) > 0 && !selection.contains(picker);
    }

    @Override
    public boolean areTheyAllNumbersChosen(List<ClickedPickerButton> selection, Bundle gameInfo) {
        // Bundle.getInt returns 0 when the key is absent, so in that case an empty selection
        // counts as complete.
        int max = gameInfo.getInt(BUNDLE_TAG_ROW_MAX_NUMBER_COUNT);
        return max == selection.size();
    }
}
