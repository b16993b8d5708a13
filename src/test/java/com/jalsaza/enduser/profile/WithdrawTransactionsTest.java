package com.jalsaza.enduser.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jalsaza.enduser.AppHost;
import com.jalsaza.enduser.R;
import com.jalsaza.enduser.mainactivity.ActivityMain;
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

@RunWith(RobolectricTestRunner.class)
public class WithdrawTransactionsTest {

    private BackendStandIn backend;

    @Before
    public void setUp() {
        backend = AppHost.backend();
        backend.reset();
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** Every text shown under the view. */
    private static String texts(View view) {
        if (view instanceof TextView) {
            return ((TextView) view).getText() + "\n";
        }
        StringBuilder all = new StringBuilder();
        for (int i = 0; view instanceof android.view.ViewGroup && i < ((android.view.ViewGroup) view).getChildCount(); i++) {
            all.append(texts(((android.view.ViewGroup) view).getChildAt(i)));
        }
        return all.toString();
    }

    private static void withdraw(ActivityMain activity, String cents) {
        MyAccountTest.type(activity.findViewById(R.id.withdraw_money_custom_value), cents);
        MyAccountTest.click(activity.findViewById(R.id.withdraw_money_bt));
        AppHost.waitUntil(() -> MyAccountTest.dialog(activity) != null);
    }

    @Test
    public void withdrawWithinTheBalanceLowersIt() {
        Account account = AppHost.loggedIn(backend);
        backend.setBalance(account.id, 50);
        ActivityMain activity = MyAccountTest.open(account, R.id.wallet_withdraw_money_to_bank_element);
        AppHost.waitUntil(() -> text(activity.getWindow().getDecorView(), R.id.wallet_balance_amount).startsWith("50")
                && text(activity.getWindow().getDecorView(), R.id.iban_value_tv).length() > 0);
        String iban = text(activity.getWindow().getDecorView(), R.id.iban_value_tv);
        assertTrue(iban, iban.startsWith("****") && iban.endsWith(String.format("%03d", Long.parseLong(account.id) % 1000)));

        // more than the balance, then nothing: refused before any call
        withdraw(activity, "6000");
        String shown = texts(MyAccountTest.dialog(activity).getView());
        assertTrue(shown, shown.contains(activity.getString(R.string.withdraw_balance_amount_is_exceeding_description, "50").replace(".", "")));
        MyAccountTest.dialog(activity).dismiss();
        AppHost.settle();
        withdraw(activity, "0");
        MyAccountTest.dialog(activity).dismiss();
        AppHost.settle();
        assertEquals(50, account.balance, 0.001);

        // 20 €: confirmed, sent, and the balance read again
        withdraw(activity, "2000");
        MyAccountTest.press(activity, R.id.dialog_button_right);
        AppHost.waitUntil(() -> text(activity.getWindow().getDecorView(), R.id.wallet_balance_amount).startsWith("30"));
        assertEquals(30, account.balance, 0.001);
    }

    /** The player's own withdrawal, as the app sends it. */
    private static void withdrawDirectly(Account account, double amount) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(BackendStandIn.BASE + "web/wallet/rest/v1/customers/" + account.id
                + "/accounts/AT_MAIN-0").openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.setRequestProperty("Authorization", "Bearer " + MyAccountTest.prefs().getToken());
        c.setRequestProperty("Content-Type", "application/json");
        try (OutputStream out = c.getOutputStream()) {
            out.write(("{\"paymentMethodId\":\"DEFAULT_OUT\",\"amount\":" + amount + ",\"currency\":\"EUR\",\"action\":\"TRANSFER_TO_BANK\"}")
                    .getBytes(StandardCharsets.UTF_8));
        }
        assertEquals(204, c.getResponseCode());
    }

    @Test
    public void transactionsPageOnScrollAfterAPauseAndShowPendingDetails() throws Exception {
        Account account = AppHost.loggedIn(backend);
        backend.setBalance(account.id, 100);
        for (int i = 1; i <= 12; i++) {
            withdrawDirectly(account, i);
        }
        ActivityController<ActivityMain> controller = AppHost.launch();
        ActivityMain activity = controller.get();
        MyAccountTest.click(activity.findViewById(R.id.button_navigation_my_account));
        MyAccountTest.click(activity.findViewById(R.id.wallet_transactions_element));
        RecyclerView list = activity.findViewById(R.id.wallet_transactions_recycler_view);
        View spinner = activity.findViewById(R.id.loading_progress_bar);
        // the first page is done once its spinner is gone (its rows come a step earlier)
        AppHost.waitUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() >= 10
                && spinner.getVisibility() == View.GONE);
        assertEquals(10, list.getAdapter().getItemCount());

        // the next page is asked for on reaching the last row; a pause meanwhile ends that request
        list.scrollToPosition(9);
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
        controller.pause();
        controller.resume();
        AppHost.settle();
        list.scrollToPosition(0);
        AppHost.settle();
        list.scrollToPosition(9);
        AppHost.waitUntil(() -> list.getAdapter().getItemCount() == 12);

        // newest first: the 12 € withdrawal, still pending
        list.scrollToPosition(0);
        AppHost.settle();
        View first = list.getLayoutManager().findViewByPosition(0);
        MyAccountTest.click(first.findViewById(R.id.layout_holder));
        FragmentTransactionDetails details = MyAccountTest.shown(activity, FragmentTransactionDetails.class);
        assertEquals(activity.getString(R.string.withdrawal), text(details.getView(), R.id.transaction_value_type));
        assertTrue(text(details.getView(), R.id.transaction_value_amount).startsWith("-12"));
        assertEquals(activity.getString(R.string.bank_account), text(details.getView(), R.id.transaction_value_to));
    }
}
