/*
 * Static steps shared by the purchase, favourites and quick pick tests, run against ActivityMain
 * under Robolectric. A typical purchase runs play to reach the game screen, a click on its buy
 * button, then purchaseText or confirm on the PurchaseFragment, and dialogText or clickDialog on
 * the message dialogs that follow. Fragments are found through the activity's support
 * FragmentManager, and the preference store returned by preference() is the same one the app
 * reads, so changing it changes what the app does. Work that screens post with a delay runs only
 * once later() advances the main looper's clock.
 */
package com.jalsaza.enduser.purchase;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.jalsaza.enduser.App;
import com.jalsaza.enduser.AppHost;
import com.jalsaza.enduser.ComponentApp;
import com.jalsaza.enduser.Games;
import com.jalsaza.enduser.R;
import com.jalsaza.enduser.dialog.Dialog;
import com.jalsaza.enduser.login.NLSPreference;
import com.jalsaza.enduser.mainactivity.ActivityMain;
import com.jalsaza.enduser.overview.OverviewQuickPickDrawInfo;
import com.jalsaza.enduser.overview.bottommodal.OverviewBottomSheetDialogFragment;
import com.jalsaza.enduser.purchase.lottery.PurchaseFragment;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.time.Duration;

import standin.backend.Account;
import standin.backend.BackendStandIn;

/** Steps a player takes to buy, shared by the favourites, quick pick and purchase tests. */
public final class Buy {

    /**
     * Only static helpers, so no instances.
     */
    private Buy() {
    }

    public static NLSPreference preference() {
        // Comes from the app's component, so a value written here is read by the screens under
        // test.
        return App.get().component(ComponentApp.class).account();
    }

    /** A player whose last location check placed them in Catalonia (what ActivityMain stores after the check). */
    public static void inCatalonia() {
        // Set before launch in most tests, so the purchase dialog shows the purchase form rather
        // than the region panel.
        preference().setIsUserFromCatalonia(true);
    }

    /** The player lowers a BUY spending limit (DAILY or WEEKLY), as the limits page sends it. */
    public static void limit(Account account, String period, double amount) throws IOException {
        // Posts a one-element JSON array with a BUY limit of type MAX_AMOUNT; limit(account,
        // "DAILY", 4) sends an amount of 4.0 EUR with period DAILY.
        HttpURLConnection c = (HttpURLConnection) new URL(BackendStandIn.BASE + "web/wallet/rest/v1/customers/" + account.id + "/limits").openConnection();
        c.setRequestMethod("POST");
        c.setRequestProperty("Authorization", "Bearer " + preference().getToken());
        c.setRequestProperty("Content-Type", "application/json");
        c.setDoOutput(true);
        c.getOutputStream().write(("[{\"quantityType\":\"MAX_AMOUNT\",\"quantity\":{\"amount\":" + amount
                + ",\"currency\":\"EUR\"},\"limitType\":\"BUY\",\"period\":\"" + period + "\"}]").getBytes());
        // A refused limit throws here, so a test fails at setup instead of at a later, confusing
        // assertion.
        if (c.getResponseCode() != 200) {
            throw new IOException("limit refused: " + c.getResponseCode());
        }
    }

    /** Runs what screens post for later (listeners attached after 500 ms, a save 10 ms after back). */
    public static void later() {
        // 600 ms is more than both the 500 ms and the 10 ms delays, so each posted task is due
        // when the looper idles; settle then runs whatever they start.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        AppHost.settle();
    }

    /** Play on the overview card of the game, then the sheet's button (new numbers, quick pick 2 / 5, favourites). */
    public static Fragment play(ActivityMain activity, Games game, int button) {
        // Reads the current fragment's game container, which is the overview, and taps Play only
        // on the cards whose getGameID matches the game.
        ViewGroup games = AppHost.current(activity).getView().findViewById(R.id.game_container);
        for (int i = 0; i < games.getChildCount(); i++) {
            View c = games.getChildAt(i);
            if (c instanceof OverviewQuickPickDrawInfo && ((OverviewQuickPickDrawInfo) c).getGameID() == game) {
                c.findViewById(R.id.button_play).performClick();
            }
        }
        AppHost.settle();
        // The bottom sheet is a dialog, so its button is looked up in getDialog() and not in the
        // activity's views; only sheets still added are used.
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof OverviewBottomSheetDialogFragment && f.isAdded()) {
                ((OverviewBottomSheetDialogFragment) f).getDialog().findViewById(button).performClick();
            }
        }
        // The new screen attaches its listeners after 500 ms, so later() runs before the fragment
        // is handed back, for example a FragmentQuickPick.
        later();
        return AppHost.current(activity);
    }

    /** The purchase dialog, or null. */
    public static PurchaseFragment purchase(ActivityMain activity) {
        // Found by its class-name tag; a fragment that is found but no longer added counts as
        // null.
        Fragment f = activity.getSupportFragmentManager().findFragmentByTag(PurchaseFragment.class.getName());
        return f != null && f.isAdded() ? (PurchaseFragment) f : null;
    }

    /** Texts of the purchase dialog (rows, properties, price). */
    public static String purchaseText(ActivityMain activity) {
        // Throws if no purchase dialog is open.
        return text(purchase(activity).getView());
    }

    /** Confirms the purchase and waits for the server's answer to close it or show a message. */
    public static void confirm(ActivityMain activity) {
        // The wait ends in either outcome: a success closes the dialog, while a refusal leaves a
        // message with text.
        purchase(activity).getView().findViewById(R.id.dialog_button_positive).performClick();
        AppHost.waitUntil(() -> purchase(activity) == null || !dialogText(activity).isEmpty());
        AppHost.settle();
    }

    /** The texts of the app's message dialogs on screen. */
    public static String dialogText(ActivityMain activity) {
        // Joins the texts of every added Dialog that has a view, in FragmentManager order; an
        // empty string means that no message is on screen.
        StringBuilder out = new StringBuilder();
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof Dialog && f.isAdded() && f.getView() != null) {
                out.append(text(f.getView()));
            }
        }
        return out.toString();
    }

    /** Clicks a view of the newest message dialog. */
    public static void clickDialog(ActivityMain activity, int id) {
        // The last added Dialog in the FragmentManager's list is taken as the newest.
        Dialog last = null;
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof Dialog && f.isAdded()) {
                last = (Dialog) f;
            }
        }
        last.getView().findViewById(id).performClick();
        AppHost.settle();
    }

    /**
     * Only views that are themselves VISIBLE are read, so a GONE or INVISIBLE subtree gives "".
     * Each TextView adds its text plus "|", so a row of 3, 9 and 14 reads "3|9|14|".
     */
    public static String text(View v) {
        if (v.getVisibility() != View.VISIBLE) {
            return "";
        }
        if (v instanceof TextView) {
            return ((TextView) v).getText() + "|";
        }
        StringBuilder out = new StringBuilder();
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                out.append(text(((ViewGroup) v).getChildAt(i)));
            }
        }
        return out.toString();
    }
}
