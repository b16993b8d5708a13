package com.jalsaza.enduser.purchase;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.jalsaza.enduser.AppHost;
import com.jalsaza.enduser.Games;
import com.jalsaza.enduser.R;
import com.jalsaza.enduser.login.FragmentLogin;
import com.jalsaza.enduser.mainactivity.ActivityMain;
import com.jalsaza.enduser.overview.FragmentOverview;
import com.jalsaza.enduser.quickpick.FragmentQuickPick;
import com.jalsaza.enduser.tickethistory.parent_screen.FragmentTicketHistoryParent;
import com.jalsaza.enduser.LocaleUtil;
import com.jalsaza.enduser.utils.Utils;

import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Map;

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

    private BackendStandIn backend;

    @Before
    public void setUp() {
        backend = AppHost.backend();
        backend.reset();
    }

    @Test
    public void aQuickPickIsPaidOnlyWithMoneyAndShowsItsDrawDate() {
        Account account = AppHost.loggedIn(backend);
        Buy.inCatalonia();
        ActivityMain activity = AppHost.launch().get();
        Fragment quickPick = Buy.play(activity, Games.LOTTO_6_49, R.id.button_quick_pick_2);
        assertEquals(FragmentQuickPick.class, quickPick.getClass());
        quickPick.getView().findViewById(R.id.button_buy_ticket).performClick();
        AppHost.settle();
        // two rows of 6 and the Joker, one draw
        assertTrue(Buy.purchaseText(activity), Buy.purchaseText(activity).contains("Ticket price:| 3,00€"));

        Buy.confirm(activity);
        assertTrue(Buy.dialogText(activity), Buy.dialogText(activity).contains("Insufficient funds"));
        assertEquals(0, account.wagers.size());
        Buy.clickDialog(activity, R.id.dialog_button_left);
        assertNull(Buy.purchase(activity));

        backend.setBalance(account.id, 10);
        quickPick.getView().findViewById(R.id.button_buy_ticket).performClick();
        AppHost.settle();
        Buy.confirm(activity);
        assertTrue(Buy.dialogText(activity), Buy.dialogText(activity).contains("Purchase complete"));
        assertEquals(1, account.wagers.size());
        String drawing = (String) ((Map<?, ?>) account.wagers.get(0).get("wagerInfo")).get("drawingTime");
        assertTrue(Buy.dialogText(activity).contains(Utils.getStringDateFromISOString(drawing, "dd MMMM yyyy HH:mm")));
        assertEquals(7, account.balance, 1e-9);
        assertEquals(FragmentOverview.class, AppHost.current(activity).getClass());
    }

    @Test
    public void eachDrawGameIsBoughtAtThePriceTheAppShows() {
        Account account = AppHost.loggedIn(backend);
        Buy.inCatalonia();
        backend.setBalance(account.id, 100);
        ActivityMain activity = AppHost.launch().get();
        double balance = 100;
        for (Games game : new Games[]{Games.TRIO, Games.LOTO_EXPRESS}) {
            Fragment quickPick = Buy.play(activity, game, R.id.button_quick_pick_5);
            assertEquals(game.name(), FragmentQuickPick.class, quickPick.getClass());
            String price = ((TextView) quickPick.getView().findViewById(R.id.text_view_price)).getText().toString();
            quickPick.getView().findViewById(R.id.button_buy_ticket).performClick();
            AppHost.settle();
            Buy.confirm(activity);
            assertTrue(game + Buy.dialogText(activity), Buy.dialogText(activity).contains("Purchase complete"));
            Map<?, ?> info = (Map<?, ?>) account.wagers.get(account.wagers.size() - 1).get("wagerInfo");
            assertEquals(Utils.gameID(game), info.get("gameId"));
            balance -= (Double) info.get("price");
            assertEquals(balance, account.balance, 1e-9);
            assertTrue(price + " " + info.get("price"), price.startsWith(LocaleUtil.getStringFormatForNumberWithZeroDecimals((Double) info.get("price"))));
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
        EditText pin = Buy.purchase(activity).getView().findViewById(R.id.pin_number_et);
        View confirm = Buy.purchase(activity).getView().findViewById(R.id.dialog_button_positive);
        pin.setText("123");
        assertFalse(confirm.isEnabled());
        pin.setText("1234");
        confirm.performClick();
        AppHost.settle();
        assertTrue(Buy.purchaseText(activity).contains("2|"));
        pin.setText("4321");
        confirm.performClick();
        AppHost.waitUntil(() -> Buy.purchase(activity) == null);
        assertEquals(1, account.wagers.size());
        assertEquals(3, Buy.preference().getPinRemainingAttempts());

        activity.onBackPressed();
        AppHost.settle();
        quickPick = Buy.play(activity, Games.LOTTO_6_49, R.id.button_quick_pick_2);
        quickPick.getView().findViewById(R.id.button_buy_ticket).performClick();
        AppHost.settle();
        pin = Buy.purchase(activity).getView().findViewById(R.id.pin_number_et);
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
        HttpURLConnection c = (HttpURLConnection) new URL(BackendStandIn.BASE + "web/wallet/rest/v1/customers/" + account.id + "/limits").openConnection();
        c.setRequestMethod("POST");
        c.setRequestProperty("Authorization", "Bearer " + Buy.preference().getToken());
        c.setRequestProperty("Content-Type", "application/json");
        c.setDoOutput(true);
        c.getOutputStream().write("[{\"quantityType\":\"MAX_AMOUNT\",\"quantity\":{\"amount\":4,\"currency\":\"EUR\"},\"limitType\":\"BUY\",\"period\":\"DAILY\"}]".getBytes());
        assertEquals(200, c.getResponseCode());
        ActivityMain activity = AppHost.launch().get();
        // Express also checks its own express-and-instants daily limit
        for (Games game : new Games[]{Games.LOTTO_6_49, Games.LOTO_EXPRESS}) {
            Fragment quickPick = Buy.play(activity, game, R.id.button_quick_pick_5);
            quickPick.getView().findViewById(R.id.button_buy_ticket).performClick();
            AppHost.settle();
            Buy.confirm(activity);
            assertTrue(game + Buy.dialogText(activity), Buy.dialogText(activity).contains("This purchase exceeds your daily spending limit"));
            Buy.clickDialog(activity, R.id.dialog_button_right);
            assertNull(Buy.purchase(activity));
            activity.onBackPressed();
            AppHost.settle();
        }
        assertEquals(0, account.wagers.size());
        assertEquals(50, account.balance, 1e-9);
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
        DrawRoutes.drawOn("TRIOCAT");
        Buy.confirm(activity);
        assertTrue(Buy.dialogText(activity), !Buy.dialogText(activity).isEmpty());
        assertEquals(0, account.wagers.size());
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
        for (Object[] c : cases) {
            Fragment screen = AppHost.current(activity);
            if (!(screen instanceof FragmentQuickPick)) {
                screen = Buy.play(activity, Games.LOTTO_6_49, R.id.button_quick_pick_2);
            }
            screen.getView().findViewById(R.id.button_buy_ticket).performClick();
            AppHost.settle();
            WagerRoutes.refuseNextWager((String) c[0]);
            Buy.confirm(activity);
            String text = (int) c[1] == 0 ? "" : activity.getString((int) c[1]);
            assertTrue(c[0] + Buy.dialogText(activity), Buy.dialogText(activity).contains(text));
            if ((int) c[2] != 0) {
                Buy.clickDialog(activity, (int) c[2]);
            }
            assertNull(c[0].toString(), Buy.purchase(activity));
            assertEquals(c[0].toString(), "", Buy.dialogText(activity));
            assertEquals(c[0].toString(), c[3], AppHost.current(activity).getClass());
        }
        assertEquals(0, account.wagers.size());
        assertEquals(50, account.balance, 1e-9);
    }
}
