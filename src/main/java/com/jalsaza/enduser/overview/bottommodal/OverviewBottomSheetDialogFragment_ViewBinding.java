/*
 * ButterKnife binding for OverviewBottomSheetDialogFragment: the constructor finds the four
 * buttons in the inflated view, stores them in the fragment's fields and routes each click to the
 * fragment method of the same name through a debouncing listener. unbind undoes this once,
 * clearing the fields and the click listeners so the views no longer reach the fragment.
 */
package com.jalsaza.enduser.overview.bottommodal;

import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalsaza.enduser.R;

public class OverviewBottomSheetDialogFragment_ViewBinding implements Unbinder {
  private OverviewBottomSheetDialogFragment target;

  /**
   * The button views are kept here as well, so unbind can still remove their click listeners after
   * the fragment's fields are nulled.
   */
  private View view7f0900c4;

  private View view7f0900c5;

  private View view7f0900c9;

  private View view7f0900ca;

  public OverviewBottomSheetDialogFragment_ViewBinding(
      final OverviewBottomSheetDialogFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent, so the layout must contain all four buttons
    // even though onCreateView may hide three of them.
    view = Utils.findRequiredView(source, R.id.button_play_favorite, "field 'button_play_favorite' and method 'button_play_favorite'");
    target.button_play_favorite = Utils.castView(view, R.id.button_play_favorite, "field 'button_play_favorite'", Button.class);
    view7f0900c4 = view;
    // The debouncing listener suppresses rapid repeated clicks, so a fast double tap does not run
    // the handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.button_play_favorite();
      }
    });
    view = Utils.findRequiredView(source, R.id.button_play_new_numbers, "field 'button_play_new_numbers' and method 'button_play_new_numbers'");
    target.button_play_new_numbers = Utils.castView(view, R.id.button_play_new_numbers, "field 'button_play_new_numbers'", Button.class);
    view7f0900c5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.button_play_new_numbers();
      }
    });
    view = Utils.findRequiredView(source, R.id.button_quick_pick_2, "field 'button_quick_pick_2' and method 'button_quick_pick_2'");
    target.button_quick_pick_2 = Utils.castView(view, R.id.button_quick_pick_2, "field 'button_quick_pick_2'", Button.class);
    view7f0900c9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.button_quick_pick_2();
      }
    });
    view = Utils.findRequiredView(source, R.id.button_quick_pick_5, "field 'button_quick_pick_5' and method 'button_quick_pick_5'");
    target.button_quick_pick_5 = Utils.castView(view, R.id.button_quick_pick_5, "field 'button_quick_pick_5'", Button.class);
    view7f0900ca = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.button_quick_pick_5();
      }
    });
  }

  @Override
  public void unbind() {
    OverviewBottomSheetDialogFragment target = this.target;
    // A second unbind throws here, because the first call nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.button_play_favorite = null;
    target.button_play_new_numbers = null;
    target.button_quick_pick_2 = null;
    target.button_quick_pick_5 = null;

    view7f0900c4.setOnClickListener(null);
    view7f0900c4 = null;
    view7f0900c5.setOnClickListener(null);
    view7f0900c5 = null;
    view7f0900c9.setOnClickListener(null);
    view7f0900c9 = null;
    view7f0900ca.setOnClickListener(null);
    view7f0900ca = null;
  }
}
