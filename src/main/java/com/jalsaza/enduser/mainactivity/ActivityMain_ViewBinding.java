/*
 * Connects ActivityMain to its layout. The constructor looks up thirteen clickable views and two
 * typed widgets under the source view, and stores three of them on the activity. It wires each
 * clickable view to one activity method through a debouncing click listener. Each clickable view
 * is also kept in its own field so unbind can detach its listener later. unbind may run only once:
 * it clears the activity fields, removes every listener and drops the held views.
 */
package com.jalsaza.enduser.mainactivity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalsaza.enduser.R;
import com.jalsaza.enduser.progressbar.ProgressBar;
import com.jalsaza.enduser.widgets.account.AccountDrawerComponent;

public class ActivityMain_ViewBinding implements Unbinder {
  private ActivityMain target;

  /**
   * Each field named view plus a number holds one view that received a click listener, and is kept
   * only so unbind can remove that listener.
   */
  private View view2131296434;

  private View view2131296844;

  private View view2131296435;

  private View view2131296433;

  private View view2131296437;

  private View view2131296438;

  private View view2131296431;

  private View view2131296441;

  private View view2131296432;

  private View view2131296436;

  private View view2131296439;

  private View view2131296440;

  private View view2131296430;

  /**
   * Convenience constructor that binds against the activity window's decor view, so every lookup
   * searches the whole window hierarchy.
   */
  public ActivityMain_ViewBinding(ActivityMain target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * target is final so the anonymous listeners can call back into it. unbind clears this.target,
   * but each registered listener keeps its own captured reference until the listener is removed.
   */
  public ActivityMain_ViewBinding(final ActivityMain target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent from source, and its message includes this
    // description string, so every id here must exist in the layout. The login button is the only
    // clickable view that is also stored on the activity.
    view = Utils.findRequiredView(source, R.id.button_navigation_item_login, "field 'button_navigation_item_login' and method 'button_navigation_item_login'");
    target.button_navigation_item_login = view;
    view2131296434 = view;
    // DebouncingOnClickListener suppresses rapid repeat clicks, so a quick double tap reaches the
    // activity method once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.button_navigation_item_login();
      }
    });
    // These two widgets are fetched as typed views with no listener, so they need no view field.
    // findRequiredViewAsType also fails if the view found is not of the given class.
    target.my_account_container = Utils.findRequiredViewAsType(source, R.id.my_account_container, "field 'my_account_container'", AccountDrawerComponent.class);
    target.loading_balance_progress_bar = Utils.findRequiredViewAsType(source, R.id.loading_balance_progress_bar, "field 'loading_balance_progress_bar'", ProgressBar.class);
    // The logo gets a click handler but is not stored on the activity, so only the local field
    // keeps the reference needed by unbind.
    view = Utils.findRequiredView(source, R.id.lotto_logo, "method 'lotto_logo'");
    view2131296844 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.lotto_logo();
      }
    });
    view = Utils.findRequiredView(source, R.id.button_navigation_item_overview, "method 'button_navigation_item_overview'");
    view2131296435 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.button_navigation_item_overview();
      }
    });
    view = Utils.findRequiredView(source, R.id.button_navigation_item_favorite_tickets, "method 'button_navigation_item_favorite_tickets'");
    view2131296433 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.button_navigation_item_favorite_tickets();
      }
    });
    // The results id is bound to button_navigation_item_games, so a tap on that view runs the
    // games handler.
    view = Utils.findRequiredView(source, R.id.button_navigation_item_results, "method 'button_navigation_item_games'");
    view2131296437 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.button_navigation_item_games();
      }
    });
    view = Utils.findRequiredView(source, R.id.button_navigation_item_scan_ticket, "method 'button_navigation_item_scan_ticket'");
    view2131296438 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.button_navigation_item_scan_ticket();
      }
    });
    view = Utils.findRequiredView(source, R.id.button_navigation_item_blog, "method 'button_navigation_item_blog'");
    view2131296431 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.button_navigation_item_blog();
      }
    });
    view = Utils.findRequiredView(source, R.id.button_navigation_item_store_locator, "method 'button_navigation_item_store_locator'");
    view2131296441 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.button_navigation_item_store_locator();
      }
    });
    view = Utils.findRequiredView(source, R.id.button_navigation_item_contact_us, "method 'button_navigation_item_contact_us'");
    view2131296432 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.button_navigation_item_contact_us();
      }
    });
    view = Utils.findRequiredView(source, R.id.button_navigation_item_responsible_gambling_icon, "method 'button_navigation_item_responsible_gambling_icon'");
    view2131296436 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.button_navigation_item_responsible_gambling_icon();
      }
    });
    view = Utils.findRequiredView(source, R.id.button_navigation_item_settings, "method 'button_navigation_item_settings'");
    view2131296439 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.button_navigation_item_settings();
      }
    });
    view = Utils.findRequiredView(source, R.id.button_navigation_item_share_the_app, "method 'button_navigation_item_share_the_app'");
    view2131296440 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.button_navigation_item_share_the_app();
      }
    });
    // Last binding. If any earlier lookup throws, the constructor stops there, leaving later views
    // without listeners and this binder only partly filled.
    view = Utils.findRequiredView(source, R.id.button_navigation_item_ar_camera, "method 'button_navigation_item_ar_camera'");
    view2131296430 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.button_navigation_item_ar_camera();
      }
    });
  }

  /**
   * Tears down in this order: first the target reference, so a second call is detected, then the
   * activity fields, then each listener and its view field.
   */
  @Override
  public void unbind() {
    ActivityMain target = this.target;
    // A null target means unbind already ran, so a second call throws IllegalStateException
    // instead of repeating the teardown.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only the three views assigned into the activity are cleared there; the other clickable views
    // were never stored on it.
    target.button_navigation_item_login = null;
    target.my_account_container = null;
    target.loading_balance_progress_bar = null;

    // Removing each listener drops the view's link to the listener, which holds the activity.
    // Nulling the field then releases this binder's hold on the view.
    view2131296434.setOnClickListener(null);
    view2131296434 = null;
    view2131296844.setOnClickListener(null);
    view2131296844 = null;
    view2131296435.setOnClickListener(null);
    view2131296435 = null;
    view2131296433.setOnClickListener(null);
    view2131296433 = null;
    view2131296437.setOnClickListener(null);
    view2131296437 = null;
    view2131296438.setOnClickListener(null);
    view2131296438 = null;
    view2131296431.setOnClickListener(null);
    view2131296431 = null;
    view2131296441.setOnClickListener(null);
    view2131296441 = null;
    view2131296432.setOnClickListener(null);
    view2131296432 = null;
    view2131296436.setOnClickListener(null);
    view2131296436 = null;
    view2131296439.setOnClickListener(null);
    view2131296439 = null;
    view2131296440.setOnClickListener(null);
    view2131296440 = null;
    view2131296430.setOnClickListener(null);
    view2131296430 = null;
  }
}
