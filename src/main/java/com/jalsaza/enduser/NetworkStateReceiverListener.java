/*
 * Callback through which an NNetworkInfo describing a new network state is delivered.
 */
package com.jalsaza.enduser;

public interface NetworkStateReceiverListener {
    public void onNetworkStateChange(NNetworkInfo networkInfo);
}
