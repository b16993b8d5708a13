/*
 * Binds the number-picking fragment's views and click handlers to the FragmentGrossaPickNumbers
 * instance using ButterKnife helpers. The constructor looks up every required view in the given
 * root and stores typed references in the fragment's fields. It also gives each clickable view a
 * debounced listener that calls one of the fragment's handler methods. unbind reverses this by
 * nulling the fragment fields and detaching every listener. It can run only once, and only after
 * the constructor has finished.
 */
package com.jalsaza.enduser.quickpick.grossa;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalsaza.enduser.R;
import com.jalsaza.enduser.widgets.LotteryButtonWithProgress;

public class FragmentGrossaPickNumbers_ViewBinding implements Unbinder {
  /**
   * Fragment that receives the bound views and click calls; unbind sets this to null and uses that
   * null as its "already cleared" guard.
   */
  private FragmentGrossaPickNumbers target;

  /**
   * Each view7f… field keeps the one view that got a click listener so unbind can detach it later;
   * views bound without a listener get no such field.
   */
  private View view7f09033b;

  private View view7f09033c;

  private View view7f09033d;

  private View view7f09033e;

  private View view7f09033f;

  private View view7f090181;

  private View view7f0900d9;

  private View view7f0902bd;

  private View view7f0902be;

  private View view7f0902bf;

  private View view7f0902c0;

  private View view7f0902c1;

  private View view7f0902c2;

  private View view7f0902c3;

  private View view7f0902c4;

  private View view7f0902c5;

  private View view7f0902bc;

  private View view7f090080;

  private View view7f090351;

  private View view7f0902d2;

  private View view7f090258;

  private View view7f090154;

  private View view7f090153;

  private View view7f09032c;

  /**
   * Every lookup is required, so source must hold all of these views with the expected types; a
   * missing view or a wrong type makes the ButterKnife helper throw an IllegalStateException whose
   * message includes the description string, and the binding stops part way.
   */
  public FragmentGrossaPickNumbers_ViewBinding(final FragmentGrossaPickNumbers target,
      View source) {
    this.target = target;

    // Reused as a scratch holder: each clicked view is fetched into it, cast into the fragment
    // field if one exists, then saved in its own view7f… field.
    View view;
    // The description string is used only in the error message, naming both the field and the
    // handler this view feeds.
    view = Utils.findRequiredView(source, R.id.selected_digit1, "field 'selected_digit_tv1' and method 'selectedDigit1OnClick'");
    target.selected_digit_tv1 = Utils.castView(view, R.id.selected_digit1, "field 'selected_digit_tv1'", TextView.class);
    view7f09033b = view;
    // ButterKnife's debouncing listener shares one enabled flag across all such listeners and
    // re-enables it on the next main-thread post, so a second tap on any bound view within the
    // same frame is dropped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.selectedDigit1OnClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.selected_digit2, "field 'selected_digit_tv2' and method 'selectedDigit2OnClick'");
    target.selected_digit_tv2 = Utils.castView(view, R.id.selected_digit2, "field 'selected_digit_tv2'", TextView.class);
    view7f09033c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.selectedDigit2OnClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.selected_digit3, "field 'selected_digit_tv3' and method 'selectedDigit3OnClick'");
    target.selected_digit_tv3 = Utils.castView(view, R.id.selected_digit3, "field 'selected_digit_tv3'", TextView.class);
    view7f09033d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.selectedDigit3OnClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.selected_digit4, "field 'selected_digit_tv4' and method 'selectedDigit4OnClick'");
    target.selected_digit_tv4 = Utils.castView(view, R.id.selected_digit4, "field 'selected_digit_tv4'", TextView.class);
    view7f09033e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.selectedDigit4OnClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.selected_digit5, "field 'selected_digit_tv5' and method 'selectedDigit5OnClick'");
    target.selected_digit_tv5 = Utils.castView(view, R.id.selected_digit5, "field 'selected_digit_tv5'", TextView.class);
    view7f09033f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.selectedDigit5OnClick();
      }
    });
    // Views from here on are only stored in the fragment, with no listener, so no view7f… field is
    // kept for them and unbind only nulls the fragment field.
    target.grossa_container = Utils.findRequiredViewAsType(source, R.id.grossa_container, "field 'grossa_container'", LinearLayout.class);
    target.pick_number_wrap = Utils.findRequiredViewAsType(source, R.id.pick_number_wrap, "field 'pick_number_wrap'", ScrollView.class);
    target.select_number_of_tickets_wrap = Utils.findRequiredViewAsType(source, R.id.select_number_of_tickets_wrap, "field 'select_number_of_tickets_wrap'", LinearLayout.class);
    target.search_new_number_wrap = Utils.findRequiredViewAsType(source, R.id.search_new_number_wrap, "field 'search_new_number_wrap'", RelativeLayout.class);
    target.number_of_tickets_tv = Utils.findRequiredViewAsType(source, R.id.number_of_tickets_tv, "field 'number_of_tickets_tv'", TextView.class);
    target.number_of_selected_tickets = Utils.findRequiredViewAsType(source, R.id.number_of_selected_tickets, "field 'number_of_selected_tickets'", TextView.class);
    target.container_price = Utils.findRequiredViewAsType(source, R.id.container_price, "field 'container_price'", LinearLayout.class);
    target.text_view_price = Utils.findRequiredViewAsType(source, R.id.text_view_price, "field 'text_view_price'", TextView.class);
    target.select_your_number_labels = Utils.findRequiredViewAsType(source, R.id.select_your_number_labels, "field 'select_your_number_labels'", LinearLayout.class);
    // LaGrossaSelectedNumberView comes from this package, so it needs no import; the same view
    // type is bound for two different ids.
    target.search_new_number_selected_number_v = Utils.findRequiredViewAsType(source, R.id.search_new_number_selected_number_v, "field 'search_new_number_selected_number_v'", LaGrossaSelectedNumberView.class);
    target.select_number_of_tickets_selected_number_v = Utils.findRequiredViewAsType(source, R.id.select_number_of_tickets_selected_number_v, "field 'select_number_of_tickets_selected_number_v'", LaGrossaSelectedNumberView.class);
    target.zero_available_at_retailer_wrap = Utils.findRequiredViewAsType(source, R.id.zero_available_at_retailer_wrap, "field 'zero_available_at_retailer_wrap'", LinearLayout.class);
    target.retailers_details_wrap = Utils.findRequiredViewAsType(source, R.id.retailers_details_wrap, "field 'retailers_details_wrap'", LinearLayout.class);
    target.available_to_order_tv = Utils.findRequiredViewAsType(source, R.id.available_to_order_tv, "field 'available_to_order_tv'", TextView.class);
    target.tv_contact_point_of_sale = Utils.findRequiredViewAsType(source, R.id.tv_contact_point_of_sale, "field 'tv_contact_point_of_sale'", TextView.class);
    // The find and buy buttons are both stored in the fragment as LotteryButtonWithProgress and
    // given a click handler.
    view = Utils.findRequiredView(source, R.id.find_number_bt, "field 'find_number_bt' and method 'findNumberButtonOnClick'");
    target.find_number_bt = Utils.castView(view, R.id.find_number_bt, "field 'find_number_bt'", LotteryButtonWithProgress.class);
    view7f090181 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.findNumberButtonOnClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.buy_tickets_bt, "field 'buy_tickets_bt' and method 'onBuyTicketsClick'");
    target.buy_tickets_bt = Utils.castView(view, R.id.buy_tickets_bt, "field 'buy_tickets_bt'", LotteryButtonWithProgress.class);
    view7f0900d9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBuyTicketsClick();
      }
    });
    target.grossaMinMaxNumbers = Utils.findRequiredViewAsType(source, R.id.grossaMinMaxNumbers, "field 'grossaMinMaxNumbers'", TextView.class);
    target.iv_game_logo = Utils.findRequiredViewAsType(source, R.id.iv_game_logo, "field 'iv_game_logo'", ImageView.class);
    target.ll_draws_container = Utils.findRequiredViewAsType(source, R.id.ll_draws_container, "field 'll_draws_container'", LinearLayout.class);
    target.number_of_selected_draws = Utils.findRequiredViewAsType(source, R.id.number_of_selected_draws, "field 'number_of_selected_draws'", TextView.class);
    target.tv_grossa_friday_number_of_draws = Utils.findRequiredViewAsType(source, R.id.tv_grossa_friday_number_of_draws, "field 'tv_grossa_friday_number_of_draws'", TextView.class);
    // The field name differs from the layout id: recyclerView is bound to retailers_rv.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.retailers_rv, "field 'recyclerView'", RecyclerView.class);
    // The ten keypad digits are not stored in the fragment; all ten call the same
    // pickNumberOnClick and pass the clicked view, so the handler must work out which digit was
    // pressed from v.
    view = Utils.findRequiredView(source, R.id.pick_digit1, "method 'pickNumberOnClick'");
    view7f0902bd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.pickNumberOnClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.pick_digit2, "method 'pickNumberOnClick'");
    view7f0902be = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.pickNumberOnClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.pick_digit3, "method 'pickNumberOnClick'");
    view7f0902bf = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.pickNumberOnClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.pick_digit4, "method 'pickNumberOnClick'");
    view7f0902c0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.pickNumberOnClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.pick_digit5, "method 'pickNumberOnClick'");
    view7f0902c1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.pickNumberOnClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.pick_digit6, "method 'pickNumberOnClick'");
    view7f0902c2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.pickNumberOnClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.pick_digit7, "method 'pickNumberOnClick'");
    view7f0902c3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.pickNumberOnClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.pick_digit8, "method 'pickNumberOnClick'");
    view7f0902c4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.pickNumberOnClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.pick_digit9, "method 'pickNumberOnClick'");
    view7f0902c5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.pickNumberOnClick(v);
      }
    });
    // Digit 0 is bound last, after 1 through 9; its listener is the same shared handler as the
    // others.
    view = Utils.findRequiredView(source, R.id.pick_digit0, "method 'pickNumberOnClick'");
    view7f0902bc = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.pickNumberOnClick(v);
      }
    });
    // Backspace and shuffle take no view argument, so their handlers act on the fragment's own
    // state alone.
    view = Utils.findRequiredView(source, R.id.backspace_bt, "method 'backspaceOnClick'");
    view7f090080 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.backspaceOnClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.shuffle_bt, "method 'shuffleOnClick'");
    view7f090351 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.shuffleOnClick();
      }
    });
    // The plus/minus pair for the ticket count is bound here, and the plus/minus pair for the draw
    // count follows; the four buttons call four separate handlers.
    view = Utils.findRequiredView(source, R.id.plus_bt, "method 'onPlusButtonClick'");
    view7f0902d2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onPlusButtonClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.minus_bt, "method 'onMinusButtonClick'");
    view7f090258 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onMinusButtonClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.draws_plus_bt, "method 'onDrawsPlusButtonClick'");
    view7f090154 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onDrawsPlusButtonClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.draws_minus_bt, "method 'onDrawsMinusButtonClick'");
    view7f090153 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onDrawsMinusButtonClick();
      }
    });
    // Last binding; if any earlier lookup threw, this listener is never set and unbind would fail
    // on a null view7f… field.
    view = Utils.findRequiredView(source, R.id.search_new_number_bt, "method 'searchNewNumberOnClick'");
    view7f09032c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.searchNewNumberOnClick();
      }
    });
  }

  /**
   * Clears target before touching anything else, so a second call, or a call after an earlier
   * partial failure of this method, throws instead of dereferencing null fields.
   */
  @Override
  public void unbind() {
    FragmentGrossaPickNumbers target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fragment's view fields stops it from holding views after this binding is
    // released.
    target.selected_digit_tv1 = null;
    target.selected_digit_tv2 = null;
    target.selected_digit_tv3 = null;
    target.selected_digit_tv4 = null;
    target.selected_digit_tv5 = null;
    target.grossa_container = null;
    target.pick_number_wrap = null;
    target.select_number_of_tickets_wrap = null;
    target.search_new_number_wrap = null;
    target.number_of_tickets_tv = null;
    target.number_of_selected_tickets = null;
    target.container_price = null;
    target.text_view_price = null;
    target.select_your_number_labels = null;
    target.search_new_number_selected_number_v = null;
    target.select_number_of_tickets_selected_number_v = null;
    target.zero_available_at_retailer_wrap = null;
    target.retailers_details_wrap = null;
    target.available_to_order_tv = null;
    target.tv_contact_point_of_sale = null;
    target.find_number_bt = null;
    target.buy_tickets_bt = null;
    target.grossaMinMaxNumbers = null;
    target.iv_game_logo = null;
    target.ll_draws_container = null;
    target.number_of_selected_draws = null;
    target.tv_grossa_friday_number_of_draws = null;
    target.recyclerView = null;

    // Removing each listener drops the anonymous listener, which holds the final target, so the
    // views no longer keep the fragment reachable; each view7f… field must be non-null here, which
    // holds only if the constructor completed.
    view7f09033b.setOnClickListener(null);
    view7f09033b = null;
    view7f09033c.setOnClickListener(null);
    view7f09033c = null;
    view7f09033d.setOnClickListener(null);
    view7f09033d = null;
    view7f09033e.setOnClickListener(null);
    view7f09033e = null;
    view7f09033f.setOnClickListener(null);
    view7f09033f = null;
    view7f090181.setOnClickListener(null);
    view7f090181 = null;
    view7f0900d9.setOnClickListener(null);
    view7f0900d9 = null;
    view7f0902bd.setOnClickListener(null);
    view7f0902bd = null;
    view7f0902be.setOnClickListener(null);
    view7f0902be = null;
    view7f0902bf.setOnClickListener(null);
    view7f0902bf = null;
    view7f0902c0.setOnClickListener(null);
    view7f0902c0 = null;
    view7f0902c1.setOnClickListener(null);
    view7f0902c1 = null;
    view7f0902c2.setOnClickListener(null);
    view7f0902c2 = null;
    view7f0902c3.setOnClickListener(null);
    view7f0902c3 = null;
    view7f0902c4.setOnClickListener(null);
    view7f0902c4 = null;
    view7f0902c5.setOnClickListener(null);
    view7f0902c5 = null;
    view7f0902bc.setOnClickListener(null);
    view7f0902bc = null;
    view7f090080.setOnClickListener(null);
    view7f090080 = null;
    view7f090351.setOnClickListener(null);
    view7f090351 = null;
    view7f0902d2.setOnClickListener(null);
    view7f0902d2 = null;
    view7f090258.setOnClickListener(null);
    view7f090258 = null;
    view7f090154.setOnClickListener(null);
    view7f090154 = null;
    view7f090153.setOnClickListener(null);
    view7f090153 = null;
    view7f09032c.setOnClickListener(null);
    view7f09032c = null;
  }
}
