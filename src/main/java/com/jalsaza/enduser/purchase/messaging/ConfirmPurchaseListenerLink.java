/*
 * Carries ConfirmPurchaseListener calls across an Android Messenger as integer message codes. An
 * instance built with a Messenger is the sending side, where each listener method passes its code
 * to MassagingUtil.send. An instance built with a callback is the receiving side, installed as a
 * Handler.Callback, where handleMessage maps msg.what back to the matching callback method. Both
 * sides must use the same three codes.
 */
package com.jalsaza.enduser.purchase.messaging;

import android.os.Handler;
import android.os.Message;
import android.os.Messenger;

import com.jalsaza.enduser.MassagingUtil;

public class ConfirmPurchaseListenerLink implements Handler.Callback, ConfirmPurchaseListener {

    private final Messenger messenger;

    private final ConfirmPurchaseListener callback;

    private final int ACTION_PURCHASE_CONFIRMED = 0;

    private final int ACTION_PURCHASE_CANCELED = 1;

    private final int ACTION_PURCHASE_ERROR = 2;

    public ConfirmPurchaseListenerLink(Messenger messenger) {
        this.messenger = messenger;
        this.callback = null;
    }

    public ConfirmPurchaseListenerLink(ConfirmPurchaseListener callback) {
        this.callback = callback;
        this.messenger = null;
    }

    @Override
    public boolean handleMessage(Message msg) {
        if (msg.what == ACTION_PURCHASE_CONFIRMED) {
            callback.purchaseConfirmed();
        } else if (msg.what == ACTION_PURCHASE_CANCELED) {
            callback.purchaseCanceled();
        } else if (msg.what == ACTION_PURCHASE_ERROR) {
            callback.purchaseError();
        } else {
            // Any other what value is treated as a bug and crashes rather than being dropped.
            throw new RuntimeException("!!!!!something went wrong!!!!");
        }

        return true;
    }

    @Override
    public void purchaseConfirmed() {
        MassagingUtil.send(messenger,ACTION_PURCHASE_CONFIRMED);
    }

    @Override
    public void purchaseCanceled() {
           MassagingUtil.send(messenger,ACTION_PURCHASE_CANCELED);
    }

    @Override
    public void purchaseError() {
        MassagingUtil.send(messenger,ACTION_PURCHASE_ERROR);
    }
}
