/*
 * Stand-in for play-services-location's SettingsApi (see LocationServices): the settings are the platform's location
 * providers. There is no settings dialog to offer here, so disabled providers answer SETTINGS_CHANGE_UNAVAILABLE.
 */
package com.google.android.gms.location;

import android.content.Context;
import android.location.LocationManager;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.PendingResults;
import com.google.android.gms.common.api.Status;

public class SettingsApi {

    public PendingResult<LocationSettingsResult> checkLocationSettings(GoogleApiClient client, LocationSettingsRequest request) {
        LocationManager manager = (LocationManager) client.getContext().getApplicationContext()
                .getSystemService(Context.LOCATION_SERVICE);
        boolean met = true;
        for (LocationRequest r : request.requests) {
            met &= manager.isProviderEnabled(r.provider());
        }
        // The result is ready at once here, while Play services answers later, once it has checked
        // the settings.
        return PendingResults.immediatePendingResult(new LocationSettingsResult(
                new Status(met ? LocationSettingsStatusCodes.SUCCESS : LocationSettingsStatusCodes.SETTINGS_CHANGE_UNAVAILABLE)));
    }
}
