/*
 * Checks that granting location at start sets the Catalonia flag from where the device is.
 * BoxGeocoder replaces the platform Geocoder for this class, so the region comes from a fixed
 * latitude and longitude box. The test builds fixes with fix and delivers them in two ways: as a
 * live update through the shadow LocationManager, or as the last known location read on the next
 * launch. The flag is read back from the app's NLSPreference.
 */
package com.jalsaza.enduser.shell;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;

import com.jalsaza.enduser.App;
import com.jalsaza.enduser.AppHost;
import com.jalsaza.enduser.ComponentApp;
import com.jalsaza.enduser.login.NLSPreference;
import com.jalsaza.enduser.mainactivity.ActivityMain;

import java.time.Duration;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import standin.backend.BackendStandIn;

/** The region check at the start: a location fix (the platform's, through the location stand-in), geocoded. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = RegionTest.BoxGeocoder.class)
public class RegionTest {

    /** The device's geocoder: admin area "Catalunya" inside a box around Catalonia, another region outside. */
    @Implements(Geocoder.class)
    public static class BoxGeocoder {
        @Implementation
        protected List<Address> getFromLocation(double latitude, double longitude, int maxResults) {
            Address address = new Address(Locale.ENGLISH);
            // Barcelona's fix, 41.3874 / 2.1686, is inside the box and gives "Catalunya";
            // Madrid's, 40.4168 / -3.7038, fails on longitude alone, being below 0.15. Exactly one
            // address comes back whatever maxResults asks for.
            address.setAdminArea(latitude > 40.5 && latitude < 42.9 && longitude > 0.15 && longitude < 3.35 ? "Catalunya" : "Comunidad de Madrid");
            return Collections.singletonList(address);
        }
    }

    private BackendStandIn backend;

    @Before
    public void setUp() {
        backend = AppHost.backend();
        backend.reset();
    }

    private static Location fix(double latitude, double longitude) {
        Location location = new Location(LocationManager.GPS_PROVIDER);
        location.setLatitude(latitude);
        location.setLongitude(longitude);
        location.setTime(System.currentTimeMillis());
        return location;
    }

    @Test
    public void grantedLocationSetsTheRegionFromTheGeocodedFix() {
        AppHost.loggedIn(backend);
        NLSPreference account = App.get().component(ComponentApp.class).account();
        LocationManager manager = (LocationManager) App.get().getSystemService(Context.LOCATION_SERVICE);

        // no fix held yet: granting asks for a new one, which comes from Barcelona
        ActivityController<ActivityMain> controller = AppHost.launch();
        // The permission is asked for about a second after the start, so the looper is moved on
        // that far before answering.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        Screens.answerPermission(controller, true);
        // Granting alone does not set the flag; it needs a fix, and none is delivered until the
        // next line.
        assertFalse(account.isUserFromCatalonia());
        shadowOf(manager).simulateLocation(fix(41.3874, 2.1686));
        AppHost.settle();
        assertTrue(account.isUserFromCatalonia());

        // the last fix held is in Madrid: the next start sees it
        shadowOf(manager).setLastKnownLocation(LocationManager.GPS_PROVIDER, fix(40.4168, -3.7038));
        // No permission is answered on this launch, because the grant from the first launch is
        // still held by the app.
        AppHost.launch();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        AppHost.settle();
        assertFalse(account.isUserFromCatalonia());
    }
}
