/*
 * Drives the PIN dialog. It sets up the view and enables confirm only when exactly four characters
 * are typed. On confirm it runs PinConfirm validation and reports the outcome through
 * ConfirmPinCallback before closing.
 */
package com.jalsaza.enduser.profile.pin.confirm_pin_dialog;

import com.jalsaza.enduser.login.NLSPreference;
import com.jalsaza.enduser.profile.pin.confirm_pin_dialog.messaging.ConfirmPinCallback;
import com.jalsaza.enduser.purchase.PinConfirm;

public class ConfirmPinPresenterImpl implements ConfirmPinPresenter {

    private final ConfirmPinView view;
    private final String dialogTitle;
    private final NLSPreference account;
    private final PinConfirm pinValidation;
    private final ConfirmPinCallback handlerCallback;

    public ConfirmPinPresenterImpl(ConfirmPinView view, NLSPreference account, PinConfirm pinValidation, ConfirmPinCallback callback, String title) {
        this.view = view;
        this.account = account;
        this.pinValidation = pinValidation;
        this.handlerCallback = callback;
        this.dialogTitle = title;
    }

    @Override
    public void setView() {
        view.setTitle(dialogTitle);
        view.addEditPinChangeListener();
        view.enableConfirmButton(false);
        view.clearPinError();
    }

    @Override
    public void enableConfirmButton(CharSequence s) {
        // Only the length is checked, not whether the characters are digits: "123" disables the
        // button, "1234" enables it, and "12345" disables it again.
        if (s.length() == 4) {
            view.enableConfirmButton(true);
        } else {
            view.enableConfirmButton(false);
        }
    }

    @Override
    public void confirm() {
        // validatePin takes no argument; ModuleConfirmPin gives PinConfirmImp the same view when
        // it builds it.
        boolean isOk = pinValidation.validatePin();
        // On failure the dialog stays open and the PIN field gets focus again. The callback fires
        // only on success or on cancel.
        if (isOk) {
            handlerCallback.pinOk();
            view.close();
        } else {
            view.addFocusToPinField();
        }
    }

    @Override
    public void cancel() {
        // The caller is told pinNotOk before the dialog closes, so cancelling also reports an
        // outcome.
        handlerCallback.pinNotOk();
        view.close();
    }
}
