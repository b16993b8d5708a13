/*
 * Connects an UpdateAvailableFragment to its layout: stores the required info text view in
 * infoText and wires the download button to startDownload; unbind clears both and detaches the
 * listener.
 */
package com.jalsaza.enduser.appmain.updater.updateavailable;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalsaza.enduser.R;
import com.jalsaza.enduser.widgets.CustomFontTextView;

public class UpdateAvailableFragment_ViewBinding implements Unbinder {
  private UpdateAvailableFragment target;

  private View view2131296590;

  public UpdateAvailableFragment_ViewBinding(final UpdateAvailableFragment target, View source) {
    this.target = target;

    View view;
    // Throws if the id is absent or the view is not a CustomFontTextView.
    target.infoText = Utils.findRequiredViewAsType(source, R.id.download_info_text, "field 'infoText'", CustomFontTextView.class);
    view = Utils.findRequiredView(source, R.id.download_button, "method 'startDownload'");
    view2131296590 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.startDownload();
      }
    });
  }

  @Override
  public void unbind() {
    UpdateAvailableFragment target = this.target;
    // Calling unbind twice throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.infoText = null;

    view2131296590.setOnClickListener(null);
    view2131296590 = null;
  }
}
