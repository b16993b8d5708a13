/*
 * Drives the wallet's withdraw and transaction screens of ActivityMain under Robolectric and
 * checks what they show against the Account figures kept by the backend returned by
 * AppHost.backend(). Each test clears that backend first, builds a logged-in account, opens a
 * screen through the MyAccountTest and AppHost helpers, and waits for text or dialogs before
 * asserting. The text and texts helpers read what the screen shows. withdrawDirectly changes the
 * server's state behind the app's back, either to force a refusal or to create transactions to
 * list. The order of steps matters: balances, PIN preferences and session expiry are set before
 * the action that should see them.
 */
package com.jalsaza.enduser.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jalsaza.enduser.AppHost;
import com.jalsaza.enduser.R;
import com.jalsaza.enduser.login.FragmentLogin;
import com.jalsaza.enduser.mainactivity.ActivityMain;
import com.jalsaza.enduser.profile.pin.confirm_pin_dialog.ConfirmPinFragment;
import com.jalsaza.enduser.profile.transactions.details.FragmentTransactionDetails;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import standin.backend.Account;
import standin.backend.BackendStandIn;
import standin.backend.WalletRoutes;

@RunWith(RobolectricTestRunner.class)
public class WithdrawTransactionsTest {

    /**
     * Shared by every test in the class; it is reset in setUp so balances, sessions and bookings
     * never carry over from one test to the next.
     */
    private BackendStandIn backend;

    @Before
    public void setUp() {
        backend = AppHost.backend();
        // Without this reset, bookings or expired sessions left by an earlier test would change
        // balances and dialogs in later ones.
        backend.reset();
    }

    /**
     * Casts whatever view has that id to TextView, so a missing id or a non-text view makes the
     * test fail with an exception rather than a false result.
     */
    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** Every text shown under the view. */
    private static String texts(View view) {
        // Walks the tree depth first and adds each TextView's text plus a newline, so a dialog
        // with the texts "A" and "B" gives "A\nB\n"; unlike Buy.text, hidden views are read as
        // well.
        if (view instanceof TextView) {
            return ((TextView) view).getText() + "\n";
        }
        StringBuilder all = new StringBuilder();
        // The instanceof check sits in the loop condition, so a plain View that is neither text
        // nor group gives an empty string.
        for (int i = 0; view instanceof android.view.ViewGroup && i < ((android.view.ViewGroup) view).getChildCount(); i++) {
            all.append(texts(((android.view.ViewGroup) view).getChildAt(i)));
        }
        return all.toString();
    }

    /**
     * The amount is typed in cents: "2000" is 20 €, as the later drop from 50 to 30 shows.
     */
    private static void withdraw(ActivityMain activity, String cents) {
        MyAccountTest.type(activity.findViewById(R.id.withdraw_money_custom_value), cents);
        MyAccountTest.click(activity.findViewById(R.id.withdraw_money_bt));
        // Waits for any dialog, either the confirmation or a refusal, so callers can read
        // dialog(activity) straight away; a dialog still open from the previous step would end
        // this wait at once, which is why callers dismiss or press it first.
        AppHost.waitUntil(() -> MyAccountTest.dialog(activity) != null);
    }

    @Test
    public void withdrawWithinTheBalanceLowersIt() throws Exception {
        // The balance is set before the screen opens, so the first load already reads 50.
        Account account = AppHost.loggedIn(backend);
        backend.setBalance(account.id, 50);
        ActivityMain activity = MyAccountTest.open(account, R.id.wallet_withdraw_money_to_bank_element);
        // Both the balance and the IBAN are awaited because the asserts that follow read both.
        AppHost.waitUntil(() -> text(activity.getWindow().getDecorView(), R.id.wallet_balance_amount).startsWith("50")
                && text(activity.getWindow().getDecorView(), R.id.iban_value_tv).length() > 0);
        String iban = text(activity.getWindow().getDecorView(), R.id.iban_value_tv);
        // The IBAN is shown masked: it begins with "****" and ends with the account id modulo
        // 1000, padded to three digits, so id "1234" gives "234" and id "7" gives "007".
        assertTrue(iban, iban.startsWith("****") && iban.endsWith(String.format("%03d", Long.parseLong(account.id) % 1000)));

        // more than the balance, then nothing: refused before any call
        withdraw(activity, "6000");
        // 6000 cents is 60 €, above the 50 € balance. The resource text is compared with every '.'
        // removed, so the dialog is expected to show it without them.
        String shown = texts(MyAccountTest.dialog(activity).getView());
        assertTrue(shown, shown.contains(activity.getString(R.string.withdraw_balance_amount_is_exceeding_description, "50").replace(".", "")));
        MyAccountTest.dialog(activity).dismiss();
        AppHost.settle();
        // A zero amount is also refused with a dialog, which is dismissed unread.
        withdraw(activity, "0");
        MyAccountTest.dialog(activity).dismiss();
        AppHost.settle();
        // account.balance is the server's own figure, so this shows that neither refusal moved any
        // money.
        assertEquals(50, account.balance, 0.001);

        // 20 €: confirmed, sent, and the balance read again
        withdraw(activity, "2000");
        // The right button confirms; 50 − 20 = 30 on the screen and on the server.
        MyAccountTest.press(activity, R.id.dialog_button_right);
        AppHost.waitUntil(() -> text(activity.getWindow().getDecorView(), R.id.wallet_balance_amount).startsWith("30"));
        assertEquals(30, account.balance, 0.001);

        // spent elsewhere meanwhile: the server refuses, and its balance is shown with the refusal
        MyAccountTest.press(activity, R.id.dialog_button_right);
        // 25 € spent on the server leaves 5 € while the screen still shows 30, so the app lets 20
        // € through and the server is the one that refuses.
        withdrawDirectly(account, 25);
        withdraw(activity, "2000");
        MyAccountTest.press(activity, R.id.dialog_button_right);
        // The balance shown after the refusal comes from the server's answer: 30 − 25 = 5.
        AppHost.waitUntil(() -> text(activity.getWindow().getDecorView(), R.id.wallet_balance_amount).startsWith("5"));
        shown = texts(MyAccountTest.dialog(activity).getView());
        assertTrue(shown, shown.contains(activity.getString(R.string.withdraw_balance_amount_is_exceeding_description, "5").replace(".", "")));
        assertEquals(5, account.balance, 0.001);

        // a refusal of another kind (session over): its dialog shows over a screen that takes touches again
        MyAccountTest.press(activity, R.id.dialog_button_right);
        // Every session is ended, so the next call fails for a reason other than the balance.
        backend.expireSessions();
        // 100 cents is 1 €, within the 5 € left, so the app sends it and the refusal comes from
        // the server.
        withdraw(activity, "100");
        MyAccountTest.press(activity, R.id.dialog_button_right);
        AppHost.waitUntil(() -> MyAccountTest.dialog(activity) != null);
        // The touch block shown while the call ran is hidden again once the error dialog is up.
        assertEquals(View.GONE, activity.findViewById(R.id.touch_block_panel).getVisibility());
    }

    /** An empty wallet is refused before any call; "withdraw all" sends the whole balance; no payout account: its own message. */
    @Test
    public void withdrawAllEmptyWalletAndNoPayoutAccount() {
        // No setBalance here, so the wallet is empty, as the no-money dialog below shows.
        Account account = AppHost.loggedIn(backend);
        ActivityMain activity = MyAccountTest.open(account, R.id.wallet_withdraw_money_to_bank_element);
        View screen = activity.getWindow().getDecorView();
        AppHost.waitUntil(() -> text(screen, R.id.iban_value_tv).length() > 0);
        // 10 € against an empty wallet gives the no-money message, not the exceeding one.
        withdraw(activity, "1000");
        assertTrue(texts(MyAccountTest.dialog(activity).getView()).contains(activity.getString(R.string.withdraw_no_money_in_wallet_description)));
        MyAccountTest.press(activity, R.id.dialog_button_right);

        // The balance is changed while the screen is open; leaving through the My Account tab and
        // coming back reloads it, and the wait below checks for 35.
        backend.setBalance(account.id, 35);
        MyAccountTest.click(activity.findViewById(R.id.button_navigation_my_account));
        MyAccountTest.click(activity.findViewById(R.id.wallet_withdraw_money_to_bank_element));
        AppHost.waitUntil(() -> text(screen, R.id.wallet_balance_amount).startsWith("35"));
        // "Withdraw all" sends the whole 35 €, so after confirming the balance is 35 − 35 = 0.
        MyAccountTest.click(activity.findViewById(R.id.withdraw_all_money));
        MyAccountTest.press(activity, R.id.dialog_button_right);
        AppHost.waitUntil(() -> text(screen, R.id.wallet_balance_amount).startsWith("0"));
        assertEquals(0, account.balance, 0.001);

        // Closes the success dialog.
        MyAccountTest.press(activity, R.id.dialog_button_right);
        // With the payout account gone, opening the withdraw screen shows no_iban_error as its
        // dialog message instead of the form.
        WalletRoutes.dropPayoutAccount(account);
        MyAccountTest.click(activity.findViewById(R.id.button_navigation_my_account));
        MyAccountTest.click(activity.findViewById(R.id.wallet_withdraw_money_to_bank_element));
        assertEquals(activity.getString(R.string.no_iban_error), MyAccountTest.dialogMessage(activity));
    }

    /** With PIN protection on, a confirmed withdrawal is sent after the right PIN; three wrong ones log out. */
    @Test
    public void withdrawAsksThePinAndThreeWrongOnesLogOut() {
        Account account = AppHost.loggedIn(backend);
        backend.setBalance(account.id, 50);
        // The PIN preferences are set before the activity opens, so the withdraw flow finds PIN
        // protection on with 3 attempts left.
        MyAccountTest.prefs().setPin("4321");
        MyAccountTest.prefs().enablePin(true);
        MyAccountTest.prefs().setPinRemainingAttempts(3);
        ActivityMain activity = MyAccountTest.open(account, R.id.wallet_withdraw_money_to_bank_element);
        View screen = activity.getWindow().getDecorView();
        AppHost.waitUntil(() -> text(screen, R.id.wallet_balance_amount).startsWith("50"));
        withdraw(activity, "1000");
        MyAccountTest.press(activity, R.id.dialog_button_right);
        ConfirmPinFragment pin = MyAccountTest.shown(activity, ConfirmPinFragment.class);
        // A wrong PIN shows the error line and sends nothing: the balance stays 50.
        enterPin(pin, "1111");
        assertTrue(pin.getView().findViewById(R.id.pin_error_message_tv).isShown());
        assertEquals(50, account.balance, 0.001);
        // The right PIN sends the withdrawal: 50 − 10 = 40.
        enterPin(pin, "4321");
        AppHost.waitUntil(() -> text(screen, R.id.wallet_balance_amount).startsWith("40"));
        assertEquals(40, account.balance, 0.001);

        MyAccountTest.press(activity, R.id.dialog_button_right);
        withdraw(activity, "1000");
        MyAccountTest.press(activity, R.id.dialog_button_right);
        ConfirmPinFragment again = MyAccountTest.shown(activity, ConfirmPinFragment.class);
        // Three wrong PINs in a row lead to the login screen, clear both the login and the PIN in
        // the preferences, and move no money: the balance stays 40.
        for (int i = 0; i < 3; i++) {
            enterPin(again, "9999");
        }
        AppHost.waitUntil(() -> AppHost.current(activity) instanceof FragmentLogin);
        assertFalse(MyAccountTest.prefs().isLoggedIn());
        assertFalse(MyAccountTest.prefs().isPinSet());
        assertEquals(40, account.balance, 0.001);
    }

    /**
     * Only types and taps; it does not wait, so callers wait for the outcome they expect.
     */
    private static void enterPin(ConfirmPinFragment pin, String digits) {
        MyAccountTest.type(pin.getView().findViewById(R.id.pin_number_et), digits);
        MyAccountTest.click(pin.getView().findViewById(R.id.dialog_button_positive));
    }

    /** The player's own withdrawal, as the app sends it. */
    private static void withdrawDirectly(Account account, double amount) throws Exception {
        // Posts to the account's wallet route with the JSON body built below; the amount is in
        // euros as a double, so 25 is sent as "amount":25.0.
        HttpURLConnection c = (HttpURLConnection) new URL(BackendStandIn.BASE + "web/wallet/rest/v1/customers/" + account.id
                + "/accounts/AT_MAIN-0").openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        // Uses the token the app has stored, so the server sees the same logged-in player.
        c.setRequestProperty("Authorization", "Bearer " + MyAccountTest.prefs().getToken());
        c.setRequestProperty("Content-Type", "application/json");
        try (OutputStream out = c.getOutputStream()) {
            out.write(("{\"paymentMethodId\":\"DEFAULT_OUT\",\"amount\":" + amount + ",\"currency\":\"EUR\",\"action\":\"TRANSFER_TO_BANK\"}")
                    .getBytes(StandardCharsets.UTF_8));
        }
        // Any answer other than 204 fails the calling test at this point.
        assertEquals(204, c.getResponseCode());
    }

    @Test
    public void transactionsPageOnScrollAfterAPauseAndShowPendingDetails() throws Exception {
        Account account = AppHost.loggedIn(backend);
        backend.setBalance(account.id, 100);
        // Twelve withdrawals of 1 to 12 € total 78 €, within the 100 € balance, which gives 12
        // rows: more than the first page of 10.
        for (int i = 1; i <= 12; i++) {
            withdrawDirectly(account, i);
        }
        // Launched directly, and the transactions screen is reached through the My Account tab.
        ActivityController<ActivityMain> controller = AppHost.launch();
        ActivityMain activity = controller.get();
        MyAccountTest.click(activity.findViewById(R.id.button_navigation_my_account));
        MyAccountTest.click(activity.findViewById(R.id.wallet_transactions_element));
        RecyclerView list = activity.findViewById(R.id.wallet_transactions_recycler_view);
        View spinner = activity.findViewById(R.id.loading_progress_bar);
        // the first page is done once its spinner is gone (its rows come a step earlier)
        AppHost.waitUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() >= 10
                && spinner.getVisibility() == View.GONE);
        // Exactly 10 rows shows that the first page holds 10 and that the second page has not been
        // asked for yet.
        assertEquals(10, list.getAdapter().getItemCount());

        // the next page is asked for on reaching the last row; a pause meanwhile ends that request
        list.scrollToPosition(9);
        // laid out at once, so the last row asks for the page and the pause comes before any answer can
        list.measure(View.MeasureSpec.makeMeasureSpec(list.getWidth(), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(list.getHeight(), View.MeasureSpec.EXACTLY));
        // Together with measure, this lays the list out synchronously, so row 9 is bound before
        // the pause.
        list.layout(list.getLeft(), list.getTop(), list.getRight(), list.getBottom());
        // Pausing ends the page request that the last row started, and resuming brings the screen
        // back.
        controller.pause();
        controller.resume();
        AppHost.settle();
        // up and down again, so the last row is bound anew
        list.scrollBy(0, -10000);
        // Coming back down rebinds the last row, which asks for the page again.
        list.scrollBy(0, 10000);
        // 10 + 2 = 12 shows that the cancelled request did not block later paging.
        AppHost.waitUntil(() -> list.getAdapter().getItemCount() == 12);

        // newest first: the 12 € withdrawal, still pending
        list.scrollToPosition(0);
        // Settling after the scroll lays out row 0; findViewByPosition returns null for a row that
        // is not attached.
        AppHost.settle();
        View first = list.getLayoutManager().findViewByPosition(0);
        MyAccountTest.click(first.findViewById(R.id.layout_holder));
        FragmentTransactionDetails details = MyAccountTest.shown(activity, FragmentTransactionDetails.class);
        assertEquals(activity.getString(R.string.withdrawal), text(details.getView(), R.id.transaction_value_type));
        // A withdrawal shows its amount as negative, here the newest one of 12 €.
        assertTrue(text(details.getView(), R.id.transaction_value_amount).startsWith("-12"));
        assertEquals(activity.getString(R.string.bank_account), text(details.getView(), R.id.transaction_value_to));

        // opened again after the session is over: the error dialog shows and the spinner stops
        activity.onBackPressed();
        // The first back press leaves the details and the second leaves the list, so the
        // wallet_transactions_element clicked below is on screen.
        activity.onBackPressed();
        AppHost.settle();
        backend.expireSessions();
        MyAccountTest.click(activity.findViewById(R.id.wallet_transactions_element));
        AppHost.waitUntil(() -> MyAccountTest.dialog(activity) != null);
        // The current fragment is the transactions screen again, and its spinner is hidden even
        // though the load failed.
        assertEquals(View.GONE, AppHost.current(activity).getView().findViewById(R.id.loading_progress_bar).getVisibility());
    }

    /** A deposit, a ticket bought from the wallet (to the draw game) and a movement of a type the app doesn't know. */
    @Test
    public void transactionDetailsOfEachKind() {
        Account account = AppHost.loggedIn(backend);
        // The arguments are type, amount, source, target and status. The expected table below
        // shows how each one appears: the main account as the wallet text, the deposit's source as
        // the payment card text, the target null of BUY as the draw game text, and the unknown
        // type with "-" and its raw source.
        WalletRoutes.book(account, "TT_TRANSFER_IN", 20, "redsys", "AT_MAIN-0", "VERIFIED");
        WalletRoutes.book(account, "BUY", -2, "AT_MAIN-0", null, "VERIFIED");
        WalletRoutes.book(account, "TT_BONUS_IN", 3, "AT_BONUS", "AT_MAIN-0", "VERIFIED");
        // one with no source, just before the bonus above is opened
        WalletRoutes.book(account, "TT_BONUS_IN", 1, null, "AT_MAIN-0", "VERIFIED");
        ActivityMain activity = MyAccountTest.open(account, R.id.wallet_transactions_element);
        String wallet = activity.getString(R.string.wallet);
        // Rows are newest first, so index 0 is the last booked (the 1 € bonus) and index 3 is the
        // deposit; each entry holds type, amount prefix, From and To.
        String[][] expected = {{"-", "1", "", wallet}, {"-", "3", "AT_BONUS", wallet},
                {activity.getString(R.string.ticket_purchase), "-2", wallet, activity.getString(R.string.transaction_to_description_draw_game)},
                {activity.getString(R.string.deposit), "20", activity.getString(R.string.payment_card), wallet}};
        for (int i = 0; i < 4; i++) {
            // Looked up again on every pass because the list screen is left and entered again; the
            // wait covers the reload until all 4 rows are present and the spinner is hidden.
            RecyclerView list = activity.findViewById(R.id.wallet_transactions_recycler_view);
            AppHost.waitUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 4
                    && activity.findViewById(R.id.loading_progress_bar).getVisibility() == View.GONE);
            // Assumes all four rows fit on screen, since findViewByPosition gives only attached
            // rows.
            View row = list.getLayoutManager().findViewByPosition(i);
            // a completed movement shows no status
            assertEquals(View.GONE, row.findViewById(R.id.tv_transaction_status).getVisibility());
            MyAccountTest.click(row.findViewById(R.id.layout_holder));
            View details = MyAccountTest.shown(activity, FragmentTransactionDetails.class).getView();
            assertEquals(expected[i][0], text(details, R.id.transaction_value_type));
            assertTrue(text(details, R.id.transaction_value_amount).startsWith(expected[i][1]));
            assertEquals(expected[i][2], text(details, R.id.transaction_value_from));
            assertEquals(expected[i][3], text(details, R.id.transaction_value_to));
            // Back returns from the details to the list for the next row.
            activity.onBackPressed();
            AppHost.settle();
        }
    }
}
