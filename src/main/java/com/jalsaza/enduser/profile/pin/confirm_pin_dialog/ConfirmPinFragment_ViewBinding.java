/*
 * Connects the fragment's fields and handlers to views in the inflated layout, and undoes this on
 * unbind. The constructor looks up each required view and casts it into the matching fragment
 * field. It wires the PIN field's touch to clickOnPinNumber and the two buttons' clicks to confirm
 * and cancel. The three views that carry listeners are kept so that unbind can detach those
 * listeners.
 */
package com.jalsaza.enduser.profile.pin.confirm_pin_dialog;

import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalsaza.enduser.R;
import com.jalsaza.enduser.widgets.CustomFontTextView;
import com.jalsaza.enduser.widgets.LotteryButtonWithProgress;

public class ConfirmPinFragment_ViewBinding implements Unbinder {
  private ConfirmPinFragment target;

  /**
   * References to the PIN field, the confirm button and the cancel button, held only so that
   * unbind() can remove their listeners.
   */
  private View view2131296975;

  private View view2131296561;

  private View view2131296560;

  public ConfirmPinFragment_ViewBinding(final ConfirmPinFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws an IllegalStateException naming the field and method if the id is
    // missing from the layout.
    view = Utils.findRequiredView(source, R.id.pin_number_et, "field 'pin_number_et' and method 'clickOnPinNumber'");
    target.pin_number_et = Utils.castView(view, R.id.pin_number_et, "field 'pin_number_et'", EditText.class);
    view2131296975 = view;
    view.setOnTouchListener(new View.OnTouchListener() {
      @Override
      public boolean onTouch(View v, MotionEvent event) {
        // Returns the fragment's result, which is false, so the touch still reaches the EditText.
        return target.clickOnPinNumber();
      }
    });
    view = Utils.findRequiredView(source, R.id.dialog_button_positive, "field 'confirm_bt' and method 'confirm'");
    target.confirm_bt = Utils.castView(view, R.id.dialog_button_positive, "field 'confirm_bt'", LotteryButtonWithProgress.class);
    view2131296561 = view;
    // DebouncingOnClickListener ignores clicks that arrive before the previous one has been
    // handled, which guards against submitting the PIN twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.confirm();
      }
    });
    target.pin_error_message_tv = Utils.findRequiredViewAsType(source, R.id.pin_error_message_tv, "field 'pin_error_message_tv'", TextView.class);
    target.dialog_title = Utils.findRequiredViewAsType(source, R.id.dialog_title, "field 'dialog_title'", CustomFontTextView.class);
    // The cancel button has no field, only a click handler.
    view = Utils.findRequiredView(source, R.id.dialog_button_negative, "method 'cancel'");
    view2131296560 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.cancel();
      }
    });
  }

  @Override
  public void unbind() {
    ConfirmPinFragment target = this.target;
    // A second unbind finds target null and throws, so unbind must be called at most once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pin_number_et = null;
    target.confirm_bt = null;
    target.pin_error_message_tv = null;
    target.dialog_title = null;

    // Listeners are cleared before the references are dropped, so the views no longer call into
    // the fragment.
    view2131296975.setOnTouchListener(null);
    view2131296975 = null;
    view2131296561.setOnClickListener(null);
    view2131296561 = null;
    view2131296560.setOnClickListener(null);
    view2131296560 = null;
  }
}
