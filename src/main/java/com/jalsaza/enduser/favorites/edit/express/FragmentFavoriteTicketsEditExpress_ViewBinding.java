/*
 * Connects the views of an inflated fragment layout to fields on a
 * FragmentFavoriteTicketsEditExpress, sends clicks on four views to its methods, and undoes both
 * in unbind. The constructor looks up each id in source and assigns it to the target. For a
 * clickable view it also keeps its own reference, so unbind can detach that listener later. unbind
 * may run only once after construction; a second call throws because target has already been
 * cleared.
 */
package com.jalsaza.enduser.favorites.edit.express;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalsaza.enduser.R;

public class FragmentFavoriteTicketsEditExpress_ViewBinding implements Unbinder {
    /**
     * Fragment whose fields get filled. unbind sets this to null, and that null is how a repeated
     * unbind is detected.
     */
    private FragmentFavoriteTicketsEditExpress target;

    /**
     * These four fields hold the views that carry click listeners, so unbind can remove them. Only
     * button_add_row is also stored on the target; the other three are reachable only through
     * these fields.
     */
    private View view2131558547;
    private View view2131558581;
    private View view2131558550;
    private View view2131558588;

    /**
     * Each required lookup throws when its id is missing from source, and the quoted text names
     * the field or method in the error. A layout that lacks one of these ids therefore fails here
     * rather than later with a null field.
     */
    public FragmentFavoriteTicketsEditExpress_ViewBinding(final FragmentFavoriteTicketsEditExpress target, View source) {
        this.target = target;

        View view;
        target.edit_text_enter_ticket_name = Utils.findRequiredViewAsType(source, R.id.edit_text_enter_ticket_name, "field 'edit_text_enter_ticket_name'", EditText.class);
        target.text_view_price = Utils.findRequiredViewAsType(source, R.id.text_view_price, "field 'text_view_price'", TextView.class);
        target.container_you_have_not_select_number = Utils.findRequiredView(source, R.id.container_you_have_not_select_number, "field 'container_you_have_not_select_number'");
        target.container_your_select_numbers = Utils.findRequiredViewAsType(source, R.id.container_your_select_numbers, "field 'container_your_select_numbers'", LinearLayout.class);
        target.scroll_view_holder = Utils.findRequiredViewAsType(source, R.id.scroll_view_holder, "field 'scroll_view_holder'", ScrollView.class);
        target.text_view_left_rows = Utils.findRequiredViewAsType(source, R.id.text_view_left_rows, "field 'text_view_left_rows'", TextView.class);
        target.spinner_bets = Utils.findRequiredViewAsType(source, R.id.spinner_bets, "field 'spinner_bets'", Spinner.class);
        target.spinner_combinations = Utils.findRequiredViewAsType(source, R.id.spinner_combinations, "field 'spinner_combinations'", Spinner.class);
        target.spinner_draws = Utils.findRequiredViewAsType(source, R.id.spinner_draws, "field 'spinner_draws'", Spinner.class);
        // button_add_row is both assigned to a target field and given a click handler, which is
        // why its description names a field and a method.
        view = Utils.findRequiredView(source, R.id.button_add_row, "field 'button_add_row' and method 'button_add_row'");
        target.button_add_row = view;
        view2131558581 = view;
        // The debouncing listener ignores a click that arrives while an earlier one is still being
        // handled, so a quick double tap calls target.button_add_row() once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.button_add_row();
            }
        });
        target.switch_diana = Utils.findRequiredViewAsType(source, R.id.switch_diana, "field 'switch_diana'", Switch.class);
        target.switch_extra_balls = Utils.findRequiredViewAsType(source, R.id.switch_extra_balls, "field 'switch_extra_balls'", Switch.class);
        view = Utils.findRequiredView(source, R.id.button_select_your_numbers, "method 'button_select_your_numbers'");
        view2131558550 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.button_select_your_numbers();
            }
        });
        // image_qr_code gets no target field; a tap on it only calls tapToView.
        view = Utils.findRequiredView(source, R.id.image_qr_code, "method 'tapToView'");
        view2131558547 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.tapToView();
            }
        });
        view = Utils.findRequiredView(source, R.id.button_buy_ticket, "method 'button_buy_ticket'");
        view2131558588 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.button_buy_ticket();
            }
        });
    }

    @Override
    public void unbind() {
        FragmentFavoriteTicketsEditExpress target = this.target;
        // The target is read into a local and the field is cleared before any other work, so a
        // second call throws instead of repeating the work on null state.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.edit_text_enter_ticket_name = null;
        target.text_view_price = null;
        target.container_you_have_not_select_number = null;
        target.container_your_select_numbers = null;
        target.scroll_view_holder = null;
        target.text_view_left_rows = null;
        target.spinner_bets = null;
        target.spinner_combinations = null;
        target.spinner_draws = null;
        target.button_add_row = null;
        target.switch_diana = null;
        target.switch_extra_balls = null;

        // Removing each listener drops the anonymous class that captured the target, so a view
        // that outlives the fragment no longer keeps the fragment reachable.
        view2131558581.setOnClickListener(null);
        view2131558581 = null;
        view2131558550.setOnClickListener(null);
        view2131558550 = null;
        view2131558547.setOnClickListener(null);
        view2131558547 = null;
        view2131558588.setOnClickListener(null);
        view2131558588 = null;
    }
}
