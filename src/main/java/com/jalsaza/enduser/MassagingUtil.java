/*
 * Builds a Message with the given what code and payload and sends it through a Messenger. A
 * RemoteException from send is rethrown wrapped in a RuntimeException.
 */
package com.jalsaza.enduser;

import android.os.Message;
import android.os.Messenger;
import android.os.RemoteException;

public class MassagingUtil {
    public static void send(Messenger messenger, int what, Object data){
        Message msg = new Message();
        try {
            msg.what = what;
            msg.obj = data;
            messenger.send(msg);
        } catch (RemoteException e) {
            throw new RuntimeException(e);
        }
    }

    public static void send(Messenger messenger, int what){
        // Sends a null obj, so the receiver gets only the what code.
        send(messenger, what, null);
    }
}
