/*
 * ButterKnife binding for PurchaseFragment: the constructor looks up each annotated view in the
 * source layout, casts it to the field's type and stores it on the fragment. It also attaches the
 * touch and click listeners that call clickOnPinNumber, confirm, cancel and
 * dismissAreaRestrictionDialog. A missing id or wrong view type makes the required-view lookup
 * throw with the quoted field description. unbind reverses all of this once, clearing the
 * fragment's view fields and removing the listeners.
 */
package com.jalsaza.enduser.purchase.lottery;

import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalsaza.enduser.R;
import com.jalsaza.enduser.widgets.LotteryButtonWithProgress;

public class PurchaseFragment_ViewBinding implements Unbinder {
  private PurchaseFragment target;

  /**
   * These fields hold the views that got listeners, so unbind can detach those listeners later.
   */
  private View view7f0902cf;

  private View view7f090130;

  private View view7f090131;

  private View view7f090078;

  @UiThread
  public PurchaseFragment_ViewBinding(final PurchaseFragment target, View source) {
    this.target = target;

    View view;
    target.container = Utils.findRequiredViewAsType(source, R.id.container, "field 'container'", LinearLayout.class);
    target.image_view_game_logo = Utils.findRequiredViewAsType(source, R.id.image_view_game_logo, "field 'image_view_game_logo'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.pin_number_et, "field 'pin_number_et' and method 'clickOnPinNumber'");
    target.pin_number_et = Utils.castView(view, R.id.pin_number_et, "field 'pin_number_et'", EditText.class);
    view7f0902cf = view;
    // The touch result comes straight from clickOnPinNumber, which returns false, so the EditText
    // still handles the touch itself.
    view.setOnTouchListener(new View.OnTouchListener() {
      @Override
      public boolean onTouch(View v, MotionEvent event) {
        return target.clickOnPinNumber();
      }
    });
    target.pin_label_tv = Utils.findRequiredViewAsType(source, R.id.pin_label_tv, "field 'pin_label_tv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.dialog_button_positive, "field 'confirm_bt' and method 'confirm'");
    target.confirm_bt = Utils.castView(view, R.id.dialog_button_positive, "field 'confirm_bt'", LotteryButtonWithProgress.class);
    view7f090131 = view;
    // DebouncingOnClickListener drops a second click that arrives before the first one has been
    // handled, so a double tap does not confirm twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.confirm();
      }
    });
    view = Utils.findRequiredView(source, R.id.dialog_button_negative, "field 'cancel_bt' and method 'cancel'");
    target.cancel_bt = Utils.castView(view, R.id.dialog_button_negative, "field 'cancel_bt'", LotteryButtonWithProgress.class);
    view7f090130 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.cancel();
      }
    });
    target.pin_error_message_tv = Utils.findRequiredViewAsType(source, R.id.pin_error_message_tv, "field 'pin_error_message_tv'", TextView.class);
    target.pin_container = Utils.findRequiredViewAsType(source, R.id.pin_container, "field 'pin_container'", LinearLayout.class);
    target.scroll_container = Utils.findRequiredViewAsType(source, R.id.scroll_container, "field 'scroll_container'", ScrollView.class);
    target.rL_purchase_view = Utils.findRequiredViewAsType(source, R.id.rL_purchase_view, "field 'rL_purchase_view'", RelativeLayout.class);
    target.ll_area_restricted_container = Utils.findRequiredViewAsType(source, R.id.ll_area_restricted_container, "field 'll_area_restricted_container'", LinearLayout.class);
    // This view only gets a click listener and is not stored on the fragment.
    view = Utils.findRequiredView(source, R.id.area_restricted_container_dialog_dismiss, "method 'dismissAreaRestrictionDialog'");
    view7f090078 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.dismissAreaRestrictionDialog();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PurchaseFragment target = this.target;
    // A second unbind throws, because the first call has already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.container = null;
    target.image_view_game_logo = null;
    target.pin_number_et = null;
    target.pin_label_tv = null;
    target.confirm_bt = null;
    target.cancel_bt = null;
    target.pin_error_message_tv = null;
    target.pin_container = null;
    target.scroll_container = null;
    target.rL_purchase_view = null;
    target.ll_area_restricted_container = null;

    // Removing the listeners stops the views from keeping the anonymous classes, and through them
    // the fragment, reachable.
    view7f0902cf.setOnTouchListener(null);
    view7f0902cf = null;
    view7f090131.setOnClickListener(null);
    view7f090131 = null;
    view7f090130.setOnClickListener(null);
    view7f090130 = null;
    view7f090078.setOnClickListener(null);
    view7f090078 = null;
  }
}
