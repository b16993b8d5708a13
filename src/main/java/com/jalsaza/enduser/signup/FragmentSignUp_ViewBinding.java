/*
 * Connects a FragmentSignUp to its inflated sign-up layout. The constructor looks up each form
 * widget by resource id and stores it in the matching fragment field. It also installs two click
 * handlers, one that calls saveAccount on the fragment and one that calls clickOnDateOfBirth.
 * unbind undoes both steps: it nulls the fragment fields and removes the two handlers, so the
 * fragment stops pointing at views after its layout is gone. The constructor needs a finished
 * layout, because every lookup is required. unbind may run only once per binding; a second call
 * throws IllegalStateException.
 */
package com.jalsaza.enduser.signup;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalsaza.enduser.R;
import com.jalsaza.enduser.widgets.LotteryButtonWithProgress;

public class FragmentSignUp_ViewBinding implements Unbinder {
    /**
     * Fragment that receives the view references. It stays set from construction until unbind, and
     * the null that unbind stores doubles as the marker that this binding was already released.
     */
    private FragmentSignUp target;

    /**
     * Kept only so that unbind can detach the handler installed in the constructor. The fragment
     * has no field for the date-of-birth container, so this reference is the only handle to it.
     */
    private View dateOfBirthContainerView;
    /**
     * Same view object as target.sign_up_bt. It is held separately because unbind nulls the
     * fragment field before it removes the listener, and it still needs the view at that point.
     */
    private View signUpButtonView;

    /**
     * source is the root view searched for every id, and target is the fragment being filled in.
     * The lookups run in order, so if one fails part way, the fields assigned before it stay set
     * on the fragment and no click handler has been installed yet.
     */
    public FragmentSignUp_ViewBinding(final FragmentSignUp target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws IllegalStateException when the id is missing from source
        // or when the view found is not of the requested class. The quoted description names the
        // field in that message. Every id below must therefore exist in the inflated layout, with
        // a widget type that matches its fragment field: TextView, EditText or CheckBox.
        target.terms_and_condition_link_tv = Utils.findRequiredViewAsType(source, R.id.terms_and_condition_link_tv, "field 'terms_and_condition_link_tv'", TextView.class);
        target.privacy_policy_link_tv = Utils.findRequiredViewAsType(source, R.id.privacy_policy_link_tv, "field 'privacy_policy_link_tv'", TextView.class);
        target.username_label_tv = Utils.findRequiredViewAsType(source, R.id.username_label_tv, "field 'username_label_tv'", TextView.class);
        target.username_et = Utils.findRequiredViewAsType(source, R.id.username_et, "field 'username_et'", EditText.class);
        target.username_error_tv = Utils.findRequiredViewAsType(source, R.id.username_error_tv, "field 'username_error_tv'", TextView.class);
        target.password_label_tv = Utils.findRequiredViewAsType(source, R.id.password_label_tv, "field 'password_label_tv'", TextView.class);
        target.password_et = Utils.findRequiredViewAsType(source, R.id.password_et, "field 'password_et'", EditText.class);
        target.password_error_tv = Utils.findRequiredViewAsType(source, R.id.password_error_tv, "field 'password_error_tv'", TextView.class);
        target.password_comment_tv = Utils.findRequiredViewAsType(source, R.id.password_comment_tv, "field 'password_comment_tv'", TextView.class);
        target.confirm_password_label_tv = Utils.findRequiredViewAsType(source, R.id.confirm_password_label_tv, "field 'confirm_password_label_tv'", TextView.class);
        target.confirm_password_et = Utils.findRequiredViewAsType(source, R.id.confirm_password_et, "field 'confirm_password_et'", EditText.class);
        target.confirm_password_error_tv = Utils.findRequiredViewAsType(source, R.id.confirm_password_error_tv, "field 'confirm_password_error_tv'", TextView.class);
        target.pin_label_tv = Utils.findRequiredViewAsType(source, R.id.pin_label_tv, "field 'pin_label_tv'", TextView.class);
        target.pin_et = Utils.findRequiredViewAsType(source, R.id.pin_et, "field 'pin_et'", EditText.class);
        target.pin_error_tv = Utils.findRequiredViewAsType(source, R.id.pin_error_tv, "field 'pin_error_tv'", TextView.class);
        target.confirm_pin_label_tv = Utils.findRequiredViewAsType(source, R.id.confirm_pin_label_tv, "field 'confirm_pin_label_tv'", TextView.class);
        target.confirm_pin_et = Utils.findRequiredViewAsType(source, R.id.confirm_pin_et, "field 'confirm_pin_et'", EditText.class);
        target.confirm_pin_error_tv = Utils.findRequiredViewAsType(source, R.id.confirm_pin_error_tv, "field 'confirm_pin_error_tv'", TextView.class);
        target.first_name_label_tv = Utils.findRequiredViewAsType(source, R.id.first_name_label_tv, "field 'first_name_label_tv'", TextView.class);
        target.first_name_et = Utils.findRequiredViewAsType(source, R.id.first_name_et, "field 'first_name_et'", EditText.class);
        target.first_name_error_tv = Utils.findRequiredViewAsType(source, R.id.first_name_error_tv, "field 'first_name_error_tv'", TextView.class);
        target.last_name_label_tv = Utils.findRequiredViewAsType(source, R.id.last_name_label_tv, "field 'last_name_label_tv'", TextView.class);
        target.last_name_et = Utils.findRequiredViewAsType(source, R.id.last_name_et, "field 'last_name_et'", EditText.class);
        target.last_name_error_tv = Utils.findRequiredViewAsType(source, R.id.last_name_error_tv, "field 'last_name_error_tv'", TextView.class);
        target.phone_number_label_tv = Utils.findRequiredViewAsType(source, R.id.phone_number_label_tv, "field 'phone_number_label_tv'", TextView.class);
        target.phone_number_et = Utils.findRequiredViewAsType(source, R.id.phone_number_et, "field 'phone_number_et'", EditText.class);
        target.phone_number_error_tv = Utils.findRequiredViewAsType(source, R.id.phone_number_error_tv, "field 'phone_number_error_tv'", TextView.class);
        target.address_label_tv = Utils.findRequiredViewAsType(source, R.id.address_label_tv, "field 'address_label_tv'", TextView.class);
        target.address_et = Utils.findRequiredViewAsType(source, R.id.address_et, "field 'address_et'", EditText.class);
        target.address_error_tv = Utils.findRequiredViewAsType(source, R.id.address_error_tv, "field 'address_error_tv'", TextView.class);
        target.postal_code_label_tv = Utils.findRequiredViewAsType(source, R.id.postal_code_label_tv, "field 'postal_code_label_tv'", TextView.class);
        target.postal_code_et = Utils.findRequiredViewAsType(source, R.id.postal_code_et, "field 'postal_code_et'", EditText.class);
        target.postal_code_error_tv = Utils.findRequiredViewAsType(source, R.id.postal_code_error_tv, "field 'postal_code_error_tv'", TextView.class);
        target.city_label_tv = Utils.findRequiredViewAsType(source, R.id.city_label_tv, "field 'city_label_tv'", TextView.class);
        target.city_et = Utils.findRequiredViewAsType(source, R.id.city_et, "field 'city_et'", EditText.class);
        target.city_error_tv = Utils.findRequiredViewAsType(source, R.id.city_error_tv, "field 'city_error_tv'", TextView.class);
        target.date_of_birth_label_tv = Utils.findRequiredViewAsType(source, R.id.date_of_birth_label_tv, "field 'date_of_birth_label_tv'", TextView.class);
        target.date_of_birth_et = Utils.findRequiredViewAsType(source, R.id.date_of_birth_et, "field 'date_of_birth_et'", EditText.class);
        target.date_of_birth_error_tv = Utils.findRequiredViewAsType(source, R.id.date_of_birth_error_tv, "field 'date_of_birth_error_tv'", TextView.class);
        target.iban_label_tv = Utils.findRequiredViewAsType(source, R.id.iban_label_tv, "field 'iban_label_tv'", TextView.class);
        target.iban_et = Utils.findRequiredViewAsType(source, R.id.iban_et, "field 'iban_et'", EditText.class);
        target.iban_error_tv = Utils.findRequiredViewAsType(source, R.id.iban_error_tv, "field 'iban_error_tv'", TextView.class);
        target.nif_nie_label_tv = Utils.findRequiredViewAsType(source, R.id.nif_nie_label_tv, "field 'nif_nie_label_tv'", TextView.class);
        target.nif_nie_et = Utils.findRequiredViewAsType(source, R.id.nif_nie_et, "field 'nif_nie_et'", EditText.class);
        target.nif_nie_error_tv = Utils.findRequiredViewAsType(source, R.id.nif_nie_error_tv, "field 'nif_nie_error_tv'", TextView.class);
        target.email_label_tv = Utils.findRequiredViewAsType(source, R.id.email_label_tv, "field 'email_label_tv'", TextView.class);
        target.email_et = Utils.findRequiredViewAsType(source, R.id.email_et, "field 'email_et'", EditText.class);
        target.email_error_tv = Utils.findRequiredViewAsType(source, R.id.email_error_tv, "field 'email_error_tv'", TextView.class);
        target.terms_and_condition_cb = Utils.findRequiredViewAsType(source, R.id.terms_and_condition_cb, "field 'terms_and_condition_cb'", CheckBox.class);
        target.terms_and_condition_error_tv = Utils.findRequiredViewAsType(source, R.id.terms_and_condition_error_tv, "field 'terms_and_condition_error_tv'", TextView.class);
        target.is_resident_cb = Utils.findRequiredViewAsType(source, R.id.is_resident_cb, "field 'is_resident_cb'", CheckBox.class);
        target.is_resident_error_tv = Utils.findRequiredViewAsType(source, R.id.is_resident_error_tv, "field 'is_resident_error_tv'", TextView.class);
        target.is_receive_commercial_cb = Utils.findRequiredViewAsType(source, R.id.is_receive_commercial_cb, "field 'is_receive_commercial_cb'", CheckBox.class);
        target.tv_signup_info_text = Utils.findRequiredViewAsType(source, R.id.tv_signup_info_text, "field 'tv_signup_info_text'", TextView.class);
        // The sign-up button is both a stored field and a click target, so it is first fetched
        // untyped and then cast. The description string mentions both the field and the
        // saveAccount method, so an error for a missing id names both uses.
        view = Utils.findRequiredView(source, R.id.sign_up_bt, "field 'sign_up_bt' and method 'saveAccount'");
        target.sign_up_bt = Utils.castView(view, R.id.sign_up_bt, "field 'sign_up_bt'", LotteryButtonWithProgress.class);
        // The untyped reference is saved before the listener is attached, so unbind can later
        // detach it from the same object.
        signUpButtonView = view;
        // DebouncingOnClickListener ignores a click that arrives while an earlier click's debounce
        // is still pending, until it re-enables itself on a later main-loop pass. A fast double
        // tap therefore reaches saveAccount once instead of twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.saveAccount();
            }
        });
        // This view is needed only for its click handler, so the fragment never stores it. A tap
        // anywhere inside the container, not just on date_of_birth_et, goes to clickOnDateOfBirth.
        view = Utils.findRequiredView(source, R.id.input_date_of_birth_container, "method 'clickOnDateOfBirth'");
        dateOfBirthContainerView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.clickOnDateOfBirth();
            }
        });
    }

    @Override
    public void unbind() {
        // The field is copied to a local and then cleared before any other work. A repeated unbind
        // therefore fails fast with IllegalStateException instead of nulling fields on a fragment
        // that was already released.
        FragmentSignUp target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling every fragment field lets the discarded view tree be garbage collected while the
        // fragment object itself lives on. Fragment code that reads these fields after unbind will
        // see null, so it must not run between unbind and the next binding.
        target.terms_and_condition_link_tv = null;
        target.privacy_policy_link_tv = null;
        target.username_label_tv = null;
        target.username_et = null;
        target.username_error_tv = null;
        target.password_label_tv = null;
        target.password_et = null;
        target.password_error_tv = null;
        target.password_comment_tv = null;
        target.confirm_password_label_tv = null;
        target.confirm_password_et = null;
        target.confirm_password_error_tv = null;
        target.pin_label_tv = null;
        target.pin_et = null;
        target.pin_error_tv = null;
        target.confirm_pin_label_tv = null;
        target.confirm_pin_et = null;
        target.confirm_pin_error_tv = null;
        target.first_name_label_tv = null;
        target.first_name_et = null;
        target.first_name_error_tv = null;
        target.last_name_label_tv = null;
        target.last_name_et = null;
        target.last_name_error_tv = null;
        target.phone_number_label_tv = null;
        target.phone_number_et = null;
        target.phone_number_error_tv = null;
        target.address_label_tv = null;
        target.address_et = null;
        target.address_error_tv = null;
        target.postal_code_label_tv = null;
        target.postal_code_et = null;
        target.postal_code_error_tv = null;
        target.city_label_tv = null;
        target.city_et = null;
        target.city_error_tv = null;
        target.date_of_birth_label_tv = null;
        target.date_of_birth_et = null;
        target.date_of_birth_error_tv = null;
        target.iban_label_tv = null;
        target.iban_et = null;
        target.iban_error_tv = null;
        target.nif_nie_label_tv = null;
        target.nif_nie_et = null;
        target.nif_nie_error_tv = null;
        target.email_label_tv = null;
        target.email_et = null;
        target.email_error_tv = null;
        target.terms_and_condition_cb = null;
        target.terms_and_condition_error_tv = null;
        target.is_resident_cb = null;
        target.is_resident_error_tv = null;
        target.is_receive_commercial_cb = null;
        target.tv_signup_info_text = null;
        target.sign_up_bt = null;

        // The listeners are removed as well because each anonymous handler captures target. Left
        // in place, they would keep the fragment reachable from any view that outlives this
        // binding.
        signUpButtonView.setOnClickListener(null);
        signUpButtonView = null;
        dateOfBirthContainerView.setOnClickListener(null);
        dateOfBirthContainerView = null;
    }
}
