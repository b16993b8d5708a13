/*
 * Binds the fragment's widget fields to views in the inflated layout and routes the two buttons'
 * clicks to the fragment's button_positive and button_negative methods. unbind undoes both and can
 * run only once per binding.
 */
package com.jalsaza.enduser.favorites.picker;

import android.view.View;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalsaza.enduser.R;

public class FragmentFavoriteTicketsPickNumber_ViewBinding implements Unbinder {

    private FragmentFavoriteTicketsPickNumber target;

    /**
     * Holds the positive button's view so unbind can remove its click listener; view2131296446
     * does the same for the negative button.
     */
    private View view2131296455;

    private View view2131296446;

    public FragmentFavoriteTicketsPickNumber_ViewBinding(final FragmentFavoriteTicketsPickNumber target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing from the layout or the view has another type;
        // the quoted text names the field in that error.
        target.grid_view = Utils.findRequiredViewAsType(source, R.id.grid_view, "field 'grid_view'", GridView.class);
        target.text_view_selection_left = Utils.findRequiredViewAsType(source, R.id.text_view_selection_left, "field 'text_view_selection_left'", TextView.class);
        target.image_view_game_logo = Utils.findRequiredViewAsType(source, R.id.image_view_game_logo, "field 'image_view_game_logo'", ImageView.class);

        final View viewpositive = Utils.findRequiredView(source, R.id.button_positive, "field 'button_positive' and method 'button_positive'");
        target.button_positive = Utils.castView(viewpositive, R.id.button_positive, "field 'button_positive'", Button.class);
        view2131296455 = viewpositive;
        // The debouncing listener ignores further clicks until the main thread has processed a
        // posted re-enable, which filters rapid repeat taps before they reach button_positive.
        viewpositive.setOnClickListener(new DebouncingOnClickListener() {

            @Override
            public void doClick(View v) {
                target.button_positive();
            }
        });

        final View viewnegative = Utils.findRequiredView(source, R.id.button_negative, "field 'button_negative' and method 'button_negative'");
        target.button_negative = Utils.castView(viewnegative, R.id.button_negative, "field 'button_negative'", Button.class);
        view2131296446 = viewnegative;
        viewnegative.setOnClickListener(new DebouncingOnClickListener() {

            @Override
            public void doClick(View v) {
                target.button_negative();
            }
        });
    }

    @Override
    public void unbind() {
        final FragmentFavoriteTicketsPickNumber target = this.target;
        // A second unbind throws, because target is cleared just below.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }

        this.target = null;

        target.grid_view = null;
        target.text_view_selection_left = null;
        target.image_view_game_logo = null;
        target.button_positive = null;
        target.button_negative = null;

        // Detaching the listeners drops their captured reference to the fragment.
        view2131296455.setOnClickListener(null);
        view2131296455 = null;

        view2131296446.setOnClickListener(null);
        view2131296446 = null;
    }
}
