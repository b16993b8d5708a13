/*
 * Tests wallet loading through the card payment page under Robolectric, with PostingWebView
 * catching the form post that the app makes to its WebView. payOnCardPage then sends that post
 * over HTTP, submits the card page and hands the returned URL to the app's WebViewClient as a
 * browser navigation would, so the app's success, cancel and back handling all run. The test
 * decides whether a payment counts as paid by calling WalletRoutes.markLastPaymentPaid before the
 * card page is submitted. Amounts are typed in cents, so "1500" means 15 €. It reuses
 * MyAccountTest's static helpers for launching, clicking and finding dialogs.
 */
package com.jalsaza.enduser.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.jalsaza.enduser.AppHost;
import com.jalsaza.enduser.LocaleUtil;
import com.jalsaza.enduser.R;
import com.jalsaza.enduser.mainactivity.ActivityMain;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowWebView;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.time.temporal.TemporalAdjusters;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import standin.backend.Account;
import standin.backend.BackendStandIn;
import standin.backend.ProfileRoutes;
import standin.backend.WalletRoutes;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = WalletFundTest.PostingWebView.class)
public class WalletFundTest {

    /** The host's part of a WebView: keeps the form post the app makes, which the test then sends as a browser would. */
    @Implements(WebView.class)
    public static class PostingWebView extends ShadowWebView {
        /**
         * Both fields stay null until the app calls postUrl, so payOnCardPage only works after a
         * submit that showed the web view.
         */
        String postedUrl;
        byte[] postedData;

        @Implementation
        protected void postUrl(String url, byte[] postData) {
            postedUrl = url;
            postedData = postData;
        }
    }

    private BackendStandIn backend;

    @Before
    public void setUp() {
        backend = AppHost.backend();
        backend.reset();
    }

    /**
     * Posts the form as UTF-8 and returns the Location header on a 302 rather than following it,
     * so the redirect target can be handed to the app; any other success returns the whole body.
     * HttpURLConnection's getInputStream throws for 4xx and 5xx codes, which fails the test.
     */
    private static String http(String url, String form) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(url).openConnection();
        c.setInstanceFollowRedirects(false);
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        try (OutputStream out = c.getOutputStream()) {
            out.write(form.getBytes("UTF-8"));
        }
        if (c.getResponseCode() == 302) {
            return c.getHeaderField("Location");
        }
        ByteArrayOutputStream body = new ByteArrayOutputStream();
        try (InputStream in = c.getInputStream()) {
            in.transferTo(body);
        }
        return body.toString("UTF-8");
    }

    /** The browser: posts the signed fields, submits the card page, and follows its answer into the app's WebView client. */
    private static void payOnCardPage(WebView webView) throws Exception {
        PostingWebView shadow = (PostingWebView) shadowOf(webView);
        String cardPage = http(shadow.postedUrl, new String(shadow.postedData, "UTF-8"));
        // The card page carries the order number in a hidden field; the assertion prints the page
        // when it is missing.
        Matcher order = Pattern.compile("name='order' value='(\\d+)'").matcher(cardPage);
        assertTrue(cardPage, order.find());
        // Submitting the card page with that order is expected to redirect, so back is the target
        // URL the app would be sent to.
        String back = http(BackendStandIn.BASE + "sis/pago", "order=" + order.group(1) + "&card=4548812049400004");
        shadow.getWebViewClient().shouldOverrideUrlLoading(webView, back);
        AppHost.settle();
    }

    private static String title(ActivityMain activity) {
        // Used where the outcome is shown in the dialog title instead of its description.
        return MyAccountTest.text(MyAccountTest.dialog(activity).getView().findViewById(R.id.dialog_title));
    }

    /**
     * Types the amount in cents, taps the fund button and accepts the confirmation dialog with its
     * right button.
     */
    private static void submit(ActivityMain activity, String cents) {
        MyAccountTest.type(activity.findViewById(R.id.wallet_fund_custom_value), cents);
        MyAccountTest.click(activity.findViewById(R.id.button_fund_wallet));
        MyAccountTest.press(activity, R.id.dialog_button_right);
    }

    @Test
    public void loadWalletWithinTheCapThroughTheCardPage() throws Exception {
        Account account = AppHost.loggedIn(backend);
        // 380 € leaves 20 € below the 400 € cap.
        backend.setBalance(account.id, 380);
        ActivityMain activity = MyAccountTest.open(account, R.id.wallet_fund_element);
        TextView balance = activity.findViewById(R.id.wallet_balance_amount);
        AppHost.waitUntil(() -> balance.getText().toString().startsWith("380"));
        WebView webView = activity.findViewById(R.id.wv_wallet);

        // 30 € would take the wallet over 400 €
        submit(activity, "3000");
        AppHost.waitUntil(() -> MyAccountTest.dialog(activity) != null);
        // The cap is checked before the card page opens, so the web view stays hidden.
        assertEquals(activity.getString(R.string.transaction_rejected), title(activity));
        MyAccountTest.press(activity, R.id.dialog_button_right);
        assertFalse(webView.isShown());

        // unpaid: the card page returns to the failure URL, the app tells it was cancelled
        submit(activity, "1500");
        AppHost.waitUntil(webView::isShown);
        payOnCardPage(webView);
        assertFalse(webView.isShown());
        assertEquals(activity.getString(R.string.transaction_cancelled), title(activity));
        // The cancelled payment leaves the backend balance at 380.
        assertEquals(380, account.balance, 0.001);
        MyAccountTest.press(activity, R.id.dialog_button_right);

        // paid (the test's own call): success, and the balance is read again
        submit(activity, "1500");
        AppHost.waitUntil(webView::isShown);
        WalletRoutes.markLastPaymentPaid(account);
        payOnCardPage(webView);
        AppHost.waitUntil(() -> MyAccountTest.dialog(activity) != null);
        assertEquals(activity.getString(R.string.transaction_successful), title(activity));
        // 380 + 15 = 395 on the backend, and the screen shows it after reading the balance again.
        assertEquals(395, account.balance, 0.001);
        assertTrue(balance.getText().toString().startsWith("395"));

        // leaving the screen destroys its web view
        MyAccountTest.press(activity, R.id.dialog_button_right);
        activity.onBackPressed();
        AppHost.settle();
        // The shadow records destroy, so this checks that the app itself tore down the WebView on
        // leaving.
        assertTrue(shadowOf(webView).wasDestroyCalled());
    }

    /** The shown rejection's text, after closing it. */
    private static String refusal(ActivityMain activity) {
        AppHost.waitUntil(() -> MyAccountTest.dialog(activity) != null);
        // Refusals put their text in dialog_description1, not in the dialog_description field that
        // MyAccountTest.dialogMessage reads.
        String message = MyAccountTest.text(MyAccountTest.dialog(activity).getView().findViewById(R.id.dialog_description1));
        MyAccountTest.press(activity, R.id.dialog_button_right);
        return message;
    }

    /** Deposit limits: an exceeded one names what is left, a reached one the day it opens again; 0 is refused at once. */
    @Test
    public void depositLimitsPresetsAndBackFromTheCardPage() throws Exception {
        Account account = AppHost.loggedIn(backend);
        // 70 € a day and 100 € a week, with nothing deposited yet.
        ProfileRoutes.setDepositLimits(account, 70, 100);
        ActivityMain activity = MyAccountTest.open(account, R.id.wallet_fund_element);
        AppHost.waitUntil(() -> MyAccountTest.text(activity.findViewById(R.id.wallet_balance_amount)).startsWith("0"));
        WebView webView = activity.findViewById(R.id.wv_wallet);
        View amount = activity.findViewById(R.id.wallet_fund_custom_value);
        String euro = activity.getString(R.string.currency_sign), daily = activity.getString(R.string.daily),
                weekly = activity.getString(R.string.weekly);
        // Matches the date format used in the limit-reached message, such as 3.07.2025 for a
        // one-digit day.
        DateTimeFormatter day = DateTimeFormatter.ofPattern("d.MM.yyyy");

        // Zero is refused as soon as the fund button is pressed, before any confirmation, so no
        // right-button press comes first.
        MyAccountTest.type(amount, "0");
        MyAccountTest.click(activity.findViewById(R.id.button_fund_wallet));
        assertEquals(activity.getString(R.string.withdraw_greater_than_zero_description), refusal(activity));
        // 80 € is above the 70 € left today, and the message names the 70 € that is left.
        submit(activity, "8000");
        assertEquals(activity.getString(R.string.deposit_limit_exceeded, daily, LocaleUtil.getStringFormatForNumberWithZeroDecimals(70) + euro), refusal(activity));

        // back while the card page shows returns to the form; then 60 € paid
        submit(activity, "6000");
        AppHost.waitUntil(webView::isShown);
        activity.onBackPressed();
        AppHost.settle();
        assertFalse(webView.isShown());
        assertTrue(activity.findViewById(R.id.button_fund_wallet).isShown());
        submit(activity, "6000");
        AppHost.waitUntil(webView::isShown);
        WalletRoutes.markLastPaymentPaid(account);
        // 60 € is paid, so 60 € now counts against both limits.
        payOnCardPage(webView);
        MyAccountTest.press(activity, R.id.dialog_button_right);

        // 10 € left today, 5 € this week; a preset fills the amount
        ProfileRoutes.setDepositLimits(account, 70, 65);
        MyAccountTest.click(activity.findViewById(R.id.euro_10_label));
        assertTrue(MyAccountTest.text(amount).startsWith("10,00"));
        // No fund-button click here: the preset click alone leads to the confirmation dialog whose
        // right button is pressed.
        MyAccountTest.press(activity, R.id.dialog_button_right);
        // 10 € fits the 10 € left today but not the 5 € left this week, so the weekly limit is
        // named with 5 €.
        assertEquals(activity.getString(R.string.deposit_limit_exceeded, weekly, LocaleUtil.getStringFormatForNumberWithZeroDecimals(5) + euro), refusal(activity));
        // A daily limit of 60 € equals the 60 € already paid, so today's limit is reached and the
        // message gives tomorrow as the day it opens again.
        ProfileRoutes.setDepositLimits(account, 60, 65);
        MyAccountTest.click(activity.findViewById(R.id.euro_5_label));
        MyAccountTest.press(activity, R.id.dialog_button_right);
        assertEquals(activity.getString(R.string.deposit_limit_reached, daily, LocalDate.now().plusDays(1).format(day)), refusal(activity));
        // Both limits are now reached; the message names the weekly one with the next Monday,
        // which TemporalAdjusters.next takes as strictly after today, so on a Monday it is the
        // following Monday.
        ProfileRoutes.setDepositLimits(account, 60, 60);
        MyAccountTest.click(activity.findViewById(R.id.euro_25_label));
        MyAccountTest.press(activity, R.id.dialog_button_right);
        assertEquals(activity.getString(R.string.deposit_limit_reached, weekly,
                LocalDate.now().with(TemporalAdjusters.next(DayOfWeek.MONDAY)).format(day)), refusal(activity));
        // Only the one paid 60 € deposit reached the balance.
        assertEquals(60, account.balance, 0.001);
    }
}
