/*
 * ButterKnife binding that finds the gravity switch in the inflated layout, assigns it to the
 * fragment, and clears it again on unbind.
 */
package com.jalsaza.enduser.profile.gamesettings;

import android.view.View;
import android.widget.Switch;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalsaza.enduser.R;

public class FragmentGameSettings_ViewBinding implements Unbinder {
  private FragmentGameSettings target;

  public FragmentGameSettings_ViewBinding(FragmentGameSettings target, View source) {
    this.target = target;

    // Throws an IllegalStateException if the id is missing or the view is not a Switch.
    target.settings_gravity_switch = Utils.findRequiredViewAsType(source, R.id.settings_gravity_switch, "field 'settings_gravity_switch'", Switch.class);
  }

  @Override
  public void unbind() {
    FragmentGameSettings target = this.target;
    // A second unbind throws, because target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.settings_gravity_switch = null;
  }
}
