/*
 * Handles item selection on the draws spinner by casting the chosen adapter item to SpinnerValue,
 * so that adapter must hold SpinnerValue items or selection throws ClassCastException.
 */
package com.jalsaza.enduser.favorites.edit;

import android.view.View;
import android.widget.AdapterView;

import com.jalsaza.enduser.SpinnerValue;

public class SpinnerDrawsListener implements AdapterView.OnItemSelectedListener{

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        SpinnerValue val = (SpinnerValue)parent.getAdapter().getItem(position);

    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }
}
