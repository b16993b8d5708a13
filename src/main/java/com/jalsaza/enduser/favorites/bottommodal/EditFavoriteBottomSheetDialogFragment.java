/*
 * Shows a bottom sheet with three game buttons. A click closes the sheet and then reports the
 * chosen game to the listener given through setQuickPickDialogListener. The listener is held only
 * in a field, so it must be set on the instance that is shown. With no listener set, a click just
 * closes the sheet.
 */
package com.jalsaza.enduser.favorites.bottommodal;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.jalsaza.enduser.R;

public class EditFavoriteBottomSheetDialogFragment extends BottomSheetDialogFragment {

    public static final String BOTTOM_SHEET_GAME_TYPE = "bottom_sheet_game_type";

	private EditFavoriteQuickPickDialogListener quickPickDialogListener;

    public void setQuickPickDialogListener(EditFavoriteQuickPickDialogListener quickPickDialogListener) {
        this.quickPickDialogListener = quickPickDialogListener;
    }

    public EditFavoriteBottomSheetDialogFragment() {}

    public static EditFavoriteBottomSheetDialogFragment newInstance() {
    	return new EditFavoriteBottomSheetDialogFragment();
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.edit_favorite_bottom_sheet_dialog, container, false);

        // Connects the @OnClick handlers below to their buttons in the inflated layout.
        ButterKnife.bind(this, view);
		return view;
    }

    @OnClick(R.id.button_open_favorite_6_49)
    public void button_open_favorite_6_49() {

		// Dismissing first means the sheet closes even when no listener is set.
		dismiss();

		if(quickPickDialogListener == null) {
			return;
		}

		quickPickDialogListener.favorite649();

    }

    @OnClick(R.id.button_open_favorite_trio)
    public void button_open_favorite_trio() {

		dismiss();

		if(quickPickDialogListener == null) {
			return;
		}

		quickPickDialogListener.favoriteTrio();
    }

    @OnClick(R.id.button_open_favorite_lotto_express)
    public void button_open_favorite_lotto_express() {

		dismiss();

		if(quickPickDialogListener == null) {
			return;
		}

		quickPickDialogListener.favoriteLottoExpress();
    }
}
