/*
 * Connects FragmentContactUs to its inflated layout. The constructor looks up each view by id,
 * casts it and stores it in the fragment's fields, then wires the send button's click to the
 * fragment's button_send_message method. unbind reverses all of this, clearing every field and the
 * click listener so the fragment holds no views afterwards. The constructor runs once against the
 * inflated root, and unbind may run at most once after it.
 */
package com.jalsaza.enduser.contact;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ScrollView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputLayout;
import com.jalsaza.enduser.R;

public class FragmentContactUs_ViewBinding implements Unbinder {
  /**
   * Becomes null once unbind has run, which is how a second unbind is detected.
   */
  private FragmentContactUs target;

  /**
   * Kept only so that unbind can remove the click listener from the send button.
   */
  private View view7f0900c2;

  public FragmentContactUs_ViewBinding(final FragmentContactUs target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent from source or the view has another type,
    // so the layout and these fields must stay in step.
    target.edit_text_name = Utils.findRequiredViewAsType(source, R.id.edit_text_name, "field 'edit_text_name'", EditText.class);
    target.edit_text_email = Utils.findRequiredViewAsType(source, R.id.edit_text_email, "field 'edit_text_email'", EditText.class);
    target.edit_text_subject = Utils.findRequiredViewAsType(source, R.id.edit_text_subject, "field 'edit_text_subject'", EditText.class);
    target.edit_text_message = Utils.findRequiredViewAsType(source, R.id.edit_text_message, "field 'edit_text_message'", EditText.class);
    target.scroll_view_holder = Utils.findRequiredViewAsType(source, R.id.scroll_view_holder, "field 'scroll_view_holder'", ScrollView.class);
    target.input_layout_name = Utils.findRequiredViewAsType(source, R.id.input_layout_name, "field 'input_layout_name'", TextInputLayout.class);
    target.input_layout_email = Utils.findRequiredViewAsType(source, R.id.input_layout_email, "field 'input_layout_email'", TextInputLayout.class);
    target.input_layout_subject = Utils.findRequiredViewAsType(source, R.id.input_layout_subject, "field 'input_layout_subject'", TextInputLayout.class);
    target.input_layout_message = Utils.findRequiredViewAsType(source, R.id.input_layout_message, "field 'input_layout_message'", TextInputLayout.class);
    // The button is looked up as a plain View first, so the same reference can be cast into the
    // field and also given the listener.
    view = Utils.findRequiredView(source, R.id.button_send_message, "field 'button_send_message' and method 'button_send_message'");
    target.button_send_message = Utils.castView(view, R.id.button_send_message, "field 'button_send_message'", Button.class);
    view7f0900c2 = view;
    // The debouncing listener ignores a click that arrives before the previous click's post to the
    // main thread has run, so a rapid double tap calls button_send_message once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.button_send_message();
      }
    });
  }

  @Override
  public void unbind() {
    FragmentContactUs target = this.target;
    // The target is read and cleared first, so a repeated unbind fails fast instead of touching
    // the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.edit_text_name = null;
    target.edit_text_email = null;
    target.edit_text_subject = null;
    target.edit_text_message = null;
    target.scroll_view_holder = null;
    target.input_layout_name = null;
    target.input_layout_email = null;
    target.input_layout_subject = null;
    target.input_layout_message = null;
    target.button_send_message = null;

    view7f0900c2.setOnClickListener(null);
    view7f0900c2 = null;
  }
}
