/*
 * Binds the FragmentOverview layout to the fragment with ButterKnife. The constructor looks up
 * twenty-two required views in source and stores each in the fragment field of the same name. It
 * also attaches a debounced click listener to each view that calls the fragment method of that
 * name. Each view is kept in a private field here as well, so unbind can later detach its
 * listener. unbind must run once, after the views are no longer needed; it nulls the fragment
 * fields and the listeners and rejects a second call.
 */
package com.jalsaza.enduser.overview;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalsaza.enduser.R;

public class FragmentOverview_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind uses null here to detect a repeated call.
   */
  private FragmentOverview target;

  /**
   * These View fields mirror the fragment's fields for the same views, so listeners can still be
   * cleared after the fragment's fields are set to null; each one pairs with one binding block
   * below.
   */
  private View view7f09020f;

  private View view7f09020c;

  private View view7f090208;

  private View view7f09021a;

  private View view7f090205;

  private View view7f09021e;

  private View view7f09020b;

  private View view7f090217;

  private View view7f090209;

  private View view7f09020a;

  private View view7f090216;

  private View view7f090213;

  private View view7f09021c;

  private View view7f090206;

  private View view7f090219;

  private View view7f09020d;

  private View view7f09020e;

  private View view7f09021d;

  private View view7f090214;

  private View view7f090218;

  private View view7f090215;

  private View view7f090207;

  /**
   * Every id must exist under source. findRequiredView throws IllegalStateException, using the
   * description string to name the field and method, when a view is missing, and the first missing
   * id aborts the whole binding. Each anonymous listener captures target, so the listeners keep
   * the fragment reachable until unbind.
   */
  public FragmentOverview_ViewBinding(final FragmentOverview target, View source) {
    this.target = target;

    // Reused for each lookup; only the per-view fields keep a lasting reference.
    View view;
    view = Utils.findRequiredView(source, R.id.iv_fruits, "field 'iv_fruits' and method 'iv_fruits'");
    target.iv_fruits = view;
    view7f09020f = view;
    // ButterKnife's DebouncingOnClickListener ignores further clicks, on this or any other
    // debounced view, until the main thread has processed the current one, so a quick double tap
    // calls iv_fruits only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Runs on the main thread, where Android delivers click events.
        target.iv_fruits();
      }
    });
    // Each block below repeats the same steps for another id: look it up, store it in the fragment
    // and here, and attach a listener that calls the same-named method.
    view = Utils.findRequiredView(source, R.id.iv_el_gat, "field 'iv_el_gat' and method 'iv_el_gat'");
    target.iv_el_gat = view;
    view7f09020c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.iv_el_gat();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_creu_i_ratlla, "field 'iv_creu_i_ratlla' and method 'iv_creu_i_ratlla'");
    target.iv_creu_i_ratlla = view;
    view7f090208 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.iv_creu_i_ratlla();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_sort, "field 'iv_sort' and method 'iv_sort'");
    target.iv_sort = view;
    view7f09021a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.iv_sort();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_barca, "field 'iv_barca' and method 'iv_barca'");
    target.iv_barca = view;
    view7f090205 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.iv_barca();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_xip_xap, "field 'iv_xip_xap' and method 'iv_xip_xap'");
    target.iv_xip_xap = view;
    view7f09021e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.iv_xip_xap();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_dolca_sort, "field 'iv_dolca_sort' and method 'iv_dolca_sort'");
    target.iv_dolca_sort = view;
    view7f09020b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.iv_dolca_sort();
      }
    });
    // As in every block, the listener calls the method on target rather than going through the
    // view field, so clicks still reach the fragment if target.iv_poker is reassigned.
    view = Utils.findRequiredView(source, R.id.iv_poker, "field 'iv_poker' and method 'iv_poker'");
    target.iv_poker = view;
    view7f090217 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.iv_poker();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_diamant, "field 'iv_diamant' and method 'iv_diamant'");
    target.iv_diamant = view;
    view7f090209 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.iv_diamant();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_diana, "field 'iv_diana' and method 'iv_diana'");
    target.iv_diana = view;
    view7f09020a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.iv_diana();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_pluja, "field 'iv_pluja' and method 'iv_pluja'");
    target.iv_pluja = view;
    view7f090216 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.iv_pluja();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_gol, "field 'iv_gol' and method 'iv_gol'");
    target.iv_gol = view;
    view7f090213 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.iv_gol();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_triple, "field 'iv_triple' and method 'iv_triple'");
    target.iv_triple = view;
    view7f09021c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.iv_triple();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_bj, "field 'iv_bj' and method 'iv_bj'");
    target.iv_bj = view;
    view7f090206 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.iv_bj();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_se, "field 'iv_se' and method 'iv_se'");
    target.iv_se = view;
    view7f090219 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.iv_se();
      }
    });
    // iv_fast_cash_1 and iv_fast_cash_2 are bound independently with separate ids, fields and
    // handler methods; a missing second id fails the constructor even when the first one is
    // present.
    view = Utils.findRequiredView(source, R.id.iv_fast_cash_1, "field 'iv_fast_cash_1' and method 'iv_fast_cash_1'");
    target.iv_fast_cash_1 = view;
    view7f09020d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.iv_fast_cash_1();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_fast_cash_2, "field 'iv_fast_cash_2' and method 'iv_fast_cash_2'");
    target.iv_fast_cash_2 = view;
    view7f09020e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.iv_fast_cash_2();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_vegas, "field 'iv_vegas' and method 'iv_vegas'");
    target.iv_vegas = view;
    view7f09021d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.iv_vegas();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_mina, "field 'iv_mina' and method 'iv_mina'");
    target.iv_mina = view;
    view7f090214 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.iv_mina();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_rodafortuna, "field 'iv_rodafortuna' and method 'iv_rodafortuna'");
    target.iv_rodafortuna = view;
    view7f090218 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.iv_rodafortuna();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_peix_d_or, "field 'iv_peix_d_or' and method 'iv_peix_d_or'");
    target.iv_peix_d_or = view;
    view7f090215 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.iv_peix_d_or();
      }
    });
    // This is the last binding. A view added to the layout needs a block like this, a field above
    // and matching clearing lines in unbind, or its listener is never removed.
    view = Utils.findRequiredView(source, R.id.iv_chicken_coop, "field 'iv_chicken_coop' and method 'iv_chicken_coop'");
    target.iv_chicken_coop = view;
    view7f090207 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.iv_chicken_coop();
      }
    });
  }

  @Override
  public void unbind() {
    // Copies target into a local before clearing the field, so the fragment's view fields can
    // still be nulled below.
    FragmentOverview target = this.target;
    // A second unbind call stops here, instead of failing later on views that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fragment's view fields stops the fragment from keeping the old views alive once
    // its view is gone.
    target.iv_fruits = null;
    target.iv_el_gat = null;
    target.iv_creu_i_ratlla = null;
    target.iv_sort = null;
    target.iv_barca = null;
    target.iv_xip_xap = null;
    target.iv_dolca_sort = null;
    target.iv_poker = null;
    target.iv_diamant = null;
    target.iv_diana = null;
    target.iv_pluja = null;
    target.iv_gol = null;
    target.iv_triple = null;
    target.iv_bj = null;
    target.iv_se = null;
    target.iv_fast_cash_1 = null;
    target.iv_fast_cash_2 = null;
    target.iv_vegas = null;
    target.iv_mina = null;
    target.iv_rodafortuna = null;
    target.iv_peix_d_or = null;
    target.iv_chicken_coop = null;

    // Removing each listener breaks the link from the view back to the fragment captured in the
    // anonymous listener, so a view kept alive elsewhere does not also keep the fragment alive.
    view7f09020f.setOnClickListener(null);
    // For each view the listener is cleared first and the reference second, because the listener
    // cannot be reached once the stored reference is gone.
    view7f09020f = null;
    view7f09020c.setOnClickListener(null);
    view7f09020c = null;
    view7f090208.setOnClickListener(null);
    view7f090208 = null;
    view7f09021a.setOnClickListener(null);
    view7f09021a = null;
    view7f090205.setOnClickListener(null);
    view7f090205 = null;
    view7f09021e.setOnClickListener(null);
    view7f09021e = null;
    view7f09020b.setOnClickListener(null);
    view7f09020b = null;
    view7f090217.setOnClickListener(null);
    view7f090217 = null;
    view7f090209.setOnClickListener(null);
    view7f090209 = null;
    view7f09020a.setOnClickListener(null);
    view7f09020a = null;
    view7f090216.setOnClickListener(null);
    view7f090216 = null;
    view7f090213.setOnClickListener(null);
    view7f090213 = null;
    view7f09021c.setOnClickListener(null);
    view7f09021c = null;
    view7f090206.setOnClickListener(null);
    view7f090206 = null;
    view7f090219.setOnClickListener(null);
    view7f090219 = null;
    view7f09020d.setOnClickListener(null);
    view7f09020d = null;
    view7f09020e.setOnClickListener(null);
    view7f09020e = null;
    view7f09021d.setOnClickListener(null);
    view7f09021d = null;
    view7f090214.setOnClickListener(null);
    view7f090214 = null;
    view7f090218.setOnClickListener(null);
    view7f090218 = null;
    view7f090215.setOnClickListener(null);
    view7f090215 = null;
    // Every view bound in the constructor must appear both in the field-clearing list and in this
    // listener-clearing list; the order between views does not matter.
    view7f090207.setOnClickListener(null);
    view7f090207 = null;
  }
}
