/*
 * Callbacks that GrossaPickerTool uses to show a digit at a 1-based position and to move the
 * focus.
 */
package com.jalsaza.enduser.quickpick.grossa;

interface PickerToolView {
    void showChosenDigit(String digit, int nextDigitForEntering);

    void focusSelectedNumber(int nextDigitForEntering);
}
