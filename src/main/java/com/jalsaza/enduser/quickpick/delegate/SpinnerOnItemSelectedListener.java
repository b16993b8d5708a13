/*
 * Turns spinner selection events into SpinnerAction calls by unwrapping the selected SpinnerValue
 * and passing on its value; clearing the selection triggers nothing.
 */
package com.jalsaza.enduser.quickpick.delegate;

import android.view.View;
import android.widget.AdapterView;

import com.jalsaza.enduser.SpinnerValue;

public class SpinnerOnItemSelectedListener implements AdapterView.OnItemSelectedListener {

    private SpinnerAction action;

    public SpinnerOnItemSelectedListener(SpinnerAction action) {
        this.action = action;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        Object item = parent.getAdapter().getItem(position);
        // The adapter must hold SpinnerValue items, or this cast throws.
        SpinnerValue spinnerValue = (SpinnerValue) item;
        action.execute(spinnerValue.getValue());
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }
}
