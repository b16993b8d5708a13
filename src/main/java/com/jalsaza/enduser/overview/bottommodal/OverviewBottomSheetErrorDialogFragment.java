/*
 * Inflates the error layout, binds the message view with ButterKnife and sets its text before
 * returning the view, then releases the binding when that view is destroyed.
 */
package com.jalsaza.enduser.overview.bottommodal;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.jalsaza.enduser.R;

/**
 * Bottom sheet showing one error message. The string resource id comes in the arguments under
 * ERROR_STRING_ID.
 */
public class OverviewBottomSheetErrorDialogFragment extends BottomSheetDialogFragment {

    @BindView(R.id.error_message_tv)
    TextView error_message_tv;

    private Unbinder unbinder;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View fragmentView = inflater.inflate(R.layout.overview_bottom_sheet_error_dialog, container, false);
        unbinder = ButterKnife.bind(this, fragmentView);
        // The key must be exactly this prefixed string. A missing key reads as 0, which is not a
        // valid string resource, and a fragment created without arguments has a null Bundle here.
        error_message_tv.setText(getArguments().getInt("com.jalsaza.loteriadecatalunya.ERROR_STRING_ID"));
        return fragmentView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }
}
