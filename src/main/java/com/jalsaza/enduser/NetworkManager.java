/*
 * Lets callers check network availability and register or unregister NetworkStateReceiverListener
 * callbacks for state changes.
 */
package com.jalsaza.enduser;

public interface NetworkManager {
    public boolean isNetworkAvailable();

    public void addListener(NetworkStateReceiverListener networkStateReceiverListener);

    public void removeListener(NetworkStateReceiverListener networkStateReceiverListener);
}
