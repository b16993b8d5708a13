/*
 * Binds the fragment's widget fields and click handlers from its inflated layout, and undoes both
 * in unbind. The constructor looks up each view by id and fails with a message naming the field or
 * method if the view is absent or of the wrong type. It wires four clickable views to the
 * fragment's @OnClick methods through DebouncingOnClickListener. It keeps those four views so that
 * unbind can clear their listeners; unbind works once, and a second call throws
 * IllegalStateException.
 */
package com.jalsaza.enduser.favorites.edit.loto64;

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

public class FragmentFavoriteTicketsEdit64_ViewBinding implements Unbinder {
  /**
   * Non-null while bound; unbind sets it to null and uses that state to refuse a second unbind.
   */
  private FragmentFavoriteTicketsEdit64 target;

  /**
   * This field and the next three hold the clickable views only so that unbind can detach their
   * listeners.
   */
  private View view7f0900a3;

  private View view7f0900ce;

  private View view7f0901c2;

  private View view7f0900a5;

  public FragmentFavoriteTicketsEdit64_ViewBinding(FragmentFavoriteTicketsEdit64 target,
      View source) {
    this.target = target;

    View view;
    // Throws if the id is missing from the layout or the view is not an EditText; the string names
    // the field in that error.
    target.edit_text_enter_ticket_name = Utils.findRequiredViewAsType(source, R.id.edit_text_enter_ticket_name, "field 'edit_text_enter_ticket_name'", EditText.class);
    target.text_view_price = Utils.findRequiredViewAsType(source, R.id.text_view_price, "field 'text_view_price'", TextView.class);
    target.container_you_have_not_select_number = Utils.findRequiredView(source, R.id.container_you_have_not_select_number, "field 'container_you_have_not_select_number'");
    target.container_your_select_numbers = Utils.findRequiredViewAsType(source, R.id.container_your_select_numbers, "field 'container_your_select_numbers'", LinearLayout.class);
    target.text_view_left_rows = Utils.findRequiredViewAsType(source, R.id.text_view_left_rows, "field 'text_view_left_rows'", TextView.class);
    target.scroll_view_holder = Utils.findRequiredViewAsType(source, R.id.scroll_view_holder, "field 'scroll_view_holder'", ScrollView.class);
    target.spinner_combinations = Utils.findRequiredViewAsType(source, R.id.spinner_combinations, "field 'spinner_combinations'", Spinner.class);
    target.spinner_draws = Utils.findRequiredViewAsType(source, R.id.spinner_draws, "field 'spinner_draws'", Spinner.class);
    // The add-row button is both a bound field and a click target, so the same view fills the
    // field and gets the listener.
    view = Utils.findRequiredView(source, R.id.button_add_row, "field 'button_add_row' and method 'button_add_row'");
    target.button_add_row = view;
    view7f0900a3 = view;
    // DebouncingOnClickListener drops a rapid repeat click, so one tap calls button_add_row once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.button_add_row();
      }
    });
    target.switch_joquer = Utils.findRequiredViewAsType(source, R.id.switch_joquer, "field 'switch_joquer'", Switch.class);
    // This view and the next two are bound only for their click handlers and have no field on the
    // fragment.
    view = Utils.findRequiredView(source, R.id.button_select_your_numbers, "method 'button_select_your_numbers'");
    view7f0900ce = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.button_select_your_numbers();
      }
    });
    view = Utils.findRequiredView(source, R.id.image_qr_code, "method 'tapToView'");
    view7f0901c2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tapToView();
      }
    });
    view = Utils.findRequiredView(source, R.id.button_buy_ticket, "method 'button_buy_ticket'");
    view7f0900a5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.button_buy_ticket();
      }
    });
  }

  @Override
  public void unbind() {
    FragmentFavoriteTicketsEdit64 target = this.target;
    // Guards against unbinding twice, for example if onDestroyView ran more than once for the same
    // binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the destroyed view hierarchy be collected, and it is why the
    // fragment's delayed callbacks check the fields for null.
    target.edit_text_enter_ticket_name = null;
    target.text_view_price = null;
    target.container_you_have_not_select_number = null;
    target.container_your_select_numbers = null;
    target.text_view_left_rows = null;
    target.scroll_view_holder = null;
    target.spinner_combinations = null;
    target.spinner_draws = null;
    target.button_add_row = null;
    target.switch_joquer = null;

    // Clearing the listeners stops late clicks from calling back into a fragment whose fields are
    // already null.
    view7f0900a3.setOnClickListener(null);
    view7f0900a3 = null;
    view7f0900ce.setOnClickListener(null);
    view7f0900ce = null;
    view7f0901c2.setOnClickListener(null);
    view7f0901c2 = null;
    view7f0900a5.setOnClickListener(null);
    view7f0900a5 = null;
  }
}
