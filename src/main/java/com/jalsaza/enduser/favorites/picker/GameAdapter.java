/*
 * Grid adapter that, beyond BaseAdapter's contract, also accepts replacing, adding and removing
 * selected buttons.
 */
package com.jalsaza.enduser.favorites.picker;

import android.widget.BaseAdapter;

import java.util.List;

public abstract class GameAdapter extends BaseAdapter {

    public abstract void setSelection(List<ClickedPickerButton> selections);

    public abstract void addSelection(ClickedPickerButton button);

    public abstract void removeSelection(ClickedPickerButton button);
}
