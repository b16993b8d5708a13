/*
 * Walks the navigation drawer of ActivityMain: each item's target screen, the logged-out header,
 * the camera permission flow behind the scan item, the login gate, the offline dialog and the
 * wallet balance. Most tests launch through Screens.launchDenyingLocation so the start-up location
 * request is answered and closed before any drawer click. Screens.click settles after each tap, so
 * by the time Screens.screen reads the class name of the current screen the fragment switch has
 * happened. Account state is set and read through the app's NLSPreference.
 */
package com.jalsaza.enduser.shell;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static com.jalsaza.enduser.shell.Screens.click;
import static com.jalsaza.enduser.shell.Screens.dialogText;
import static com.jalsaza.enduser.shell.Screens.screen;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.provider.Settings;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;

import com.jalsaza.enduser.App;
import com.jalsaza.enduser.AppHost;
import com.jalsaza.enduser.ComponentApp;
import com.jalsaza.enduser.LocaleUtil;
import com.jalsaza.enduser.R;
import com.jalsaza.enduser.login.NLSPreference;
import com.jalsaza.enduser.mainactivity.ActivityMain;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

import standin.backend.Account;
import standin.backend.BackendStandIn;

@RunWith(RobolectricTestRunner.class)
public class DrawerTest {

    private BackendStandIn backend;

    @Before
    public void setUp() {
        backend = AppHost.backend();
        backend.reset();
    }

    @Test
    public void everyItemOpensItsScreen() {
        // Camera is granted beforehand so the scan item opens its screen instead of stopping at a
        // permission request.
        shadowOf(App.get()).grantPermissions(Manifest.permission.CAMERA);
        AppHost.loggedIn(backend);
        NLSPreference account = App.get().component(ComponentApp.class).account();
        // These values are set away from their defaults so the logout at the end can be seen
        // resetting each of them.
        account.enableRootDisclaimer(false);
        account.setCSRFToken("csrf");
        account.setJSESSION("jsession");
        account.setUserLoggedForWebGames(true);
        ActivityController<ActivityMain> controller = Screens.launchDenyingLocation();
        ActivityMain activity = controller.get();
        String p = "com.jalsaza.enduser.";
        // Each row pairs a drawer button with the fully qualified class name of the screen it must
        // show; the rows run in order on one activity, so each click starts from wherever the
        // previous row left it.
        Object[][] items = {
                {R.id.button_navigation_item_favorite_tickets, p + "favorites.list.FragmentFavoriteTicketsList"},
                {R.id.button_navigation_item_results, p + "lastdraw.games.FragmentGames"},
                {R.id.button_navigation_item_overview, p + "overview.FragmentOverview"},
                {R.id.button_navigation_item_scan_ticket, p + "scan.FragmentScanTicket"},
                {R.id.button_navigation_item_responsible_gambling_icon, p + "responsiblegambling.ResponsibleGamblingFragment"},
                {R.id.button_navigation_item_settings, p + "settings.FragmentSettings"},
                {R.id.button_navigation_item_ar_camera, p + "arcamera.FragmentArCamera"},
                {R.id.button_navigation_my_account, p + "profile.myaccount.FragmentMyAccount"},
                {R.id.button_navigation_ticket_history, p + "tickethistory.parent_screen.FragmentTicketHistoryParent"},
        };
        for (Object[] item : items) {
            click(activity, (Integer) item[0]);
            assertEquals(item[1], screen(activity));
        }
        // the store locator asks for the location first
        click(activity, R.id.button_navigation_item_store_locator);
        // Only the request is checked here; it is left unanswered.
        assertEquals(Manifest.permission.ACCESS_FINE_LOCATION, shadowOf(activity).getLastRequestedPermission().requestedPermissions[0]);
        // the account sub-menu opens from the player's name; log out ends the session and shows login
        click(activity, R.id.button_navigation_user_name);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.buttons_container).getVisibility());
        click(activity, R.id.button_navigation_log_out);
        // Logout finishes asynchronously, so the stored values are checked only once the login
        // screen is up.
        AppHost.waitUntil(() -> screen(activity).equals(p + "login.FragmentLogin"));
        assertFalse(account.isLoggedIn());
        // The concatenation is empty only when all three values are empty; a null among them would
        // become the text "null" and fail.
        assertEquals("", account.getToken() + account.getRefreshToken() + account.getUserID());
        // Logout turns the root disclaimer back on, although it was switched off before launch.
        assertTrue(account.isRootDisclaimerEnabled());
        assertNull(account.getCSRFToken());
        assertNull(account.getJSSESION());
        assertFalse(account.isUserLoggedForWebGames());
    }

    @Test
    public void loggedOutDrawerShowsTheLoginItemThatOpensLogin() {
        ActivityMain activity = Screens.launchDenyingLocation().get();
        // Logged out, the header shows the unknown-player entry; tapping it must reveal the login
        // item while the account container stays gone.
        click(activity, R.id.unknown_player);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.button_navigation_item_login).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.my_account_container_internal).getVisibility());
        click(activity, R.id.button_navigation_item_login);
        assertEquals("com.jalsaza.enduser.login.FragmentLogin", screen(activity));
    }

    @Test
    public void scanAsksForTheCameraShowsTheRationaleAndTheRefusal() {
        AppHost.loggedIn(backend);
        ActivityController<ActivityMain> controller = Screens.launchDenyingLocation();
        ActivityMain activity = controller.get();
        click(activity, R.id.button_navigation_item_scan_ticket);
        // With no camera grant, the scan item first issues a CAMERA request instead of opening its
        // screen.
        assertEquals(Manifest.permission.CAMERA, shadowOf(activity).getLastRequestedPermission().requestedPermissions[0]);
        Screens.answerPermission(controller, false);
        assertEquals(activity.getString(R.string.permission_denied_dialog_title), dialogText(activity, R.id.dialog_title));
        assertEquals(activity.getString(R.string.denied_camera_permission_dialog_description), dialogText(activity, R.id.dialog_description));
        // Closing the refusal dialog lands on the overview, not on the scan screen.
        Screens.clickInDialog(activity, R.id.dialog_button);
        assertEquals("com.jalsaza.enduser.overview.FragmentOverview", screen(activity));
        // once refused, the system asks for a reason first; the request goes out only from its "allow"
        shadowOf(activity.getPackageManager()).setShouldShowRequestPermissionRationale(Manifest.permission.CAMERA, true);
        // Kept to compare by identity: the rationale dialog must not send a new request by itself,
        // and its right-hand button must.
        ShadowActivity.PermissionsRequest refused = shadowOf(activity).getLastRequestedPermission();
        click(activity, R.id.button_navigation_item_scan_ticket);
        assertEquals(activity.getString(R.string.camera_permission_dialog_title), dialogText(activity, R.id.dialog_title));
        assertSame(refused, shadowOf(activity).getLastRequestedPermission());
        Screens.clickInDialog(activity, R.id.dialog_button_right);
        assertNotSame(refused, shadowOf(activity).getLastRequestedPermission());
        // Granting completes the new request, and only then does the scan screen open.
        Screens.answerPermission(controller, true);
        assertEquals("com.jalsaza.enduser.scan.FragmentScanTicket", screen(activity));
    }

    @Test
    public void loginRequiredItemAsksToRegisterWhenLoggedOut() {
        // Camera is granted so that being logged out is the only thing between the click and the
        // scan screen.
        shadowOf(App.get()).grantPermissions(Manifest.permission.CAMERA);
        ActivityMain activity = Screens.launchDenyingLocation().get();
        activity.onBackPressed();
        AppHost.settle();
        click(activity, R.id.button_navigation_item_scan_ticket);
        assertEquals(activity.getString(R.string.register_dialog_title), dialogText(activity, R.id.dialog_title));
        // The screen behind the register dialog stays on the overview.
        assertEquals("com.jalsaza.enduser.overview.FragmentOverview", screen(activity));
    }

    @Test
    public void noNetworkShowsTheOfflineDialogWithTheWifiSettings() {
        AppHost.loggedIn(backend);
        // offline as a phone is: no active network, and host names no longer resolve
        ConnectivityManager connectivity = (ConnectivityManager) App.get().getSystemService(Context.CONNECTIVITY_SERVICE);
        // Saved so the finally block can put the network back.
        NetworkInfo online = connectivity.getActiveNetworkInfo();
        shadowOf(connectivity).setActiveNetworkInfo(null);
        AppHost.hosts("");
        try {
            ActivityMain activity = AppHost.launch().get();
            AppHost.waitUntil(() -> Screens.dialog(activity) != null);
            assertEquals(activity.getString(R.string.no_internet_title), dialogText(activity, R.id.dialog_title));
            // Empties the queue of started intents, so the read after the click can only return
            // what the left button started.
            Screens.lastStartedActivity();
            Screens.clickInDialog(activity, R.id.dialog_button_left);
            assertEquals(Settings.ACTION_WIFI_SETTINGS, Screens.lastStartedActivity().getAction());
        } finally {
            shadowOf(connectivity).setActiveNetworkInfo(online);
            AppHost.backend();
        }
    }

    @Test
    public void openDrawerShowsTheWalletBalance() throws Exception {
        Account account = AppHost.loggedIn(backend);
        // 1234.5 has a fractional part, so the expected text depends on how LocaleUtil formats it
        // with zero decimals.
        backend.setBalance(account.id, 1234.5);
        ActivityMain activity = Screens.launchDenyingLocation().get();
        // drawing the window lays the drawer out, so it opens as a user sees it
        AppHost.picture(activity, new java.io.File("target/shell-drawer.png"));
        ((DrawerLayout) activity.findViewById(R.id.drawer_layout)).openDrawer(Gravity.START, false);
        TextView balance = activity.findViewById(R.id.tv_balance_value);
        // The balance is filled in after the drawer opens; waiting for more than one character
        // avoids reading the text before the amount arrives.
        AppHost.waitUntil(() -> balance.getText().length() > 1);
        assertEquals(LocaleUtil.getStringFormatForNumberWithZeroDecimals(1234.5) + activity.getString(R.string.currency_sign),
                balance.getText().toString());
    }
}
