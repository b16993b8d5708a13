/*
 * Per-game policy the presenter consults: how many picks remain, whether a tap may add a number,
 * and whether the row is complete.
 */
package com.jalsaza.enduser.favorites.picker;

import android.os.Bundle;

import java.util.List;

public interface RowPickerRules {
    int getSelectionLeft(ClickedPickerButton picker, List<ClickedPickerButton> selection, Bundle gameInfo);
    boolean isItAllowed(ClickedPickerButton picker, List<ClickedPickerButton> selection, Bundle gameInfo);
    boolean areTheyAllNumbersChosen(List<ClickedPickerButton> selection, Bundle gameInfo);
}
