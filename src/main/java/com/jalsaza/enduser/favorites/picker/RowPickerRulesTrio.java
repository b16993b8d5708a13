/*
 * Trio rules: three columns with one pick each, independent of the bundle.
 */
package com.jalsaza.enduser.favorites.picker;

import android.os.Bundle;

import java.util.List;

import java8.util.stream.StreamSupport;

public class RowPickerRulesTrio implements RowPickerRules {

    public int getSelectionLeft(ClickedPickerButton picker, List<ClickedPickerButton> selection, Bundle gameInfo) {
        final int columnsCount = 3;
        // Ignores both the picker and the bundle; for example, two picks leave 1.
        return columnsCount - selection.size();
    }

    public boolean isItAllowed(ClickedPickerButton picker, List<ClickedPickerButton> selection, Bundle gameInfo) {
        GameColumnType type = picker.getType();
        // Allowed only when the tapped button's column has no pick yet. This does not check
        // whether this exact button is selected; the presenter handles that.
        return !StreamSupport.stream(selection)
                .filter(item -> item.getType() == type)
                .findFirst()
                .isPresent();
    }

    @Override
    public boolean areTheyAllNumbersChosen(List<ClickedPickerButton> selection, Bundle gameInfo) {
        final int columnsCount = 3;
        // The row is complete at exactly three picks.
        return columnsCount == selection.size();
    }
}
