package com.jalsaza.enduser.gmaps;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.location.Location;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jalsaza.enduser.App;
import com.jalsaza.enduser.AppHost;
import com.jalsaza.enduser.FragmentAction;
import com.jalsaza.enduser.R;
import com.jalsaza.enduser.gmaps.directions.FragmentDirections;
import com.jalsaza.enduser.gmaps.lotteryoffice.FragmentLotteryOffice;
import com.jalsaza.enduser.gmaps.storelocator.FragmentStoreLocator;
import com.jalsaza.enduser.gmaps.storelocator.Store;
import com.jalsaza.enduser.mainactivity.ActivityMain;
import com.google.android.gms.maps.model.LatLng;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import standin.backend.BackendStandIn;

/** Without Play services there is no map (and so no fix asked for): the screens search around the app's default location. */
@RunWith(RobolectricTestRunner.class)
public class StoreLocatorTest {

    private BackendStandIn backend;

    @Before
    public void setUp() {
        backend = AppHost.backend();
        backend.reset();
    }

    /** The start's own location request stays unanswered (its region check is RegionTest's); the screens' is granted. */
    private static ActivityMain launch() {
        ActivityMain activity = AppHost.launch().get();
        shadowOf(App.get()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        return activity;
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** "2km" or "650m" in metres. */
    private static int metres(String distance) {
        return distance.endsWith("km") ? 1000 * Integer.parseInt(distance.replace("km", "")) : Integer.parseInt(distance.replace("m", ""));
    }

    @Test
    public void nearbyStoresNearestFirstThenAStoresDetails() {
        ActivityMain activity = launch();
        activity.findViewById(R.id.button_navigation_item_store_locator).performClick();
        AppHost.settle();
        FragmentStoreLocator locator = (FragmentStoreLocator) AppHost.current(activity);
        View sheet = locator.getView().findViewById(R.id.near_store_info);
        RecyclerView list = sheet.findViewById(R.id.recycler_view_near_stores);
        AppHost.waitUntil(() -> list.getAdapter().getItemCount() > 2);

        String[] names = new String[list.getAdapter().getItemCount()];
        int last = -1;
        for (int i = 0; i < names.length; i++) {
            RecyclerView.ViewHolder row = list.getAdapter().createViewHolder(list, 0);
            list.getAdapter().bindViewHolder(row, i);
            names[i] = text(row.itemView, R.id.text_view_store_name);
            int away = metres(text(row.itemView, R.id.text_view_store_distance));
            assertTrue(away >= last && away <= 5000);
            last = away;
        }
        // the main office stands at the default location, the stand-in's other offices around it
        assertEquals("Loteria - Oficina central", names[0]);

        // a list pick loads the store's map details into the sheet
        locator.onStoreSelected(new Store(null, names[1], null, 0, 0, null, null, null));
        AppHost.waitUntil(() -> text(sheet, R.id.text_view_store_name).equals(names[1])
                && text(sheet, R.id.text_view_store_opening_hours).equals("09:00-14:00, 17:00-20:30"));
        assertTrue(text(sheet, R.id.text_view_store_phone).startsWith("Tel. 93"));

    }

    @Test
    public void lotteryOfficeShowsTheMainOffice() {
        ActivityMain activity = launch();
        // as the scan result and the Grossa screen open it
        activity.navigateTo(new FragmentAction("com.jalsaza.enduser.gmaps.lotteryoffice.FragmentLotteryOffice",
                "com.jalsaza.enduser.gmaps.lotteryoffice.FragmentLotteryOffice", "com.jalsaza.enduser.gmaps.lotteryoffice.FragmentLotteryOffice"));
        AppHost.settle();
        FragmentLotteryOffice office = (FragmentLotteryOffice) AppHost.current(activity);
        View sheet = office.getView().findViewById(R.id.near_store_info);
        AppHost.waitUntil(() -> text(sheet, R.id.text_view_store_name).equals("Loteria - Oficina central"));
        assertEquals("Rambla de Catalunya, 19, Barcelona", text(sheet, R.id.text_view_store_location));
        assertEquals("09:00-19:00", text(sheet, R.id.text_view_store_opening_hours));
        assertEquals("0m", text(sheet, R.id.text_view_store_distance));
        assertEquals(1, ((RecyclerView) sheet.findViewById(R.id.recycler_view_near_stores)).getAdapter().getItemCount());
    }

    /** The steps of the mode on show, as "instruction|distance". */
    private static String steps(View screen) {
        RecyclerView steps = screen.findViewById(R.id.directions_recycler_view);
        StringBuilder out = new StringBuilder();
        for (int i = 0; i < steps.getAdapter().getItemCount(); i++) {
            RecyclerView.ViewHolder row = steps.getAdapter().createViewHolder(steps, 0);
            steps.getAdapter().bindViewHolder(row, i);
            out.append(text(row.itemView, R.id.text_view_instructions)).append('|').append(text(row.itemView, R.id.tv_distance)).append(';');
        }
        return out.toString();
    }

    @Test
    public void directionsToAStoreByCarOnFootAndByTransit() {
        ActivityMain activity = launch();
        activity.findViewById(R.id.button_navigation_item_store_locator).performClick();
        AppHost.settle();
        FragmentStoreLocator locator = (FragmentStoreLocator) AppHost.current(activity);
        View sheet = locator.getView().findViewById(R.id.near_store_info);
        RecyclerView list = sheet.findViewById(R.id.recycler_view_near_stores);
        AppHost.waitUntil(() -> list.getAdapter().getItemCount() > 1);
        RecyclerView.ViewHolder row = list.getAdapter().createViewHolder(list, 0);
        list.getAdapter().bindViewHolder(row, 1);
        String name = text(row.itemView, R.id.text_view_store_name);
        locator.onStoreSelected(new Store(null, name, null, 0, 0, null, null, null));
        AppHost.waitUntil(() -> text(sheet, R.id.text_view_store_name).equals(name));
        sheet.findViewById(R.id.image_view_directions).performClick();
        AppHost.settle();

        FragmentDirections directions = (FragmentDirections) AppHost.current(activity);
        LatLng from = directions.getArguments().getParcelable("com.jalsaza.loteriadecatalunya.ARG_SOURCE");
        LatLng to = directions.getArguments().getParcelable("com.jalsaza.loteriadecatalunya.ARG_DESTINATION");
        float[] metres = new float[1];
        Location.distanceBetween(from.latitude, from.longitude, to.latitude, to.longitude, metres);
        // the list showed the straight-line distance in whole kilometres, cut down (3.8 km is "3km", not "4km")
        assertTrue(metres[0] > 1000);
        assertEquals((int) (metres[0] / 1000) + "km", text(row.itemView, R.id.text_view_store_distance));

        View screen = directions.getView();
        AppHost.waitUntil(() -> text(screen, R.id.button_driving).endsWith("mins") && text(screen, R.id.button_walking).endsWith("mins")
                && text(screen, R.id.button_transit).endsWith("mins"));
        assertTrue(text(screen, R.id.edit_text_source_name).startsWith("41.3874"));
        // nothing chosen yet: the car route shows itself a second later
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertTrue(screen.findViewById(R.id.linear_layout_driving_mode).isSelected());
        assertTrue(steps(screen), steps(screen).matches("Drive (north|south)\\|[0-9.]+ k?m;Drive (east|west)\\|[0-9.]+ k?m;"));
        String drive = steps(screen);

        screen.findViewById(R.id.linear_layout_walking_mode).performClick();
        AppHost.settle();
        assertEquals(drive.replace("Drive", "Walk"), steps(screen));
        assertFalse(screen.findViewById(R.id.linear_layout_driving_mode).isSelected());
        int walk = Integer.parseInt(text(screen, R.id.button_walking).split(" ")[0]);
        assertTrue(walk > 5 * Integer.parseInt(text(screen, R.id.button_driving).split(" ")[0]));

        screen.findViewById(R.id.linear_layout_transit_mode).performClick();
        AppHost.settle();
        assertEquals(drive.replaceFirst("Drive", "Take the bus").replace("Drive", "Walk"), steps(screen));
        assertTrue(Integer.parseInt(text(screen, R.id.button_transit).split(" ")[0]) < walk);
    }
}
