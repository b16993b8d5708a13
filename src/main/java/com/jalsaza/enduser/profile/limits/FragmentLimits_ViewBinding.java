/*
 * ButterKnife binding for FragmentLimits. The constructor finds each annotated view in the
 * inflated layout, assigns it to the fragment, and wires the save button's clicks to
 * button_fund_wallet(); unbind nulls those fields and removes the click listener. The button view
 * is also kept in view7f0900ac so that its listener can be removed later.
 */
package com.jalsaza.enduser.profile.limits;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalsaza.enduser.R;
import com.jalsaza.enduser.currency_edittext.CurrencyEditText;
import com.jalsaza.enduser.widgets.CustomFontTextView;
import com.jalsaza.enduser.widgets.LotteryButtonWithProgress;

public class FragmentLimits_ViewBinding implements Unbinder {
  private FragmentLimits target;

  /**
   * Holds the save button view only so unbind can remove its click listener.
   */
  private View view7f0900ac;

  public FragmentLimits_ViewBinding(final FragmentLimits target, View source) {
    this.target = target;

    View view;
    // Each lookup throws an IllegalStateException naming the field if the id is missing from the
    // layout or the view has a different type.
    target.ll_Limits_container = Utils.findRequiredViewAsType(source, R.id.ll_Limits_container, "field 'll_Limits_container'", LinearLayout.class);
    target.tv_weekly_lottery_limit = Utils.findRequiredViewAsType(source, R.id.tv_weekly_lottery_limit, "field 'tv_weekly_lottery_limit'", CustomFontTextView.class);
    target.tv_weekly_currently_spent = Utils.findRequiredViewAsType(source, R.id.tv_weekly_currently_spent, "field 'tv_weekly_currently_spent'", CustomFontTextView.class);
    target.tv_daily_lottery_limit = Utils.findRequiredViewAsType(source, R.id.tv_daily_lottery_limit, "field 'tv_daily_lottery_limit'", CustomFontTextView.class);
    target.tv_daily_currently_spent = Utils.findRequiredViewAsType(source, R.id.tv_daily_currently_spent, "field 'tv_daily_currently_spent'", CustomFontTextView.class);
    target.tv_daily_pending_status = Utils.findRequiredViewAsType(source, R.id.tv_daily_pending_status, "field 'tv_daily_pending_status'", CustomFontTextView.class);
    target.tv_weekly_pending_status = Utils.findRequiredViewAsType(source, R.id.tv_weekly_pending_status, "field 'tv_weekly_pending_status'", CustomFontTextView.class);
    target.wallet_limits_my_weekly_limit = Utils.findRequiredViewAsType(source, R.id.wallet_limits_my_weekly_limit, "field 'wallet_limits_my_weekly_limit'", CurrencyEditText.class);
    target.wallet_limits_my_daily_limit = Utils.findRequiredViewAsType(source, R.id.wallet_limits_my_daily_limit, "field 'wallet_limits_my_daily_limit'", CurrencyEditText.class);
    // The button is first found as a plain View because the same view receives both the field and
    // the click listener; the description names both uses so a missing view reports each.
    view = Utils.findRequiredView(source, R.id.button_fund_wallet, "field 'button_fund_wallet' and method 'button_fund_wallet'");
    target.button_fund_wallet = Utils.castView(view, R.id.button_fund_wallet, "field 'button_fund_wallet'", LotteryButtonWithProgress.class);
    view7f0900ac = view;
    // DebouncingOnClickListener collapses rapid repeated taps, so a double tap opens the
    // confirmation dialog only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Calls the fragment's @OnClick method, which opens the confirmation dialog.
        target.button_fund_wallet();
      }
    });
    target.limits_info_text = Utils.findRequiredViewAsType(source, R.id.limits_info_text, "field 'limits_info_text'", CustomFontTextView.class);
  }

  @Override
  public void unbind() {
    FragmentLimits target = this.target;
    // Calling unbind a second time throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ll_Limits_container = null;
    target.tv_weekly_lottery_limit = null;
    target.tv_weekly_currently_spent = null;
    target.tv_daily_lottery_limit = null;
    target.tv_daily_currently_spent = null;
    target.tv_daily_pending_status = null;
    target.tv_weekly_pending_status = null;
    target.wallet_limits_my_weekly_limit = null;
    target.wallet_limits_my_daily_limit = null;
    target.button_fund_wallet = null;
    target.limits_info_text = null;

    // Removing the listener drops its hold on the fragment, which it captured through the final
    // target parameter.
    view7f0900ac.setOnClickListener(null);
    view7f0900ac = null;
  }
}
