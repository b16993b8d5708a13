/*
 * Callback for a tap on one number button in the picker.
 */
package com.jalsaza.enduser.favorites.picker;

public interface PickerNumberClickListener {
    void onNumberClick(ClickedPickerButton picker);
}
