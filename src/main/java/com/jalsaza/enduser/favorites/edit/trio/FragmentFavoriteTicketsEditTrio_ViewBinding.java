/*
 * Connects the fragment's inflated layout to its fields and click methods for ButterKnife. The
 * constructor looks up each id in source, checks its type and assigns it to the fragment. Four
 * views also get click listeners that call button_add_row, button_select_your_numbers, tapToView
 * and button_buy_ticket on the fragment, and those views are kept in fields so unbind can detach
 * the listeners. unbind sets every bound field to null, so code running after onDestroyView has to
 * check for null.
 */
package com.jalsaza.enduser.favorites.edit.trio;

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

public class FragmentFavoriteTicketsEditTrio_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which marks the binding as cleared.
   */
  private FragmentFavoriteTicketsEditTrio target;

  private View viewButtonAddRow;

  private View viewButtonSelectYourNumbers;

  private View viewImageQrCode;

  private View viewButtonBuyTicket;

  public FragmentFavoriteTicketsEditTrio_ViewBinding(final FragmentFavoriteTicketsEditTrio target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing from the layout or the view is not of the
    // given class; the quoted text names the field in that error.
    target.edit_text_enter_ticket_name = Utils.findRequiredViewAsType(source, R.id.edit_text_enter_ticket_name, "field 'edit_text_enter_ticket_name'", EditText.class);
    target.text_view_price = Utils.findRequiredViewAsType(source, R.id.text_view_price, "field 'text_view_price'", TextView.class);
    target.container_you_have_not_select_number = Utils.findRequiredView(source, R.id.container_you_have_not_select_number, "field 'container_you_have_not_select_number'");
    target.container_your_select_numbers = Utils.findRequiredViewAsType(source, R.id.container_your_select_numbers, "field 'container_your_select_numbers'", LinearLayout.class);
    target.scroll_view_holder = Utils.findRequiredViewAsType(source, R.id.scroll_view_holder, "field 'scroll_view_holder'", ScrollView.class);
    target.text_view_left_rows = Utils.findRequiredViewAsType(source, R.id.text_view_left_rows, "field 'text_view_left_rows'", TextView.class);
    target.spinner_bets = Utils.findRequiredViewAsType(source, R.id.spinner_bets, "field 'spinner_bets'", Spinner.class);
    target.spinner_draws = Utils.findRequiredViewAsType(source, R.id.spinner_draws, "field 'spinner_draws'", Spinner.class);
    // button_add_row is both a field and a click target, so the same view is assigned to the
    // fragment and kept for unbind.
    view = Utils.findRequiredView(source, R.id.button_add_row, "field 'button_add_row' and method 'button_add_row'");
    target.button_add_row = view;
    viewButtonAddRow = view;
    // DebouncingOnClickListener ignores clicks that arrive before the previous one has been
    // handled, so a quick double tap calls the fragment method once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.button_add_row();
      }
    });
    target.switch_trio = Utils.findRequiredViewAsType(source, R.id.switch_trio, "field 'switch_trio'", Switch.class);
    target.container_trio = Utils.findRequiredView(source, R.id.container_trio, "field 'container_trio'");
    target.container_draws = Utils.findRequiredView(source, R.id.container_draws, "field 'container_draws'");
    target.container_bets = Utils.findRequiredView(source, R.id.container_bets, "field 'container_bets'");
    view = Utils.findRequiredView(source, R.id.button_select_your_numbers, "method 'button_select_your_numbers'");
    viewButtonSelectYourNumbers = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.button_select_your_numbers();
      }
    });
    view = Utils.findRequiredView(source, R.id.image_qr_code, "method 'tapToView'");
    viewImageQrCode = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tapToView();
      }
    });
    view = Utils.findRequiredView(source, R.id.button_buy_ticket, "method 'button_buy_ticket'");
    viewButtonBuyTicket = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.button_buy_ticket();
      }
    });
  }

  @Override
  public void unbind() {
    FragmentFavoriteTicketsEditTrio target = this.target;
    // A second unbind call throws instead of silently doing nothing.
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
    target.switch_trio = null;
    target.container_trio = null;
    target.container_draws = null;
    target.container_bets = null;

    // Clearing the listeners drops the references to the fragment that they hold through target.
    viewButtonAddRow.setOnClickListener(null);
    viewButtonAddRow = null;
    viewButtonSelectYourNumbers.setOnClickListener(null);
    viewButtonSelectYourNumbers = null;
    viewImageQrCode.setOnClickListener(null);
    viewImageQrCode = null;
    viewButtonBuyTicket.setOnClickListener(null);
    viewButtonBuyTicket = null;
  }
}
