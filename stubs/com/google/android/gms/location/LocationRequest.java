/*
 * Stand-in for play-services-location's LocationRequest (see LocationServices): a request handed on to the
 * platform's LocationManager, high accuracy from GPS, anything else from the network provider.
 */
package com.google.android.gms.location;

import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.os.SystemClock;

public class LocationRequest {

    public static final int PRIORITY_HIGH_ACCURACY = 100;

    private int priority = 102;
    private long interval = 3_600_000;
    private long expiration = Long.MAX_VALUE;
    private int numUpdates = Integer.MAX_VALUE;

    public static LocationRequest create() {
        return new LocationRequest();
    }

    public LocationRequest setPriority(int priority) {
        this.priority = priority;
        return this;
    }

    public LocationRequest setInterval(long millis) {
        interval = millis;
        return this;
    }

    /** The platform has no fastest interval apart from the interval. */
    public LocationRequest setFastestInterval(long millis) {
        return this;
    }

    public LocationRequest setExpirationDuration(long millis) {
        expiration = millis;
        return this;
    }

    /**
     * Zero or a negative count is stored and still lets one fix through; Play services rejects
     * such a count with IllegalArgumentException.
     */
    public LocationRequest setNumUpdates(int numUpdates) {
        this.numUpdates = numUpdates;
        return this;
    }

    String provider() {
        // Every other priority uses the network provider, including no-power, which Play services
        // serves only from fixes that other apps asked for.
        return priority == PRIORITY_HIGH_ACCURACY ? LocationManager.GPS_PROVIDER : LocationManager.NETWORK_PROVIDER;
    }

    /** Delivers fixes until numUpdates have arrived or the request expires. */
    void handOn(LocationManager manager, LocationListener listener, Looper looper) {
        long end = expiration == Long.MAX_VALUE ? Long.MAX_VALUE : SystemClock.elapsedRealtime() + expiration;
        manager.requestLocationUpdates(provider(), interval, 0, new android.location.LocationListener() {
            private int left = numUpdates;

            @Override
            public void onLocationChanged(Location location) {
                boolean live = SystemClock.elapsedRealtime() <= end;
                if (--left <= 0 || !live) {
                    manager.removeUpdates(this);
                }
                if (live) {
                    listener.onLocationChanged(location);
                }
            }
        }, looper);
    }
}
