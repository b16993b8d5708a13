/*
 * ButterKnife binding that fills the fragment's error_message_tv from the inflated view, failing
 * if that id is missing or is not a TextView. unbind clears the field and may run only once.
 */
package com.jalsaza.enduser.overview.bottommodal;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalsaza.enduser.R;

public class OverviewBottomSheetErrorDialogFragment_ViewBinding implements Unbinder {
  private OverviewBottomSheetErrorDialogFragment target;

  public OverviewBottomSheetErrorDialogFragment_ViewBinding(
      OverviewBottomSheetErrorDialogFragment target, View source) {
    this.target = target;

    target.error_message_tv = Utils.findRequiredViewAsType(source, R.id.error_message_tv, "field 'error_message_tv'", TextView.class);
  }

  @Override
  public void unbind() {
    OverviewBottomSheetErrorDialogFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.error_message_tv = null;
  }
}
