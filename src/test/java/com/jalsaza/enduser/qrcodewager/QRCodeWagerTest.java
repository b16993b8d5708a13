/*
 * Drives the app under Robolectric through each screen that renders a wager QR code, then reads
 * the rendered bitmap back with ZXing and checks the JSON it carries. setUp resets the backend and
 * deletes the Realm database, so no favourites are carried over from earlier tests. favouriteQr
 * walks the drawer path that creates a favourite and opens its code. decode waits for the code
 * screen, then scans its image. Expected and decoded texts are both parsed with
 * ObjectMapper.readTree, so key order and spacing in the JSON do not affect the comparison.
 */
package com.jalsaza.enduser.qrcodewager;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.jalsaza.enduser.AppHost;
import com.jalsaza.enduser.Games;
import com.jalsaza.enduser.R;
import com.jalsaza.enduser.mainactivity.ActivityMain;
import com.jalsaza.enduser.purchase.Buy;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.Arrays;

import io.realm.Realm;
import io.realm.RealmConfiguration;

@RunWith(RobolectricTestRunner.class)
public class QRCodeWagerTest {

    @Before
    public void setUp() {
        AppHost.backend().reset();
        // Realm.init has to run before deleteRealm, which works on a configuration built after
        // initialisation.
        Realm.init(RuntimeEnvironment.getApplication());
        Realm.deleteRealm(new RealmConfiguration.Builder().schemaVersion(3).build());
    }

    /**
     * Returns the last fragment in the support manager's list, which is the most recently added
     * one; with no fragments, get(-1) throws.
     */
    private static Fragment top(ActivityMain activity) {
        FragmentManager fm = activity.getSupportFragmentManager();
        return fm.getFragments().get(fm.getFragments().size() - 1);
    }

    /** Waits for the QR code screen's code and reads it as a scanner would. */
    private static String decode(ActivityMain activity) throws Exception {
        // Waits for both conditions because the fragment can already be current before its image
        // has been set; reading the drawable too early would give null.
        AppHost.waitUntil(() -> AppHost.current(activity) instanceof FragmentQRCodeWager
                && ((ImageView) AppHost.current(activity).getView().findViewById(R.id.image_button)).getDrawable() != null);
        ImageView code = AppHost.current(activity).getView().findViewById(R.id.image_button);
        // The cast assumes the code was set as a BitmapDrawable; any other drawable type throws
        // ClassCastException here.
        Bitmap bitmap = ((BitmapDrawable) code.getDrawable()).getBitmap();
        int[] pixels = new int[bitmap.getWidth() * bitmap.getHeight()];
        // Copies the bitmap row by row, with a stride equal to the width, into ARGB ints, which is
        // the layout RGBLuminanceSource expects.
        bitmap.getPixels(pixels, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
        // HybridBinarizer turns the pixels into black and white before decoding; if no QR code is
        // found, decode throws and the test fails.
        return new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(
                new RGBLuminanceSource(bitmap.getWidth(), bitmap.getHeight(), pixels)))).getText();
    }

    /** Drawer, Favourites, create, the game's button: a favourite named so, with the grid cells picked; its QR code opened. */
    private static void favouriteQr(ActivityMain activity, int gameButton, String name, int... cells) {
        activity.findViewById(R.id.button_navigation_item_favorite_tickets).performClick();
        AppHost.settle();
        AppHost.current(activity).getView().findViewById(R.id.btn_create_ticket_list_is_empty).performClick();
        AppHost.settle();
        top(activity).getView().findViewById(gameButton).performClick();
        AppHost.settle();
        // The edit fragment is kept because the grid screen replaces it as current; its view is
        // used again to open the QR code once the grid closes.
        Fragment edit = AppHost.current(activity);
        ((EditText) edit.getView().findViewById(R.id.edit_text_enter_ticket_name)).setText(name);
        edit.getView().findViewById(R.id.button_select_your_numbers).performClick();
        AppHost.settle();
        GridView grid = AppHost.current(activity).getView().findViewById(R.id.grid_view);
        for (int n : cells) {
            // Cells are 1-based while adapter positions start at 0, so cell 3 is position 2; each
            // click hits the number button in the view the adapter returns for that position.
            grid.getAdapter().getView(n - 1, null, grid).findViewById(R.id.button_number).performClick();
        }
        AppHost.current(activity).getView().findViewById(R.id.button_positive).performClick();
        // Advances the main looper's clock by 600 ms so that tasks posted with a delay run before
        // settle; a plain idle would not run them.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        AppHost.settle();
        edit.getView().findViewById(R.id.image_qr_code).performClick();
    }

    @Test
    public void favouriteQrCodeReadsBackToItsWagerJson() throws Exception {
        ActivityMain activity = AppHost.launch().get();
        favouriteQr(activity, R.id.button_open_favorite_6_49, "Birthdays", 3, 9, 14, 22, 31, 47);

        String text = decode(activity);
        ObjectMapper json = new ObjectMapper();
        // The expected row is the picked cells in the order they were clicked.
        assertEquals(json.readTree("{\"wager\":{\"wagerInfo\":{\"gameId\":\"LOTTO649CAT\",\"price\":2.0,\"drawCount\":1,"
                + "\"wagerData\":{\"rowCount\":1,\"rows\":[[3,9,14,22,31,47]]}},\"joker\":true},"
                + "\"action\":\"appBuy\",\"gameId\":\"LOTTO649CAT\"}"), json.readTree(text));
        // After the scan, the code screen still shows the favourite's name under the code.
        assertEquals("Birthdays", ((android.widget.TextView) AppHost.current(activity).getView()
                .findViewById(R.id.text_view_user_name)).getText().toString());
    }

    @Test
    public void trioFavouriteQrCodeKeepsTheDigitsInTheirColumns() throws Exception {
        ActivityMain activity = AppHost.launch().get();
        // grid cells hold digit * 3 + column: 9, 0, 9
        favouriteQr(activity, R.id.button_open_favorite_trio, "Nines", 28, 2, 30);
        // one row at 1 euro (bet level 2), one draw; a new favourite is a Super Trio, which doubles the price
        ObjectMapper json = new ObjectMapper();
        assertEquals(json.readTree("{\"wager\":{\"wagerInfo\":{\"gameId\":\"TRIOCAT\",\"drawCount\":1,\"price\":2.0,"
                + "\"wagerData\":{\"rowCount\":1,\"betLevel\":2,\"superTrio\":true,\"rows\":[[9,0,9]]}}},"
                + "\"action\":\"appBuy\",\"gameId\":\"TRIOCAT\"}"), json.readTree(decode(activity)));
    }

    @Test
    public void quickPickQrCodeReadsBackToItsRows() throws Exception {
        AppHost.loggedIn(AppHost.backend());
        ActivityMain activity = AppHost.launch().get();
        Fragment quickPick = Buy.play(activity, Games.LOTTO_6_49, R.id.button_quick_pick_2);
        // the two rows of six drawn for the player, as the screen shows them
        String[] shown = Buy.text(quickPick.getView().findViewById(R.id.container_your_quick_pick_numbers)).split("\\|");
        // Puts the twelve shown numbers back into two JSON rows, such as
        // [[a,b,c,d,e,f],[g,h,i,j,k,l]], so the expected text uses whatever numbers were drawn for
        // this run.
        String rows = "[[" + String.join(",", Arrays.copyOfRange(shown, 0, 6)) + "],[" + String.join(",", Arrays.copyOfRange(shown, 6, 12)) + "]]";
        quickPick.getView().findViewById(R.id.qr_code_container).performClick();
        ObjectMapper json = new ObjectMapper();
        assertEquals(json.readTree("{\"wager\":{\"wagerInfo\":{\"gameId\":\"LOTTO649CAT\",\"price\":3.0,\"drawCount\":1,"
                + "\"wagerData\":{\"rowCount\":2,\"rows\":" + rows + "}},\"joker\":true},\"action\":\"appBuy\",\"gameId\":\"LOTTO649CAT\"}"),
                json.readTree(decode(activity)));
    }
}
