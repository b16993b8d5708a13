/*
 * Connects FragmentMyAccount to its inflated view. The constructor looks up each required child
 * view, stores the one typed field into the fragment, and attaches a debouncing click listener
 * that calls the fragment's matching method. Each looked-up view is also kept in a field here so
 * that unbind can detach its listener. unbind then clears the fragment's field, removes every
 * listener and drops the references, and it may run only once per binding.
 */
package com.jalsaza.enduser.profile.myaccount;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalsaza.enduser.R;
import com.jalsaza.enduser.widgets.ListElementItem;

public class FragmentMyAccount_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which uses null here to detect a second call.
   */
  private FragmentMyAccount target;

  /**
   * Each View field keeps one clicked view so unbind can remove its listener from that same
   * object; all are nulled afterwards so the binding no longer holds the view tree.
   */
  private View view7f090194;

  private View view7f0902d1;

  private View view7f0903d3;

  private View view7f090053;

  private View view7f0902b4;

  private View view7f0900de;

  private View view7f090051;

  private View view7f0902d0;

  private View view7f09046d;

  private View view7f09046f;

  private View view7f090474;

  private View view7f090472;

  private View view7f090293;

  private View view7f090123;

  /**
   * Called with the fragment and its freshly inflated root. findRequiredView throws if an id is
   * missing from the layout and names the field or method from the description, so a layout that
   * lacks one of these ids fails at bind time, not on the first click.
   */
  public FragmentMyAccount_ViewBinding(final FragmentMyAccount target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.game_settings_element, "field 'game_settings_element' and method 'game_settings_element'");
    // This id is both a typed field and a click target, so its view is cast to ListElementItem,
    // and the cast fails if the layout uses another view class.
    target.game_settings_element = Utils.castView(view, R.id.game_settings_element, "field 'game_settings_element'", ListElementItem.class);
    view7f090194 = view;
    // The listeners capture the final constructor parameter target, not this.target, so they call
    // the fragment directly even after unbind clears the field; removing the listeners in unbind
    // is what cuts that link.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.game_settings_element();
      }
    });
    // The remaining ids are bound only for clicks, so their views are not cast and no fragment
    // field is set.
    view = Utils.findRequiredView(source, R.id.player_profile_element, "method 'player_profile_element'");
    view7f0902d1 = view;
    // DebouncingOnClickListener ignores a click that comes while an earlier debounced click is
    // still pending, so a fast double tap triggers at most one navigation.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.player_profile_element();
      }
    });
    view = Utils.findRequiredView(source, R.id.ticket_history_element, "method 'ticket_history_element'");
    view7f0903d3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ticket_history_element();
      }
    });
    view = Utils.findRequiredView(source, R.id.account_limits_element, "method 'account_limits_element'");
    view7f090053 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.account_limits_element();
      }
    });
    view = Utils.findRequiredView(source, R.id.payment_info_element, "method 'payment_info_element'");
    view7f0902b4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.payment_info_element();
      }
    });
    view = Utils.findRequiredView(source, R.id.change_password_element, "method 'change_password_element'");
    view7f0900de = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.change_password_element();
      }
    });
    view = Utils.findRequiredView(source, R.id.account_access_element, "method 'account_access_element'");
    view7f090051 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.account_access_element();
      }
    });
    view = Utils.findRequiredView(source, R.id.pin_protection_element, "method 'pin_protection_element'");
    view7f0902d0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.pin_protection_element();
      }
    });
    view = Utils.findRequiredView(source, R.id.wallet_fund_element, "method 'wallet_fund_element'");
    view7f09046d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.wallet_fund_element();
      }
    });
    view = Utils.findRequiredView(source, R.id.wallet_limits, "method 'wallet_limits'");
    view7f09046f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.wallet_limits();
      }
    });
    view = Utils.findRequiredView(source, R.id.wallet_withdraw_money_to_bank_element, "method 'wallet_withdraw_money_to_bank_element'");
    view7f090474 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.wallet_withdraw_money_to_bank_element();
      }
    });
    view = Utils.findRequiredView(source, R.id.wallet_transactions_element, "method 'wallet_transactions_element'");
    view7f090472 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.wallet_transactions_element();
      }
    });
    view = Utils.findRequiredView(source, R.id.notification_element, "method 'notification_element'");
    view7f090293 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.notification_element();
      }
    });
    view = Utils.findRequiredView(source, R.id.delete_account, "method 'delete_account'");
    view7f090123 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.delete_account();
      }
    });
  }

  @Override
  public void unbind() {
    // Copying the field to a local before nulling it lets the rest of the method still reach the
    // fragment.
    FragmentMyAccount target = this.target;
    // A repeated unbind fails here, before any view is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.game_settings_element = null;
    
    // Setting each listener to null drops the anonymous listener and with it the view's reference
    // back to the fragment.
    view7f090194.setOnClickListener(null);
    view7f090194 = null;
    view7f0902d1.setOnClickListener(null);
    view7f0902d1 = null;
    view7f0903d3.setOnClickListener(null);
    view7f0903d3 = null;
    view7f090053.setOnClickListener(null);
    view7f090053 = null;
    view7f0902b4.setOnClickListener(null);
    view7f0902b4 = null;
    view7f0900de.setOnClickListener(null);
    view7f0900de = null;
    view7f090051.setOnClickListener(null);
    view7f090051 = null;
    view7f0902d0.setOnClickListener(null);
    view7f0902d0 = null;
    view7f09046d.setOnClickListener(null);
    view7f09046d = null;
    view7f09046f.setOnClickListener(null);
    view7f09046f = null;
    view7f090474.setOnClickListener(null);
    view7f090474 = null;
    view7f090472.setOnClickListener(null);
    view7f090472 = null;
    view7f090293.setOnClickListener(null);
    view7f090293 = null;
    view7f090123.setOnClickListener(null);
    view7f090123 = null;
  }
}
