/*
 * Connects a DialogAutoExcludePlayer to its inflated view. The constructor looks up each view by
 * id, casts it and stores it in the matching fragment field. For the six buttons it also installs
 * a click listener that calls the fragment's handler. The button views are kept in this object so
 * unbind can detach those listeners after it has nulled the fragment's fields. unbind can succeed
 * only once, since it clears target and throws when target is already null.
 */
package com.jalsaza.enduser.dialog;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalsaza.enduser.R;
import com.jalsaza.enduser.widgets.CustomFontTextView;
import com.jalsaza.enduser.widgets.LotteryButton;

public class DialogAutoExcludePlayer_ViewBinding implements Unbinder {
  /**
   * Null once unbind has run, which is how a repeated unbind is detected.
   */
  private DialogAutoExcludePlayer target;

  /**
   * Button views are held here as well as in the fragment because unbind nulls the fragment fields
   * before it removes the listeners.
   */
  private View btnOption1ClickTarget;

  private View btnOption2ClickTarget;

  private View btnOption3ClickTarget;

  private View btnOption4ClickTarget;

  private View dialogButtonLeftClickTarget;

  private View dialogButtonRightClickTarget;

  @UiThread
  public DialogAutoExcludePlayer_ViewBinding(final DialogAutoExcludePlayer target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is absent from the layout or the view has another
    // class; the quoted text names the field in that error.
    target.dialog_title = Utils.findRequiredViewAsType(source, R.id.dialog_title, "field 'dialog_title'", CustomFontTextView.class);
    target.dialog_description1 = Utils.findRequiredViewAsType(source, R.id.dialog_description1, "field 'dialog_description1'", CustomFontTextView.class);
    target.dialog_description2 = Utils.findRequiredViewAsType(source, R.id.dialog_description2, "field 'dialog_description2'", CustomFontTextView.class);
    target.dialog_options_text = Utils.findRequiredViewAsType(source, R.id.dialog_options_text, "field 'dialog_options_text'", CustomFontTextView.class);
    target.dialog_options_description = Utils.findRequiredViewAsType(source, R.id.dialog_options_description, "field 'dialog_options_description'", CustomFontTextView.class);
    // Buttons are found as plain Views first, so the same reference can fill the field, be kept
    // for unbind and receive the click listener.
    view = Utils.findRequiredView(source, R.id.btn_option1, "field 'btn_option1' and method 'btn_option1'");
    target.btn_option1 = Utils.castView(view, R.id.btn_option1, "field 'btn_option1'", LotteryButton.class);
    btnOption1ClickTarget = view;
    // DebouncingOnClickListener ignores further clicks until a re-enable task it posts to the main
    // thread has run, so a fast double tap reaches btn_option1 once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btn_option1();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_option2, "field 'btn_option2' and method 'btn_option2'");
    target.btn_option2 = Utils.castView(view, R.id.btn_option2, "field 'btn_option2'", LotteryButton.class);
    btnOption2ClickTarget = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btn_option2();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_option3, "field 'btn_option3' and method 'btn_option3'");
    target.btn_option3 = Utils.castView(view, R.id.btn_option3, "field 'btn_option3'", LotteryButton.class);
    btnOption3ClickTarget = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btn_option3();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_option4, "field 'btn_option4' and method 'btn_option4'");
    target.btn_option4 = Utils.castView(view, R.id.btn_option4, "field 'btn_option4'", LotteryButton.class);
    btnOption4ClickTarget = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btn_option4();
      }
    });
    // The left button is wired to dialog_button_cancel, not to a method named after its id.
    view = Utils.findRequiredView(source, R.id.dialog_button_left, "field 'dialog_button_left' and method 'dialog_button_cancel'");
    target.dialog_button_left = Utils.castView(view, R.id.dialog_button_left, "field 'dialog_button_left'", LotteryButton.class);
    dialogButtonLeftClickTarget = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.dialog_button_cancel();
      }
    });
    view = Utils.findRequiredView(source, R.id.dialog_button_right, "field 'dialog_button_right' and method 'dialog_button_right'");
    target.dialog_button_right = Utils.castView(view, R.id.dialog_button_right, "field 'dialog_button_right'", LotteryButton.class);
    dialogButtonRightClickTarget = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.dialog_button_right();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // The copy is checked and target is cleared before anything else, so a second call throws
    // instead of clearing again.
    DialogAutoExcludePlayer target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fragment's fields stops it from holding views that belong to a destroyed view
    // hierarchy.
    target.dialog_title = null;
    target.dialog_description1 = null;
    target.dialog_description2 = null;
    target.dialog_options_text = null;
    target.dialog_options_description = null;
    target.btn_option1 = null;
    target.btn_option2 = null;
    target.btn_option3 = null;
    target.btn_option4 = null;
    target.dialog_button_left = null;
    target.dialog_button_right = null;

    // Each listener must be removed because the anonymous listeners capture target; otherwise the
    // views would keep the fragment reachable.
    btnOption1ClickTarget.setOnClickListener(null);
    btnOption1ClickTarget = null;
    btnOption2ClickTarget.setOnClickListener(null);
    btnOption2ClickTarget = null;
    btnOption3ClickTarget.setOnClickListener(null);
    btnOption3ClickTarget = null;
    btnOption4ClickTarget.setOnClickListener(null);
    btnOption4ClickTarget = null;
    dialogButtonLeftClickTarget.setOnClickListener(null);
    dialogButtonLeftClickTarget = null;
    dialogButtonRightClickTarget.setOnClickListener(null);
    dialogButtonRightClickTarget = null;
  }
}
