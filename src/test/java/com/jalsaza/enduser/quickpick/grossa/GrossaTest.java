/*
 * Tests the raffle number picker for two games end to end: the overview opens the picker, the
 * keypad takes a number, a search shows what is on sale, and tickets are reserved, then bought or
 * freed. Each test checks both the screen and the backend's state, which it reads or changes over
 * HTTP through call, the way a second client would. tap only idles the main looper and is used for
 * keys that answer at once, while click waits on AppHost.settle for steps that reach the backend.
 * The Account returned by loggedIn is read after a purchase, so its balance and wagers show what
 * the backend recorded.
 */
package com.jalsaza.enduser.quickpick.grossa;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.jalsaza.enduser.AppHost;
import com.jalsaza.enduser.Games;
import com.jalsaza.enduser.R;
import com.jalsaza.enduser.gmaps.lotteryoffice.LotteryPlace;
import com.jalsaza.enduser.gmaps.storelocator.FragmentStoreLocator;
import com.jalsaza.enduser.mainactivity.ActivityMain;
import com.jalsaza.enduser.overview.FragmentOverview;
import com.jalsaza.enduser.overview.OverviewQuickPickDrawInfo;
import com.jalsaza.enduser.purchase.Buy;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.time.LocalDate;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import standin.backend.Account;
import standin.backend.BackendStandIn;
import standin.backend.DrawRoutes;

@RunWith(RobolectricTestRunner.class)
public class GrossaTest {

    /**
     * Shared with the helpers' HTTP calls; it is reset before every test so that accounts,
     * balances and reservations start empty.
     */
    private BackendStandIn backend;

    @Before
    public void setUp() {
        backend = AppHost.backend();
        backend.reset();
        // Schedules a draw ten days ahead for this game so that the picker has an open draw to
        // sell.
        DrawRoutes.drawOn("LAGROSSACAT", LocalDate.now().plusDays(10));
    }

    @Test
    public void aLaGrossaNumberIsReservedThenBought() throws Exception {
        Account account = AppHost.loggedIn(backend);
        Buy.inCatalonia();
        backend.setBalance(account.id, 50);
        ActivityMain activity = AppHost.launch().get();
        Fragment picker = open(activity, Games.GROSSA);
        find(picker, "12346");
        // The label has to match the online count the backend reports for the same number.
        assertEquals(search("12346") + " tickets available", text(picker, R.id.number_of_tickets_tv));
        click(picker, R.id.plus_bt);
        // One tap of plus takes the count from 1 to 2, so 20,00 € means 2 tickets at 10 € each.
        assertEquals("20,00 €", text(picker, R.id.text_view_price));

        click(picker, R.id.buy_tickets_bt);
        AppHost.waitUntil(() -> Buy.purchase(activity) != null);
        // The reservation is made when the purchase screen opens, before any confirmation, and it
        // holds both tickets.
        assertEquals(2, reservations(Buy.preference().getToken()).get(0).get("reservedTickets").size());
        assertTrue(Buy.purchaseText(activity), Buy.purchaseText(activity).contains("20,00"));
        Buy.confirm(activity);
        assertTrue(Buy.dialogText(activity), Buy.dialogText(activity).contains("Purchase complete"));
        // 50 - 20 = 30: only the price of the two tickets is taken.
        assertEquals(30, account.balance, 1e-9);
        // Each ticket is recorded as its own wager, so two tickets give two wagers.
        assertEquals(2, account.wagers.size());
        assertEquals("12346", ((Map<?, ?>) ((Map<?, ?>) account.wagers.get(0).get("wagerInfo")).get("wagerData")).get("raffleNumber"));
        // Buying consumes the reservation, so none is left for this session.
        assertEquals(0, reservations(Buy.preference().getToken()).size());
        assertEquals(FragmentOverview.class, AppHost.current(activity).getClass());
    }

    @Test
    public void cancellingThePurchaseFreesTheReservedTickets() throws Exception {
        AppHost.loggedIn(backend);
        Buy.inCatalonia();
        ActivityMain activity = AppHost.launch().get();
        Fragment picker = open(activity, Games.GROSSA);
        int free = find(picker, "23461");
        click(picker, R.id.buy_tickets_bt);
        AppHost.waitUntil(() -> Buy.purchase(activity) != null);
        // Opening the purchase screen reserves one ticket, so the online count drops by one, for
        // example from 5 to 4.
        assertEquals(free - 1, search("23461"));

        Buy.purchase(activity).getView().findViewById(R.id.dialog_button_negative).performClick();
        AppHost.waitUntil(() -> Buy.purchase(activity) == null);
        assertEquals(0, reservations(Buy.preference().getToken()).size());
        // Cancelling releases the reservation and the count returns to its value before the
        // reservation.
        assertEquals(free, search("23461"));
    }

    @Test
    public void aNumberReservedByAnotherPlayerMeanwhileOffersANewSearch() throws Exception {
        AppHost.loggedIn(backend);
        Buy.inCatalonia();
        ActivityMain activity = AppHost.launch().get();
        Fragment picker = open(activity, Games.GROSSA);
        int free = find(picker, "34612");
        // The nanoTime suffix gives the second account a user name unlikely to clash with one made
        // earlier in the same run.
        Account other = backend.createAccount("other" + System.nanoTime() % 100000, "secret1", "Pere", "Vila");
        // The second player reserves every free ticket directly on the backend, so the app's own
        // reservation of this number must fail.
        call("POST", "web/lagrossa/rest/v1/numbers/reservations", backend.openSession(other.id)[0],
                "[{\"raffleNumber\":\"34612\",\"amount\":" + free + "}]");

        click(picker, R.id.buy_tickets_bt);
        AppHost.waitUntil(() -> Buy.dialogText(activity).contains("Number unavailable"));
        assertNull(Buy.purchase(activity));
        // The bottom button of the unavailable dialog starts a new search and clears the keypad.
        Buy.clickDialog(activity, R.id.dialog_button_bottom);
        assertTrue(visible(picker, R.id.pick_number_wrap));
        assertEquals("", text(picker, R.id.selected_digit1));
        assertEquals(0, reservations(Buy.preference().getToken()).size());
    }

    @Test
    public void aNumberOnlyShopsHoldListsTheShopsAndOpensOneOnTheMap() throws Exception {
        AppHost.loggedIn(backend);
        Buy.inCatalonia();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        ActivityMain activity = AppHost.launch().get();
        Fragment picker = open(activity, Games.GROSSA);
        // -1 means no tickets are on sale online and the results view with shops is shown instead.
        assertEquals(-1, find(picker, "12345"));
        JsonNode found = call("GET", "web/lagrossa/rest/v1/retailers/search?number=12345", null, null);
        assertEquals(found.get("availableAtWarehouse").asInt() + " available to order", text(picker, R.id.available_to_order_tv));
        JsonNode shops = found.get("retailers");
        RecyclerView list = picker.getView().findViewById(R.id.retailers_rv);
        // The list holds one item more than the shops returned, which is why the first shop is
        // read from child 1.
        assertEquals(shops.size() + 1, list.getAdapter().getItemCount());
        String id = shops.get(0).get("retailerId").asText();
        // The shop's name comes from the map details route, not from the search result, so both
        // must agree with the row.
        String name = call("GET", "web/rms/rest/v1/retailers/" + id + "/mapDetails", null, null).get("retailerName").asText();
        assertTrue(Buy.text(list.getChildAt(1)), Buy.text(list.getChildAt(1)).contains(name));

        list.getChildAt(1).findViewById(R.id.grossa_location_action_wrap).performClick();
        AppHost.waitUntil(() -> AppHost.current(activity) instanceof FragmentStoreLocator);
        // The store locator receives the chosen shop as a parcelable argument under this key, and
        // its id must be the one that was tapped.
        LotteryPlace place = AppHost.current(activity).getArguments().getParcelable("com.jalsaza.loteriadecatalunya.LOTTERY_PLACE");
        assertEquals(id, place.getId());
    }

    @Test
    public void aGrossaFridayNumberIsBoughtForTheChosenDraws() throws Exception {
        Account account = AppHost.loggedIn(backend);
        Buy.inCatalonia();
        backend.setBalance(account.id, 50);
        ActivityMain activity = AppHost.launch().get();
        Fragment picker = open(activity, Games.GROSSA_FRIDAY);
        assertTrue(find(picker, "54321") > 0);
        click(picker, R.id.draws_plus_bt);
        assertEquals("2", text(picker, R.id.number_of_selected_draws));
        // One ticket for 2 draws at 2 € a draw gives 4,00 €.
        assertEquals("4,00 €", text(picker, R.id.text_view_price));

        click(picker, R.id.buy_tickets_bt);
        AppHost.waitUntil(() -> Buy.purchase(activity) != null);
        Buy.confirm(activity);
        assertTrue(Buy.dialogText(activity), Buy.dialogText(activity).contains("Purchase complete"));
        // 50 - 4 = 46.
        assertEquals(46, account.balance, 1e-9);
        assertEquals(1, account.wagers.size());
        Map<?, ?> wager = (Map<?, ?>) account.wagers.get(0).get("wagerInfo");
        // Both draws are covered by a single wager with drawCount 2.
        assertEquals(2, wager.get("drawCount"));
        assertEquals("54321", ((Map<?, ?>) wager.get("wagerData")).get("raffleNumber"));
    }

    @Test
    public void aFridayNumberSoldMeanwhileLeadsBackToTheSearch() throws Exception {
        Account account = AppHost.loggedIn(backend);
        Buy.inCatalonia();
        backend.setBalance(account.id, 50);
        ActivityMain activity = AppHost.launch().get();
        Fragment picker = open(activity, Games.GROSSA_FRIDAY);
        int free = find(picker, "65432");
        Account other = backend.createAccount("other" + System.nanoTime() % 100000, "secret1", "Pere", "Vila");
        backend.setBalance(other.id, 100);
        // The draw id is read from the picker's arguments so that the second player buys for the
        // same draw.
        String drawId = AppHost.current(activity).getArguments().getSerializable("com.jalsaza.loteriadecatalunya.DRAW_ID").toString();
        // The second player buys every free series at 2 € each, for example 5 series for a total
        // of 10, so the app finds the number sold only when it confirms.
        call("POST", "web/lagrossa-weekly/rest/v1/games/GROSSAFRIDAY/wagers", backend.openSession(other.id)[0],
                "[{\"raffleNumber\":\"65432\",\"numOfSeries\":" + free + ",\"drawId\":\"" + drawId
                        + "\",\"drawCount\":1,\"price\":2,\"totalPrice\":" + 2 * free + "}]");

        click(picker, R.id.buy_tickets_bt);
        AppHost.waitUntil(() -> Buy.purchase(activity) != null);
        Buy.confirm(activity);
        assertTrue(Buy.dialogText(activity), Buy.dialogText(activity).contains("Number sold"));
        assertEquals(0, account.wagers.size());
        // The failed purchase leaves the balance and the wagers untouched.
        assertEquals(50, account.balance, 1e-9);
        Buy.clickDialog(activity, R.id.dialog_button_bottom);
        assertNull(Buy.purchase(activity));
        assertTrue(visible(picker, R.id.pick_number_wrap));
        assertEquals("", text(picker, R.id.selected_digit1));
    }

    @Test
    public void theKeypadTakesOnlyNumbersInTheGamesRange() {
        AppHost.loggedIn(backend);
        ActivityMain activity = AppHost.launch().get();
        Fragment picker = open(activity, Games.GROSSA);
        assertEquals("Numbers from 0 - 79999", text(picker, R.id.grossaMinMaxNumbers));
        type(picker, "8129");
        // 8 is rejected as a first digit because no number above 79999 exists, so the next key, 1,
        // becomes the first digit.
        assertEquals("1", text(picker, R.id.selected_digit1));
        tap(picker, R.id.backspace_bt);
        // After 1, 2 and 9 are typed, backspace clears the third digit.
        assertEquals("", text(picker, R.id.selected_digit3));
        tap(picker, R.id.find_number_bt);
        // A search with fewer than five digits shows a toast and keeps the keypad open.
        assertEquals(activity.getString(R.string.numbers_missing_error), ShadowToast.getTextOfLatestToast());
        assertTrue(visible(picker, R.id.pick_number_wrap));

        tap(picker, R.id.shuffle_bt);
        // A shuffled number stays in range, so its first digit is at most 7.
        assertTrue(Integer.parseInt(text(picker, R.id.selected_digit1)) <= 7);
        assertTrue(text(picker, R.id.selected_digit5).matches("\\d"));
    }

    @Test
    public void ticketsAndDrawsStayWithinWhatIsOnSale() {
        AppHost.loggedIn(backend);
        ActivityMain activity = AppHost.launch().get();
        Fragment picker = open(activity, Games.GROSSA_FRIDAY);
        int free = find(picker, "54321");
        // Minus never goes below one ticket.
        tap(picker, R.id.minus_bt);
        assertEquals("1", text(picker, R.id.number_of_selected_tickets));
        // free + 1 taps starting from 1 try to go past what is on sale, and the count stops at
        // free.
        for (int i = 0; i <= free; i++) {
            tap(picker, R.id.plus_bt);
        }
        assertEquals(String.valueOf(free), text(picker, R.id.number_of_selected_tickets));
        for (int i = 0; i < 3; i++) {
            tap(picker, R.id.draws_plus_bt);
        }
        // draws on offer 1, 2, 4 at 2 euros a draw
        assertEquals("4", text(picker, R.id.number_of_selected_draws));
        // free tickets for 4 draws at 2 € a draw cost free * 8, so 3 tickets give 24,00 €.
        assertEquals(free * 8 + ",00 €", text(picker, R.id.text_view_price));

        // Back leaves the ticket selection and returns to the keypad, not to the overview.
        activity.onBackPressed();
        AppHost.settle();
        assertTrue(visible(picker, R.id.pick_number_wrap));
    }

    // ---- steps ----

    private static Fragment open(ActivityMain activity, Games game) {
        ViewGroup games = AppHost.current(activity).getView().findViewById(R.id.game_container);
        for (int i = 0; i < games.getChildCount(); i++) {
            View c = games.getChildAt(i);
            // Presses play on every card whose game matches; getGameID is compared by identity.
            if (c instanceof OverviewQuickPickDrawInfo && ((OverviewQuickPickDrawInfo) c).getGameID() == game) {
                c.findViewById(R.id.button_play).performClick();
            }
        }
        // Waits for the picker to become current, then settles so that its views are laid out
        // before the tests read them.
        AppHost.waitUntil(() -> AppHost.current(activity) instanceof FragmentGrossaPickNumbers);
        AppHost.settle();
        return AppHost.current(activity);
    }

    private static void type(Fragment picker, String number) {
        int[] keys = {R.id.pick_digit0, R.id.pick_digit1, R.id.pick_digit2, R.id.pick_digit3, R.id.pick_digit4,
                R.id.pick_digit5, R.id.pick_digit6, R.id.pick_digit7, R.id.pick_digit8, R.id.pick_digit9};
        for (char c : number.toCharArray()) {
            // Maps a digit character to its key, so '8' taps pick_digit8; any other character
            // would index outside the array.
            tap(picker, keys[c - '0']);
        }
    }

    /** Types the number on the keypad and searches it; the tickets on sale online, or -1 for the results view. */
    private static int find(Fragment picker, String number) {
        type(picker, number);
        click(picker, R.id.find_number_bt);
        // A search ends in one of two views, and the wait covers both.
        AppHost.waitUntil(() -> visible(picker, R.id.select_number_of_tickets_wrap) || visible(picker, R.id.search_new_number_wrap));
        return visible(picker, R.id.select_number_of_tickets_wrap)
                ? Integer.parseInt(text(picker, R.id.number_of_tickets_tv).trim().split(" ")[0]) : -1;
    }

    /** A tap on a button that answers at once (the next tap is taken once the looper ran). */
    private static void tap(Fragment f, int id) {
        f.getView().findViewById(id).performClick();
        // Runs only the tasks already queued on the main looper and does not move its clock
        // forward.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void click(Fragment f, int id) {
        f.getView().findViewById(id).performClick();
        // AppHost.settle is used here instead of a plain idle, for clicks that lead to backend
        // calls.
        AppHost.settle();
    }

    private static boolean visible(Fragment f, int id) {
        return f.getView().findViewById(id).getVisibility() == View.VISIBLE;
    }

    private static String text(Fragment f, int id) {
        return ((TextView) f.getView().findViewById(id)).getText().toString();
    }

    /** The La Grossa tickets of the number on sale online. */
    static int search(String number) throws Exception {
        // Reads only the online count from the search response; the count held at shops is a
        // separate field.
        return call("GET", "web/lagrossa/rest/v1/retailers/search?number=" + number, null, null).get("availableVirtual").asInt();
    }

    /** The La Grossa reservations the stand-in holds for the session's player. */
    static JsonNode reservations(String token) throws Exception {
        return call("GET", "web/lagrossa/rest/v1/numbers/reservations", token, null);
    }

    static JsonNode call(String method, String path, String token, String body) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(BackendStandIn.BASE + path).openConnection();
        c.setRequestMethod(method);
        if (token != null) {
            c.setRequestProperty("Authorization", "Bearer " + token);
        }
        if (body != null) {
            c.setRequestProperty("Content-Type", "application/json");
            // setDoOutput must come before getOutputStream, or the connection refuses to send a
            // body.
            c.setDoOutput(true);
            try (OutputStream out = c.getOutputStream()) {
                out.write(body.getBytes("UTF-8"));
            }
        }
        // Any response code other than 200 fails the test at this point, before the body is read.
        assertEquals(200, c.getResponseCode());
        return new ObjectMapper().readTree(c.getInputStream());
    }
}
