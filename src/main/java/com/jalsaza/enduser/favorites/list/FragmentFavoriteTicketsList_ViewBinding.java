/*
 * Connects the list fragment's annotated fields and click methods to views in its layout, and
 * later removes that connection. The constructor looks up each view by id, stores it on the
 * fragment and attaches debounced click listeners that call the fragment's button methods. unbind
 * clears those fields and listeners, and may run only once.
 */
package com.jalsaza.enduser.favorites.list;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalsaza.enduser.R;

public class FragmentFavoriteTicketsList_ViewBinding implements Unbinder {
  private FragmentFavoriteTicketsList target;

  /**
   * The two clickable views are kept so that unbind can remove their listeners; the empty-state
   * button has no fragment field of its own.
   */
  private View view7f090092;

  private View view7f090093;

  public FragmentFavoriteTicketsList_ViewBinding(final FragmentFavoriteTicketsList target,
      View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing from the layout or the view has the wrong
    // type, so the layout must contain all of these ids.
    target.recycler_view_favorite_tickets = Utils.findRequiredViewAsType(source, R.id.recycler_view_favorite_tickets, "field 'recycler_view_favorite_tickets'", RecyclerView.class);
    target.dont_have_ticket_container = Utils.findRequiredView(source, R.id.dont_have_ticket_container, "field 'dont_have_ticket_container'");
    view = Utils.findRequiredView(source, R.id.btn_create_ticket, "field 'btn_create_ticket' and method 'btn_create_ticket'");
    target.btn_create_ticket = view;
    view7f090092 = view;
    // DebouncingOnClickListener drops rapid repeat clicks, so a quick double tap calls the
    // fragment's method only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btn_create_ticket();
      }
    });
    target.favorites_header_with_logo_rl = Utils.findRequiredViewAsType(source, R.id.favorites_header_with_logo, "field 'favorites_header_with_logo_rl'", RelativeLayout.class);
    target.image_view_game_logo = Utils.findRequiredViewAsType(source, R.id.image_view_game_logo, "field 'image_view_game_logo'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.btn_create_ticket_list_is_empty, "method 'btn_create_ticket_list_is_empty'");
    view7f090093 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btn_create_ticket_list_is_empty();
      }
    });
  }

  @Override
  public void unbind() {
    FragmentFavoriteTicketsList target = this.target;
    // A second unbind finds target null and throws, so each binding must be unbound exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycler_view_favorite_tickets = null;
    target.dont_have_ticket_container = null;
    target.btn_create_ticket = null;
    target.favorites_header_with_logo_rl = null;
    target.image_view_game_logo = null;

    view7f090092.setOnClickListener(null);
    view7f090092 = null;
    view7f090093.setOnClickListener(null);
    view7f090093 = null;
  }
}
