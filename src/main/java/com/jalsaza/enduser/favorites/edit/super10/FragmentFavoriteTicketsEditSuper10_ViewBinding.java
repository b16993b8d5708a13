/*
 * Implements ButterKnife's Unbinder for FragmentFavoriteTicketsEditSuper10. The constructor looks
 * up each annotated view in the inflated source, assigns the fragment's fields, and attaches
 * DebouncingOnClickListeners that call the fragment's @OnClick methods. The four clickable views
 * are also kept in fields of their own, so unbind can remove their listeners after setting the
 * fragment's fields to null.
 */
package com.jalsaza.enduser.favorites.edit.super10;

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

public class FragmentFavoriteTicketsEditSuper10_ViewBinding implements Unbinder {
  /**
   * This reference is held until unbind, which sets it to null to mark the bindings as cleared.
   */
  private FragmentFavoriteTicketsEditSuper10 target;

  private View buttonAddRowView;

  private View buttonSelectYourNumbersView;

  private View imageQrCodeView;

  private View buttonBuyTicketView;

  public FragmentFavoriteTicketsEditSuper10_ViewBinding(
      final FragmentFavoriteTicketsEditSuper10 target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails when the id is missing from the layout or the view has a
    // different type; the quoted text names the field in that error.
    target.edit_text_enter_ticket_name = Utils.findRequiredViewAsType(source, R.id.edit_text_enter_ticket_name, "field 'edit_text_enter_ticket_name'", EditText.class);
    target.text_view_price = Utils.findRequiredViewAsType(source, R.id.text_view_price, "field 'text_view_price'", TextView.class);
    target.container_you_have_not_select_number = Utils.findRequiredView(source, R.id.container_you_have_not_select_number, "field 'container_you_have_not_select_number'");
    target.container_your_select_numbers = Utils.findRequiredViewAsType(source, R.id.container_your_select_numbers, "field 'container_your_select_numbers'", LinearLayout.class);
    target.scroll_view_holder = Utils.findRequiredViewAsType(source, R.id.scroll_view_holder, "field 'scroll_view_holder'", ScrollView.class);
    target.text_view_left_rows = Utils.findRequiredViewAsType(source, R.id.text_view_left_rows, "field 'text_view_left_rows'", TextView.class);
    target.spinner_bets = Utils.findRequiredViewAsType(source, R.id.spinner_bets, "field 'spinner_bets'", Spinner.class);
    target.spinner_draws = Utils.findRequiredViewAsType(source, R.id.spinner_draws, "field 'spinner_draws'", Spinner.class);
    // button_add_row is both a bound field and a click target, so the same view is stored in the
    // fragment and in buttonAddRowView.
    view = Utils.findRequiredView(source, R.id.button_add_row, "field 'button_add_row' and method 'button_add_row'");
    target.button_add_row = view;
    buttonAddRowView = view;
    // DebouncingOnClickListener drops clicks that repeat too quickly, so doClick forwards single
    // taps only.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.button_add_row();
      }
    });
    target.switch_diana = Utils.findRequiredViewAsType(source, R.id.switch_diana, "field 'switch_diana'", Switch.class);
    // This view is bound only for its click; the fragment has no field for it.
    view = Utils.findRequiredView(source, R.id.button_select_your_numbers, "method 'button_select_your_numbers'");
    buttonSelectYourNumbersView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.button_select_your_numbers();
      }
    });
    view = Utils.findRequiredView(source, R.id.image_qr_code, "method 'tapToView'");
    imageQrCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.tapToView();
      }
    });
    view = Utils.findRequiredView(source, R.id.button_buy_ticket, "method 'button_buy_ticket'");
    buttonBuyTicketView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.button_buy_ticket();
      }
    });
  }

  @Override
  public void unbind() {
    FragmentFavoriteTicketsEditSuper10 target = this.target;
    // A second unbind throws, because target is set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.edit_text_enter_ticket_name = null;
    target.text_view_price = null;
    target.container_you_have_not_select_number = null;
    target.container_your_select_numbers = null;
    target.scroll_view_holder = null;
    target.text_view_left_rows = null;
    target.spinner_bets = null;
    target.spinner_draws = null;
    target.button_add_row = null;
    target.switch_diana = null;

    // Removing the listeners drops the anonymous classes that point back to the fragment, so these
    // views no longer keep it reachable.
    buttonAddRowView.setOnClickListener(null);
    buttonAddRowView = null;
    buttonSelectYourNumbersView.setOnClickListener(null);
    buttonSelectYourNumbersView = null;
    imageQrCodeView.setOnClickListener(null);
    imageQrCodeView = null;
    buttonBuyTicketView.setOnClickListener(null);
    buttonBuyTicketView = null;
  }
}
