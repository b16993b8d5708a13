package com.jalsaza.enduser.favorites.bottommodal;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalsaza.enduser.R;

/**
 * Wires the sheet's three buttons to their click methods, and removes those links again in unbind.
 */
public class EditFavoriteBottomSheetDialogFragment_ViewBinding implements Unbinder {
    /**
     * The injection target of this binding.
     * This has the same lifecycle as this binding (see docs on {@link Unbinder}).
     */
    private EditFavoriteBottomSheetDialogFragment target;

    /**
     * A reference to a view used by this binding.
     * This has the same lifecycle as this binding (see docs on {@link Unbinder}).
     */
    private View favorite649Button;

    /**
     * A reference to a view used by this binding.
     * This has the same lifecycle as this binding (see docs on {@link Unbinder}).
     */
    private View trioButton;

    /**
     * A reference to a view used by this binding.
     * This has the same lifecycle as this binding (see docs on {@link Unbinder}).
     */
    private View lottoExpressButton;

    public EditFavoriteBottomSheetDialogFragment_ViewBinding(final EditFavoriteBottomSheetDialogFragment target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the layout lacks this ID. The description string names the
        // bound method in that error.
        view = Utils.findRequiredView(source, R.id.button_open_favorite_6_49, "method 'button_open_favorite_6_49'");
        favorite649Button = view;
        // The debouncing listener drops a quick repeat click, so a double tap calls the handler
        // only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.button_open_favorite_6_49();
            }
        });
        view = Utils.findRequiredView(source, R.id.button_open_favorite_trio, "method 'button_open_favorite_trio'");
        trioButton = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.button_open_favorite_trio();
            }
        });
        view = Utils.findRequiredView(source, R.id.button_open_favorite_lotto_express, "method 'button_open_favorite_lotto_express'");
        lottoExpressButton = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.button_open_favorite_lotto_express();
            }
        });
    }

    @Override
    public void unbind() {
        EditFavoriteBottomSheetDialogFragment target = this.target;
        // unbind may run only once. A null target marks a binding that has already been cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        this.target = null;

        // Clearing the listeners stops the views from holding on to the fragment after unbinding.
        favorite649Button.setOnClickListener(null);
        favorite649Button = null;
        trioButton.setOnClickListener(null);
        trioButton = null;
        lottoExpressButton.setOnClickListener(null);
        lottoExpressButton = null;
    }
}
