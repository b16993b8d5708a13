/*
 * Connects AccountDrawerComponent's bound fields and click methods to the views of its inflated
 * layout, and disconnects them later. The constructor finds each view by id in the source view,
 * casts it to the field's declared type and assigns it directly into the target's package-visible
 * fields. ButterKnife's Utils reports a view that is missing or has the wrong type. Four clickable
 * views get a debouncing click listener that calls the matching target method, and they are kept
 * in fields so unbind can remove those listeners. unbind works once; a second call throws.
 */
package com.jalsaza.enduser.widgets.account;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalsaza.enduser.R;
import com.jalsaza.enduser.widgets.CustomFontTextView;

public class AccountDrawerComponent_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind, which relies on that null to detect a repeat
   * call.
   */
  private AccountDrawerComponent target;

  /**
   * This field and the three after it keep the clickable views so unbind can detach their
   * listeners after the target's fields are nulled.
   */
  private View view2131296443;

  private View view2131296442;

  private View view2131296444;

  private View view2131296445;

  /**
   * The one-argument form searches the component itself for its views, which works because
   * initViews inflates the layout into the component.
   */
  public AccountDrawerComponent_ViewBinding(AccountDrawerComponent target) {
    this(target, target);
  }

  public AccountDrawerComponent_ViewBinding(AccountDrawerComponent target, View source) {
    this.target = target;

    // Reused for each clickable view: the view is found once, cast into its field where it has
    // one, stored, and given a listener.
    View view;
    target.my_account_container = Utils.findRequiredViewAsType(source, R.id.my_account_container_internal, "field 'my_account_container'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.button_navigation_my_account, "field 'button_navigation_my_account' and method 'button_navigation_my_account'");
    target.button_navigation_my_account = Utils.castView(view, R.id.button_navigation_my_account, "field 'button_navigation_my_account'", RelativeLayout.class);
    view2131296443 = view;
    // DebouncingOnClickListener drops rapid repeat clicks, so a quick double tap reaches the
    // target method only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.button_navigation_my_account();
      }
    });
    view = Utils.findRequiredView(source, R.id.button_navigation_log_out, "field 'button_navigation_log_out' and method 'button_navigation_log_out'");
    target.button_navigation_log_out = Utils.castView(view, R.id.button_navigation_log_out, "field 'button_navigation_log_out'", RelativeLayout.class);
    view2131296442 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.button_navigation_log_out();
      }
    });
    target.buttons_container = Utils.findRequiredViewAsType(source, R.id.buttons_container, "field 'buttons_container'", LinearLayout.class);
    target.navigation_text_user_name = Utils.findRequiredViewAsType(source, R.id.navigation_text_user_name, "field 'navigation_text_user_name'", CustomFontTextView.class);
    target.tv_balance_value = Utils.findRequiredViewAsType(source, R.id.tv_balance_value, "field 'tv_balance_value'", CustomFontTextView.class);
    target.tv_user_balance = Utils.findRequiredViewAsType(source, R.id.tv_user_balance, "field 'tv_user_balance'", CustomFontTextView.class);
    view = Utils.findRequiredView(source, R.id.button_navigation_ticket_history, "field 'button_navigation_ticket_history' and method 'button_navigation_ticket_history'");
    target.button_navigation_ticket_history = Utils.castView(view, R.id.button_navigation_ticket_history, "field 'button_navigation_ticket_history'", RelativeLayout.class);
    view2131296444 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.button_navigation_ticket_history();
      }
    });
    target.tv_arrow = Utils.findRequiredViewAsType(source, R.id.tv_arrow, "field 'tv_arrow'", CustomFontTextView.class);
    target.navigation_image_ticket_history = Utils.findRequiredViewAsType(source, R.id.navigation_image_ticket_history, "field 'navigation_image_ticket_history'", ImageView.class);
    // The user-name row has a click method but no field, so it is found without a cast and stored
    // only so unbind can clear its listener.
    view = Utils.findRequiredView(source, R.id.button_navigation_user_name, "method 'button_navigation_user_name'");
    view2131296445 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.button_navigation_user_name();
      }
    });
  }

  @Override
  public void unbind() {
    AccountDrawerComponent target = this.target;
    // target is nulled right after this check, so a second unbind finds null and throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the component's bound fields are null, so any later use of them by the component
    // throws NullPointerException.
    target.my_account_container = null;
    target.button_navigation_my_account = null;
    target.button_navigation_log_out = null;
    target.buttons_container = null;
    target.navigation_text_user_name = null;
    target.tv_balance_value = null;
    target.tv_user_balance = null;
    target.button_navigation_ticket_history = null;
    target.tv_arrow = null;
    target.navigation_image_ticket_history = null;

    // Listeners come off the stored views because the target's fields are already null, and the
    // user-name row never had a field.
    view2131296443.setOnClickListener(null);
    view2131296443 = null;
    view2131296442.setOnClickListener(null);
    view2131296442 = null;
    view2131296444.setOnClickListener(null);
    view2131296444 = null;
    view2131296445.setOnClickListener(null);
    view2131296445 = null;
  }
}
