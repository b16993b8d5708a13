/*
 * Connects the auto-scratch button in the fragment's view to its button_autoscratch method through
 * a debounced click listener, and detaches that listener on unbind. findRequiredView fails when
 * the id is not found in the given view.
 */
package com.jalsaza.enduser.rapid;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalsaza.enduser.R;

public class RapidFragmentChildScratch_ViewBinding implements Unbinder {
  private RapidFragmentChildScratch target;

  private View view2131296420;

  public RapidFragmentChildScratch_ViewBinding(final RapidFragmentChildScratch target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.button_autoscratch, "method 'button_autoscratch'");
    view2131296420 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.button_autoscratch();
      }
    });
  }

  @Override
  public void unbind() {
    // Clearing target first makes a second unbind throw, so each binding can be released only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    view2131296420.setOnClickListener(null);
    view2131296420 = null;
  }
}
