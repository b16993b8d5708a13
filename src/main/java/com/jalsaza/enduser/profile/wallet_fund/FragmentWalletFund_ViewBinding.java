/*
 * Binds the views of FragmentWalletFund's inflated layout to its fields, connects four click
 * targets to the fragment's handlers, and undoes all of this in unbind. The constructor looks up
 * each id in source and throws if a view is missing or has the wrong type, so the layout must
 * contain every one. Clicks go through DebouncingOnClickListener, which drops taps that arrive
 * before the previous one has been handled. The fragment keeps the returned Unbinder and calls
 * unbind in onDestroyView; calling it a second time throws.
 */
package com.jalsaza.enduser.profile.wallet_fund;

import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalsaza.enduser.R;
import com.jalsaza.enduser.currency_edittext.CurrencyEditText;
import com.jalsaza.enduser.progressbar.ProgressBar;
import com.jalsaza.enduser.widgets.CustomFontTextView;
import com.jalsaza.enduser.widgets.LotteryButtonWithProgress;

public class FragmentWalletFund_ViewBinding implements Unbinder {
  /**
   * Set to null in unbind, and a null value marks the binding as already released.
   */
  private FragmentWalletFund target;

  /**
   * This field and the three below keep the clickable views only so unbind can remove their
   * listeners.
   */
  private View view2131296619;

  private View view2131296617;

  private View view2131296618;

  private View view2131296428;

  @UiThread
  public FragmentWalletFund_ViewBinding(final FragmentWalletFund target, View source) {
    this.target = target;

    View view;
    target.wv_wallet = Utils.findRequiredViewAsType(source, R.id.wv_wallet, "field 'wv_wallet'", WebView.class);
    target.wallet_fund_container = Utils.findRequiredViewAsType(source, R.id.wallet_fund_container, "field 'wallet_fund_container'", RelativeLayout.class);
    target.wallet_balance_holder = Utils.findRequiredViewAsType(source, R.id.wallet_balance_holder, "field 'wallet_balance_holder'", LinearLayout.class);
    target.wallet_balance_amount = Utils.findRequiredViewAsType(source, R.id.wallet_balance_amount, "field 'wallet_balance_amount'", CustomFontTextView.class);
    target.loading_balance_progress_bar = Utils.findRequiredViewAsType(source, R.id.loading_balance_progress_bar, "field 'loading_balance_progress_bar'", ProgressBar.class);
    // The euro_5_label view goes into the field euro_10_label, and its click calls the method
    // euro_10_label. The next two blocks shift their ids and names the same way.
    view = Utils.findRequiredView(source, R.id.euro_5_label, "field 'euro_10_label' and method 'euro_10_label'");
    target.euro_10_label = Utils.castView(view, R.id.euro_5_label, "field 'euro_10_label'", CustomFontTextView.class);
    view2131296619 = view;
    // The handler calls the target captured by the constructor, not this.target, so it would still
    // reach the fragment after unbind. That is why unbind removes these listeners.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.euro_10_label();
      }
    });
    view = Utils.findRequiredView(source, R.id.euro_10_label, "field 'euro_25_label' and method 'euro_25_label'");
    target.euro_25_label = Utils.castView(view, R.id.euro_10_label, "field 'euro_25_label'", CustomFontTextView.class);
    view2131296617 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.euro_25_label();
      }
    });
    view = Utils.findRequiredView(source, R.id.euro_25_label, "field 'euro_50_label' and method 'euro_50_label'");
    target.euro_50_label = Utils.castView(view, R.id.euro_25_label, "field 'euro_50_label'", CustomFontTextView.class);
    view2131296618 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.euro_50_label();
      }
    });
    target.wallet_fund_custom_value = Utils.findRequiredViewAsType(source, R.id.wallet_fund_custom_value, "field 'wallet_fund_custom_value'", CurrencyEditText.class);
    view = Utils.findRequiredView(source, R.id.button_fund_wallet, "field 'button_fund_wallet' and method 'button_fund_wallet'");
    target.button_fund_wallet = Utils.castView(view, R.id.button_fund_wallet, "field 'button_fund_wallet'", LotteryButtonWithProgress.class);
    view2131296428 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.button_fund_wallet();
      }
    });
    target.loading_progress_bar = Utils.findRequiredViewAsType(source, R.id.loading_progress_bar, "field 'loading_progress_bar'", ProgressBar.class);
    target.wallet_fund_scroll = Utils.findRequiredViewAsType(source, R.id.wallet_fund_scroll, "field 'wallet_fund_scroll'", ScrollView.class);
    // touch_block_panel is bound as a plain View, with no type check.
    target.touch_block_panel = Utils.findRequiredView(source, R.id.touch_block_panel, "field 'touch_block_panel'");
  }

  @Override
  public void unbind() {
    FragmentWalletFund target = this.target;
    // A second unbind fails at once instead of quietly doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After these nulls, any handler in FragmentWalletFund that touches a view field gets null, so
    // view updates must stop once onDestroyView has run.
    target.wv_wallet = null;
    target.wallet_fund_container = null;
    target.wallet_balance_holder = null;
    target.wallet_balance_amount = null;
    target.loading_balance_progress_bar = null;
    target.euro_10_label = null;
    target.euro_25_label = null;
    target.euro_50_label = null;
    target.wallet_fund_custom_value = null;
    target.button_fund_wallet = null;
    target.loading_progress_bar = null;
    target.wallet_fund_scroll = null;
    target.touch_block_panel = null;

    // Each listener holds the fragment, so leaving them on the detached views would keep the
    // fragment reachable from those views.
    view2131296619.setOnClickListener(null);
    view2131296619 = null;
    view2131296617.setOnClickListener(null);
    view2131296617 = null;
    view2131296618.setOnClickListener(null);
    view2131296618 = null;
    view2131296428.setOnClickListener(null);
    view2131296428 = null;
  }
}
