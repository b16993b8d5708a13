/*
 * Tells the picker whether it is creating a new row or editing an existing one.
 */
package com.jalsaza.enduser.favorites.picker;

public enum PickerAction {
    ADD_COLUMN,
    EDIT_COLUMN,
}
