/*
 * Builds a numbered cell. Position p shows value p + 1 in the NORMAL column, so position 0 shows
 * 1, and the cell is marked selected when an equal button is in the selection.
 */
package com.jalsaza.enduser.favorites.picker;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jalsaza.enduser.R;
import com.jalsaza.enduser.widgets.ButtonTicketNumber;

import java.util.List;

public class GameAdapterViewBuilderDefault implements GameAdapterViewBuilder {
    @Override
    public View getView(int position, View convertView, ViewGroup parent, List<ClickedPickerButton> selections, PickerNumberClickListener listener) {
        final ButtonTicketNumber button;
        if (convertView == null) {
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.widget_number, parent, false);
            button = convertView.findViewById(R.id.button_number);
            // The listener is attached only to newly inflated views and reads the tag at click
            // time, so a recycled view reports the number it currently shows.
            button.setOnClickListener((v) -> listener.onNumberClick((ClickedPickerButton) v.getTag()));
        } else {
            button = convertView.findViewById(R.id.button_number);
        }
        ClickedPickerButton clickedButton = new ClickedPickerButton(position + 1, GameColumnType.NORMAL);
        button.setText(clickedButton.getValue().toString());
        button.setTag(clickedButton);
        button.setSelected(selections.contains(clickedButton));
        return convertView;
    }
}
