/*
 * ButterKnife binding for the PIN settings fragment. It binds the switch field and sends clicks on
 * the surrounding container to check through a debouncing listener. unbind, called from
 * onDestroyView, clears the field and the listener, and it throws if run twice.
 */
package com.jalsaza.enduser.profile.pin;

import android.view.View;
import android.widget.Switch;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalsaza.enduser.R;

public class FragmentPinProtection_ViewBinding implements Unbinder {
  private FragmentPinProtection target;

  private View view7f09034c;

  public FragmentPinProtection_ViewBinding(FragmentPinProtection target, View source) {
    this.target = target;

    View view;
    target.pinProtectionSwitch = Utils.findRequiredViewAsType(source, R.id.settings_pin_switch, "field 'pinProtectionSwitch'", Switch.class);
    // Only the container gets a click listener. The switch itself is bound so its state can be
    // read and set.
    view = Utils.findRequiredView(source, R.id.settings_pin_switch_container, "method 'check'");
    view7f09034c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.check();
      }
    });
  }

  @Override
  public void unbind() {
    FragmentPinProtection target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pinProtectionSwitch = null;

    view7f09034c.setOnClickListener(null);
    view7f09034c = null;
  }
}
