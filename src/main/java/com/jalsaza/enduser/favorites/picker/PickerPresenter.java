/*
 * Picker screen actions: setup, title, number taps and the two buttons.
 */
package com.jalsaza.enduser.favorites.picker;

public interface PickerPresenter {
    void setPicker();
    void setHeaderTitle();
    void numberPicket(ClickedPickerButton clickedPicker);
    void positiveButton();
    void negativeButton();
}
