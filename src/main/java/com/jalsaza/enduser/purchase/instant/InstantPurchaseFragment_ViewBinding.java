/*
 * Binds an InstantPurchaseFragment's view fields to views found in a source hierarchy, and wires
 * click handlers that forward to methods on the fragment. The constructor looks up each view by
 * resource id, stores it in the matching fragment field, and keeps the five clickable views in its
 * own fields. Call unbind at most once afterwards: it clears the fragment fields and detaches
 * those listeners.
 */
package com.jalsaza.enduser.purchase.instant;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalsaza.enduser.R;
import com.jalsaza.enduser.widgets.CustomFontTextView;
import com.jalsaza.enduser.widgets.LotteryButtonWithProgress;

public class InstantPurchaseFragment_ViewBinding implements Unbinder {
  /**
   * Fragment that receives the bindings. Unbind sets it to null, which is how a second unbind call
   * is detected.
   */
  private InstantPurchaseFragment target;

  /**
   * Clickable views kept so that unbind can remove their listeners. The minus and plus buttons
   * have no fragment field, so these fields are the only references this class keeps to them.
   */
  private View pinNumberView;
  private View confirmView;
  private View cancelView;
  private View minusView;
  private View plusView;

  public InstantPurchaseFragment_ViewBinding(final InstantPurchaseFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view is not of the given type. The
    // quoted text names the field in that error message.
    target.pin_container = Utils.findRequiredViewAsType(source, R.id.pin_container, "field 'pin_container'", LinearLayout.class);
    View view;
    // A single lookup serves both the field and the click handler. castView then checks that the
    // view is an EditText.
    view = Utils.findRequiredView(source, R.id.pin_number_et, "field 'pin_number_et' and method 'clickOnPinNumber'");
    target.pin_number_et = Utils.castView(view, R.id.pin_number_et, "field 'pin_number_et'", EditText.class);
    pinNumberView = view;
    // DebouncingOnClickListener drops clicks that arrive in quick succession, so a rapid double
    // tap reaches clickOnPinNumber only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.clickOnPinNumber();
      }
    });
    target.pin_label_tv = Utils.findRequiredViewAsType(source, R.id.pin_label_tv, "field 'pin_label_tv'", TextView.class);
    // The confirm button is looked up by the shared dialog_button_positive id rather than an id
    // named after its field.
    view = Utils.findRequiredView(source, R.id.dialog_button_positive, "field 'confirm_bt' and method 'confirm'");
    target.confirm_bt = Utils.castView(view, R.id.dialog_button_positive, "field 'confirm_bt'", LotteryButtonWithProgress.class);
    confirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.confirm();
      }
    });
    view = Utils.findRequiredView(source, R.id.dialog_button_negative, "field 'cancel_bt' and method 'cancel'");
    target.cancel_bt = Utils.castView(view, R.id.dialog_button_negative, "field 'cancel_bt'", LotteryButtonWithProgress.class);
    cancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.cancel();
      }
    });
    target.pin_error_message_tv = Utils.findRequiredViewAsType(source, R.id.pin_error_message_tv, "field 'pin_error_message_tv'", TextView.class);
    target.instant_game_logo_iv = Utils.findRequiredViewAsType(source, R.id.instant_game_logo_iv, "field 'instant_game_logo_iv'", ImageView.class);
    target.value_tv = Utils.findRequiredViewAsType(source, R.id.value, "field 'value_tv'", TextView.class);
    target.name_tv = Utils.findRequiredViewAsType(source, R.id.name, "field 'name_tv'", TextView.class);
    target.instant_game_logo_tv = Utils.findRequiredViewAsType(source, R.id.instant_game_logo_tv, "field 'instant_game_logo_tv'", TextView.class);
    target.scroll_container = Utils.findRequiredViewAsType(source, R.id.scroll_container, "field 'scroll_container'", ScrollView.class);
    target.ll_bet_container = Utils.findRequiredViewAsType(source, R.id.ll_bet_container, "field 'll_bet_container'", LinearLayout.class);
    target.ll_price_container = Utils.findRequiredViewAsType(source, R.id.ll_price_container, "field 'll_price_container'", LinearLayout.class);
    target.tf_bet_number = Utils.findRequiredViewAsType(source, R.id.tf_bet_number, "field 'tf_bet_number'", CustomFontTextView.class);
    // The minus and plus buttons are looked up only to attach handlers that call reduceBet and
    // addBet on the fragment.
    view = Utils.findRequiredView(source, R.id.minus_bt, "method 'reduceBet'");
    minusView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.reduceBet();
      }
    });
    view = Utils.findRequiredView(source, R.id.plus_bt, "method 'addBet'");
    plusView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.addBet();
      }
    });
  }

  @Override
  public void unbind() {
    InstantPurchaseFragment target = this.target;
    // A second unbind fails here with a clear message instead of reaching pinNumberView, which
    // would already be null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pin_container = null;
    target.pin_number_et = null;
    target.pin_label_tv = null;
    target.confirm_bt = null;
    target.cancel_bt = null;
    target.pin_error_message_tv = null;
    target.instant_game_logo_iv = null;
    target.value_tv = null;
    target.name_tv = null;
    target.instant_game_logo_tv = null;
    target.scroll_container = null;
    target.ll_bet_container = null;
    target.ll_price_container = null;
    target.tf_bet_number = null;

    // Each anonymous listener captures target, so it is removed here; otherwise the views would
    // keep the fragment reachable after unbinding.
    pinNumberView.setOnClickListener(null);
    pinNumberView = null;
    confirmView.setOnClickListener(null);
    confirmView = null;
    cancelView.setOnClickListener(null);
    cancelView = null;
    minusView.setOnClickListener(null);
    minusView = null;
    plusView.setOnClickListener(null);
    plusView = null;
  }
}
