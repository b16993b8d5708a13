/*
 * Binds the change-password fragment's views to its fields and wires its save button, then undoes
 * both. The constructor finds each required view in source by id, checks its type and stores it on
 * the target, then attaches a debounced click listener that calls the fragment's save method.
 * unbind clears the same fields and detaches that listener, and a binding can be unbound only
 * once.
 */
package com.jalsaza.enduser.profile.changepassword;

import android.view.View;
import android.widget.ScrollView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalsaza.enduser.R;
import com.jalsaza.enduser.widgets.CustomFontEditText;
import com.jalsaza.enduser.widgets.CustomFontTextView;
import com.jalsaza.enduser.widgets.LotteryButtonWithProgress;

public class FragmentChangePassword_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind call is detected.
   */
  private FragmentChangePassword target;

  /**
   * Held apart from target.btn_save_password because unbind nulls the target's fields but still
   * needs this view to detach its click listener.
   */
  private View btnSavePasswordView;

  public FragmentChangePassword_ViewBinding(final FragmentChangePassword target, View source) {
    this.target = target;

    target.tv_old_password = Utils.findRequiredViewAsType(source, R.id.tv_old_password, "field 'tv_old_password'", CustomFontEditText.class);
    target.tv_new_password = Utils.findRequiredViewAsType(source, R.id.tv_new_password, "field 'tv_new_password'", CustomFontEditText.class);
    target.tv_confirm_new_password = Utils.findRequiredViewAsType(source, R.id.tv_confirm_new_password, "field 'tv_confirm_new_password'", CustomFontEditText.class);
    target.tv_old_password_error_text = Utils.findRequiredViewAsType(source, R.id.tv_old_password_error_text, "field 'tv_old_password_error_text'", CustomFontTextView.class);
    target.tv_new_password_error_text = Utils.findRequiredViewAsType(source, R.id.tv_new_password_error_text, "field 'tv_new_password_error_text'", CustomFontTextView.class);
    target.tv_confirm_new_password_error_text = Utils.findRequiredViewAsType(source, R.id.tv_confirm_new_password_error_text, "field 'tv_confirm_new_password_error_text'", CustomFontTextView.class);
    target.tv_general_error_text = Utils.findRequiredViewAsType(source, R.id.tv_general_error_text, "field 'tv_general_error_text'", CustomFontTextView.class);
    // The button is found untyped first so one View can both be cast for the field and be kept for
    // unbinding. The description names both the field and the click method, so a missing id
    // reports both uses.
    View view = Utils.findRequiredView(source, R.id.btn_save_password, "field 'btn_save_password' and method 'btn_save_password'");
    target.btn_save_password = Utils.castView(view, R.id.btn_save_password, "field 'btn_save_password'", LotteryButtonWithProgress.class);
    btnSavePasswordView = view;
    // The debouncing listener keeps quick repeated taps from each starting a save. The anonymous
    // class captures target, so it holds the fragment for as long as the listener stays set.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btn_save_password();
      }
    });
    target.scroll = Utils.findRequiredViewAsType(source, R.id.scroll, "field 'scroll'", ScrollView.class);
  }

  @Override
  public void unbind() {
    FragmentChangePassword target = this.target;
    // Guards against a double unbind, which would otherwise reach btnSavePasswordView after it was
    // set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_old_password = null;
    target.tv_new_password = null;
    target.tv_confirm_new_password = null;
    target.tv_old_password_error_text = null;
    target.tv_new_password_error_text = null;
    target.tv_confirm_new_password_error_text = null;
    target.tv_general_error_text = null;
    target.btn_save_password = null;
    target.scroll = null;

    // Removing the listener drops the button's reference to the fragment held through the
    // anonymous class, so the view no longer keeps the fragment alive.
    btnSavePasswordView.setOnClickListener(null);
    btnSavePasswordView = null;
  }
}
