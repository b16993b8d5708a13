/*
 * Drives the store-locator and lottery-office map screens end to end under Robolectric. Each test
 * resets the backend, launches the main activity and grants fine location, then feeds a simulated
 * GPS fix so the screen's pending location request resolves. The helpers read results back out of
 * the views: map gets the GoogleMap by idling the main looper after getMapAsync, steps binds every
 * direction row into a fresh holder, and lineOnShow checks that exactly one of the three route
 * lines is visible. The store test runs list, marker taps, details sheet, directions and the three
 * travel modes in that order, and each step relies on the screen the previous one left.
 */
package com.jalsaza.enduser.gmaps;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.graphics.Color;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Polyline;
import com.jalsaza.enduser.App;
import com.jalsaza.enduser.AppHost;
import com.jalsaza.enduser.FragmentAction;
import com.jalsaza.enduser.R;
import com.jalsaza.enduser.gmaps.directions.FragmentDirections;
import com.jalsaza.enduser.gmaps.lotteryoffice.FragmentLotteryOffice;
import com.jalsaza.enduser.gmaps.storelocator.FragmentStoreLocator;
import com.jalsaza.enduser.mainactivity.ActivityMain;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import standin.backend.BackendStandIn;

/** The store locator on the maps stand-in: the fix comes from the location stand-in, taps from the map stand-in. */
@RunWith(RobolectricTestRunner.class)
public class StoreLocatorTest {

    /** West of Barcelona: two of the stand-in's offices are within the 5 km search radius. */
    private static final LatLng FIX = new LatLng(41.384, 2.08);

    @Before
    public void setUp() {
        // Runs before every test so data changed by an earlier test in the same run does not carry
        // over into this one.
        AppHost.backend().reset();
    }

    /** The start's own location request stays unanswered (its region check is RegionTest's); the screens' is granted. */
    private static ActivityMain launch() {
        ActivityMain activity = AppHost.launch().get();
        // The grant goes on the application's shadow, so every location request made after launch
        // returns finds the permission already held.
        shadowOf(App.get()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        return activity;
    }

    /** The phone's GPS reports the fix, once the screen has asked for one. */
    private static void fix() {
        // Settles first so the screen has registered for location updates; simulateLocation only
        // reaches listeners that are already registered, so a fix sent earlier would be lost.
        AppHost.settle();
        Location location = new Location(LocationManager.GPS_PROVIDER);
        location.setLatitude(FIX.latitude);
        location.setLongitude(FIX.longitude);
        // Gives the fix the current time as its timestamp.
        location.setTime(System.currentTimeMillis());
        shadowOf((LocationManager) App.get().getSystemService(Context.LOCATION_SERVICE)).simulateLocation(location);
        // The second settle lets the screen act on the fix, for example the nearby search and the
        // camera move, before the caller asserts.
        AppHost.settle();
    }

    private static GoogleMap map(View screen, int id) {
        // A one-slot array lets the lambda hand the map back, because a lambda cannot assign a
        // local variable.
        GoogleMap[] map = new GoogleMap[1];
        ((MapView) screen.findViewById(id)).getMapAsync(m -> map[0] = m);
        // getMapAsync delivers its callback through the main looper, so the looper is idled before
        // reading. If the callback never runs, map[0] stays null.
        shadowOf(Looper.getMainLooper()).idle();
        return map[0];
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** The row's view once the list has laid it out. */
    private static View row(RecyclerView list, int position) {
        // findViewHolderForAdapterPosition returns null until the list has laid out and bound that
        // position, so the helper waits before dereferencing it.
        AppHost.waitUntil(() -> list.findViewHolderForAdapterPosition(position) != null);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** The steps of the mode on show, as "instruction|distance". */
    private static String steps(View screen) {
        RecyclerView steps = screen.findViewById(R.id.directions_recycler_view);
        StringBuilder out = new StringBuilder();
        for (int i = 0; i < steps.getAdapter().getItemCount(); i++) {
            // Creates and binds a holder for each position instead of reading laid-out children,
            // so rows scrolled off screen are read too. It assumes a single view type, 0. Two
            // steps give a string such as "Drive north|1.2 km;Drive east|300 m;".
            RecyclerView.ViewHolder row = steps.getAdapter().createViewHolder(steps, 0);
            steps.getAdapter().bindViewHolder(row, i);
            out.append(text(row.itemView, R.id.text_view_instructions)).append('|').append(text(row.itemView, R.id.tv_distance)).append(';');
        }
        return out.toString();
    }

    /** The colour of the one route line on show (red car, blue walking, green transit). */
    private static int lineOnShow(GoogleMap map) {
        // All three mode routes are drawn at once, and only the selected mode's line is visible.
        assertEquals(3, map.polylines().size());
        int shown = 0;
        int color = 0;
        for (Polyline line : map.polylines()) {
            if (line.isVisible()) {
                shown++;
                color = line.getColor();
                // More than two points means the visible line follows a route rather than joining
                // source and destination directly.
                assertTrue(line.getPoints().size() > 2);
            }
        }
        assertEquals(1, shown);
        return color;
    }

    @Test
    public void storesAroundTheFixMarkersDetailsAndDirections() {
        ActivityMain activity = launch();
        activity.findViewById(R.id.button_navigation_item_store_locator).performClick();
        fix();
        FragmentStoreLocator locator = (FragmentStoreLocator) AppHost.current(activity);
        GoogleMap map = map(locator.getView(), R.id.map_view_locator);
        View sheet = locator.getView().findViewById(R.id.near_store_info);
        RecyclerView list = sheet.findViewById(R.id.recycler_view_near_stores);
        // The 5 km search around the fix has to return exactly the two stores before the list and
        // markers are checked.
        AppHost.waitUntil(() -> list.getAdapter().getItemCount() == 2);
        assertEquals(FIX, map.getCameraPosition().target);

        String[] names = new String[2];
        for (int i = 0; i < 2; i++) {
            RecyclerView.ViewHolder row = list.getAdapter().createViewHolder(list, 0);
            list.getAdapter().bindViewHolder(row, i);
            names[i] = text(row.itemView, R.id.text_view_store_name);
            // Both stores are reported at a rounded 4km from the fix.
            assertEquals("4km", text(row.itemView, R.id.text_view_store_distance));
        }
        // The central office is 7km from the fix (see the office test), which is outside the 5 km
        // radius, so this screen has no marker for it and the tap returns false.
        assertFalse(map.tapMarker("Loteria - Oficina central"));

        // a marker tap brings the store's map details into the sheet
        assertTrue(map.tapMarker(names[1]));
        AppHost.waitUntil(() -> text(sheet, R.id.text_view_store_name).equals(names[1])
                && text(sheet, R.id.text_view_store_opening_hours).equals("09:00-14:00, 17:00-20:30"));
        assertTrue(text(sheet, R.id.text_view_store_phone).startsWith("Tel. 93"));
        assertTrue(text(sheet, R.id.text_view_store_location).endsWith(", Barcelona"));
        assertEquals("4km", text(sheet, R.id.text_view_store_distance));
        // Selecting a store zooms the camera to 16.
        assertEquals(16, map.getCameraPosition().zoom, 0);
        // The my-location button puts the camera back on the fix.
        assertTrue(map.tapMyLocationButton());
        assertEquals(FIX, map.getCameraPosition().target);

        // then a list row picks the other one
        row(list, 0).performClick();
        AppHost.waitUntil(() -> text(sheet, R.id.text_view_store_name).equals(names[0]));
        // After a store is selected the camera is centred on it, so its target is that store's
        // position, which the directions screen must receive as its destination.
        LatLng store = map.getCameraPosition().target;

        sheet.findViewById(R.id.image_view_directions).performClick();
        AppHost.settle();
        FragmentDirections directions = (FragmentDirections) AppHost.current(activity);
        // Source and destination reach the directions screen as parcelable arguments under the
        // prefixed keys.
        assertEquals(FIX, directions.getArguments().getParcelable("com.jalsaza.loteriadecatalunya.ARG_SOURCE"));
        assertEquals(store, directions.getArguments().getParcelable("com.jalsaza.loteriadecatalunya.ARG_DESTINATION"));
        View screen = directions.getView();
        GoogleMap route = map(screen, R.id.map_view);
        // Each mode button gets its duration only after that mode's route has loaded, so the test
        // waits until all three end in "mins".
        AppHost.waitUntil(() -> text(screen, R.id.button_driving).endsWith("mins") && text(screen, R.id.button_walking).endsWith("mins")
                && text(screen, R.id.button_transit).endsWith("mins"));
        // With no place name for the source, the source field shows its coordinates.
        assertTrue(text(screen, R.id.edit_text_source_name).startsWith("41.384"));
        assertEquals(FIX, route.getCameraPosition().target);
        // nothing chosen yet: the car route shows itself a second later
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertTrue(screen.findViewById(R.id.linear_layout_driving_mode).isSelected());
        assertEquals(Color.RED, lineOnShow(route));
        // The car route has exactly two steps, one north or south and then one east or west, each
        // with a distance in m or km.
        assertTrue(steps(screen), steps(screen).matches("Drive (north|south)\\|[0-9.]+ k?m;Drive (east|west)\\|[0-9.]+ k?m;"));
        String drive = steps(screen);

        screen.findViewById(R.id.linear_layout_walking_mode).performClick();
        AppHost.settle();
        // Walking shows the same legs as driving, with every "Drive" replaced by "Walk".
        assertEquals(drive.replace("Drive", "Walk"), steps(screen));
        assertFalse(screen.findViewById(R.id.linear_layout_driving_mode).isSelected());
        assertEquals(Color.BLUE, lineOnShow(route));
        int walk = Integer.parseInt(text(screen, R.id.button_walking).split(" ")[0]);
        // Walking must take more than five times the driving minutes; for example 3 mins by car
        // needs more than 15 on foot.
        assertTrue(walk > 5 * Integer.parseInt(text(screen, R.id.button_driving).split(" ")[0]));

        screen.findViewById(R.id.linear_layout_transit_mode).performClick();
        AppHost.settle();
        // Transit takes the bus for the first leg and walks the rest, hence replaceFirst followed
        // by replace.
        assertEquals(drive.replaceFirst("Drive", "Take the bus").replace("Drive", "Walk"), steps(screen));
        assertEquals(Color.GREEN, lineOnShow(route));
        // Transit must take fewer minutes than walking.
        assertTrue(Integer.parseInt(text(screen, R.id.button_transit).split(" ")[0]) < walk);
    }

    @Test
    public void lotteryOfficeShowsTheMainOffice() {
        ActivityMain activity = launch();
        // as the scan result and the Grossa screen open it
        activity.navigateTo(new FragmentAction("com.jalsaza.enduser.gmaps.lotteryoffice.FragmentLotteryOffice",
                "com.jalsaza.enduser.gmaps.lotteryoffice.FragmentLotteryOffice", "com.jalsaza.enduser.gmaps.lotteryoffice.FragmentLotteryOffice"));
        fix();
        FragmentLotteryOffice office = (FragmentLotteryOffice) AppHost.current(activity);
        View sheet = office.getView().findViewById(R.id.near_store_info);
        // The office screen fills the sheet with the one office rather than searching around the
        // fix.
        AppHost.waitUntil(() -> text(sheet, R.id.text_view_store_name).equals("Loteria - Oficina central"));
        assertEquals("Rambla de Catalunya, 19, Barcelona", text(sheet, R.id.text_view_store_location));
        assertEquals("09:00-19:00", text(sheet, R.id.text_view_store_opening_hours));
        // 7km is the rounded distance from the fix to the office.
        assertEquals("7km", text(sheet, R.id.text_view_store_distance));
        assertEquals(1, ((RecyclerView) sheet.findViewById(R.id.recycler_view_near_stores)).getAdapter().getItemCount());
        GoogleMap map = map(office.getView(), R.id.map_view_locator);
        // The camera centres on the office itself, not on the fix, within 1e-5 degrees.
        assertEquals(41.3874, map.getCameraPosition().target.latitude, 1e-5);
        assertEquals(2.1686, map.getCameraPosition().target.longitude, 1e-5);
        assertTrue(map.tapMarker("Loteria - Oficina central"));
    }
}
