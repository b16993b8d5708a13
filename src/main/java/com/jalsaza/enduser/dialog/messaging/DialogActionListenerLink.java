/*
 * Carries a dialog click back to the code that opened the dialog. One instance wraps the listener
 * and acts as a Messenger's Handler.Callback; another wraps that Messenger and sends it an ACTION
 * message when onClick is called.
 */
package com.jalsaza.enduser.dialog.messaging;

import android.os.Handler;
import android.os.Message;
import android.os.Messenger;
import android.os.RemoteException;

import com.jalsaza.enduser.Logger;

/**
 * Carries a DialogActionListener across a Parcel. On the caller's side it is the Handler.Callback
 * behind a Messenger and runs the listener when an ACTION message arrives; on the dialog's side,
 * built from that Messenger, onClick() sends the ACTION message.
 */
public class DialogActionListenerLink implements Handler.Callback, DialogActionListener {

    private DialogActionListener listener;
    private Messenger messenger;

    public DialogActionListenerLink(DialogActionListener listener) {
        this.listener = listener;
    }

    public DialogActionListenerLink(Messenger messenger) {
        this.messenger = messenger;
    }

    @Override
    public boolean handleMessage(Message msg) {
        // Returning false for any other message, or when there is no listener, lets the Handler
        // handle the message itself.
        if (msg.what != ACTION || listener == null) {
            return false;
        }
        listener.onClick();
        return true;
    }

    @Override
    public void onClick() {
        // An instance built from a listener has no messenger, so onClick on it does nothing.
        if (messenger == null) {
            return;
        }
        try {
            messenger.send(Message.obtain(null, ACTION));
        } catch (RemoteException e) {
            Logger.e("DialogActionListenerLink", "Dialog action not delivered", e, false);
        }
    }
}
