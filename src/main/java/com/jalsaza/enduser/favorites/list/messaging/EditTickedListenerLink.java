/*
 * Carries EditTickedListener calls across an Android Messenger. Built with a Messenger, it is the
 * sending side: each listener call is passed to MassagingUtil.send with an action code and the
 * ticket. Built with a listener, it serves as a Handler callback that turns each received message
 * back into the matching listener call.
 */
package com.jalsaza.enduser.favorites.list.messaging;

import android.os.Handler;
import android.os.Message;
import android.os.Messenger;

import com.jalsaza.enduser.MassagingUtil;
import com.jalsaza.enduser.TicketInfo;

public class EditTickedListenerLink implements Handler.Callback, EditTickedListener {

    private final Messenger messenger;

    private final EditTickedListener callback;

    private final int ACTION_TICKET_SAVED = 0;
    private final int ACTION_TICKET_ADDED = 1;

    public EditTickedListenerLink(Messenger messenger) {
        this.messenger = messenger;
        callback = null;
    }

    public EditTickedListenerLink(EditTickedListener listener) {
        this.callback = listener;
        messenger = null;
    }

    @Override
    public boolean handleMessage(Message msg) {
        // Expects obj to hold a TicketInfo, and any what other than the two action codes throws.
        // Returning true marks the message as handled.
        TicketInfo ticketInfo = (TicketInfo) msg.obj;
        if (msg.what == ACTION_TICKET_SAVED) {
            callback.ticketUpdated(ticketInfo);
        } else if (msg.what == ACTION_TICKET_ADDED) {
            callback.ticketAdded(ticketInfo);
        } else {
            throw new RuntimeException("!!!!!something went wrong!!!!");
        }
        return true;
    }

    @Override
    public void ticketUpdated(TicketInfo ticket) {
        MassagingUtil.send(messenger, ACTION_TICKET_SAVED, ticket);
    }

    @Override
    public void ticketAdded(TicketInfo ticket) {
        MassagingUtil.send(messenger, ACTION_TICKET_ADDED, ticket);
    }
}
