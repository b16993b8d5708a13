/*
 * Tells listeners about connectivity changes and answers whether a network is connected now. The
 * listener list is shared state: the first add registers the broadcast receiver, and removing the
 * last listener unregisters it. So every addListener must be balanced by removeListener, or the
 * receiver stays registered. Each broadcast reads the active network once and passes that same
 * snapshot to every listener.
 */
package com.jalsaza.enduser;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * Connectivity through ConnectivityManager. The CONNECTIVITY_ACTION receiver is registered while
 * at least one listener is present; listeners are called on the main thread.
 */
public class NetworkManagerImp implements NetworkManager {

    private final Context context;
    private final ConnectivityManager connectivityManager;
    /**
     * Unsynchronized, so the list and the registration count stay consistent only while add,
     * remove and broadcasts all happen on one thread.
     */
    private final List<NetworkStateReceiverListener> listeners = new ArrayList<>();

    private final BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            NNetworkInfo info = currentInfo();
            // Iterates over a copy, so a listener may remove itself or add another during the
            // callback without a ConcurrentModificationException.
            for (NetworkStateReceiverListener listener : new ArrayList<>(listeners)) {
                listener.onNetworkStateChange(info);
            }
        }
    };

    public NetworkManagerImp(Context context) {
        // The application context outlives activities, so holding it does not keep an activity
        // alive. The fallback covers a context that returns no application context.
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        this.connectivityManager = (ConnectivityManager) this.context.getSystemService(Context.CONNECTIVITY_SERVICE);
    }

    @Override
    public boolean isNetworkAvailable() {
        NetworkInfo info = connectivityManager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    @Override
    public void addListener(NetworkStateReceiverListener networkStateReceiverListener) {
        // Adding the same listener twice is ignored, which keeps the size() == 1 check from
        // registering the receiver a second time.
        if (listeners.contains(networkStateReceiverListener)) {
            return;
        }
        listeners.add(networkStateReceiverListener);
        if (listeners.size() == 1) {
            context.registerReceiver(receiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
        }
    }

    @Override
    public void removeListener(NetworkStateReceiverListener networkStateReceiverListener) {
        // remove returns false for an unknown listener, so removing one that was never added does
        // not unregister the receiver. Unregistering a receiver that is not registered would
        // throw.
        if (listeners.remove(networkStateReceiverListener) && listeners.isEmpty()) {
            context.unregisterReceiver(receiver);
        }
    }

    private NNetworkInfo currentInfo() {
        NetworkInfo info = connectivityManager.getActiveNetworkInfo();
        if (info == null) {
            return new NNetworkInfo(NNetworkInfo.State.DISCONNECTED);
        }
        // Converts the platform state to NNetworkInfo.State by constant name, so both enums must
        // share names such as CONNECTED. A name missing from NNetworkInfo.State throws
        // IllegalArgumentException.
        return new NNetworkInfo(NNetworkInfo.State.valueOf(info.getState().name()));
    }
}
