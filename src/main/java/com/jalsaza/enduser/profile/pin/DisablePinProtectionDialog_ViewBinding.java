/*
 * ButterKnife binding for the disable-PIN dialog. The constructor finds each bound widget in the
 * inflated layout, casts it and assigns it to the dialog's field. It also wires the negative and
 * positive buttons to cancel and confirm through debouncing click listeners. The two button views
 * are kept in fields so that unbind can detach their listeners.
 */
package com.jalsaza.enduser.profile.pin;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalsaza.enduser.R;

public class DisablePinProtectionDialog_ViewBinding implements Unbinder {
  private DisablePinProtectionDialog target;

  private View view7f090130;

  private View view7f090131;

  public DisablePinProtectionDialog_ViewBinding(DisablePinProtectionDialog target, View source) {
    this.target = target;

    View view;
    // The required lookups throw if the id is absent or the view has another type, so a layout
    // that does not match fails at bind time.
    target.pin_number_et = Utils.findRequiredViewAsType(source, R.id.pin_number_et, "field 'pin_number_et'", EditText.class);
    target.pin_error_message_tv = Utils.findRequiredViewAsType(source, R.id.tv_pin_error_message, "field 'pin_error_message_tv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.dialog_button_negative, "field 'cancel_bt' and method 'cancel'");
    target.cancel_bt = Utils.castView(view, R.id.dialog_button_negative, "field 'cancel_bt'", Button.class);
    view7f090130 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.cancel();
      }
    });
    view = Utils.findRequiredView(source, R.id.dialog_button_positive, "field 'confirmButton' and method 'confirm'");
    target.confirmButton = Utils.castView(view, R.id.dialog_button_positive, "field 'confirmButton'", Button.class);
    view7f090131 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.confirm();
      }
    });
  }

  @Override
  public void unbind() {
    DisablePinProtectionDialog target = this.target;
    // A second unbind throws, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pin_number_et = null;
    target.pin_error_message_tv = null;
    target.cancel_bt = null;
    target.confirmButton = null;

    // Removing the listeners stops late clicks from calling into a dialog whose widget fields are
    // already null.
    view7f090130.setOnClickListener(null);
    view7f090130 = null;
    view7f090131.setOnClickListener(null);
    view7f090131 = null;
  }
}
