/*
 * Inflates the picker fragment's layout for a given game. Trio gets its own layout, and every
 * other game shares the default number layout.
 */
package com.jalsaza.enduser.favorites.picker;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jalsaza.enduser.FragmentViewBuilder;
import com.jalsaza.enduser.Games;
import com.jalsaza.enduser.R;

public class GamePickerView implements FragmentViewBuilder {
    private Games game;

    public GamePickerView(Games game) {
        this.game = game;
    }

    @Override
    public View build(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView;
        // The view is inflated with attachToRoot false, so the fragment, not this builder,
        // attaches it to the container. Any game other than TRIO falls through to the default
        // layout.
        switch (game) {
            case TRIO:
                rootView = inflater.inflate(R.layout.fragment_favorite_pick_number_trio, container, false);
                break;
            default:
                rootView = inflater.inflate(R.layout.fragment_favorite_pick_number, container, false);
        }
        return rootView;
    }
}
