/*
 * Binds the fragment's loading_progress_bar to the view with that id in the inflated layout, and
 * clears it again on unbind.
 */
package com.jalsaza.enduser.invisiblefragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalsaza.enduser.R;
import com.jalsaza.enduser.progressbar.ProgressBar;

public class FragmentAfterLoginInstantChecker_ViewBinding implements Unbinder {
  private FragmentAfterLoginInstantChecker target;

  public FragmentAfterLoginInstantChecker_ViewBinding(FragmentAfterLoginInstantChecker target,
      View source) {
    this.target = target;

    // Fails if the id is missing or the view is not a ProgressBar, so the layout must contain one.
    target.loading_progress_bar = Utils.findRequiredViewAsType(source, R.id.loading_progress_bar, "field 'loading_progress_bar'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    FragmentAfterLoginInstantChecker target = this.target;
    // A second unbind throws, because the target was nulled by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.loading_progress_bar = null;
  }
}
