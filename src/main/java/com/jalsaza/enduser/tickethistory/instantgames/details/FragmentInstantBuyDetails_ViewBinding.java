/*
 * Connects the views of one inflated layout to the fields of FragmentInstantBuyDetails and later
 * disconnects them. The constructor takes the root view, looks up each view by its resource id
 * with ButterKnife's required lookup, and stores it in the matching fragment field; unbind then
 * nulls the same fields. The fields form a shared ticket section (logo, status, game name,
 * progress bar, and label and value rows for purchase date, price, ticket number, winnings, net
 * winnings and tax) plus per-game image groups, each a holder with its images. The constructor
 * must run before unbind, and unbind may run only once.
 */
package com.jalsaza.enduser.tickethistory.instantgames.details;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalsaza.enduser.R;
import com.jalsaza.enduser.progressbar.ProgressBar;

/**
 * Writes straight into the fragment's fields, so those fields must be visible to this class; they
 * cannot be private, since the binding sits in the same package rather than inside the fragment.
 */
public class FragmentInstantBuyDetails_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind uses null as the marker that the bindings were
   * already cleared.
   */
  private FragmentInstantBuyDetails target;

  /**
   * The source is the root view searched for every id, so all ids below must exist somewhere under
   * it.
   */
  public FragmentInstantBuyDetails_ViewBinding(FragmentInstantBuyDetails target, View source) {
    this.target = target;

    // Each lookup fails with an exception if the id is missing or the view is not of the given
    // class, and the quoted text names the field in that message. If one lookup throws, the fields
    // set before it stay assigned and the later ones stay unset. No binding object is returned in
    // that case, so nothing unbinds the partial set. The field name layoutHolder differs from its
    // id scroll_view_holder, so a rename must change only the side it concerns.
    target.layoutHolder = Utils.findRequiredViewAsType(source, R.id.scroll_view_holder, "field 'layoutHolder'", RelativeLayout.class);
    target.iv_game_logo_wager_details = Utils.findRequiredViewAsType(source, R.id.iv_game_logo_wager_details, "field 'iv_game_logo_wager_details'", ImageView.class);
    target.wager_value_status = Utils.findRequiredViewAsType(source, R.id.wager_value_status, "field 'wager_value_status'", TextView.class);
    target.tv_game_name_wager_details = Utils.findRequiredViewAsType(source, R.id.tv_game_name_wager_details, "field 'tv_game_name_wager_details'", TextView.class);
    // The class checked here is the app's own ProgressBar from the progressbar package, not the
    // Android widget. The layout must declare that class at this id or the lookup fails.
    target.loading_progress_bar = Utils.findRequiredViewAsType(source, R.id.loading_progress_bar, "field 'loading_progress_bar'", ProgressBar.class);
    target.ticket_buy_details_layout_holder = Utils.findRequiredViewAsType(source, R.id.ticket_buy_details_layout_holder, "field 'ticket_buy_details_layout_holder'", LinearLayout.class);
    // Each detail row binds its value text and its label text as two separate fields, so the
    // fragment can set or hide each one on its own. The same pairing repeats for price, ticket
    // number, winning amount, net winning amount and tax.
    target.wager_value_purchase_date = Utils.findRequiredViewAsType(source, R.id.wager_value_purchase_date, "field 'wager_value_purchase_date'", TextView.class);
    target.wager_label_purchase_date = Utils.findRequiredViewAsType(source, R.id.wager_label_purchase_date, "field 'wager_label_purchase_date'", TextView.class);
    target.wager_value_ticket_price = Utils.findRequiredViewAsType(source, R.id.wager_value_ticket_price, "field 'wager_value_ticket_price'", TextView.class);
    target.wager_label_ticket_price = Utils.findRequiredViewAsType(source, R.id.wager_label_ticket_price, "field 'wager_label_ticket_price'", TextView.class);
    target.wager_value_ticket_number = Utils.findRequiredViewAsType(source, R.id.wager_value_ticket_number, "field 'wager_value_ticket_number'", TextView.class);
    target.wager_label_ticket_number = Utils.findRequiredViewAsType(source, R.id.wager_label_ticket_number, "field 'wager_label_ticket_number'", TextView.class);
    target.wager_value_winning_amount = Utils.findRequiredViewAsType(source, R.id.wager_value_winning_amount, "field 'wager_value_winning_amount'", TextView.class);
    target.wager_label_winning_amount = Utils.findRequiredViewAsType(source, R.id.wager_label_winning_amount, "field 'wager_label_winning_amount'", TextView.class);
    target.wager_value_net_winning_amount = Utils.findRequiredViewAsType(source, R.id.wager_value_net_winning_amount, "field 'wager_value_net_winning_amount'", TextView.class);
    target.wager_label_net_winning_amount = Utils.findRequiredViewAsType(source, R.id.wager_label_net_winning_amount, "field 'wager_label_net_winning_amount'", TextView.class);
    target.wager_value_tax = Utils.findRequiredViewAsType(source, R.id.wager_value_tax, "field 'wager_value_tax'", TextView.class);
    target.wager_label_tax = Utils.findRequiredViewAsType(source, R.id.wager_label_tax, "field 'wager_label_tax'", TextView.class);
    target.tv_your_ticket = Utils.findRequiredViewAsType(source, R.id.tv_your_ticket, "field 'tv_your_ticket'", TextView.class);
    target.instant_game_image = Utils.findRequiredViewAsType(source, R.id.instant_game_image, "field 'instant_game_image'", ImageView.class);
    // From here on, each game group is a holder plus the images inside it. Every one is a required
    // lookup, so the single layout must contain every group's views, whichever game the ticket
    // belongs to.
    target.creu_image_holder = Utils.findRequiredViewAsType(source, R.id.creu_image_holder, "field 'creu_image_holder'", LinearLayout.class);
    target.creu_xox_image = Utils.findRequiredViewAsType(source, R.id.creu_xox_image, "field 'creu_xox_image'", ImageView.class);
    target.creu_premio_image = Utils.findRequiredViewAsType(source, R.id.creu_premio_image, "field 'creu_premio_image'", ImageView.class);
    // This holder is a RelativeLayout, while the other group holders are LinearLayouts. Changing
    // its tag in the layout without changing the class here makes the lookup fail.
    target.xip_xap_image_holder = Utils.findRequiredViewAsType(source, R.id.xip_xap_image_holder, "field 'xip_xap_image_holder'", RelativeLayout.class);
    target.xip_xap_ball_image = Utils.findRequiredViewAsType(source, R.id.xip_xap_ball_image, "field 'xip_xap_ball_image'", ImageView.class);
    target.xip_xap_umbrella_1_image = Utils.findRequiredViewAsType(source, R.id.xip_xap_umbrella_1_image, "field 'xip_xap_umbrella_1_image'", ImageView.class);
    target.xip_xap_umbrella_2_image = Utils.findRequiredViewAsType(source, R.id.xip_xap_umbrella_2_image, "field 'xip_xap_umbrella_2_image'", ImageView.class);
    target.xip_xap_umbrella_3_image = Utils.findRequiredViewAsType(source, R.id.xip_xap_umbrella_3_image, "field 'xip_xap_umbrella_3_image'", ImageView.class);
    target.xip_xap_umbrella_4_image = Utils.findRequiredViewAsType(source, R.id.xip_xap_umbrella_4_image, "field 'xip_xap_umbrella_4_image'", ImageView.class);
    target.diana_image_holder = Utils.findRequiredViewAsType(source, R.id.diana_image_holder, "field 'diana_image_holder'", LinearLayout.class);
    target.diana_big_image = Utils.findRequiredViewAsType(source, R.id.diana_big_image, "field 'diana_big_image'", ImageView.class);
    target.diana_small_1_image = Utils.findRequiredViewAsType(source, R.id.diana_small_1_image, "field 'diana_small_1_image'", ImageView.class);
    target.diana_small_2_image = Utils.findRequiredViewAsType(source, R.id.diana_small_2_image, "field 'diana_small_2_image'", ImageView.class);
    target.diana_small_3_image = Utils.findRequiredViewAsType(source, R.id.diana_small_3_image, "field 'diana_small_3_image'", ImageView.class);
    target.gol_image_holder = Utils.findRequiredViewAsType(source, R.id.gol_image_holder, "field 'gol_image_holder'", LinearLayout.class);
    // This group binds six big images followed by two small ones, each by its own numbered id.
    target.gol_big_1_image = Utils.findRequiredViewAsType(source, R.id.gol_big_1_image, "field 'gol_big_1_image'", ImageView.class);
    target.gol_big_2_image = Utils.findRequiredViewAsType(source, R.id.gol_big_2_image, "field 'gol_big_2_image'", ImageView.class);
    target.gol_big_3_image = Utils.findRequiredViewAsType(source, R.id.gol_big_3_image, "field 'gol_big_3_image'", ImageView.class);
    target.gol_big_4_image = Utils.findRequiredViewAsType(source, R.id.gol_big_4_image, "field 'gol_big_4_image'", ImageView.class);
    target.gol_big_5_image = Utils.findRequiredViewAsType(source, R.id.gol_big_5_image, "field 'gol_big_5_image'", ImageView.class);
    target.gol_big_6_image = Utils.findRequiredViewAsType(source, R.id.gol_big_6_image, "field 'gol_big_6_image'", ImageView.class);
    target.gol_small_1_image = Utils.findRequiredViewAsType(source, R.id.gol_small_1_image, "field 'gol_small_1_image'", ImageView.class);
    target.gol_small_2_image = Utils.findRequiredViewAsType(source, R.id.gol_small_2_image, "field 'gol_small_2_image'", ImageView.class);
    target.triple_image_holder = Utils.findRequiredViewAsType(source, R.id.triple_image_holder, "field 'triple_image_holder'", LinearLayout.class);
    target.triple_image = Utils.findRequiredViewAsType(source, R.id.triple_image, "field 'triple_image'", ImageView.class);
    target.bj_image_holder = Utils.findRequiredViewAsType(source, R.id.bj_image_holder, "field 'bj_image_holder'", LinearLayout.class);
    // Four numbered player board images are bound, and the croupier board is bound separately
    // after them.
    target.bj_player_board_1_image = Utils.findRequiredViewAsType(source, R.id.bj_player_board_1_image, "field 'bj_player_board_1_image'", ImageView.class);
    target.bj_player_board_2_image = Utils.findRequiredViewAsType(source, R.id.bj_player_board_2_image, "field 'bj_player_board_2_image'", ImageView.class);
    target.bj_player_board_3_image = Utils.findRequiredViewAsType(source, R.id.bj_player_board_3_image, "field 'bj_player_board_3_image'", ImageView.class);
    target.bj_player_board_4_image = Utils.findRequiredViewAsType(source, R.id.bj_player_board_4_image, "field 'bj_player_board_4_image'", ImageView.class);
    target.bj_croupier_board_image = Utils.findRequiredViewAsType(source, R.id.bj_croupier_board_image, "field 'bj_croupier_board_image'", ImageView.class);
    target.vegas_image_holder = Utils.findRequiredViewAsType(source, R.id.vegas_image_holder, "field 'vegas_image_holder'", LinearLayout.class);
    // Four numbered game images make up this group.
    target.vegas_game_1_image = Utils.findRequiredViewAsType(source, R.id.vegas_game_1_image, "field 'vegas_game_1_image'", ImageView.class);
    target.vegas_game_2_image = Utils.findRequiredViewAsType(source, R.id.vegas_game_2_image, "field 'vegas_game_2_image'", ImageView.class);
    target.vegas_game_3_image = Utils.findRequiredViewAsType(source, R.id.vegas_game_3_image, "field 'vegas_game_3_image'", ImageView.class);
    target.vegas_game_4_image = Utils.findRequiredViewAsType(source, R.id.vegas_game_4_image, "field 'vegas_game_4_image'", ImageView.class);
    target.mina_image_holder = Utils.findRequiredViewAsType(source, R.id.mina_image_holder, "field 'mina_image_holder'", LinearLayout.class);
    target.mina_image = Utils.findRequiredViewAsType(source, R.id.mina_image, "field 'mina_image'", ImageView.class);
    target.chicken_image_holder = Utils.findRequiredViewAsType(source, R.id.chicken_image_holder, "field 'chicken_image_holder'", LinearLayout.class);
    // This is the last binding; unbind clears the same fields, and each field added here needs a
    // matching null assignment there.
    target.chicken_image = Utils.findRequiredViewAsType(source, R.id.chicken_image, "field 'chicken_image'", ImageView.class);
  }

  /**
   * Releases every view reference taken in the constructor, so the fragment stops holding views
   * from this layout.
   */
  @Override
  public void unbind() {
    // The reference is copied to a local so the fields can still be cleared after this.target is
    // set to null below.
    FragmentInstantBuyDetails target = this.target;
    // A second call finds null here and throws, so callers must unbind exactly once per binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The marker is cleared before the fields are, so a repeat call is rejected by the check
    // above.
    this.target = null;

    // After this point the fragment sees null in each of these fields, so code that runs after
    // unbind must not use them without checking.
    target.layoutHolder = null;
    target.iv_game_logo_wager_details = null;
    target.wager_value_status = null;
    target.tv_game_name_wager_details = null;
    target.loading_progress_bar = null;
    target.ticket_buy_details_layout_holder = null;
    target.wager_value_purchase_date = null;
    target.wager_label_purchase_date = null;
    target.wager_value_ticket_price = null;
    target.wager_label_ticket_price = null;
    target.wager_value_ticket_number = null;
    target.wager_label_ticket_number = null;
    target.wager_value_winning_amount = null;
    target.wager_label_winning_amount = null;
    target.wager_value_net_winning_amount = null;
    target.wager_label_net_winning_amount = null;
    target.wager_value_tax = null;
    target.wager_label_tax = null;
    target.tv_your_ticket = null;
    target.instant_game_image = null;
    target.creu_image_holder = null;
    target.creu_xox_image = null;
    target.creu_premio_image = null;
    target.xip_xap_image_holder = null;
    target.xip_xap_ball_image = null;
    target.xip_xap_umbrella_1_image = null;
    target.xip_xap_umbrella_2_image = null;
    target.xip_xap_umbrella_3_image = null;
    target.xip_xap_umbrella_4_image = null;
    target.diana_image_holder = null;
    target.diana_big_image = null;
    target.diana_small_1_image = null;
    target.diana_small_2_image = null;
    target.diana_small_3_image = null;
    target.gol_image_holder = null;
    target.gol_big_1_image = null;
    target.gol_big_2_image = null;
    target.gol_big_3_image = null;
    target.gol_big_4_image = null;
    target.gol_big_5_image = null;
    target.gol_big_6_image = null;
    target.gol_small_1_image = null;
    target.gol_small_2_image = null;
    target.triple_image_holder = null;
    target.triple_image = null;
    target.bj_image_holder = null;
    target.bj_player_board_1_image = null;
    target.bj_player_board_2_image = null;
    target.bj_player_board_3_image = null;
    target.bj_player_board_4_image = null;
    target.bj_croupier_board_image = null;
    target.vegas_image_holder = null;
    target.vegas_game_1_image = null;
    target.vegas_game_2_image = null;
    target.vegas_game_3_image = null;
    target.vegas_game_4_image = null;
    target.mina_image_holder = null;
    target.mina_image = null;
    target.chicken_image_holder = null;
    // This list must stay in step with the constructor; a field bound there but missing here keeps
    // its reference to the old view after unbind.
    target.chicken_image = null;
  }
}
