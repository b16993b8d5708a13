package com.jalsaza.enduser.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.jalsaza.enduser.AppHost;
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
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import standin.backend.Account;
import standin.backend.BackendStandIn;
import standin.backend.WalletRoutes;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = WalletFundTest.PostingWebView.class)
public class WalletFundTest {

    /** The host's part of a WebView: keeps the form post the app makes, which the test then sends as a browser would. */
    @Implements(WebView.class)
    public static class PostingWebView extends ShadowWebView {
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
        Matcher order = Pattern.compile("name='order' value='(\\d+)'").matcher(cardPage);
        assertTrue(cardPage, order.find());
        String back = http(BackendStandIn.BASE + "sis/pago", "order=" + order.group(1) + "&card=4548812049400004");
        shadow.getWebViewClient().shouldOverrideUrlLoading(webView, back);
        AppHost.settle();
    }

    private static String title(ActivityMain activity) {
        return MyAccountTest.text(MyAccountTest.dialog(activity).getView().findViewById(R.id.dialog_title));
    }

    private static void submit(ActivityMain activity, String cents) {
        MyAccountTest.type(activity.findViewById(R.id.wallet_fund_custom_value), cents);
        MyAccountTest.click(activity.findViewById(R.id.button_fund_wallet));
        MyAccountTest.press(activity, R.id.dialog_button_right);
    }

    @Test
    public void loadWalletWithinTheCapThroughTheCardPage() throws Exception {
        Account account = AppHost.loggedIn(backend);
        backend.setBalance(account.id, 380);
        ActivityMain activity = MyAccountTest.open(account, R.id.wallet_fund_element);
        TextView balance = activity.findViewById(R.id.wallet_balance_amount);
        AppHost.waitUntil(() -> balance.getText().toString().startsWith("380"));
        WebView webView = activity.findViewById(R.id.wv_wallet);

        // 30 € would take the wallet over 400 €
        submit(activity, "3000");
        AppHost.waitUntil(() -> MyAccountTest.dialog(activity) != null);
        assertEquals(activity.getString(R.string.transaction_rejected), title(activity));
        MyAccountTest.press(activity, R.id.dialog_button_right);
        assertFalse(webView.isShown());

        // unpaid: the card page returns to the failure URL, the app tells it was cancelled
        submit(activity, "1500");
        AppHost.waitUntil(webView::isShown);
        payOnCardPage(webView);
        assertFalse(webView.isShown());
        assertEquals(activity.getString(R.string.transaction_cancelled), title(activity));
        assertEquals(380, account.balance, 0.001);
        MyAccountTest.press(activity, R.id.dialog_button_right);

        // paid (the test's own call): success, and the balance is read again
        submit(activity, "1500");
        AppHost.waitUntil(webView::isShown);
        WalletRoutes.markLastPaymentPaid(account);
        payOnCardPage(webView);
        AppHost.waitUntil(() -> MyAccountTest.dialog(activity) != null);
        assertEquals(activity.getString(R.string.transaction_successful), title(activity));
        assertEquals(395, account.balance, 0.001);
        assertTrue(balance.getText().toString().startsWith("395"));

        // leaving the screen destroys its web view
        MyAccountTest.press(activity, R.id.dialog_button_right);
        activity.onBackPressed();
        AppHost.settle();
        assertTrue(shadowOf(webView).wasDestroyCalled());
    }
}
