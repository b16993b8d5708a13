/*
 * Forwards PIN results to a delegate held only through a WeakReference, so the proxy does not keep
 * that delegate alive. Once the delegate has been collected, both calls do nothing.
 */
package com.jalsaza.enduser.profile.pin.confirm_pin_dialog.messaging;

import java.lang.ref.WeakReference;

public class ConfirmPinDelegateProxy implements ConfirmPinDelegate{

    private WeakReference<ConfirmPinDelegate> listener;

    public ConfirmPinDelegateProxy(final ConfirmPinDelegate realDelegate) {

        listener = new WeakReference<>(realDelegate);
    }

    @Override
    public void pinOk() {

        // The reference is read once into a local, so the null check and the call use the same
        // object even if collection happens in between.
        final ConfirmPinDelegate delegate = listener.get();
        if (delegate != null) {

            delegate.pinOk();
        }
    }

    @Override
    public void pinNotOk() {

        final ConfirmPinDelegate delegate = listener.get();
        if (delegate != null) {

            delegate.pinNotOk();
        }
    }
}
