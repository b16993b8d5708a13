/*
 * Dagger module that holds the dialog's view, title and Messenger, and builds the PIN validator
 * and the presenter from them. The same view goes to both PinConfirmImp and the presenter. The
 * Messenger is wrapped in a new ConfirmPinCallback that carries the result back.
 */
package com.jalsaza.enduser.profile.pin.confirm_pin_dialog;

import android.os.Messenger;

import com.jalsaza.enduser.PerSubactivity;
import com.jalsaza.enduser.login.NLSPreference;
import com.jalsaza.enduser.profile.pin.confirm_pin_dialog.messaging.ConfirmPinCallback;
import com.jalsaza.enduser.purchase.PinConfirm;
import com.jalsaza.enduser.purchase.PinConfirmImp;

import dagger.Module;
import dagger.Provides;

@Module
public class ModuleConfirmPin {
    private final ConfirmPinView view;
    private final String dialogTitle;
    private final Messenger messenger;

    public ModuleConfirmPin(ConfirmPinView view, Messenger messanger, String title) {
        this.view = view;
        this.messenger = messanger;
        this.dialogTitle = title;
    }

    /**
     * Scoped, so each component instance gets one presenter; the validator method below is scoped
     * the same way.
     */
    @PerSubactivity
    @Provides
    public ConfirmPinPresenter providePresenter(NLSPreference account, PinConfirm pinConfirm) {
        return new ConfirmPinPresenterImpl(view, account, pinConfirm, new ConfirmPinCallback(messenger), dialogTitle);
    }

    @PerSubactivity
    @Provides
    public PinConfirm providePinValidation(NLSPreference account) {
        return new PinConfirmImp(view, account);
    }
}
