/*
 * Stand-in for play-services-location's FusedLocationProviderApi (see LocationServices): updates come from the
 * platform's LocationManager, on the calling thread's looper.
 */
package com.google.android.gms.location;

import android.content.Context;
import android.location.LocationManager;
import android.os.Looper;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.PendingResults;
import com.google.android.gms.common.api.Status;

public class FusedLocationProviderApi {

    public PendingResult<Status> requestLocationUpdates(GoogleApiClient client, LocationRequest request, LocationListener listener) {
        // Works with a client that is not connected, whereas Play services throws
        // IllegalStateException for such a client.
        request.handOn((LocationManager) client.getContext().getApplicationContext()
                .getSystemService(Context.LOCATION_SERVICE), listener, Looper.myLooper());
        return PendingResults.immediatePendingResult(Status.RESULT_SUCCESS);
    }
}
