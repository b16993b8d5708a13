/*
 * Connects an UpdateInstallationFragment to its inflated layout. The constructor finds the
 * required views and stores the settings image in the fragment. It attaches click listeners that
 * call openSettings for both the image and the text, and startInstall for the button. Each clicked
 * view is kept in a field so unbind can detach its listener and drop the fragment reference.
 */
package com.jalsaza.enduser.appmain.updater.installation;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalsaza.enduser.R;

public class UpdateInstallationFragment_ViewBinding implements Unbinder {
  private UpdateInstallationFragment target;

  private View view2131296757;

  private View view2131296755;

  private View view2131296756;

  public UpdateInstallationFragment_ViewBinding(final UpdateInstallationFragment target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from source, naming the field and method in its
    // message.
    view = Utils.findRequiredView(source, R.id.installation_settings_image, "field 'installation_settings_image' and method 'openSettings'");
    target.installation_settings_image = Utils.castView(view, R.id.installation_settings_image, "field 'installation_settings_image'", ImageView.class);
    view2131296757 = view;
    // DebouncingOnClickListener ignores repeat clicks in quick succession, so a double tap does
    // not open settings twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.openSettings();
      }
    });
    view = Utils.findRequiredView(source, R.id.install_button, "method 'startInstall'");
    view2131296755 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.startInstall();
      }
    });
    view = Utils.findRequiredView(source, R.id.installation_settings_text, "method 'openSettings'");
    view2131296756 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.openSettings();
      }
    });
  }

  @Override
  public void unbind() {
    UpdateInstallationFragment target = this.target;
    // A second unbind throws, because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.installation_settings_image = null;

    view2131296757.setOnClickListener(null);
    view2131296757 = null;
    view2131296755.setOnClickListener(null);
    view2131296755 = null;
    view2131296756.setOnClickListener(null);
    view2131296756 = null;
  }
}
