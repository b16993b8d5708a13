/*
 * ButterKnife binding that finds the map view and the store sheet in the inflated layout, assigns
 * them to the fragment, and clears them again on unbind.
 */
package com.jalsaza.enduser.gmaps.storelocator;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.gms.maps.MapView;
import com.jalsaza.enduser.R;

public class FragmentStoreLocator_ViewBinding implements Unbinder {
  private FragmentStoreLocator target;

  @UiThread
  public FragmentStoreLocator_ViewBinding(FragmentStoreLocator target, View source) {
    this.target = target;

    // Throws if either id is missing or has the wrong type, naming the field in the message.
    target.map_view = Utils.findRequiredViewAsType(source, R.id.map_view_locator, "field 'map_view'", MapView.class);
    target.info = Utils.findRequiredViewAsType(source, R.id.near_store_info, "field 'info'", NearStoreInfo.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FragmentStoreLocator target = this.target;
    // target is cleared on the first call, so a second unbind fails instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.map_view = null;
    target.info = null;
  }
}
