/*
 * Binds FragmentPinSetup's views and clicks. The constructor finds each view in the inflated
 * source, stores it in the fragment's fields, and attaches debounced listeners that call submit()
 * and goUnknown(). unbind() nulls those fields and detaches both listeners, and it can succeed
 * only once.
 */
package com.jalsaza.enduser.login.pin;

import android.view.View;
import android.widget.ScrollView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalsaza.enduser.R;
import com.jalsaza.enduser.widgets.CustomFontEditText;
import com.jalsaza.enduser.widgets.CustomFontTextView;
import com.jalsaza.enduser.widgets.LotteryButtonWithProgress;

public class FragmentPinSetup_ViewBinding implements Unbinder {
  private FragmentPinSetup target;

  /**
   * Holds the submit button view so its listener can be removed in unbind.
   */
  private View view2131296414;

  private View view2131297312;

  @UiThread
  public FragmentPinSetup_ViewBinding(final FragmentPinSetup target, View source) {
    this.target = target;

    View view;
    // Each lookup throws IllegalStateException naming the field if the id is missing or the view
    // has the wrong type.
    target.scroll = Utils.findRequiredViewAsType(source, R.id.scroll, "field 'scroll'", ScrollView.class);
    target.et_pin_number = Utils.findRequiredViewAsType(source, R.id.tv_pin_number, "field 'et_pin_number'", CustomFontEditText.class);
    target.tv_pin_number_error = Utils.findRequiredViewAsType(source, R.id.tv_pin_number_error, "field 'tv_pin_number_error'", CustomFontTextView.class);
    target.et_confirm_pin_number = Utils.findRequiredViewAsType(source, R.id.tv_confirm_pin_number, "field 'et_confirm_pin_number'", CustomFontEditText.class);
    target.tv_confirm_pin_number_error = Utils.findRequiredViewAsType(source, R.id.tv_confirm_pin_number_error, "field 'tv_confirm_pin_number_error'", CustomFontTextView.class);
    view = Utils.findRequiredView(source, R.id.btn_submit, "field 'btn_submit' and method 'submit'");
    target.btn_submit = Utils.castView(view, R.id.btn_submit, "field 'btn_submit'", LotteryButtonWithProgress.class);
    view2131296414 = view;
    // DebouncingOnClickListener ignores further clicks on any debounced view until the main thread
    // re-enables it, so a double tap runs submit once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.submit();
      }
    });
    // The skip link is only a click target and has no field.
    view = Utils.findRequiredView(source, R.id.tv_unknown_player, "method 'goUnknown'");
    view2131297312 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goUnknown();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    FragmentPinSetup target = this.target;
    // A second unbind throws because the target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.scroll = null;
    target.et_pin_number = null;
    target.tv_pin_number_error = null;
    target.et_confirm_pin_number = null;
    target.tv_confirm_pin_number_error = null;
    target.btn_submit = null;

    view2131296414.setOnClickListener(null);
    view2131296414 = null;
    view2131297312.setOnClickListener(null);
    view2131297312 = null;
  }
}
