/*
 * Finds each annotated view of FragmentDirections in the given layout, stores it in the fragment's
 * fields, and attaches click listeners that route the three mode layouts to driving(), transit()
 * and walking(). unbind nulls every field and removes those listeners. A binding can be cleared
 * only once, and a second unbind throws.
 */
package com.jalsaza.enduser.gmaps.directions;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.gms.maps.MapView;
import com.jalsaza.enduser.R;

public class FragmentDirections_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a repeated unbind is detected.
   */
  private FragmentDirections target;

  /**
   * The three clickable views are kept here so unbind can still detach their listeners after the
   * fragment's fields are nulled.
   */
  private View view7f090235;

  private View view7f090239;

  private View view7f09023a;

  public FragmentDirections_ViewBinding(final FragmentDirections target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is missing or has the wrong type; the quoted text
    // names the field in that error.
    target.map_view = Utils.findRequiredViewAsType(source, R.id.map_view, "field 'map_view'", MapView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.directions_recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.footerView = Utils.findRequiredViewAsType(source, R.id.direction_footer_view, "field 'footerView'", DirectionFooterView.class);
    target.button_driving = Utils.findRequiredViewAsType(source, R.id.button_driving, "field 'button_driving'", Button.class);
    target.button_transit = Utils.findRequiredViewAsType(source, R.id.button_transit, "field 'button_transit'", Button.class);
    target.button_walking = Utils.findRequiredViewAsType(source, R.id.button_walking, "field 'button_walking'", Button.class);
    target.edit_text_source_name = Utils.findRequiredViewAsType(source, R.id.edit_text_source_name, "field 'edit_text_source_name'", EditText.class);
    target.edit_text_destination_name = Utils.findRequiredViewAsType(source, R.id.edit_text_destination_name, "field 'edit_text_destination_name'", EditText.class);
    // A view that is both a field and a click target is found first and then cast, with a
    // description covering both uses in case of error.
    view = Utils.findRequiredView(source, R.id.linear_layout_driving_mode, "field 'linear_layout_driving_mode' and method 'driving'");
    target.linear_layout_driving_mode = Utils.castView(view, R.id.linear_layout_driving_mode, "field 'linear_layout_driving_mode'", LinearLayout.class);
    view7f090235 = view;
    // The debouncing listener filters rapid repeat clicks; the fragment's scheduled performClick
    // in showDetails also passes through it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.driving();
      }
    });
    view = Utils.findRequiredView(source, R.id.linear_layout_transit_mode, "field 'linear_layout_transit_mode' and method 'transit'");
    target.linear_layout_transit_mode = Utils.castView(view, R.id.linear_layout_transit_mode, "field 'linear_layout_transit_mode'", LinearLayout.class);
    view7f090239 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.transit();
      }
    });
    view = Utils.findRequiredView(source, R.id.linear_layout_walking_mode, "field 'linear_layout_walking_mode' and method 'walking'");
    target.linear_layout_walking_mode = Utils.castView(view, R.id.linear_layout_walking_mode, "field 'linear_layout_walking_mode'", LinearLayout.class);
    view7f09023a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.walking();
      }
    });
  }

  @Override
  public void unbind() {
    FragmentDirections target = this.target;
    // Guards against a second unbind on the same binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is dropped before the fields are cleared, so any later unbind fails at the check
    // above.
    this.target = null;

    target.map_view = null;
    target.recyclerView = null;
    target.footerView = null;
    target.button_driving = null;
    target.button_transit = null;
    target.button_walking = null;
    target.edit_text_source_name = null;
    target.edit_text_destination_name = null;
    target.linear_layout_driving_mode = null;
    target.linear_layout_transit_mode = null;
    target.linear_layout_walking_mode = null;

    // Removing the listeners means the views no longer hold the anonymous classes that reference
    // the fragment.
    view7f090235.setOnClickListener(null);
    view7f090235 = null;
    view7f090239.setOnClickListener(null);
    view7f090239 = null;
    view7f09023a.setOnClickListener(null);
    view7f09023a = null;
  }
}
