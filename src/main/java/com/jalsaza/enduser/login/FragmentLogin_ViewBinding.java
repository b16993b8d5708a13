/*
 * ButterKnife binding for FragmentLogin. The constructor finds the terms text view and the four
 * clickable views in the inflated layout and stores the text view in the fragment. It also
 * attaches click listeners that call forgotPassword, enterAsUnknownPlayer, login and signUp. The
 * clickable views are kept in fields so unbind can detach their listeners later.
 */
package com.jalsaza.enduser.login;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalsaza.enduser.R;

public class FragmentLogin_ViewBinding implements Unbinder {
  private FragmentLogin target;

  private View view7f09018f;

  private View view7f090428;

  private View view7f090095;

  private View view7f09009d;

  public FragmentLogin_ViewBinding(final FragmentLogin target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException naming the field or method when the id is
    // missing from the layout, so binding fails at once instead of leaving a null view.
    target.terms_and_condition_link_tv = Utils.findRequiredViewAsType(source, R.id.terms_and_condition_link_tv, "field 'terms_and_condition_link_tv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.forgot_password, "method 'forgotPassword'");
    view7f09018f = view;
    // DebouncingOnClickListener ignores further clicks until the main thread has run its posted
    // reset, so a quick double tap fires the action only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.forgotPassword();
      }
    });
    view = Utils.findRequiredView(source, R.id.unknown_player, "method 'enterAsUnknownPlayer'");
    view7f090428 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.enterAsUnknownPlayer();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_login, "method 'login'");
    view7f090095 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.login();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_sign_up, "method 'signUp'");
    view7f09009d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.signUp();
      }
    });
  }

  @Override
  public void unbind() {
    FragmentLogin target = this.target;
    // The first call nulls target, so a second call throws here instead of touching cleared
    // fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.terms_and_condition_link_tv = null;

    // Removing each listener drops its reference to the fragment, so the views no longer reach it
    // after unbind.
    view7f09018f.setOnClickListener(null);
    view7f09018f = null;
    view7f090428.setOnClickListener(null);
    view7f090428 = null;
    view7f090095.setOnClickListener(null);
    view7f090095 = null;
    view7f09009d.setOnClickListener(null);
    view7f09009d = null;
  }
}
