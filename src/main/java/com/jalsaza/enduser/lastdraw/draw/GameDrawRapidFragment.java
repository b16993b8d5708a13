/*
 * Shows the fixed rapid-draw layout and carries no state or logic.
 */
package com.jalsaza.enduser.lastdraw.draw;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.jalsaza.enduser.R;

public class GameDrawRapidFragment extends Fragment {
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_game_draw_rapid, container, false);
    }
}
