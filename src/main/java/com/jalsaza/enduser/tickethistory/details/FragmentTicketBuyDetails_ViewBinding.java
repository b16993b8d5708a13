/*
 * Looks up every view field of a FragmentTicketBuyDetails inside a given root view, and routes
 * clicks on the your-numbers holder layout to the fragment's your_number_holder_layout() method.
 * The constructor finds each id under source and casts it to the field's type. ButterKnife's Utils
 * throws if an id is missing or the widget has another class, so the layout must contain every id
 * listed here. unbind() undoes this work: it nulls each field on the fragment and detaches the
 * click listener. The fields target and yourNumberHolderLayoutView are the only state the
 * constructor and unbind share, and unbind can succeed only once per binding.
 */
package com.jalsaza.enduser.tickethistory.details;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalsaza.enduser.R;
import com.jalsaza.enduser.progressbar.ProgressBar;

public class FragmentTicketBuyDetails_ViewBinding implements Unbinder {
  /**
   * The fragment being filled in. unbind sets it to null, and that null is how a second unbind
   * call is detected.
   */
  private FragmentTicketBuyDetails target;

  /**
   * Kept separately because unbind clears the fragment's own reference to this layout before it
   * removes the click listener, so it still needs its own handle to the view.
   */
  private View yourNumberHolderLayoutView;

  /**
   * source is the root view searched for every id. The fragment's fields are written directly, so
   * they cannot be private in the fragment.
   */
  public FragmentTicketBuyDetails_ViewBinding(final FragmentTicketBuyDetails target, View source) {
    this.target = target;

    View view;
    target.iv_game_logo_wager_details = Utils.findRequiredViewAsType(source, R.id.iv_game_logo_wager_details, "field 'iv_game_logo_wager_details'", ImageView.class);
    target.wager_value_status = Utils.findRequiredViewAsType(source, R.id.wager_value_status, "field 'wager_value_status'", TextView.class);
    // This is the app's own com.jalsaza.enduser.progressbar.ProgressBar, not the Android widget,
    // so the layout must declare that class or the cast fails.
    target.loading_progress_bar = Utils.findRequiredViewAsType(source, R.id.loading_progress_bar, "field 'loading_progress_bar'", ProgressBar.class);
    target.ticket_buy_details_layout_holder = Utils.findRequiredViewAsType(source, R.id.ticket_buy_details_layout_holder, "field 'ticket_buy_details_layout_holder'", LinearLayout.class);
    target.wager_value_purchase_date = Utils.findRequiredViewAsType(source, R.id.wager_value_purchase_date, "field 'wager_value_purchase_date'", TextView.class);
    target.wager_value_date_of_draw = Utils.findRequiredViewAsType(source, R.id.wager_value_date_of_draw, "field 'wager_value_date_of_draw'", TextView.class);
    target.bet_holder = Utils.findRequiredViewAsType(source, R.id.bet_holder, "field 'bet_holder'", LinearLayout.class);
    target.wager_label_bet = Utils.findRequiredViewAsType(source, R.id.wager_label_bet, "field 'wager_label_bet'", TextView.class);
    target.wager_value_bet = Utils.findRequiredViewAsType(source, R.id.wager_value_bet, "field 'wager_value_bet'", TextView.class);
    target.wager_value_ticket_price = Utils.findRequiredViewAsType(source, R.id.wager_value_ticket_price, "field 'wager_value_ticket_price'", TextView.class);
    target.wager_value_ticket_number = Utils.findRequiredViewAsType(source, R.id.wager_value_ticket_number, "field 'wager_value_ticket_number'", TextView.class);
    // The field name and the resource id differ here: wager_label_combination is filled from
    // R.id.wager_label_your_numbers_combination, and on the next line your_numbers_label is filled
    // from R.id.wager_label_your_numbers. The quoted text only feeds the error message.
    target.wager_label_combination = Utils.findRequiredViewAsType(source, R.id.wager_label_your_numbers_combination, "field 'wager_label_combination'", TextView.class);
    target.your_numbers_label = Utils.findRequiredViewAsType(source, R.id.wager_label_your_numbers, "field 'your_numbers_label'", TextView.class);
    target.wager_value_your_numbers_first_raw = Utils.findRequiredViewAsType(source, R.id.wager_value_your_numbers_first_raw, "field 'wager_value_your_numbers_first_raw'", TextView.class);
    target.wager_rest_values_holder = Utils.findRequiredViewAsType(source, R.id.wager_rest_values_holder, "field 'wager_rest_values_holder'", LinearLayout.class);
    target.your_numbers_arrow = Utils.findRequiredViewAsType(source, R.id.your_numbers_arrow, "field 'your_numbers_arrow'", TextView.class);
    // Fetched first as a plain View because the same view is both stored as a LinearLayout field
    // and given a click listener. The description names the field and the method, so a missing id
    // reports both.
    view = Utils.findRequiredView(source, R.id.your_number_holder_layout, "field 'your_number_holder_layout' and method 'your_number_holder_layout'");
    target.your_number_holder_layout = Utils.castView(view, R.id.your_number_holder_layout, "field 'your_number_holder_layout'", LinearLayout.class);
    yourNumberHolderLayoutView = view;
    // ButterKnife's debouncing listener ignores further clicks until the main thread re-enables
    // it, so a fast double tap reaches the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // Calls through the final constructor parameter, not this.target, so the listener keeps
        // the fragment reachable even after unbind. Removing the listener in unbind is what breaks
        // that link.
        target.your_number_holder_layout();
      }
    });
    target.ll_numbers_header_holder = Utils.findRequiredViewAsType(source, R.id.ll_numbers_header_holder, "field 'll_numbers_header_holder'", LinearLayout.class);
    target.super_trio_holder = Utils.findRequiredViewAsType(source, R.id.super_trio_holder, "field 'super_trio_holder'", LinearLayout.class);
    target.joker_numbers_holder = Utils.findRequiredViewAsType(source, R.id.joker_numbers_holder, "field 'joker_numbers_holder'", LinearLayout.class);
    target.plus_numbers_holder = Utils.findRequiredViewAsType(source, R.id.plus_numbers_holder, "field 'plus_numbers_holder'", LinearLayout.class);
    target.r_number_holder = Utils.findRequiredViewAsType(source, R.id.r_number_holder, "field 'r_number_holder'", LinearLayout.class);
    target.diana_holder = Utils.findRequiredViewAsType(source, R.id.diana_holder, "field 'diana_holder'", LinearLayout.class);
    target.extra_balls_holder = Utils.findRequiredViewAsType(source, R.id.extra_balls_holder, "field 'extra_balls_holder'", LinearLayout.class);
    target.wager_value_super_trio = Utils.findRequiredViewAsType(source, R.id.wager_value_super_trio, "field 'wager_value_super_trio'", TextView.class);
    target.wager_value_joker_numbers = Utils.findRequiredViewAsType(source, R.id.wager_value_joker_numbers, "field 'wager_value_joker_numbers'", TextView.class);
    target.wager_label_plus_numbers = Utils.findRequiredViewAsType(source, R.id.wager_label_plus_numbers, "field 'wager_label_plus_numbers'", TextView.class);
    target.wager_value_plus_numbers = Utils.findRequiredViewAsType(source, R.id.wager_value_plus_numbers, "field 'wager_value_plus_numbers'", TextView.class);
    target.wager_label_r_number = Utils.findRequiredViewAsType(source, R.id.wager_label_r_number, "field 'wager_label_r_number'", TextView.class);
    target.wager_value_r_number = Utils.findRequiredViewAsType(source, R.id.wager_value_r_number, "field 'wager_value_r_number'", TextView.class);
    target.wager_value_diana = Utils.findRequiredViewAsType(source, R.id.wager_value_diana, "field 'wager_value_diana'", TextView.class);
    target.wager_value_extra_balls = Utils.findRequiredViewAsType(source, R.id.wager_value_extra_balls, "field 'wager_value_extra_balls'", TextView.class);
    target.wager_label_diana = Utils.findRequiredViewAsType(source, R.id.wager_label_diana, "field 'wager_label_diana'", TextView.class);
    target.wager_label_extra_balls = Utils.findRequiredViewAsType(source, R.id.wager_label_extra_balls, "field 'wager_label_extra_balls'", TextView.class);
    target.wager_value_winning_amount = Utils.findRequiredViewAsType(source, R.id.wager_value_winning_amount, "field 'wager_value_winning_amount'", TextView.class);
    target.wager_value_net_winning_amount = Utils.findRequiredViewAsType(source, R.id.wager_value_net_winning_amount, "field 'wager_value_net_winning_amount'", TextView.class);
    target.wager_value_tax = Utils.findRequiredViewAsType(source, R.id.wager_value_tax, "field 'wager_value_tax'", TextView.class);
  }

  @Override
  public void unbind() {
    // The field is copied to a local and nulled before any clearing starts. A repeated call
    // therefore fails at once with IllegalStateException instead of touching the fragment again.
    FragmentTicketBuyDetails target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_game_logo_wager_details = null;
    target.wager_value_status = null;
    target.loading_progress_bar = null;
    target.ticket_buy_details_layout_holder = null;
    target.wager_value_purchase_date = null;
    target.wager_value_date_of_draw = null;
    target.bet_holder = null;
    target.wager_label_bet = null;
    target.wager_value_bet = null;
    target.wager_value_ticket_price = null;
    target.wager_value_ticket_number = null;
    target.wager_label_combination = null;
    target.your_numbers_label = null;
    target.wager_value_your_numbers_first_raw = null;
    target.wager_rest_values_holder = null;
    target.your_numbers_arrow = null;
    target.your_number_holder_layout = null;
    target.ll_numbers_header_holder = null;
    target.super_trio_holder = null;
    target.joker_numbers_holder = null;
    target.plus_numbers_holder = null;
    target.r_number_holder = null;
    target.diana_holder = null;
    target.extra_balls_holder = null;
    target.wager_value_super_trio = null;
    target.wager_value_joker_numbers = null;
    target.wager_label_plus_numbers = null;
    target.wager_value_plus_numbers = null;
    target.wager_label_r_number = null;
    target.wager_value_r_number = null;
    target.wager_value_diana = null;
    target.wager_value_extra_balls = null;
    target.wager_label_diana = null;
    target.wager_label_extra_balls = null;
    target.wager_value_winning_amount = null;
    target.wager_value_net_winning_amount = null;
    target.wager_value_tax = null;

    // The view can outlive this binding, and its listener holds the fragment, so the listener is
    // detached before the last reference is dropped.
    yourNumberHolderLayoutView.setOnClickListener(null);
    yourNumberHolderLayoutView = null;
  }
}
