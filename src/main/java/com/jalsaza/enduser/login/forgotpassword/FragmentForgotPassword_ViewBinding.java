/*
 * ButterKnife binding for the fragment. The constructor finds each bound widget in the inflated
 * layout, casts it to its declared type, stores it on the fragment, and wires the reset button to
 * the fragment's click method. unbind reverses this by nulling the fields and the button listener,
 * and it may be called only once.
 */
package com.jalsaza.enduser.login.forgotpassword;

import android.view.View;
import android.widget.ScrollView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalsaza.enduser.R;
import com.jalsaza.enduser.widgets.CustomFontEditText;
import com.jalsaza.enduser.widgets.CustomFontTextView;
import com.jalsaza.enduser.widgets.LotteryButtonWithProgress;

public class FragmentForgotPassword_ViewBinding implements Unbinder {
  private FragmentForgotPassword target;

  /**
   * Holds the reset button view so unbind can remove its click listener.
   */
  private View view2131296410;

  public FragmentForgotPassword_ViewBinding(final FragmentForgotPassword target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing from the layout or the view has a
    // different type. The quoted text names the field in that error.
    target.input_identification = Utils.findRequiredViewAsType(source, R.id.input_identification, "field 'input_identification'", CustomFontEditText.class);
    target.text_view_id_error = Utils.findRequiredViewAsType(source, R.id.text_view_id_error, "field 'text_view_id_error'", CustomFontTextView.class);
    view = Utils.findRequiredView(source, R.id.btn_reset_password, "field 'btn_reset_password' and method 'btn_reset_password'");
    target.btn_reset_password = Utils.castView(view, R.id.btn_reset_password, "field 'btn_reset_password'", LotteryButtonWithProgress.class);
    view2131296410 = view;
    // DebouncingOnClickListener ignores a click that follows the previous one too quickly, which
    // limits repeat submissions from rapid taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btn_reset_password();
      }
    });
    target.scroll = Utils.findRequiredViewAsType(source, R.id.scroll, "field 'scroll'", ScrollView.class);
  }

  @Override
  public void unbind() {
    FragmentForgotPassword target = this.target;
    // A second unbind throws, because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.input_identification = null;
    target.text_view_id_error = null;
    target.btn_reset_password = null;
    target.scroll = null;

    // Removing the listener stops clicks from reaching the fragment after its fields are null.
    view2131296410.setOnClickListener(null);
    view2131296410 = null;
  }
}
