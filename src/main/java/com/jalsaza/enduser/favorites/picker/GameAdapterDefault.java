/*
 * Adapter with a fixed number of cells whose views come from a GameAdapterViewBuilder. It keeps
 * the selected buttons and passes them, with the click listener, to the builder for each cell.
 */
package com.jalsaza.enduser.favorites.picker;

import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

public final class GameAdapterDefault extends GameAdapter {

    private PickerNumberClickListener listener;

    private ArrayList<ClickedPickerButton> selections = new ArrayList<>();

    private final int numbers;

    private final GameAdapterViewBuilder viewBuilder;

    public GameAdapterDefault(PickerNumberClickListener listener, int numbers, GameAdapterViewBuilder viewBuilder) {
        this.listener = listener;
        this.numbers = numbers;
        this.viewBuilder = viewBuilder;
    }

    @Override
    public void setSelection(List<ClickedPickerButton> selections) {
        this.selections.clear();
        // Copies the given buttons into its own list, so later changes to the caller's list do not
        // affect the grid.
        this.selections.addAll(selections);
        this.notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return numbers;
    }

    @Override
    public Object getItem(int position) {
        // Cells carry no item objects; the builder derives each cell from its position alone.
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        return viewBuilder.getView(position,convertView, parent, selections, listener);
    }

    @Override
    public void addSelection(ClickedPickerButton button) {
        // There is no duplicate check: adding an equal button twice keeps two entries, and
        // removeSelection drops only the first match.
        selections.add(button);
        this.notifyDataSetChanged();
    }

    @Override
    public void removeSelection(ClickedPickerButton button) {
        selections.remove(button);
        this.notifyDataSetChanged();
    }
}
