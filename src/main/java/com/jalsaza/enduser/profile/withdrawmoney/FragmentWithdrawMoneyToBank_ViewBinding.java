/*
 * Binds the fragment's view fields to the views of an inflated layout and wires up its two click
 * handlers. The constructor looks up each id and throws if a required view is missing or has the
 * wrong type. unbind undoes all of it, once only.
 */
package com.jalsaza.enduser.profile.withdrawmoney;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalsaza.enduser.R;
import com.jalsaza.enduser.currency_edittext.CurrencyEditText;
import com.jalsaza.enduser.progressbar.ProgressBar;
import com.jalsaza.enduser.widgets.CustomFontTextView;
import com.jalsaza.enduser.widgets.LotteryButtonWithProgress;

public class FragmentWithdrawMoneyToBank_ViewBinding implements Unbinder {
  /**
   * Reset to null by unbind, which marks the bindings as released.
   */
  private FragmentWithdrawMoneyToBank target;

  /**
   * Views with click listeners are kept so unbind can remove those listeners.
   */
  private View withdrawAllMoneyView;

  private View withdrawMoneyButtonView;

  public FragmentWithdrawMoneyToBank_ViewBinding(final FragmentWithdrawMoneyToBank target,
      View source) {
    this.target = target;

    // Each description string goes into the error message if that id is not found.
    target.wallet_balance_amount = Utils.findRequiredViewAsType(source, R.id.wallet_balance_amount, "field 'wallet_balance_amount'", CustomFontTextView.class);
    target.loading_balance_progress_bar = Utils.findRequiredViewAsType(source, R.id.loading_balance_progress_bar, "field 'loading_balance_progress_bar'", ProgressBar.class);
    target.wallet_balance_holder = Utils.findRequiredViewAsType(source, R.id.wallet_balance_holder, "field 'wallet_balance_holder'", LinearLayout.class);
    target.withdraw_money_custom_value = Utils.findRequiredViewAsType(source, R.id.withdraw_money_custom_value, "field 'withdraw_money_custom_value'", CurrencyEditText.class);
    target.withdraw_money_container = Utils.findRequiredViewAsType(source, R.id.withdraw_money_container, "field 'withdraw_money_container'", RelativeLayout.class);
    View view;
    // A view that is both a field and a click target is looked up once, then cast and given a
    // listener.
    view = Utils.findRequiredView(source, R.id.withdraw_all_money, "field 'withdraw_all_money_et' and method 'withdraw_all_money'");
    target.withdraw_all_money_et = Utils.castView(view, R.id.withdraw_all_money, "field 'withdraw_all_money_et'", CustomFontTextView.class);
    withdrawAllMoneyView = view;
    // DebouncingOnClickListener drops rapid repeat clicks, so a quick double tap calls
    // withdraw_all_money once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.withdraw_all_money();
      }
    });
    target.iban_label_tv = Utils.findRequiredViewAsType(source, R.id.iban_label_tv, "field 'iban_label_tv'", CustomFontTextView.class);
    target.iban_value_tv = Utils.findRequiredViewAsType(source, R.id.iban_value_tv, "field 'iban_value_tv'", CustomFontTextView.class);
    target.loading_iban_progress_bar = Utils.findRequiredViewAsType(source, R.id.loading_iban_progress_bar, "field 'loading_iban_progress_bar'", ProgressBar.class);
    // The submit button follows the same pattern, with clicks routed to onSubmbitButton.
    view = Utils.findRequiredView(source, R.id.withdraw_money_bt, "field 'withdraw_money_bt' and method 'onSubmbitButton'");
    target.withdraw_money_bt = Utils.castView(view, R.id.withdraw_money_bt, "field 'withdraw_money_bt'", LotteryButtonWithProgress.class);
    withdrawMoneyButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onSubmbitButton();
      }
    });
    target.loading_progress_bar = Utils.findRequiredViewAsType(source, R.id.loading_progress_bar, "field 'loading_progress_bar'", ProgressBar.class);
    // Bound as a plain View, so no type cast is needed.
    target.touch_block_panel = Utils.findRequiredView(source, R.id.touch_block_panel, "field 'touch_block_panel'");
  }

  @Override
  public void unbind() {
    FragmentWithdrawMoneyToBank target = this.target;
    // A second unbind throws instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Target is cleared before the fields, so the guard above catches any later call.
    this.target = null;

    // Nulling the fields lets the old view tree be garbage-collected while the fragment instance
    // lives on.
    target.wallet_balance_amount = null;
    target.loading_balance_progress_bar = null;
    target.wallet_balance_holder = null;
    target.withdraw_money_custom_value = null;
    target.withdraw_money_container = null;
    target.withdraw_all_money_et = null;
    target.iban_label_tv = null;
    target.iban_value_tv = null;
    target.loading_iban_progress_bar = null;
    target.withdraw_money_bt = null;
    target.loading_progress_bar = null;
    target.touch_block_panel = null;

    // Removing the listeners drops the views' references to the fragment held by the anonymous
    // click classes.
    withdrawAllMoneyView.setOnClickListener(null);
    withdrawAllMoneyView = null;
    withdrawMoneyButtonView.setOnClickListener(null);
    withdrawMoneyButtonView = null;
  }
}
