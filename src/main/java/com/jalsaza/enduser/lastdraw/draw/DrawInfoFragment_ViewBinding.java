/*
 * Binds the views of a DrawInfoFragment layout to the fragment's fields and wires two click
 * handlers, then undoes both in unbind. The constructor looks up each view by id in the source
 * view and casts it to the expected type; ButterKnife's Utils throws if a view is missing or of
 * the wrong type, and puts the quoted description in the message. The two clickable views are also
 * kept in fields of this binding so that unbind can detach their listeners. unbind works once per
 * binding; a second call throws.
 */
package com.jalsaza.enduser.lastdraw.draw;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalsaza.enduser.R;
import com.jalsaza.enduser.widgets.CustomFontTextView;
import com.jalsaza.enduser.widgets.lastdraw.DrawInfoGridLayout;

public class DrawInfoFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a repeated unbind is detected.
   */
  private DrawInfoFragment target;

  /**
   * Kept only so unbind can remove the click listener from the same view it was set on.
   */
  private View favoriteTicketView;

  private View olderResultsView;

  public DrawInfoFragment_ViewBinding(final DrawInfoFragment target, View source) {
    this.target = target;

    // Reused for the two views that need the raw View as well as, or instead of, a typed field.
    View view;
    target.text_view_until_next_draw = Utils.findRequiredViewAsType(source, R.id.text_view_until_next_draw, "field 'text_view_until_next_draw'", TextView.class);
    target.text_view_closing_time_static = Utils.findRequiredViewAsType(source, R.id.text_view_closing_time_static, "field 'text_view_closing_time_static'", TextView.class);
    target.text_view_closing_time = Utils.findRequiredViewAsType(source, R.id.text_view_closing_time, "field 'text_view_closing_time'", TextView.class);
    target.text_view_closing_date = Utils.findRequiredViewAsType(source, R.id.text_view_closing_date, "field 'text_view_closing_date'", TextView.class);
    target.container_info_list = Utils.findRequiredViewAsType(source, R.id.container_info_list, "field 'container_info_list'", ViewGroup.class);
    target.text_view_amount = Utils.findRequiredViewAsType(source, R.id.text_view_amount, "field 'text_view_amount'", TextView.class);
    target.you_have_yet_create_ticket = Utils.findRequiredViewAsType(source, R.id.you_have_yet_create_ticket, "field 'you_have_yet_create_ticket'", TextView.class);
    target.you_have_yet_create_ticket_click = Utils.findRequiredViewAsType(source, R.id.you_have_yet_create_ticket_click, "field 'you_have_yet_create_ticket_click'", TextView.class);
    target.text_view_last_draw_header_date = Utils.findRequiredViewAsType(source, R.id.text_view_last_draw_header_date, "field 'text_view_last_draw_header_date'", TextView.class);
    target.rl_last_draw_container = Utils.findRequiredViewAsType(source, R.id.rl_last_draw_container, "field 'rl_last_draw_container'", RelativeLayout.class);
    target.text_view_last_draw_header_time = Utils.findRequiredViewAsType(source, R.id.text_view_last_draw_header_time, "field 'text_view_last_draw_header_time'", TextView.class);
    target.image_view_game_logo = Utils.findRequiredViewAsType(source, R.id.image_view_game_logo, "field 'image_view_game_logo'", ImageView.class);
    target.drawInfoGridLayout = Utils.findRequiredViewAsType(source, R.id.draw_info_grid_layout, "field 'drawInfoGridLayout'", DrawInfoGridLayout.class);
    target.separator_view = Utils.findRequiredView(source, R.id.separator_view, "field 'separator_view'");
    // The description names both the field and the method, so a missing view reports both uses in
    // the error.
    view = Utils.findRequiredView(source, R.id.button_view_favorite_ticket, "field 'button_view_favorite_ticket' and method 'favoriteTicket'");
    // castView checks the found view against Button and throws with the field description if it is
    // another type.
    target.button_view_favorite_ticket = Utils.castView(view, R.id.button_view_favorite_ticket, "field 'button_view_favorite_ticket'", Button.class);
    favoriteTicketView = view;
    // The debouncing listener drops repeat clicks that arrive in quick succession, so
    // favoriteTicket is not run twice for one rapid double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.favoriteTicket();
      }
    });
    // The field name and the layout id differ here; renaming either side means keeping this
    // pairing by hand.
    target.joker_prize_holder = Utils.findRequiredViewAsType(source, R.id.game_prize_holder, "field 'joker_prize_holder'", LinearLayout.class);
    target.tv_joker_amount = Utils.findRequiredViewAsType(source, R.id.tv_joker_amount, "field 'tv_joker_amount'", CustomFontTextView.class);
    target.image_view_trophy_icon = Utils.findRequiredViewAsType(source, R.id.image_view_trophy_icon, "field 'image_view_trophy_icon'", ImageView.class);
    target.tvGoToHTMLPage = Utils.findRequiredViewAsType(source, R.id.tvGoToHTMLPage, "field 'tvGoToHTMLPage'", TextView.class);
    // This button gets no field on the fragment, only a click handler, so the view is stored only
    // in this binding.
    view = Utils.findRequiredView(source, R.id.button_view_older_results, "method 'olderResult'");
    olderResultsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.olderResult();
      }
    });
  }

  @Override
  public void unbind() {
    DrawInfoFragment target = this.target;
    // Reading and null-checking the target first makes a second unbind fail instead of touching a
    // fragment that is already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing every bound field drops the fragment's references to the destroyed view tree.
    target.text_view_until_next_draw = null;
    target.text_view_closing_time_static = null;
    target.text_view_closing_time = null;
    target.text_view_closing_date = null;
    target.container_info_list = null;
    target.text_view_amount = null;
    target.you_have_yet_create_ticket = null;
    target.you_have_yet_create_ticket_click = null;
    target.text_view_last_draw_header_date = null;
    target.rl_last_draw_container = null;
    target.text_view_last_draw_header_time = null;
    target.image_view_game_logo = null;
    target.drawInfoGridLayout = null;
    target.separator_view = null;
    target.button_view_favorite_ticket = null;
    target.joker_prize_holder = null;
    target.tv_joker_amount = null;
    target.image_view_trophy_icon = null;
    target.tvGoToHTMLPage = null;

    // Listeners are removed before the view references are dropped, since the anonymous listeners
    // hold the fragment as target.
    favoriteTicketView.setOnClickListener(null);
    favoriteTicketView = null;
    olderResultsView.setOnClickListener(null);
    olderResultsView = null;
  }
}
