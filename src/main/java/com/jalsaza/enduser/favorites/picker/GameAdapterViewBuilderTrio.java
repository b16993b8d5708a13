/*
 * Builds cells for a three-column grid of 30 positions. Each position's value is its row index, 0
 * to 9, and its column type comes from position % 3. Selection matching uses both value and
 * column, so the same digit in two columns counts as two separate choices.
 */
package com.jalsaza.enduser.favorites.picker;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jalsaza.enduser.R;
import com.jalsaza.enduser.widgets.ButtonTicketNumber;

import java.util.List;

public class GameAdapterViewBuilderTrio implements GameAdapterViewBuilder {
    @Override
    public View getView(int position, View convertView, ViewGroup parent, List<ClickedPickerButton> selections, PickerNumberClickListener listener) {
        final ButtonTicketNumber button;
        if (convertView == null) {
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.widget_number, parent, false);
            button = convertView.findViewById(R.id.button_number);
            // As in the default builder, the listener is set once per inflated view and reads the
            // tag on click, so recycled cells report their current button.
            button.setOnClickListener((v) -> listener.onNumberClick((ClickedPickerButton) v.getTag()));
        } else {
            button = convertView.findViewById(R.id.button_number);
        }
        ClickedPickerButton clickedPickerButton = null;
        // Each branch covers one row of three positions. For example, position 7 falls in position
        // < 9, giving value 2, and 7 % 3 = 1 gives GAME_TRIO_COLUMN_1.
        if (position < 3) {
            clickedPickerButton = new ClickedPickerButton(0, toColumn(position));
        } else if (position < 6) {
            clickedPickerButton = new ClickedPickerButton(1, toColumn(position));
        } else if (position < 9) {
            clickedPickerButton = new ClickedPickerButton(2, toColumn(position));
        } else if (position < 12) {
            clickedPickerButton = new ClickedPickerButton(3, toColumn(position));
        } else if (position < 15) {
            clickedPickerButton = new ClickedPickerButton(4, toColumn(position));
        } else if (position < 18) {
            clickedPickerButton = new ClickedPickerButton(5, toColumn(position));
        } else if (position < 21) {
            clickedPickerButton = new ClickedPickerButton(6, toColumn(position));
        } else if (position < 24) {
            clickedPickerButton = new ClickedPickerButton(7, toColumn(position));
        } else if (position < 27) {
            clickedPickerButton = new ClickedPickerButton(8, toColumn(position));
        } else if (position < 30) {
            clickedPickerButton = new ClickedPickerButton(9, toColumn(position));
        }
        button.setSelected(selections.contains(clickedPickerButton));
        button.setText(clickedPickerButton.getValue().toString());
        button.setTag(clickedPickerButton);
        return convertView;
    }

    /**
     * Maps a position to its column: remainders 0, 1 and 2 give columns 0, 1 and 2. A negative
     * position gives a negative remainder and reaches the throw.
     */
    private GameColumnType toColumn(int position) {
        switch (position % 3) {
            case 0:
                return GameColumnType.GAME_TRIO_COLUMN_0;
            case 1:
                return GameColumnType.GAME_TRIO_COLUMN_1;
            case 2:
                return GameColumnType.GAME_TRIO_COLUMN_2;
            default:
                throw new RuntimeException("Did you forgot to implement game???");
        }
    }
}
