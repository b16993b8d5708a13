/*
 * Dialog that asks for the current PIN before PIN protection is turned off, serving as the passive
 * view for its presenter. onCreateView inflates and binds the widgets, then injects the presenter
 * and calls setView, so the widgets exist before the presenter first uses them. The cancel button
 * dismisses the dialog. The confirm button hands off to the presenter, which reads the PIN back
 * through getPinNumber and then shows an error, closes the dialog, or sends the user to login.
 */
package com.jalsaza.enduser.profile.pin;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.StringRes;
import androidx.fragment.app.DialogFragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.jalsaza.enduser.FragmentAction;
import com.jalsaza.enduser.FragmentController;
import com.jalsaza.enduser.InjectorHelper;
import com.jalsaza.enduser.Logger;
import com.jalsaza.enduser.R;
import com.jalsaza.enduser.utils.KeyboardUtils;

import javax.inject.Inject;

public class DisablePinProtectionDialog extends DialogFragment implements DisablePinProtectionDialogView {

    public static final String TAG = "DisablePinProtectionDialog";

    /**
     * Kept from onCreateView so that onDestroy can release the bound widgets and their click
     * listeners.
     */
    private Unbinder unbinder;

    @BindView(R.id.pin_number_et)
    EditText pin_number_et;
    @BindView(R.id.tv_pin_error_message)
    TextView pin_error_message_tv;
    @BindView(R.id.dialog_button_negative)
    Button cancel_bt;
    @BindView(R.id.dialog_button_positive)
    Button confirmButton;

    @Inject
    DisablePinProtectionDialogPresenter presenter;

    /**
     * Hides the soft keyboard when the PIN field loses focus. It is attached to that field in
     * onCreateView.
     */
    View.OnFocusChangeListener editTextOnFocusChangeListener = (view, hasFocus) -> {
        if (!hasFocus) {
            KeyboardUtils.hideKeyboard(getActivity(), view);
        }
    };

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        // A window feature must be requested before any content is set, so the title is removed
        // right after the base dialog is built.
        dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        return dialog;
    }

    @Override
    public void onStart() {
        super.onStart();
        // The window exists by onStart, so this is where it is stretched to full width, with the
        // height following the content.
        getDialog().getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = null;
        try {
            view = (ViewGroup) inflater.inflate(R.layout.disable_pin_protection_dialog, container, false);
            unbinder = ButterKnife.bind(this, view);
            // Injection runs after binding and before setView, because setView calls
            // clearPinError, which touches the bound widgets.
            InjectorHelper.inject(this);
            presenter.setView();
            pin_number_et.setOnFocusChangeListener(editTextOnFocusChangeListener);
        } catch (Throwable e) {
            e.printStackTrace();
            Logger.e(TAG, "Error", e, true);
        }

        return view;
    }

    @OnClick(R.id.dialog_button_negative)
    public void cancel() {
        dismiss();
    }

    @OnClick(R.id.dialog_button_positive)
    public void confirm() {
        presenter.confirm();
    }

    @Override
    public String getPinNumber() {
        return pin_number_et.getText().toString();
    }

    @Override
    public void showErrorForWrongPin(int remainingTries) {
        // Appends the count to the localized message. For example, two tries left gives the
        // wrong-PIN text followed by " 2".
        showPinError(getResources().getString(R.string.wrong_pin_error) + " " + remainingTries);
    }

    @Override
    public void showPinError(@StringRes int message) {
        showPinError(getResources().getString(message));
    }

    @Override
    public void showPinError(String message) {
        pin_error_message_tv.setText(message);
        pin_error_message_tv.setVisibility(View.VISIBLE);
        // Switches the field to the error background. clearPinError puts back the normal one.
        pin_number_et.setBackgroundResource(R.drawable.edit_text_profile_error);
    }

    @Override
    public void clearPinError() {
        pin_number_et.setBackgroundResource(R.drawable.edit_text_profile);
        pin_error_message_tv.setVisibility(View.GONE);
    }

    @Override
    public void close() {
        dismiss();
    }

    @Override
    public void navigateToLoginPage() {
        ((FragmentController) getActivity()).navigateTo(
                new FragmentAction("com.jalsaza.enduser.login.FragmentLogin",
                        "com.jalsaza.enduser.login.FragmentLogin",
                        "com.jalsaza.enduser.login.FragmentLogin", true));
        close();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        unbinder.unbind();
    }
}
