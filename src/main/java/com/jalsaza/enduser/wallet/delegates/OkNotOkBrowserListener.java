/*
 * Callbacks for OK and not-OK outcomes and for dismissing a dialog.
 */
package com.jalsaza.enduser.wallet.delegates;

public interface OkNotOkBrowserListener {
    void okEvent();

    void notOkEvent();

    void dismissGooglePayDialog();
}
