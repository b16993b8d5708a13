/*
 * Connects the edit-profile fragment to its layout with ButterKnife. The constructor looks up
 * fifteen views by id and stores them in the fragment's fields. It also attaches click listeners
 * to the save button and the date-of-birth container, which call the fragment's methods of the
 * same name. unbind reverses this by nulling every field and detaching both listeners, and it may
 * run only once per binding.
 */
package com.jalsaza.enduser.profile;

import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ScrollView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalsaza.enduser.R;
import com.jalsaza.enduser.widgets.LotteryButtonWithProgress;

public class EditProfileFragment_ViewBinding implements Unbinder {
  private EditProfileFragment target;

  /**
   * The save button view, kept so that unbind can remove its click listener.
   */
  private View view1e98;

  /**
   * The date-of-birth container, kept only so its listener can be removed in unbind; the fragment
   * has no field for it.
   */
  private View view1cd4;

  public EditProfileFragment_ViewBinding(final EditProfileFragment target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws an exception naming the field if the layout lacks the id or the
    // view has another type, so a layout mismatch fails at bind time instead of leaving a null
    // field to crash later.
    target.input_username = Utils.findRequiredViewAsType(source, R.id.input_username, "field 'input_username'", EditText.class);
    target.input_first_name = Utils.findRequiredViewAsType(source, R.id.input_first_name, "field 'input_first_name'", EditText.class);
    target.input_last_name = Utils.findRequiredViewAsType(source, R.id.input_last_name, "field 'input_last_name'", EditText.class);
    target.input_phone_number = Utils.findRequiredViewAsType(source, R.id.input_phone_number, "field 'input_phone_number'", EditText.class);
    target.input_postal_code = Utils.findRequiredViewAsType(source, R.id.input_postal_code, "field 'input_postal_code'", EditText.class);
    target.input_city = Utils.findRequiredViewAsType(source, R.id.input_city, "field 'input_city'", EditText.class);
    target.input_email = Utils.findRequiredViewAsType(source, R.id.input_email, "field 'input_email'", EditText.class);
    target.input_address = Utils.findRequiredViewAsType(source, R.id.input_address, "field 'input_address'", EditText.class);
    target.input_date_of_birth = Utils.findRequiredViewAsType(source, R.id.input_date_of_birth, "field 'input_date_of_birth'", EditText.class);
    target.input_nif_nie = Utils.findRequiredViewAsType(source, R.id.input_nif_nie, "field 'input_nif_nie'", EditText.class);
    target.input_account = Utils.findRequiredViewAsType(source, R.id.input_account, "field 'input_account'", EditText.class);
    target.input_container = Utils.findRequiredViewAsType(source, R.id.input_container, "field 'input_container'", ViewGroup.class);
    target.is_receive_commercial_cb = Utils.findRequiredViewAsType(source, R.id.is_receive_commercial_cb, "field 'is_receive_commercial_cb'", CheckBox.class);
    target.scroll = Utils.findRequiredViewAsType(source, R.id.scroll, "field 'scroll'", ScrollView.class);
    // The save button is looked up once and serves both the field and the click method, so the
    // description names both uses in case the id is missing.
    view = Utils.findRequiredView(source, R.id.btn_save, "field 'btn_save' and method 'btn_save'");
    target.btn_save = Utils.castView(view, R.id.btn_save, "field 'btn_save'", LotteryButtonWithProgress.class);
    view1e98 = view;
    // DebouncingOnClickListener ignores further clicks until it re-enables itself on the main
    // thread, so a fast double tap normally calls btn_save only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.btn_save();
      }
    });
    // The listener sits on the container rather than on the date field, and the lookup is required
    // even though the fragment keeps no reference to this view.
    view = Utils.findRequiredView(source, R.id.input_date_of_birth_container, "method 'input_date_of_birth_container'");
    view1cd4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.input_date_of_birth_container();
      }
    });
  }

  @Override
  public void unbind() {
    EditProfileFragment target = this.target;
    // A second unbind throws because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields stops the fragment from keeping views of a layout that may already have
    // been torn down.
    target.input_username = null;
    target.input_first_name = null;
    target.input_last_name = null;
    target.input_phone_number = null;
    target.input_postal_code = null;
    target.input_city = null;
    target.input_email = null;
    target.input_address = null;
    target.input_date_of_birth = null;
    target.input_nif_nie = null;
    target.input_account = null;
    target.input_container = null;
    target.is_receive_commercial_cb = null;
    target.scroll = null;
    target.btn_save = null;

    // Removing the listeners drops the views' references to the fragment, which the anonymous
    // listeners hold.
    view1e98.setOnClickListener(null);
    view1e98 = null;
    view1cd4.setOnClickListener(null);
    view1cd4 = null;
  }
}
