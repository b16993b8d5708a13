/*
 * Binds the fragment's four view fields from the inflated layout and wires the submit button's
 * click to confirm. Unbinding nulls the fields and the click listener, so the view tree is no
 * longer referenced after the fragment's view is destroyed.
 */
package com.jalsaza.enduser.signup;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalsaza.enduser.R;
import com.jalsaza.enduser.widgets.LotteryButtonWithProgress;

public class FragmentEmailVerification_ViewBinding implements Unbinder {
  private FragmentEmailVerification target;

  private View submitBtView;

  public FragmentEmailVerification_ViewBinding(final FragmentEmailVerification target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is missing from the layout or the view has a
    // different type; the quoted text names the field in that error.
    target.verification_code_label_tv = Utils.findRequiredViewAsType(source, R.id.verification_code_label_tv, "field 'verification_code_label_tv'", TextView.class);
    target.verification_code_et = Utils.findRequiredViewAsType(source, R.id.verification_code_et, "field 'verification_code_et'", TextView.class);
    target.verification_code_error_tv = Utils.findRequiredViewAsType(source, R.id.verification_code_error_tv, "field 'verification_code_error_tv'", TextView.class);
    View view = Utils.findRequiredView(source, R.id.submit_bt, "field 'submit_bt' and method 'confirm'");
    target.submit_bt = Utils.castView(view, R.id.submit_bt, "field 'submit_bt'", LotteryButtonWithProgress.class);
    // The button view is kept separately so unbind can remove its click listener after the target
    // fields are cleared.
    submitBtView = view;
    // DebouncingOnClickListener ignores extra clicks that arrive before the current click has been
    // handled, which helps against double submits.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.confirm();
      }
    });
  }

  @Override
  public void unbind() {
    FragmentEmailVerification target = this.target;
    // A second unbind call throws, because target is set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.verification_code_label_tv = null;
    target.verification_code_et = null;
    target.verification_code_error_tv = null;
    target.submit_bt = null;

    submitBtView.setOnClickListener(null);
    submitBtView = null;
  }
}
