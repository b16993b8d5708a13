/*
 * Shows a non-cancelable, full-screen dialog with a transparent window, in which the user types a
 * four-character PIN; it acts as the passive view for ConfirmPinPresenter. In onCreateView the
 * layout is bound and the presenter injected, and then presenter.setView() sets the title, adds
 * the text watcher, disables the confirm button and clears the error. Each keystroke goes to the
 * presenter, which decides whether the confirm button is enabled. The confirm and cancel buttons
 * hand off to the presenter, which shuts the dialog through close(). Error display switches the
 * field between its normal and error backgrounds and shows or hides the message.
 */
package com.jalsaza.enduser.profile.pin.confirm_pin_dialog;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnTouch;
import butterknife.Unbinder;

import com.jalsaza.enduser.FragmentAction;
import com.jalsaza.enduser.FragmentController;
import com.jalsaza.enduser.InjectorHelper;
import com.jalsaza.enduser.R;
import com.jalsaza.enduser.utils.KeyboardUtils;
import com.jalsaza.enduser.widgets.CustomFontTextView;
import com.jalsaza.enduser.widgets.LotteryButtonWithProgress;

import javax.inject.Inject;

public class ConfirmPinFragment extends DialogFragment implements ConfirmPinView {
    @Inject
    ConfirmPinPresenter presenter;

    @BindView(R.id.pin_number_et)
    EditText pin_number_et;

    @BindView(R.id.dialog_title)
    CustomFontTextView dialog_title;

    @BindView(R.id.dialog_button_positive)
    LotteryButtonWithProgress confirm_bt;

    @BindView(R.id.pin_error_message_tv)
    TextView pin_error_message_tv;

    private Unbinder unbinder;

    FragmentController controller;

    @Override
    public void onCreate (final Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // The cast makes a host activity that does not implement FragmentController fail with a
        // ClassCastException as soon as the fragment is created.
        controller = (FragmentController) getActivity();
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState ) {
        // the content
        RelativeLayout root = new RelativeLayout(getActivity());
        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
        root.setLayoutParams(layoutParams);

        // creating the fullscreen dialog
        final Dialog dialog = new Dialog(getActivity());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(root);
        // A transparent window background means no default dialog frame shows behind the inflated
        // layout.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Stretches the window to the full screen width and height; without this the dialog would
        // wrap its content.
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
        // Back presses and outside taps do not dismiss the dialog, so within this code it closes
        // only through close().
        setCancelable(false);
        return dialog;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_dialog_check_pin, container, false);
        // Binding must come before presenter.setView(), because setView calls setTitle and other
        // view methods that use the bound widgets, and those fields are null until binding.
        unbinder = ButterKnife.bind(this, rootView);
        // Injection must also come before setView, because presenter stays null until it is
        // injected.
        InjectorHelper.inject(this);
        presenter.setView();
        // Hides the soft keyboard when the PIN field loses focus.
        pin_number_et.setOnFocusChangeListener(editTextOnFocusChangeListener);
        return rootView;
    }

    /**
     * Any touch on the PIN field clears the error state. Returning false leaves the event
     * unconsumed, so the EditText still handles the touch as usual, for focus and the cursor.
     */
    @OnTouch(R.id.pin_number_et)
    public boolean clickOnPinNumber() {
        clearPinError();
        return false;
    }

    @OnClick(R.id.dialog_button_negative)
    public  void cancel() {
        presenter.cancel();
    }

    @OnClick(R.id.dialog_button_positive)
    public  void confirm() {
        // The keyboard is hidden before validation, so it is already gone whether the dialog
        // closes or addFocusToPinField shows it again.
        KeyboardUtils.hideKeyboard(getActivity());
        presenter.confirm();
    }

    /**
     * Asks the host activity to navigate to the login fragment, passing its class name as all
     * three FragmentAction strings, and then dismisses this dialog.
     */
    @Override
    public void navigateToLoginPage() {
        ((FragmentController) getActivity()).navigateTo(new FragmentAction("com.jalsaza.enduser.login.FragmentLogin",
                "com.jalsaza.enduser.login.FragmentLogin", "com.jalsaza.enduser.login.FragmentLogin", true));
        close();
    }

    @Override
    public String getPinCode() {
        return pin_number_et.getText().toString();
    }

    @Override
    public void showErrorForPin(int number, int attempts) {
        // number is a string resource id, and -1 means no message, so only the red field
        // background is applied. Otherwise, with attempts 2, the message is the resource text
        // followed by " 2".
        if (number != -1) {
            String text = getResources().getString(number);
            pin_error_message_tv.setText(text + " " + attempts);
            pin_error_message_tv.setVisibility(View.VISIBLE);
        }
        pin_number_et.setBackgroundResource(R.drawable.edit_text_profile_error);
    }

    @Override
    public void clearPinError() {
        pin_number_et.setBackgroundResource(R.drawable.edit_text_profile);
        // INVISIBLE rather than GONE keeps the message's space reserved, so the layout does not
        // shift when an error appears.
        pin_error_message_tv.setVisibility(View.INVISIBLE);
    }

    @Override
    public void addEditPinChangeListener() {
        // Called from presenter.setView(); every call adds a separate watcher.
        pin_number_et.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
               // Only onTextChanged is used. It passes the whole current text, so the presenter
               // checks the full PIN length and not just the change.
               presenter.enableConfirmButton(s);
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });

    }

    @Override
    public void enableConfirmButton(boolean isEnabled) {
        confirm_bt.setEnabled(isEnabled);
    }

    @Override
    public void addFocusToPinField() {
        KeyboardUtils.focusEditViewAndShowKeyboard(getActivity(), pin_number_et);
    }

    @Override
    public void setTitle(String title) {
        dialog_title.setText(title);
    }

    @Override
    public void close() {
        dismiss();
    }

    /**
     * Set up as a field initializer, so the listener exists before onCreateView attaches it. The
     * keyboard is hidden using the view that lost focus.
     */
    View.OnFocusChangeListener editTextOnFocusChangeListener = (v, hasFocus) -> {
        if (!hasFocus) {
            KeyboardUtils.hideKeyboard(getActivity(), v);
        }
    };
}
