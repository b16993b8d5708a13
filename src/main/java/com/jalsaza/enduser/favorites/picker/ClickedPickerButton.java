/*
 * Immutable value naming one picker cell by its value and column type. Equality covers both parts,
 * so selection lists can find and remove cells by content.
 */
package com.jalsaza.enduser.favorites.picker;

public class ClickedPickerButton {

    private final Object value;

    private final GameColumnType type;

    public ClickedPickerButton(Object value, GameColumnType type) {
        this.value = value;
        this.type = type;
    }

    public Object getValue() {
        return value;
    }

    public GameColumnType getType() {
        return type;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        ClickedPickerButton that = (ClickedPickerButton) o;

        // value and type must be non-null, because both this method and hashCode call methods on
        // them.
        if (!value.equals(that.value)) return false;
        return type == that.type;
    }

    @Override
    public int hashCode() {
        int result = value.hashCode();
        result = 31 * result + type.hashCode();
        return result;
    }
}
