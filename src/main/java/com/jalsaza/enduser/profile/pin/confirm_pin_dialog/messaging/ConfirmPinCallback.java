/*
 * Carries PIN confirmation results through an Android Messenger. An instance built with a
 * Messenger sends codes: pinOk and pinNotOk pass 1000 or 1001 with that messenger to
 * MassagingUtil.send. An instance built with a delegate receives them: handleMessage turns those
 * codes back into delegate calls. Each instance plays one role, and the field for the other role
 * stays null.
 */
package com.jalsaza.enduser.profile.pin.confirm_pin_dialog.messaging;

import android.os.Handler;
import android.os.Message;
import android.os.Messenger;

import com.jalsaza.enduser.MassagingUtil;

public class ConfirmPinCallback implements Handler.Callback, ConfirmPinDelegate {
    private ConfirmPinDelegate delegate = null;
    private final Messenger messenger;
    private final int ACTION_PIN_OK = 1000;
    private final int ACTION_PIN_NOT_OK = 1001;

    public ConfirmPinCallback(final Messenger messenger) {

        this.messenger = messenger;

    }

    public ConfirmPinCallback(final ConfirmPinDelegate delegate) {

        this.delegate = delegate;
        messenger = null;
    }

    @Override
    public boolean handleMessage(final Message msg) {

        // An instance built from a Messenger has no delegate, so any message it handles reaches
        // the throw below, as does any code other than 1000 or 1001.
        if (delegate != null && msg.what == ACTION_PIN_OK) {

            delegate.pinOk();
        } else if (delegate != null && msg.what == ACTION_PIN_NOT_OK) {

            delegate.pinNotOk();
        } else {

            throw new RuntimeException("!!!!!something went wrong!!!!");
        }
        // Returning true marks the message as handled, so the Handler does not process it further.
        return true;
    }

    @Override
    public void pinOk() {

        MassagingUtil.send(messenger, ACTION_PIN_OK);
    }

    @Override
    public void pinNotOk() {

        MassagingUtil.send(messenger, ACTION_PIN_NOT_OK);
    }
}
