/*
 * Connects FragmentFavoriteDetailTicket to its inflated layout: the constructor looks up each
 * bound field by id and attaches click listeners that call the fragment's button_delete,
 * button_edit and tap_to_view methods. Utils.findRequired* throws if an id is missing or has the
 * wrong type, so a layout without one of these ids fails when onCreateView binds. unbind reverses
 * the work: it nulls every field and detaches the listeners. The clicked views are kept in fields
 * so unbind can remove their listeners.
 */
package com.jalsaza.enduser.favorites.detail;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalsaza.enduser.R;

public class FragmentFavoriteDetailTicket_ViewBinding implements Unbinder
{
  /**
   * The bound fragment; set to null by unbind, and this is what marks the binding as already
   * released.
   */
  private FragmentFavoriteDetailTicket target;

  /**
   * Delete button, kept only so unbind can detach its listener.
   */
  private View view2131296423;

  /**
   * Edit button, kept for the same reason.
   */
  private View view2131296425;

  /**
   * Tap-to-view view, kept for the same reason.
   */
  private View view2131297157;

  public FragmentFavoriteDetailTicket_ViewBinding(final FragmentFavoriteDetailTicket target,
      View source) {
    this.target = target;

    // Reused for each clickable view looked up below.
    View view;
    target.container_your_select_numbers = Utils.findRequiredViewAsType(source, R.id.container_your_select_numbers, "field 'container_your_select_numbers'", LinearLayout.class);
    target.container_joker = Utils.findRequiredView(source, R.id.container_joker, "field 'container_joker'");
    target.container_diana = Utils.findRequiredView(source, R.id.container_diana, "field 'container_diana'");
    target.container_boles_extres = Utils.findRequiredView(source, R.id.container_boles_extres, "field 'container_boles_extres'");
    target.container_trio = Utils.findRequiredView(source, R.id.container_trio, "field 'container_trio'");
    target.container_bets = Utils.findRequiredView(source, R.id.container_bets, "field 'container_bets'");
    target.text_view_date_created = Utils.findRequiredViewAsType(source, R.id.text_view_date_created, "field 'text_view_date_created'", TextView.class);
    target.text_view_trio = Utils.findRequiredViewAsType(source, R.id.text_view_trio, "field 'text_view_trio'", TextView.class);
    target.text_view_boles_extres = Utils.findRequiredViewAsType(source, R.id.text_view_boles_extres, "field 'text_view_boles_extres'", TextView.class);
    target.text_view_diana = Utils.findRequiredViewAsType(source, R.id.text_view_diana, "field 'text_view_diana'", TextView.class);
    target.text_view_joquer = Utils.findRequiredViewAsType(source, R.id.text_view_joquer, "field 'text_view_joquer'", TextView.class);
    target.text_view_bets = Utils.findRequiredViewAsType(source, R.id.text_view_bets, "field 'text_view_bets'", TextView.class);
    target.text_view_draws = Utils.findRequiredViewAsType(source, R.id.text_view_draws, "field 'text_view_draws'", TextView.class);
    target.text_view_price_value = Utils.findRequiredViewAsType(source, R.id.text_view_price_value, "field 'text_view_price_value'", TextView.class);
    target.image_view_game_logo = Utils.findRequiredViewAsType(source, R.id.image_view_game_logo, "field 'image_view_game_logo'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.button_delete, "method 'button_delete'");
    view2131296423 = view;
    // DebouncingOnClickListener ignores repeat taps that arrive before the first one is handled,
    // so a double tap calls button_delete once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.button_delete();
      }
    });
    view = Utils.findRequiredView(source, R.id.button_edit, "method 'button_edit'");
    view2131296425 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.button_edit();
      }
    });
    view = Utils.findRequiredView(source, R.id.tap_to_view, "method 'tap_to_view'");
    view2131297157 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tap_to_view();
      }
    });
  }

  @Override
  public void unbind() {
    FragmentFavoriteDetailTicket target = this.target;
    // A second unbind fails here rather than silently running against a released target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are nulled, so any later unbind hits the check above.
    this.target = null;

    target.container_your_select_numbers = null;
    target.container_joker = null;
    target.container_diana = null;
    target.container_boles_extres = null;
    target.container_trio = null;
    target.container_bets = null;
    target.text_view_date_created = null;
    target.text_view_trio = null;
    target.text_view_boles_extres = null;
    target.text_view_diana = null;
    target.text_view_joquer = null;
    target.text_view_bets = null;
    target.text_view_draws = null;
    target.text_view_price_value = null;
    target.image_view_game_logo = null;

    // Detaching the listeners stops them from holding the fragment through the anonymous classes
    // after the view is gone.
    view2131296423.setOnClickListener(null);
    view2131296423 = null;
    view2131296425.setOnClickListener(null);
    view2131296425 = null;
    view2131297157.setOnClickListener(null);
    view2131297157 = null;
  }
}
