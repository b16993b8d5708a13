/*
 * Drives ticket purchases in ActivityMain under Robolectric through the Buy steps and checks the
 * prices, dialogs and screens the app shows against the wagers and balance kept on the Account by
 * the backend. Each test resets the backend, logs a player in, usually marks them as in Catalonia,
 * sets a balance, limit, PIN or server refusal, and then buys from a quick pick, a new-numbers
 * screen or a favourite. Server-side checks come from Account.wagers and Account.balance, and
 * screen-side checks from Buy.dialogText, Buy.purchase and the class of the current fragment.
 * Several tests loop over games or error codes and rely on each pass leaving the app on a known
 * screen.
 */
package com.jalsaza.enduser.purchase;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.jalsaza.enduser.App;
import com.jalsaza.enduser.AppHost;
import com.jalsaza.enduser.ComponentApp;
import com.jalsaza.enduser.FragmentAction;
import com.jalsaza.enduser.Games;
import com.jalsaza.enduser.R;
import com.jalsaza.enduser.favorites.FavoritesTest;
import com.jalsaza.enduser.favorites.FavoritesTest;
import com.jalsaza.enduser.favorites.list.FragmentFavoriteTicketsList;
import com.jalsaza.enduser.favorites.picker.DBTicket;
import com.jalsaza.enduser.login.FragmentLogin;
import com.jalsaza.enduser.mainactivity.ActivityMain;
import com.jalsaza.enduser.overview.FragmentOverview;
import com.jalsaza.enduser.profile.wallet_fund.FragmentWalletFund;
import com.jalsaza.enduser.quickpick.FragmentQuickPick;
import com.jalsaza.enduser.tickethistory.parent_screen.FragmentTicketHistoryParent;
import com.jalsaza.enduser.LocaleUtil;
import com.jalsaza.enduser.utils.Utils;

import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.time.temporal.TemporalAdjusters;
import java.util.Map;

import io.realm.Realm;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import standin.backend.Account;
import standin.backend.BackendStandIn;
import standin.backend.DrawRoutes;
import standin.backend.WagerRoutes;

@RunWith(RobolectricTestRunner.class)
public class PurchaseTest {

    /**
     * Reset in setUp, so wagers, balances, limits and refusals never carry over between tests.
     */
    private BackendStandIn backend;

    @Before
    public void setUp() {
        backend = AppHost.backend();
        backend.reset();
    }

    @Test
    public void aQuickPickIsPaidOnlyWithMoneyAndShowsItsDrawDate() {
        Account account = AppHost.loggedIn(backend);
        // Set before launch so the purchase dialog offers buying rather than the region panel.
        Buy.inCatalonia();
        ActivityMain activity = AppHost.launch().get();
        // Two quick pick rows; the price line below reads 3,00€.
        Fragment quickPick = Buy.play(activity, Games.LOTTO_6_49, R.id.button_quick_pick_2);
        assertEquals(FragmentQuickPick.class, quickPick.getClass());
        quickPick.getView().findViewById(R.id.button_buy_ticket).performClick();
        AppHost.settle();
        // two rows of 6 and the Joker, one draw
        assertTrue(Buy.purchaseText(activity), Buy.purchaseText(activity).contains("Ticket price:| 3,00€"));

        // The balance is zero, so the server answers with insufficient funds and no wager is
        // stored.
        Buy.confirm(activity);
        assertTrue(Buy.dialogText(activity), Buy.dialogText(activity).contains("Insufficient funds"));
        assertEquals(0, account.wagers.size());
        // The left button only dismisses, and the purchase dialog closes with it.
        Buy.clickDialog(activity, R.id.dialog_button_left);
        assertNull(Buy.purchase(activity));

        // Money is added and the same quick pick screen is bought again, without going back
        // through the overview.
        backend.setBalance(account.id, 10);
        quickPick.getView().findViewById(R.id.button_buy_ticket).performClick();
        AppHost.settle();
        Buy.confirm(activity);
        assertTrue(Buy.dialogText(activity), Buy.dialogText(activity).contains("Purchase complete"));
        assertEquals(1, account.wagers.size());
        // The wager's drawingTime, formatted with the app's own utility, must appear in the
        // success message.
        String drawing = (String) ((Map<?, ?>) account.wagers.get(0).get("wagerInfo")).get("drawingTime");
        assertTrue(Buy.dialogText(activity).contains(Utils.getStringDateFromISOString(drawing, "dd MMMM yyyy HH:mm")));
        // 10 − 3 = 7, the quick pick's 3 € price.
        assertEquals(7, account.balance, 1e-9);
        // A completed purchase returns to the overview.
        assertEquals(FragmentOverview.class, AppHost.current(activity).getClass());
    }

    @Test
    public void eachDrawGameIsBoughtAtThePriceTheAppShows() {
        Account account = AppHost.loggedIn(backend);
        Buy.inCatalonia();
        backend.setBalance(account.id, 100);
        ActivityMain activity = AppHost.launch().get();
        // Expected balance, lowered by each wager's price as the server records it.
        double balance = 100;
        for (Games game : new Games[]{Games.TRIO, Games.LOTO_EXPRESS}) {
            Fragment quickPick = Buy.play(activity, game, R.id.button_quick_pick_5);
            assertEquals(game.name(), FragmentQuickPick.class, quickPick.getClass());
            // The price is read before buying, so it can be compared with what the server charged.
            String price = ((TextView) quickPick.getView().findViewById(R.id.text_view_price)).getText().toString();
            quickPick.getView().findViewById(R.id.button_buy_ticket).performClick();
            AppHost.settle();
            Buy.confirm(activity);
            assertTrue(game + Buy.dialogText(activity), Buy.dialogText(activity).contains("Purchase complete"));
            Map<?, ?> info = (Map<?, ?>) account.wagers.get(account.wagers.size() - 1).get("wagerInfo");
            assertEquals(Utils.gameID(game), info.get("gameId"));
            balance -= (Double) info.get("price");
            assertEquals(balance, account.balance, 1e-9);
            // The shown price must start with the charged price formatted by LocaleUtil, so screen
            // and server agree.
            assertTrue(price + " " + info.get("price"), price.startsWith(LocaleUtil.getStringFormatForNumberWithZeroDecimals((Double) info.get("price"))));
            // Closing the success dialog returns to the overview for the next game.
            Buy.clickDialog(activity, R.id.purchase_dialog_button_positive);
        }
    }

    @Test
    public void thePinIsAskedAndTheThirdWrongOneLogsOut() {
        Account account = AppHost.loggedIn(backend);
        Buy.inCatalonia();
        Buy.preference().setPin("4321");
        Buy.preference().enablePin(true);
        Buy.preference().setPinRemainingAttempts(3);
        backend.setBalance(account.id, 10);
        ActivityMain activity = AppHost.launch().get();
        Fragment quickPick = Buy.play(activity, Games.LOTTO_6_49, R.id.button_quick_pick_2);
        quickPick.getView().findViewById(R.id.button_buy_ticket).performClick();
        AppHost.settle();
        // With PIN protection on, the PIN field sits inside the purchase dialog.
        EditText pin = Buy.purchase(activity).getView().findViewById(R.id.pin_number_et);
        View confirm = Buy.purchase(activity).getView().findViewById(R.id.dialog_button_positive);
        pin.setText("123");
        // Three digits keep confirm disabled; four digits enable it.
        assertFalse(confirm.isEnabled());
        pin.setText("1234");
        confirm.performClick();
        AppHost.settle();
        // One wrong PIN: the dialog shows the attempts left as its own text, 3 − 1 = 2.
        assertTrue(Buy.purchaseText(activity).contains("2|"));
        pin.setText("4321");
        confirm.performClick();
        AppHost.waitUntil(() -> Buy.purchase(activity) == null);
        assertEquals(1, account.wagers.size());
        // After the right PIN the remaining attempts are back to 3.
        assertEquals(3, Buy.preference().getPinRemainingAttempts());

        // Back to the overview before the second purchase.
        activity.onBackPressed();
        AppHost.settle();
        quickPick = Buy.play(activity, Games.LOTTO_6_49, R.id.button_quick_pick_2);
        quickPick.getView().findViewById(R.id.button_buy_ticket).performClick();
        AppHost.settle();
        pin = Buy.purchase(activity).getView().findViewById(R.id.pin_number_et);
        // Three wrong PINs in a row log out: the login screen shows, the dialog is gone and no
        // second wager is stored.
        for (int i = 0; i < 3; i++) {
            pin.setText("0000");
            Buy.purchase(activity).getView().findViewById(R.id.dialog_button_positive).performClick();
            AppHost.settle();
        }
        assertFalse(Buy.preference().isLoggedIn());
        assertEquals(FragmentLogin.class, AppHost.current(activity).getClass());
        assertNull(Buy.purchase(activity));
        assertEquals(1, account.wagers.size());
    }

    @Test
    public void aPriceOverTheSpendingLimitIsStoppedBeforeBuying() throws Exception {
        Account account = AppHost.loggedIn(backend);
        Buy.inCatalonia();
        backend.setBalance(account.id, 50);
        // A 4 € daily limit; the asserts below show that five quick pick rows cost more than that
        // for both games.
        Buy.limit(account, "DAILY", 4);
        ActivityMain activity = AppHost.launch().get();
        // Express also checks its own express-and-instants daily limit
        for (Games game : new Games[]{Games.LOTTO_6_49, Games.LOTO_EXPRESS}) {
            Fragment quickPick = Buy.play(activity, game, R.id.button_quick_pick_5);
            quickPick.getView().findViewById(R.id.button_buy_ticket).performClick();
            AppHost.settle();
            Buy.confirm(activity);
            assertTrue(game + Buy.dialogText(activity), Buy.dialogText(activity).contains("This purchase exceeds your daily spending limit"));
            // The right button closes the message and the purchase dialog, and back then returns
            // to the overview.
            Buy.clickDialog(activity, R.id.dialog_button_right);
            assertNull(Buy.purchase(activity));
            activity.onBackPressed();
            AppHost.settle();
        }
        // Super 10, bought from a new favourite as its results screen opens them: 2 euros with the Diana
        Buy.limit(account, "DAILY", 1);
        // Every stored favourite is deleted in one Realm transaction so the list opens empty with
        // its create button; a copy is iterated because RealmResults is live and would change
        // while rows are deleted.
        Realm realm = App.get().component(ComponentApp.class).realm();
        realm.beginTransaction();
        for (DBTicket t : new java.util.ArrayList<>(realm.where(DBTicket.class).findAll())) {
            t.deleteFromRealm();
        }
        realm.commitTransaction();
        Bundle args = new Bundle();
        // The game is passed under this argument key, so the favourites list opens for Super 10.
        args.putSerializable("com.jalsaza.loteriadecatalunya.GAME_TYPE_PICKER", Games.SUPER_10);
        String list = FragmentFavoriteTicketsList.class.getName();
        activity.navigateTo(new FragmentAction(list, args, list, list));
        AppHost.settle();
        AppHost.current(activity).getView().findViewById(R.id.btn_create_ticket_list_is_empty).performClick();
        AppHost.settle();
        Fragment edit = AppHost.current(activity);
        ((EditText) edit.getView().findViewById(R.id.edit_text_enter_ticket_name)).setText("Tens");
        edit.getView().findViewById(R.id.button_select_your_numbers).performClick();
        AppHost.settle();
        // Ten numbers are picked for the new favourite.
        FavoritesTest.pick(AppHost.current(activity), 1, 5, 12, 20, 33, 41, 50, 57, 63, 68);
        // Runs the posted work of the picker, including the save after back, before buying.
        Buy.later();
        edit.getView().findViewById(R.id.button_buy_ticket).performClick();
        AppHost.settle();
        Buy.confirm(activity);
        assertTrue(Buy.dialogText(activity), Buy.dialogText(activity).contains("This purchase exceeds your daily spending limit"));
        // The limit stopped the purchase before any money moved: no wager and still 50.
        assertEquals(0, account.wagers.size());
        assertEquals(50, account.balance, 1e-9);
    }

    @Test
    public void theWeeklyLimitStopsABiggerPriceAndOnceReachedNamesNextMonday() throws Exception {
        Account account = AppHost.loggedIn(backend);
        Buy.inCatalonia();
        backend.setBalance(account.id, 50);
        // 3 € a week: five rows cost more, while two rows at 3 € fit exactly.
        Buy.limit(account, "WEEKLY", 3);
        ActivityMain activity = AppHost.launch().get();
        Fragment quickPick = Buy.play(activity, Games.LOTTO_6_49, R.id.button_quick_pick_5);
        quickPick.getView().findViewById(R.id.button_buy_ticket).performClick();
        AppHost.settle();
        Buy.confirm(activity);
        assertTrue(Buy.dialogText(activity), Buy.dialogText(activity).contains("This purchase exceeds your weekly spending limit"));
        Buy.clickDialog(activity, R.id.dialog_button_right);
        // After this refusal the player stays on the quick pick screen.
        assertEquals(FragmentQuickPick.class, AppHost.current(activity).getClass());
        activity.onBackPressed();
        AppHost.settle();

        // The first two-row purchase spends the whole 3 € and succeeds; the second is refused with
        // the "limit reached" message, so only the first pass dismisses a success dialog.
        for (int i = 0; i < 2; i++) {
            quickPick = Buy.play(activity, Games.LOTTO_6_49, R.id.button_quick_pick_2);
            quickPick.getView().findViewById(R.id.button_buy_ticket).performClick();
            AppHost.settle();
            Buy.confirm(activity);
            if (i == 0) {
                // 3 euros spent: the limit is reached
                assertTrue(Buy.dialogText(activity), Buy.dialogText(activity).contains("Purchase complete"));
                Buy.clickDialog(activity, R.id.purchase_dialog_button_positive);
            }
        }
        // TemporalAdjusters.next is strictly after today, so on a Monday the message names the
        // Monday one week later.
        String monday = LocalDate.now().with(TemporalAdjusters.next(DayOfWeek.MONDAY)).format(DateTimeFormatter.ofPattern("d.MM.yyyy"));
        assertTrue(Buy.dialogText(activity), Buy.dialogText(activity).contains("You have reached your weekly spending limit. You can play again on " + monday));
        Buy.clickDialog(activity, R.id.dialog_button_right);
        // Dismissing the "limit reached" message returns to the overview, and only the first
        // purchase is stored.
        assertEquals(FragmentOverview.class, AppHost.current(activity).getClass());
        assertEquals(1, account.wagers.size());
    }

    @Test
    public void outsideCataloniaThePurchaseShowsOnlyTheRegionPanel() {
        Account account = AppHost.loggedIn(backend);
        backend.setBalance(account.id, 10);
        ActivityMain activity = AppHost.launch().get();
        // Set after launch, so this is the value in place when the purchase opens.
        Buy.preference().setIsUserFromCatalonia(false);
        Fragment quickPick = Buy.play(activity, Games.LOTTO_6_49, R.id.button_quick_pick_2);
        quickPick.getView().findViewById(R.id.button_buy_ticket).performClick();
        AppHost.settle();
        View dialog = Buy.purchase(activity).getView();
        // Outside the region only the restricted panel shows, and the purchase form is hidden.
        assertEquals(View.VISIBLE, dialog.findViewById(R.id.ll_area_restricted_container).getVisibility());
        assertEquals(View.GONE, dialog.findViewById(R.id.rL_purchase_view).getVisibility());
        dialog.findViewById(R.id.area_restricted_container_dialog_dismiss).performClick();
        AppHost.settle();
        // Dismissing the panel closes the purchase and returns to the overview without buying.
        assertNull(Buy.purchase(activity));
        assertEquals(FragmentOverview.class, AppHost.current(activity).getClass());
        assertEquals(0, account.wagers.size());
    }

    @Test
    public void insufficientFundsOffersADepositThatOpensTheWalletFunding() {
        AppHost.loggedIn(backend);
        Buy.inCatalonia();
        ActivityMain activity = AppHost.launch().get();
        // No balance is set, so the purchase is refused for insufficient funds.
        Fragment quickPick = Buy.play(activity, Games.TRIO, R.id.button_quick_pick_2);
        quickPick.getView().findViewById(R.id.button_buy_ticket).performClick();
        AppHost.settle();
        Buy.confirm(activity);
        // The right button of that message opens the wallet funding screen and closes the
        // purchase.
        Buy.clickDialog(activity, R.id.dialog_button_right);
        assertNull(Buy.purchase(activity));
        assertEquals(FragmentWalletFund.class, AppHost.current(activity).getClass());
    }

    @Test
    public void aGameWithoutOpenDrawsGetsItsDialogAndLeadsToTheOverview() {
        Account account = AppHost.loggedIn(backend);
        Buy.inCatalonia();
        backend.setBalance(account.id, 50);
        ActivityMain activity = AppHost.launch().get();
        Fragment quickPick = Buy.play(activity, Games.TRIO, R.id.button_quick_pick_2);
        quickPick.getView().findViewById(R.id.button_buy_ticket).performClick();
        AppHost.settle();
        // Changes the game's draws on the server after the dialog has opened, so the refusal only
        // comes at confirm.
        DrawRoutes.drawOn("TRIOCAT");
        Buy.confirm(activity);
        // Only the presence of some message is checked, not its wording.
        assertTrue(Buy.dialogText(activity), !Buy.dialogText(activity).isEmpty());
        assertEquals(0, account.wagers.size());
        // Its button closes the purchase and returns to the overview.
        Buy.clickDialog(activity, R.id.dialog_button);
        assertNull(Buy.purchase(activity));
        assertEquals(FragmentOverview.class, AppHost.current(activity).getClass());
    }

    @Test
    public void eachWagerErrorTypeGetsItsDialog() {
        Account account = AppHost.loggedIn(backend);
        Buy.inCatalonia();
        backend.setBalance(account.id, 50);
        ActivityMain activity = AppHost.launch().get();
        // the server's error, its dialog's text, the button clicked, where the player is then
        Object[][] cases = {
                {"BET_MAX_LIMIT", R.string.maximum_bet_limit_is_reached, R.id.dialog_button, FragmentQuickPick.class},
                {"INVALID_DRAWCOUNT", R.string.app_latest_version_dialog_message, R.id.dialog_button, FragmentQuickPick.class},
                {"SOMETHING_NEW", 0, 0, FragmentQuickPick.class},
                {"ACCOUNT_BLOCKED", R.string.account_has_been_blocked, R.id.dialog_button, FragmentOverview.class},
                {"WAGER_REJECT", R.string.payment_error_description, R.id.dialog_button, FragmentOverview.class},
                {"MULTI_DRAW_BLOCKED", R.string.multi_draw_blocked_message, R.id.dialog_button, FragmentOverview.class},
                {"MULTI_DRAW_NOT_ALLOWED_FOR_SERIES", R.string.multi_draw_now_allowed_for_series_message, R.id.dialog_button, FragmentOverview.class},
                {"DUPLICATE_TRANSACTION_SETTLE", R.string.transaction_already_completed, R.id.dialog_button_bottom, FragmentTicketHistoryParent.class},
        };
        // A case that leaves the player on the quick pick screen is reused; otherwise the game is
        // played again from the overview.
        for (Object[] c : cases) {
            Fragment screen = AppHost.current(activity);
            if (!(screen instanceof FragmentQuickPick)) {
                screen = Buy.play(activity, Games.LOTTO_6_49, R.id.button_quick_pick_2);
            }
            screen.getView().findViewById(R.id.button_buy_ticket).performClick();
            AppHost.settle();
            // Only the next wager is refused, with this error code.
            WagerRoutes.refuseNextWager((String) c[0]);
            Buy.confirm(activity);
            // A 0 text means that no particular text is expected, and every string contains "", so
            // only the later checks apply; a 0 button means that nothing is clicked.
            String text = (int) c[1] == 0 ? "" : activity.getString((int) c[1]);
            assertTrue(c[0] + Buy.dialogText(activity), Buy.dialogText(activity).contains(text));
            if ((int) c[2] != 0) {
                Buy.clickDialog(activity, (int) c[2]);
            }
            assertNull(c[0].toString(), Buy.purchase(activity));
            // After each case no message dialog is left, so the next pass starts clean.
            assertEquals(c[0].toString(), "", Buy.dialogText(activity));
            assertEquals(c[0].toString(), c[3], AppHost.current(activity).getClass());
        }
        // No error case stored a wager or took money.
        assertEquals(0, account.wagers.size());
        assertEquals(50, account.balance, 1e-9);
    }

    @Test
    public void newNumbersArePickedRowByRowAndBought() {
        Account account = AppHost.loggedIn(backend);
        Buy.inCatalonia();
        backend.setBalance(account.id, 10);
        ActivityMain activity = AppHost.launch().get();
        // The new-numbers screen has no shuffle button, unlike the quick pick.
        Fragment screen = Buy.play(activity, Games.LOTTO_6_49, R.id.button_play_new_numbers);
        assertEquals(View.GONE, screen.getView().findViewById(R.id.shuffle_button).getVisibility());
        screen.getView().findViewById(R.id.button_select_your_numbers).performClick();
        AppHost.settle();
        // Six numbers for the single row.
        FavoritesTest.pick(AppHost.current(activity), 3, 9, 14, 22, 31, 47);
        screen.getView().findViewById(R.id.button_buy_ticket).performClick();
        AppHost.settle();
        // The purchase dialog lists the picked numbers as "|"-joined texts.
        assertTrue(Buy.purchaseText(activity), Buy.purchaseText(activity).contains("3|9|14|22|31|47|"));
        Buy.confirm(activity);
        assertTrue(Buy.dialogText(activity), Buy.dialogText(activity).contains("Purchase complete"));
        // one row and the Joker
        assertEquals(8, account.balance, 1e-9);
    }

    /** The numbers of the quick pick rows on screen, one string per row. */
    private static String[] rows(Fragment quickPick) {
        // The container's last child is not a row, so it is left out: for 3 children there are 2
        // rows.
        ViewGroup shown = quickPick.getView().findViewById(R.id.container_your_quick_pick_numbers);
        String[] rows = new String[shown.getChildCount() - 1];
        for (int i = 0; i < rows.length; i++) {
            rows[i] = Buy.text(shown.getChildAt(i).findViewById(R.id.picked_raw));
        }
        return rows;
    }

    @Test
    public void quickPickRowsAreShuffledAddedEditedAndDeletedAndExpressStopsAt50Euro() {
        AppHost.loggedIn(backend);
        ActivityMain activity = AppHost.launch().get();
        Fragment quickPick = Buy.play(activity, Games.LOTTO_6_49, R.id.button_quick_pick_2);
        // The rows before shuffling, joined so that a change in any row shows up.
        String before = String.join(" ", rows(quickPick));
        quickPick.getView().findViewById(R.id.shuffle_button).performClick();
        AppHost.settle();
        assertEquals(2, rows(quickPick).length);
        assertNotEquals(before, String.join(" ", rows(quickPick)));
        // Adding a row gives 3 rows, shown at 4,00.
        quickPick.getView().findViewById(R.id.button_add_row).performClick();
        AppHost.settle();
        assertEquals(3, rows(quickPick).length);
        // three rows and the Joker
        assertTrue(Buy.text(quickPick.getView()).contains("4,00 "));
        // the first row's numbers out, 1-6 in
        ViewGroup shown = quickPick.getView().findViewById(R.id.container_your_quick_pick_numbers);
        // The first row's numbers, split on Buy.text's "|".
        String[] old = rows(quickPick)[0].split("\\|");
        shown.getChildAt(0).findViewById(R.id.quick_pick_edit).performClick();
        AppHost.settle();
        Fragment picker = AppHost.current(activity);
        // The first six taps clear the old numbers and the next six select 1 to 6; clearing first
        // means an old number such as 3 is cleared and then chosen again.
        int[] taps = new int[12];
        for (int i = 0; i < 6; i++) {
            taps[i] = Integer.parseInt(old[i]);
            taps[6 + i] = i + 1;
        }
        FavoritesTest.pick(picker, taps);
        assertEquals("1|2|3|4|5|6|", rows(quickPick)[0]);
        // Deleting the second row takes effect only after the posted work runs, hence later(); 2
        // rows cost 3,00 again.
        shown.getChildAt(1).findViewById(R.id.quick_pick_delete).performClick();
        Buy.later();
        assertEquals(2, rows(quickPick).length);
        assertTrue(Buy.text(quickPick.getView()).contains("3,00 "));
        activity.onBackPressed();
        AppHost.settle();

        // Trio digits go up to 9
        quickPick = Buy.play(activity, Games.TRIO, R.id.button_quick_pick_5);
        StringBuilder drawn = new StringBuilder();
        // Twenty shuffles of five rows make it very likely that the digit 9 appears at least once
        // if it can be drawn.
        for (int i = 0; i < 20; i++) {
            quickPick.getView().findViewById(R.id.shuffle_button).performClick();
            AppHost.settle();
            drawn.append(String.join("", rows(quickPick)));
        }
        assertTrue(drawn.toString(), drawn.toString().contains("9|"));
        activity.onBackPressed();
        AppHost.settle();

        quickPick = Buy.play(activity, Games.LOTO_EXPRESS, R.id.button_quick_pick_5);
        FavoritesTest.choose(quickPick, R.id.spinner_bets, 5.0);
        // A bet of 5.0 over 10 draws on five rows puts the price past the Loto Express cap, so the
        // overflow dialog shows at buy time and no purchase dialog opens.
        FavoritesTest.choose(quickPick, R.id.le_quick_pick_spinner_draws, 10);
        quickPick.getView().findViewById(R.id.button_buy_ticket).performClick();
        AppHost.settle();
        assertTrue(Buy.dialogText(activity), Buy.dialogText(activity).contains(activity.getString(R.string.loto_express_price_overflow)));
        Buy.clickDialog(activity, R.id.dialog_button);
        // Closing the overflow dialog leaves no purchase dialog open.
        assertNull(Buy.purchase(activity));
    }
}
