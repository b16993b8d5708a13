/*
 * ButterKnife binding for OverviewBottomSheetRapidGameDialog: it binds the try-now, play-now and
 * replay buttons to the dialog's fields and wires each button's debounced click to the dialog
 * method of the same name. unbind may run only once; it clears those fields and detaches the click
 * listeners.
 */
package com.jalsaza.enduser.overview.bottommodal;

import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalsaza.enduser.R;

public class OverviewBottomSheetRapidGameDialog_ViewBinding implements Unbinder {
  private OverviewBottomSheetRapidGameDialog target;

  /**
   * Button views are kept so unbind can detach their listeners after the dialog's fields are
   * nulled.
   */
  private View view7f0900d2;

  private View view7f0900c6;

  private View view7f0900cc;

  public OverviewBottomSheetRapidGameDialog_ViewBinding(
      final OverviewBottomSheetRapidGameDialog target, View source) {
    this.target = target;

    View view;
    // All three buttons must be in the layout, even though onCreateView hides some of them, or
    // this lookup throws.
    view = Utils.findRequiredView(source, R.id.button_try_now, "field 'button_try_now' and method 'button_try_now'");
    target.button_try_now = Utils.castView(view, R.id.button_try_now, "field 'button_try_now'", Button.class);
    view7f0900d2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.button_try_now();
      }
    });
    view = Utils.findRequiredView(source, R.id.button_play_now, "field 'button_play_now' and method 'button_play_now'");
    target.button_play_now = Utils.castView(view, R.id.button_play_now, "field 'button_play_now'", Button.class);
    view7f0900c6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.button_play_now();
      }
    });
    view = Utils.findRequiredView(source, R.id.button_replay, "field 'button_replay' and method 'button_replay'");
    target.button_replay = Utils.castView(view, R.id.button_replay, "field 'button_replay'", Button.class);
    view7f0900cc = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.button_replay();
      }
    });
  }

  @Override
  public void unbind() {
    OverviewBottomSheetRapidGameDialog target = this.target;
    // A second unbind throws because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.button_try_now = null;
    target.button_play_now = null;
    target.button_replay = null;

    view7f0900d2.setOnClickListener(null);
    view7f0900d2 = null;
    view7f0900c6.setOnClickListener(null);
    view7f0900c6 = null;
    view7f0900cc.setOnClickListener(null);
    view7f0900cc = null;
  }
}
