/*
 * Forwards each purchase outcome to a listener held only through a WeakReference, so the proxy
 * does not keep that listener from being garbage collected; once it is collected, calls are
 * silently dropped.
 */
package com.jalsaza.enduser.purchase.messaging;

import java.lang.ref.WeakReference;

public class ConfirmPurchaseListenerProxy implements ConfirmPurchaseListener {

    private WeakReference<ConfirmPurchaseListener> listener;

    public ConfirmPurchaseListenerProxy(ConfirmPurchaseListener listener) {
        this.listener = new WeakReference<>(listener);
    }

    @Override
    public void purchaseConfirmed() {
        // Reading get() once into a local keeps the listener reachable between the null check and
        // the call.
        ConfirmPurchaseListener confirmPurchaseListener = listener.get();
        if (confirmPurchaseListener != null) {
            confirmPurchaseListener.purchaseConfirmed();
        }
    }

    @Override
    public void purchaseCanceled() {
        ConfirmPurchaseListener confirmPurchaseListener = listener.get();
        if (confirmPurchaseListener != null) {
            confirmPurchaseListener.purchaseCanceled();
        }
    }

    @Override
    public void purchaseError() {
        ConfirmPurchaseListener confirmPurchaseListener = listener.get();
        if (confirmPurchaseListener != null) {
            confirmPurchaseListener.purchaseError();
        }
    }
}
