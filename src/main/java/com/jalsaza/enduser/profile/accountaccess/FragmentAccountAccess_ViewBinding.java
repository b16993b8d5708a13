/*
 * Connects FragmentAccountAccess's fields to views in its inflated layout for ButterKnife. The
 * constructor finds the info text view and the button, failing if either is missing or of the
 * wrong type. It then attaches a debounced click listener that calls the fragment's
 * account_access_btn method. unbind reverses this and may run only once.
 */
package com.jalsaza.enduser.profile.accountaccess;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalsaza.enduser.R;
import com.jalsaza.enduser.widgets.CustomFontTextView;
import com.jalsaza.enduser.widgets.LotteryButtonWithProgress;

public class FragmentAccountAccess_ViewBinding implements Unbinder {
  private FragmentAccountAccess target;

  private View view7f090050;

  @UiThread
  public FragmentAccountAccess_ViewBinding(final FragmentAccountAccess target, View source) {
    this.target = target;

    View view;
    target.account_access_info_tv = Utils.findRequiredViewAsType(source, R.id.account_access_info_tv, "field 'account_access_info_tv'", CustomFontTextView.class);
    view = Utils.findRequiredView(source, R.id.account_access_btn, "field 'account_access_btn' and method 'account_access_btn'");
    target.account_access_btn = Utils.castView(view, R.id.account_access_btn, "field 'account_access_btn'", LotteryButtonWithProgress.class);
    // The button view is kept here so that unbind can remove its click listener.
    view7f090050 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.account_access_btn();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    FragmentAccountAccess target = this.target;
    // A second call to unbind throws, because target was already cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.account_access_info_tv = null;
    target.account_access_btn = null;

    view7f090050.setOnClickListener(null);
    view7f090050 = null;
  }
}
