/*
 * Binds the quick pick fragment's views and click handlers from an inflated layout, and releases
 * them again. The constructor looks up each required view by id in source, stores most of them in
 * the fragment's fields, and attaches debouncing click listeners that forward to four fragment
 * methods. The four clicked views are also kept here, so unbind() can remove their listeners after
 * the fragment fields are cleared. The constructor runs first, and unbind() may run only once per
 * instance.
 */
package com.jalsaza.enduser.quickpick;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalsaza.enduser.R;

public class FragmentQuickPick_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind(); a null value marks this binding as already cleared.
   */
  private FragmentQuickPick target;

  /**
   * Kept only so unbind() can detach this view's listener; the other three view fields below serve
   * the same purpose.
   */
  private View buttonAddRowView;

  private View buttonSelectYourNumbersView;

  private View buttonBuyTicketView;

  private View qrCodeContainerView;

  /**
   * Every lookup uses a required-view helper, which throws an exception naming the field or method
   * from its description if the id is absent from source. The typed form also throws if the view
   * has a different class. A layout that lacks any of these ids therefore cannot be bound at all.
   */
  public FragmentQuickPick_ViewBinding(final FragmentQuickPick target, View source) {
    this.target = target;

    View view;
    target.scroll_view_holder = Utils.findRequiredViewAsType(source, R.id.scroll_view_holder, "field 'scroll_view_holder'", ScrollView.class);
    target.image_view_game_logo = Utils.findRequiredViewAsType(source, R.id.image_view_game_logo, "field 'image_view_game_logo'", ImageView.class);
    // These containers are stored as plain View, so no cast is applied and a view of any type with
    // the id is accepted.
    target.container_joker = Utils.findRequiredView(source, R.id.container_joker, "field 'container_joker'");
    target.container_trio = Utils.findRequiredView(source, R.id.container_trio, "field 'container_trio'");
    target.container_diana = Utils.findRequiredView(source, R.id.container_diana, "field 'container_diana'");
    target.container_extra_balls = Utils.findRequiredView(source, R.id.container_extra_balls, "field 'container_extra_balls'");
    target.container_you_have_not_select_number = Utils.findRequiredView(source, R.id.container_you_have_not_select_number, "field 'container_you_have_not_select_number'");
    // This view is both stored in the fragment and wired to a click method, which is why its
    // description names both the field and the method.
    view = Utils.findRequiredView(source, R.id.button_add_row, "field 'button_add_row' and method 'button_add_row'");
    target.button_add_row = view;
    buttonAddRowView = view;
    // The debouncing listener ignores further clicks on any debounced view until the main thread
    // runs the re-enable step that the first click posted. A rapid double tap therefore calls the
    // fragment method only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.button_add_row();
      }
    });
    target.text_view_left_rows = Utils.findRequiredViewAsType(source, R.id.text_view_left_rows, "field 'text_view_left_rows'", TextView.class);
    target.container_your_quick_pick_numbers = Utils.findRequiredViewAsType(source, R.id.container_your_quick_pick_numbers, "field 'container_your_quick_pick_numbers'", LinearLayout.class);
    target.text_view_price = Utils.findRequiredViewAsType(source, R.id.text_view_price, "field 'text_view_price'", TextView.class);
    target.switch_joquer = Utils.findRequiredViewAsType(source, R.id.switch_joquer, "field 'switch_joquer'", Switch.class);
    target.switch_trio = Utils.findRequiredViewAsType(source, R.id.switch_trio, "field 'switch_trio'", Switch.class);
    target.switch_diana = Utils.findRequiredViewAsType(source, R.id.switch_diana, "field 'switch_diana'", Switch.class);
    target.switch_extra_balls = Utils.findRequiredViewAsType(source, R.id.switch_extra_balls, "field 'switch_extra_balls'", Switch.class);
    target.shuffle_button = Utils.findRequiredViewAsType(source, R.id.shuffle_button, "field 'shuffle_button'", ImageView.class);
    target.quick_pick_spinner_draws = Utils.findRequiredViewAsType(source, R.id.quick_pick_spinner_draws, "field 'quick_pick_spinner_draws'", Spinner.class);
    target.container_bets = Utils.findRequiredView(source, R.id.container_bets, "field 'container_bets'");
    target.spinner_bets = Utils.findRequiredViewAsType(source, R.id.spinner_bets, "field 'spinner_bets'", Spinner.class);
    target.spinner_combinations = Utils.findRequiredViewAsType(source, R.id.spinner_combinations, "field 'spinner_combinations'", Spinner.class);
    target.le_quick_pick_spinner_draws = Utils.findRequiredViewAsType(source, R.id.le_quick_pick_spinner_draws, "field 'le_quick_pick_spinner_draws'", Spinner.class);
    target.le_container_draws = Utils.findRequiredViewAsType(source, R.id.le_container_draws, "field 'le_container_draws'", RelativeLayout.class);
    target.container_draws = Utils.findRequiredViewAsType(source, R.id.container_draws, "field 'container_draws'", RelativeLayout.class);
    target.container_combination = Utils.findRequiredView(source, R.id.container_combination, "field 'container_combination'");
    // Only a listener is bound here and the fragment gets no field for this view; the same holds
    // for the buy-ticket and QR code views below.
    view = Utils.findRequiredView(source, R.id.button_select_your_numbers, "method 'button_select_your_numbers'");
    buttonSelectYourNumbersView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.button_select_your_numbers();
      }
    });
    view = Utils.findRequiredView(source, R.id.button_buy_ticket, "method 'button_buy_ticket'");
    buttonBuyTicketView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.button_buy_ticket();
      }
    });
    view = Utils.findRequiredView(source, R.id.qr_code_container, "method 'qr_code_container'");
    qrCodeContainerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.qr_code_container();
      }
    });
  }

  /**
   * Clears every fragment field set in the constructor and detaches all four listeners, so the
   * views no longer hold the anonymous listeners that capture the fragment.
   */
  @Override
  public void unbind() {
    FragmentQuickPick target = this.target;
    // A second call finds target null and throws, because the first call clears this.target before
    // doing anything else.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.scroll_view_holder = null;
    target.image_view_game_logo = null;
    target.container_joker = null;
    target.container_trio = null;
    target.container_diana = null;
    target.container_extra_balls = null;
    target.container_you_have_not_select_number = null;
    target.button_add_row = null;
    target.text_view_left_rows = null;
    target.container_your_quick_pick_numbers = null;
    target.text_view_price = null;
    target.switch_joquer = null;
    target.switch_trio = null;
    target.switch_diana = null;
    target.switch_extra_balls = null;
    target.shuffle_button = null;
    target.quick_pick_spinner_draws = null;
    target.container_bets = null;
    target.spinner_bets = null;
    target.spinner_combinations = null;
    target.le_quick_pick_spinner_draws = null;
    target.le_container_draws = null;
    target.container_draws = null;
    target.container_combination = null;

    // Listeners are removed through the views saved in this binding, because three of them were
    // never stored in the fragment and the fourth field was just nulled above.
    buttonAddRowView.setOnClickListener(null);
    buttonAddRowView = null;
    buttonSelectYourNumbersView.setOnClickListener(null);
    buttonSelectYourNumbersView = null;
    buttonBuyTicketView.setOnClickListener(null);
    buttonBuyTicketView = null;
    qrCodeContainerView.setOnClickListener(null);
    qrCodeContainerView = null;
  }
}
