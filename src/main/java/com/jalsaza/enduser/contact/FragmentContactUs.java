/*
 * Contact form screen with name, email, subject and message fields. Each field's text watcher
 * checks it as the user types, marking its TextInputLayout with an error and focusing it. The send
 * button hands final validation and sending to the injected presenter, which reads the fields back
 * through the ContactUsView getters and reports errors through showError as a toast. A touch on
 * the scroll area hides the keyboard, and the host activity, kept from onAttach, gets the
 * navigation title when the fragment returns from the back stack.
 */
package com.jalsaza.enduser.contact;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.textfield.TextInputLayout;
import com.jalsaza.enduser.FragmentBackStackResurrectionDelegate;
import com.jalsaza.enduser.FragmentController;
import com.jalsaza.enduser.InjectorHelper;
import com.jalsaza.enduser.R;
import com.jalsaza.enduser.TopLevelFragment;
import com.jalsaza.enduser.utils.DialogUtils;
import com.jalsaza.enduser.utils.KeyboardUtils;
import com.jalsaza.enduser.utils.Validator;

import javax.inject.Inject;

public class FragmentContactUs extends Fragment implements ContactUsView, FragmentBackStackResurrectionDelegate, TopLevelFragment {

    public static final String TAG = "FragmentContactUs";

    @Inject
    ContactUsPresenter presenter;
    @BindView(R.id.edit_text_name)
    EditText edit_text_name;
    @BindView(R.id.edit_text_email)
    EditText edit_text_email;
    @BindView(R.id.edit_text_subject)
    EditText edit_text_subject;
    @BindView(R.id.edit_text_message)
    EditText edit_text_message;
    @BindView(R.id.scroll_view_holder)
    ScrollView scroll_view_holder;
    @BindView(R.id.input_layout_name)
    TextInputLayout input_layout_name;
    @BindView(R.id.input_layout_email)
    TextInputLayout input_layout_email;
    @BindView(R.id.input_layout_subject)
    TextInputLayout input_layout_subject;
    @BindView(R.id.input_layout_message)
    TextInputLayout input_layout_message;
    @BindView(R.id.button_send_message)
    Button button_send_message;

    private FragmentController fragmentController;

    @Override
    public void onAttach(Context context) {

        super.onAttach(context);

        // The host must implement FragmentController or this cast throws ClassCastException; the
        // reference is used for the navigation title.
        fragmentController = (FragmentController) context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_contact_us_layout, container, false);

        // Views are bound before injection and watcher setup because initInputFields and the touch
        // listener use the bound fields.
        ButterKnife.bind(this, view);

        InjectorHelper.inject(this);

        initInputFields();

        // Returning false leaves the touch unconsumed, so the ScrollView still scrolls after the
        // keyboard is hidden.
        scroll_view_holder.setOnTouchListener((v, event) -> {
            KeyboardUtils.hideKeyboard(getActivity(), scroll_view_holder);
            return false;
        });

        return view;
    }

    /**
     * One watcher per field, each keyed by the EditText it was built with.
     */
    private void initInputFields() {

        edit_text_name.addTextChangedListener(new ContactUsTextWatcher(edit_text_name));
        edit_text_email.addTextChangedListener(new ContactUsTextWatcher(edit_text_email));
        edit_text_subject.addTextChangedListener(new ContactUsTextWatcher(edit_text_subject));
        edit_text_message.addTextChangedListener(new ContactUsTextWatcher(edit_text_message));
    }

    /**
     * Checks one field after every edit; the field is told apart by its view id, so one class
     * serves all four inputs.
     */
    private class ContactUsTextWatcher implements TextWatcher {

        private View view;

        private ContactUsTextWatcher(View view) {
            this.view = view;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {

            // Case labels need the R.id values to be compile-time constants; a view whose id is
            // not listed is ignored.
            switch (view.getId()) {

                case R.id.edit_text_name:

                    // Text is trimmed before validation, so leading and trailing spaces do not
                    // count here, while the presenter checks the untrimmed text.
                    if (!Validator.validateInput(edit_text_name.getText().toString().trim(), Validator.InputType.TEXT)) {
                        input_layout_name.setError(getString(R.string.err_msg_contact_name));
                        requestFocus(edit_text_name);
                        // Returning on failure keeps the error shown; the field also takes focus
                        // and the keyboard may be forced visible.
                        return;
                    }

                    // setErrorEnabled(false) removes the error text and its reserved space once
                    // the input passes.
                    input_layout_name.setErrorEnabled(false);

                    break;

                case R.id.edit_text_email:

                    // The email field is checked with InputType.EMAIL; the other three use
                    // InputType.TEXT.
                    if (!Validator.validateInput(edit_text_email.getText().toString().trim(), Validator.InputType.EMAIL)) {
                        input_layout_email.setError(getString(R.string.err_msg_email));
                        requestFocus(edit_text_email);
                        return;
                    }

                    input_layout_email.setErrorEnabled(false);

                    break;

                case R.id.edit_text_subject:

                    if (!Validator.validateInput(edit_text_subject.getText().toString().trim(), Validator.InputType.TEXT)) {
                        input_layout_subject.setError(getString(R.string.err_msg_contact_subject));
                        requestFocus(edit_text_subject);
                        return;
                    }

                    input_layout_subject.setErrorEnabled(false);

                    break;

                case R.id.edit_text_message:

                    if (!Validator.validateInput(edit_text_message.getText().toString().trim(), Validator.InputType.TEXT)) {
                        input_layout_message.setError(getString(R.string.err_msg_contact_message));
                        requestFocus(edit_text_message);
                        return;
                    }

                    input_layout_message.setErrorEnabled(false);

                    break;

            }

        }

    }

    /**
     * Moves focus to the invalid field; only if the view accepts focus is the window's soft
     * keyboard mode set to always visible.
     */
    private void requestFocus(View view) {

        if (view.requestFocus()) {
            getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        }

    }

    /**
     * Click handler bound by ButterKnife; all final validation and sending happen in the
     * presenter.
     */
    @OnClick(R.id.button_send_message)
    public void button_send_message() {

        presenter.sendMessage();
    }

    @Override
    public void onMessageSent() {

    }

    @Override
    public void showLoader(boolean shouldShow) {

    }

    @Override
    public void showError(int errorMessageRes) {

        // Short toast with the string resource the presenter chose, such as err_msg_email for an
        // empty email.
        DialogUtils.showToast(getContext(), errorMessageRes, Toast.LENGTH_SHORT);
    }

    @Override
    public String getName() {

        // Getters return the raw untrimmed text, which is what the presenter's emptiness checks
        // see.
        return edit_text_name.getText().toString();
    }

    @Override
    public String getEmail() {

        return edit_text_email.getText().toString();
    }

    @Override
    public String getSubject() {

        return edit_text_subject.getText().toString();
    }

    @Override
    public String getMessage() {

        return edit_text_message.getText().toString();
    }

    @Override
    public void onFragmentResurrectedFromBackStack() {

        // The title is the contact navigation string uppercased with the default locale.
        fragmentController.setNavigationTitle(getResources().getString(R.string.navigation_item_contact_us).toUpperCase());
    }

    @Override
    public boolean isTopLevelFragment() {
        return true;
    }

}
