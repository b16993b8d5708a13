/*
 * Serves as the sign-up form screen and the view half of a presenter pair: it reads the input
 * fields and checkboxes for SignUpPresenter and shows or clears a message under each field on its
 * request. onAttach takes the host activity as the FragmentController, locks the drawer and keeps
 * any after-login action from the arguments. onCreateView binds the views, injects the presenter
 * and calls presenter.setView, in that order. The sign-up button hands off to the presenter, which
 * can call back into navigateToTheEmailVerificationScreen to swap this screen for email
 * verification. onDestroyView undoes the drawer lock and releases the bindings.
 */
package com.jalsaza.enduser.signup;

import android.app.DatePickerDialog;
import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.Html;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.jalsaza.enduser.FragmentAction;
import com.jalsaza.enduser.FragmentBackStackResurrectionDelegate;
import com.jalsaza.enduser.FragmentController;
import com.jalsaza.enduser.InjectorHelper;
import com.jalsaza.enduser.R;
import com.jalsaza.enduser.utils.KeyboardUtils;
import com.jalsaza.enduser.utils.Utils;
import com.jalsaza.enduser.utils.animation.AnimationUtils;
import com.jalsaza.enduser.widgets.LotteryButtonWithProgress;

import java.util.Calendar;

import javax.inject.Inject;

import org.threeten.bp.LocalDate;

public class FragmentSignUp extends Fragment implements FragmentBackStackResurrectionDelegate, SignUpView {

    /**
     * Public name other code can use to tag or look up this fragment.
     */
    public static final String TAG = "FragmentSignUp";

    /**
     * Stays null until InjectorHelper.inject runs in onCreateView, so no presenter call may happen
     * before the view is created.
     */
    @Inject
    SignUpPresenter signUpPresenter;

    @BindView(R.id.username_label_tv)
    TextView username_label_tv;
    @BindView(R.id.username_et)
    EditText username_et;
    @BindView(R.id.username_error_tv)
    TextView username_error_tv;

    @BindView(R.id.password_label_tv)
    TextView password_label_tv;
    @BindView(R.id.password_et)
    EditText password_et;
    @BindView(R.id.password_error_tv)
    TextView password_error_tv;
    @BindView(R.id.password_comment_tv)
    TextView password_comment_tv;

    @BindView(R.id.confirm_password_label_tv)
    TextView confirm_password_label_tv;
    @BindView(R.id.confirm_password_et)
    EditText confirm_password_et;
    @BindView(R.id.confirm_password_error_tv)
    TextView confirm_password_error_tv;

    @BindView(R.id.pin_label_tv)
    TextView pin_label_tv;
    @BindView(R.id.pin_et)
    EditText pin_et;
    @BindView(R.id.pin_error_tv)
    TextView pin_error_tv;

    @BindView(R.id.confirm_pin_label_tv)
    TextView confirm_pin_label_tv;
    @BindView(R.id.confirm_pin_et)
    EditText confirm_pin_et;
    @BindView(R.id.confirm_pin_error_tv)
    TextView confirm_pin_error_tv;

    @BindView(R.id.first_name_label_tv)
    TextView first_name_label_tv;
    @BindView(R.id.first_name_et)
    EditText first_name_et;
    @BindView(R.id.first_name_error_tv)
    TextView first_name_error_tv;

    @BindView(R.id.last_name_label_tv)
    TextView last_name_label_tv;
    @BindView(R.id.last_name_et)
    EditText last_name_et;
    @BindView(R.id.last_name_error_tv)
    TextView last_name_error_tv;

    @BindView(R.id.phone_number_label_tv)
    TextView phone_number_label_tv;
    @BindView(R.id.phone_number_et)
    EditText phone_number_et;
    @BindView(R.id.phone_number_error_tv)
    TextView phone_number_error_tv;

    @BindView(R.id.address_label_tv)
    TextView address_label_tv;
    @BindView(R.id.address_et)
    EditText address_et;
    @BindView(R.id.address_error_tv)
    TextView address_error_tv;

    @BindView(R.id.postal_code_label_tv)
    TextView postal_code_label_tv;
    @BindView(R.id.postal_code_et)
    EditText postal_code_et;
    @BindView(R.id.postal_code_error_tv)
    TextView postal_code_error_tv;

    @BindView(R.id.city_label_tv)
    TextView city_label_tv;
    @BindView(R.id.city_et)
    EditText city_et;
    @BindView(R.id.city_error_tv)
    TextView city_error_tv;

    @BindView(R.id.date_of_birth_label_tv)
    TextView date_of_birth_label_tv;
    @BindView(R.id.date_of_birth_et)
    EditText date_of_birth_et;
    @BindView(R.id.date_of_birth_error_tv)
    TextView date_of_birth_error_tv;

    @BindView(R.id.nif_nie_label_tv)
    TextView nif_nie_label_tv;
    @BindView(R.id.nif_nie_et)
    EditText nif_nie_et;
    @BindView(R.id.nif_nie_error_tv)
    TextView nif_nie_error_tv;

    @BindView(R.id.email_label_tv)
    TextView email_label_tv;
    @BindView(R.id.email_et)
    EditText email_et;
    @BindView(R.id.email_error_tv)
    TextView email_error_tv;

    @BindView(R.id.iban_label_tv)
    TextView iban_label_tv;
    @BindView(R.id.iban_et)
    EditText iban_et;
    @BindView(R.id.iban_error_tv)
    TextView iban_error_tv;

    @BindView(R.id.sign_up_bt)
    LotteryButtonWithProgress sign_up_bt;

    @BindView(R.id.terms_and_condition_cb)
    CheckBox terms_and_condition_cb;
    @BindView(R.id.terms_and_condition_link_tv)
    TextView terms_and_condition_link_tv;
    @BindView(R.id.terms_and_condition_error_tv)
    TextView terms_and_condition_error_tv;

    @BindView(R.id.is_resident_cb)
    CheckBox is_resident_cb;
    @BindView(R.id.is_resident_error_tv)
    TextView is_resident_error_tv;

    @BindView(R.id.privacy_policy_link_tv)
    TextView privacy_policy_link_tv;
    @BindView(R.id.tv_signup_info_text)
    TextView tv_signup_info_text;

    @BindView(R.id.is_receive_commercial_cb)
    CheckBox is_receive_commercial_cb;

    /**
     * Optional navigation action from the arguments. It is null when none was passed, and it is
     * only forwarded, never run, by this screen.
     */
    private FragmentAction fragmentAfterLogin;
    /**
     * The host activity, set in onAttach, and used for the drawer, the title and navigation.
     */
    private FragmentController controller;

    private Unbinder unbinder;

    /**
     * Captured when the fragment is constructed and used only as the picker's starting date while
     * no birth date is chosen.
     */
    private Calendar calendar = Calendar.getInstance();
    /**
     * Only setDateOfBirth writes this, so it stays null until the user picks a date.
     */
    private LocalDate dateOfBirth;

    @OnClick(R.id.sign_up_bt)
    public void saveAccount() {
        KeyboardUtils.hideKeyboard(getActivity());
        signUpPresenter.saveAccount();
    }

    @OnClick(R.id.date_of_birth_et)
    public void clickOnDateOfBirth() {
        showDatePickerDialog();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The cast throws ClassCastException if the hosting activity does not implement
        // FragmentController.
        controller = (FragmentController) context;
        controller.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
        controller.showToolbar(true);

        Bundle bundle = getArguments();
        if (bundle != null) {
            // The same key is used in navigateToTheEmailVerificationScreen, so this action reaches
            // the next screen.
            fragmentAfterLogin = bundle.getParcelable("com.jalsaza.loteriadecatalunya.FRAGMENT_AFTER_LOGIN");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_sign_up_layout, container, false);
        // Binding comes before presenter.setView because the presenter may call back into methods
        // that touch the bound views.
        unbinder = ButterKnife.bind(this, rootView);
        // Injection must come before the next line, or signUpPresenter is still null there.
        InjectorHelper.inject(this);
        signUpPresenter.setView();

        // Strip whitespace from the IBAN as it is typed
        iban_et.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Removes every run of whitespace. For example, "ES12 3456 78" becomes
                // "ES12345678".
                String text = s.toString().replaceAll("\\s+", "");

                // The guard stops recursion: setText fires afterTextChanged again, but the second
                // pass finds no whitespace and leaves the text alone.
                if (!s.toString().equals(text)) {
                    iban_et.setText(text);
                    // setText moves the cursor to the start, so it is put back at the end of the
                    // cleaned text.
                    iban_et.setSelection(text.length());
                }
            }
        });

        return rootView;
    }

    @Override
    public void onFragmentResurrectedFromBackStack() {
        ((FragmentController) getActivity())
                .setNavigationTitle(getResources().getString(R.string.btn_sign_up).toUpperCase());
        controller.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The presenter is released before unbind, because unbind clears the bound view fields
        // that presenter callbacks would use.
        signUpPresenter.onDestroy();
        unbinder.unbind();
        KeyboardUtils.hideKeyboard(getActivity());
        // Reverses the lock that onAttach and back-stack resurrection set.
        controller.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED);
    }

    @Override
    public void setView() {
        terms_and_condition_link_tv.setMovementMethod(LinkMovementMethod.getInstance());
        privacy_policy_link_tv.setMovementMethod(LinkMovementMethod.getInstance());
        // The string resource holds HTML markup. Html.fromHtml renders it, and LinkMovementMethod
        // makes its links respond to taps.
        tv_signup_info_text.setText(Html.fromHtml(getString(R.string.signup_information_text)));
        tv_signup_info_text.setMovementMethod(LinkMovementMethod.getInstance());
    }

    public void scrollToView(View view) {
        Utils.scrollToView(view);
    }

    @Override
    public void setUserNameError(int stringCodeId) {
        showError(username_et, username_error_tv, stringCodeId);
        scrollToView(username_label_tv);
    }

    @Override
    public String getUsername() {
        return username_et.getText().toString();
    }

    @Override
    public void clearUserNameError() {
        clearError(username_et, username_error_tv);
    }


    @Override
    public void setPasswordError(int stringCodeId) {
        showError(password_et, password_error_tv, stringCodeId);
        scrollToView(password_label_tv);
    }

    @Override
    public void setEmailError(int stringCodeId) {
        showError(email_et, email_error_tv, stringCodeId);
        scrollToView(email_label_tv);
    }

    @Override
    public void clearEmailError() {
        clearError(email_et, email_error_tv);
    }

    @Override
    public String getPassword() {
        return password_et.getText().toString();
    }

    /**
     * Unlike most fields, the password error view ends GONE rather than INVISIBLE, so it gives up
     * its space in the layout.
     */
    @Override
    public void clearPasswordError() {
        clearError(password_et, password_error_tv);
        password_error_tv.setVisibility(View.GONE);
    }

    @Override
    public String getConfirmPassword() {
        return confirm_password_et.getText().toString();
    }

    @Override
    public void setConfirmPasswordError(int stringCodeId) {
        showError(confirm_password_et, confirm_password_error_tv, stringCodeId);
        scrollToView(confirm_password_label_tv);
    }

    @Override
    public void clearConfirmPasswordError() {
        clearError(confirm_password_et, confirm_password_error_tv);
    }

    @Override
    public String getPin() {
        return pin_et.getText().toString();
    }

    @Override
    public void setPinError(int stringCodeId) {
        showError(pin_et, pin_error_tv, stringCodeId);
        scrollToView(pin_label_tv);
    }

    @Override
    public void clearPinError() {
        // Like the password field, the PIN error view ends GONE instead of keeping its space.
        clearError(pin_et, pin_error_tv);
        pin_error_tv.setVisibility(View.GONE);
    }

    @Override
    public String getConfirmPin() {
        return confirm_pin_et.getText().toString();
    }

    @Override
    public void setConfirmPinError(int stringCodeId) {
        showError(confirm_pin_et, confirm_pin_error_tv, stringCodeId);
        scrollToView(confirm_pin_label_tv);
    }

    @Override
    public void clearConfirmPinError() {
        clearError(confirm_pin_et, confirm_pin_error_tv);
    }

    @Override
    public String getFirstName() {
        return first_name_et.getText().toString();
    }

    @Override
    public void setFirstNameError(int stringCodeId) {
        showError(first_name_et, first_name_error_tv, stringCodeId);
        scrollToView(first_name_label_tv);
    }

    @Override
    public void clearFirstNameError() {
        clearError(first_name_et, first_name_error_tv);
    }

    @Override
    public String getLastName() {
        return last_name_et.getText().toString();
    }

    @Override
    public void setLastNameError(int stringCodeId) {
        showError(last_name_et, last_name_error_tv, stringCodeId);
        scrollToView(last_name_label_tv);
    }

    @Override
    public void clearLastNameError() {
        clearError(last_name_et, last_name_error_tv);
    }

    @Override
    public String getPhoneNumber() {
        return phone_number_et.getText().toString();
    }

    @Override
    public void setPhoneNumberError(int stringCodeId) {
        showError(phone_number_et, phone_number_error_tv, stringCodeId);
        scrollToView(phone_number_label_tv);
    }

    @Override
    public void clearPhoneNumberError() {
        clearError(phone_number_et, phone_number_error_tv);
    }

    @Override
    public String getAddress() {
        return address_et.getText().toString();
    }

    @Override
    public void setAddressError(int stringCodeId) {
        showError(address_et, address_error_tv, stringCodeId);
        scrollToView(address_label_tv);
    }

    @Override
    public void clearAddressError() {
        clearError(address_et, address_error_tv);
    }

    @Override
    public String getPostalCode() {
        return postal_code_et.getText().toString();
    }

    @Override
    public void setPostalCodeError(int stringCodeId) {
        showError(postal_code_et, postal_code_error_tv, stringCodeId);
        scrollToView(postal_code_label_tv);
    }

    @Override
    public void clearPostalCodeError() {
        clearError(postal_code_et, postal_code_error_tv);
    }

    @Override
    public String getCity() {
        return city_et.getText().toString();
    }

    @Override
    public void setCityError(int stringCodeId) {
        showError(city_et, city_error_tv, stringCodeId);
        scrollToView(city_label_tv);
    }

    @Override
    public void clearCityError() {
        clearError(city_et, city_error_tv);
    }

    /**
     * Returns null until a date has been picked, because the text field itself is never parsed.
     */
    @Override
    public LocalDate getDateOfBirth() {
        return dateOfBirth;
    }

    @Override
    public void setDateOfBirthError(int stringCodeId) {
        showError(date_of_birth_et, date_of_birth_error_tv, stringCodeId);
        scrollToView(date_of_birth_label_tv);
    }

    @Override
    public void clearDateOfBirthError() {
        clearError(date_of_birth_et, date_of_birth_error_tv);
    }

    @Override
    public String getNifNie() {
        return nif_nie_et.getText().toString();
    }

    @Override
    public void setNifNieError(int stringCodeId) {
        showError(nif_nie_et, nif_nie_error_tv, stringCodeId);
        scrollToView(nif_nie_label_tv);
    }

    @Override
    public void clearNifNieError() {
        clearError(nif_nie_et, nif_nie_error_tv);
    }

    @Override
    public String getEmail() {
        return email_et.getText().toString();
    }

    @Override
    public String getIban() {
        return iban_et.getText().toString();
    }

    @Override
    public void setIbanError(int stringCodeId) {
        showError(iban_et, iban_error_tv, stringCodeId);
        scrollToView(iban_label_tv);
    }

    @Override
    public void clearIbanError() {
        clearError(iban_et, iban_error_tv);
    }

    @Override
    public boolean isTermsAndConditionsAccepted() {
        return terms_and_condition_cb.isChecked();
    }

    /**
     * Checkboxes have no edit-text background to mark, so only the message is shown, and the
     * checkbox itself is scrolled into view.
     */
    @Override
    public void setTermsAndConditionsError(int stringCodeId) {
        setErrorInTextView(terms_and_condition_error_tv, stringCodeId);
        scrollToView(terms_and_condition_cb);
    }

    @Override
    public void clearTermsAndConditions() {
        clearErrorInTextView(terms_and_condition_error_tv);
    }

    @Override
    public boolean isResident() {
        return is_resident_cb.isChecked();
    }

    @Override
    public void setIsResidentError(int stringCodeId) {
        setErrorInTextView(is_resident_error_tv, stringCodeId);
        scrollToView(is_resident_cb);
    }

    @Override
    public void clearIsResident() {
        clearErrorInTextView(is_resident_error_tv);
    }

    @Override
    public boolean shouldReceiveCommercial() {
        return is_receive_commercial_cb.isChecked();
    }

    @Override
    public void setDateOfBirth(LocalDate date) {
        dateOfBirth = date;
        date_of_birth_et.setText(signUpPresenter.toViewFormatBirth(date));
    }

    @Override
    public void clearAllErrors() {
        clearUserNameError();
        clearPasswordError();
        clearConfirmPasswordError();
        clearPinError();
        clearConfirmPinError();
        clearFirstNameError();
        clearLastNameError();
        clearPhoneNumberError();
        clearAddressError();
        clearPostalCodeError();
        clearCityError();
        clearDateOfBirthError();
        clearNifNieError();
        clearEmailError();
        clearIbanError();
        clearTermsAndConditions();
        clearIsResident();
    }

    @Override
    public void navigateToTheEmailVerificationScreen(NotVerifiedAccount notVerifiedAccount) {
        // This screen is closed before the new one is pushed, so going back from verification does
        // not return to the filled-in form.
        controller.closeFragment(this);

        Bundle bundle = new Bundle();
        bundle.putParcelable("com.jalsaza.loteriadecatalunya.NOT_VERIFIED_ACCOUNT", notVerifiedAccount);

        // The after-login action is passed on only when one was given, so the verification screen
        // receives the same optional argument.
        if (fragmentAfterLogin != null) {
            bundle.putParcelable("com.jalsaza.loteriadecatalunya.FRAGMENT_AFTER_LOGIN", fragmentAfterLogin);
        }

        // The class name is used as the fragment, its tag and its back-stack entry, and the screen
        // opens with no transition animation.
        FragmentAction fragmentAction = new FragmentAction.FragmentNavigationBuilder()
                .fragment("com.jalsaza.enduser.signup.FragmentEmailVerification")
                .tag("com.jalsaza.enduser.signup.FragmentEmailVerification")
                .addToBackStack("com.jalsaza.enduser.signup.FragmentEmailVerification")
                .arguments(bundle)
                .animationType(AnimationUtils.Transition.NONE)
                .build();

        controller.navigateTo(fragmentAction);
    }

    @Override
    public void showProgressAnimation(boolean showProgressBar) {
        // Shows or hides the progress indicator on the sign-up button.
        if (showProgressBar) {
            sign_up_bt.showProgress();
        } else {
            sign_up_bt.hideProgress();
        }
    }

    @Override
    public void changeTextColorOfPasswordTipInRed() {
        // The tip text is recoloured and the password field gets the same error background that
        // showError uses.
        password_comment_tv.setTextColor(getResources().getColor(R.color.COLOUR_97));
        password_et.setBackgroundResource(R.drawable.edit_text_username_password_error);
        scrollToView(password_label_tv);
    }

    @Override
    public void changeTextColorOfPasswordTipInWhite() {
        // Restores the tip colour and the default background that clearError also applies.
        password_comment_tv.setTextColor(getResources().getColor(R.color.COLOUR_6));
        password_et.setBackgroundResource(R.drawable.edit_text_password);
    }

    /**
     * Public helper that pairs a message with the error background. The message comes from a
     * string resource id.
     */
    public void showError(EditText editText, TextView errorTextView, int stringCodeId) {
        setErrorInTextView(errorTextView, stringCodeId);
        editText.setBackgroundResource(R.drawable.edit_text_username_password_error);
    }

    private void setErrorInTextView(TextView textView, int stringCodeId) {
        // getString throws Resources.NotFoundException if stringCodeId is not a valid string
        // resource.
        textView.setText(getResources().getString(stringCodeId));
        textView.setVisibility(View.VISIBLE);
    }

    public void clearError(EditText editText, TextView errorTextView) {
        // Uses the same default background for every field, including fields that are not
        // passwords.
        editText.setBackgroundResource(R.drawable.edit_text_password);
        clearErrorInTextView(errorTextView);
    }

    private void clearErrorInTextView(TextView errorTextView) {
        errorTextView.setText("");
        // INVISIBLE keeps the message's space, so the form below does not shift when errors clear.
        errorTextView.setVisibility(View.INVISIBLE);
    }

    private void showDatePickerDialog() {
        // DatePickerDialog months start at 0 and LocalDate months start at 1. Picking March passes
        // month 2, which becomes LocalDate month 3.
        DatePickerDialog.OnDateSetListener onDateSetListener = (view, year, month, dayOfMonth) ->
                setDateOfBirth(LocalDate.of(year, month + 1, dayOfMonth));

        int year, month, dayOfMonth;
        if (dateOfBirth != null) {
            year = dateOfBirth.getYear();
            // The reverse conversion: a stored March (3) opens the picker on month 2.
            month = dateOfBirth.getMonthValue() - 1; // When we create date, January is plus one, on view should be minus one, so January is month with 0
            dayOfMonth = dateOfBirth.getDayOfMonth();
        } else {
            // With no date chosen yet, the picker opens on the date held in the calendar field.
            year = calendar.get(Calendar.YEAR);
            month = calendar.get(Calendar.MONTH);
            dayOfMonth = calendar.get(Calendar.DAY_OF_MONTH);
        }

        // The dialog uses R.style.DialogTheme and reports the picked date through the listener
        // above.
        final DatePickerDialog datePicker = new DatePickerDialog(getActivity(),
                R.style.DialogTheme, onDateSetListener,
                year, month, dayOfMonth);

        datePicker.show();
    }
}
