/*
 * Builds one grid cell from its position, the current selection and the listener for taps on it.
 */
package com.jalsaza.enduser.favorites.picker;

import android.view.View;
import android.view.ViewGroup;

import java.util.List;

public interface GameAdapterViewBuilder {
    View getView(int position, View convertView, ViewGroup parent, List<ClickedPickerButton> selections, PickerNumberClickListener listener);
}
