/*
 * Checks what the scan-ticket screen shows for the QR code of different tickets. Each scan places
 * a generated QR image in front of the camera through ProcessCameraProvider.showPicture, launches
 * the main activity with location denied and taps the drawer's scan item. It then waits for the
 * answering dialog, which the nested View class reads. Tickets are bought for the signed-in
 * account through Purchases, and HistoryRoutes sets their state before scanning, giving no prize,
 * a prize, a draw to come, a cancelled wager or an unknown code. The camera permission is granted
 * before each test and changed only by the test that needs it refused.
 */
package com.jalsaza.enduser.scan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.widget.TextView;

import androidx.camera.lifecycle.ProcessCameraProvider;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.jalsaza.enduser.AppHost;
import com.jalsaza.enduser.R;
import com.jalsaza.enduser.mainactivity.ActivityMain;
import com.jalsaza.enduser.shell.Screens;
import com.jalsaza.enduser.tickethistory.Purchases;
import com.jalsaza.enduser.utils.Utils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.Arrays;

import standin.backend.Account;
import standin.backend.BackendStandIn;
import standin.backend.HistoryRoutes;

@RunWith(RobolectricTestRunner.class)
public class ScanTicketTest {

    private BackendStandIn backend;

    /**
     * Clears the backend and grants the camera permission, so a scan reaches the camera unless a
     * test denies it later.
     */
    @Before
    public void setUp() {
        backend = AppHost.backend();
        backend.reset();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
    }

    /** A QR code of the text, black on white, as printed on a ticket. */
    static Bitmap qr(String text) throws Exception {
        // Encodes the text at 300 × 300 and copies it into a bitmap of the same size with one
        // setPixel per pixel: set bits black, clear bits white.
        BitMatrix matrix = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 300, 300);
        Bitmap bitmap = Bitmap.createBitmap(300, 300, Bitmap.Config.ARGB_8888);
        for (int y = 0; y < 300; y++) {
            for (int x = 0; x < 300; x++) {
                bitmap.setPixel(x, y, matrix.get(x, y) ? Color.BLACK : Color.WHITE);
            }
        }
        return bitmap;
    }

    /** Drawer → scan with the code in front of the camera; the dialog that answers. */
    private static View dialogAfterScanning(String code) throws Exception {
        // Each call launches a fresh activity, so several scans in one test each start from the
        // drawer with their own picture.
        ProcessCameraProvider.showPicture(qr(code));
        ActivityMain activity = Screens.launchDenyingLocation().get();
        activity.findViewById(R.id.button_navigation_item_scan_ticket).performClick();
        AppHost.waitUntil(() -> Screens.dialog(activity) != null && Screens.dialog(activity).getView() != null);
        // Pairs the dialog's root view with the activity, so texts can be compared with string
        // resources.
        return new View(activity, Screens.dialog(activity).getView());
    }

    /** What the dialog shows. */
    private static final class View {
        final ActivityMain activity;
        /**
         * Fully qualified because the nested class named View hides android.view.View inside this
         * file.
         */
        final android.view.View root;

        View(ActivityMain activity, android.view.View root) {
            this.activity = activity;
            this.root = root;
        }

        String text(int id) {
            return ((TextView) root.findViewById(id)).getText().toString();
        }

        String string(int id) {
            return activity.getString(id);
        }
    }

    /**
     * The QR payload is a JSON object with the serial and a fixed cipher. The serial is inserted
     * unescaped, so it must not contain quotes.
     */
    private static String ticket(String serialId) {
        return "{\"serialId\":\"" + serialId + "\",\"cipher\":\"A1B2C3\"}";
    }

    @Test
    public void aCameraRefusedOnReturningToTheScannerShowsItsError() {
        AppHost.loggedIn(backend);
        // no code in front of the camera
        ProcessCameraProvider.showPicture(Bitmap.createBitmap(300, 300, Bitmap.Config.ARGB_8888));
        ActivityController<ActivityMain> controller = Screens.launchDenyingLocation();
        ActivityMain activity = controller.get();
        activity.findViewById(R.id.button_navigation_item_scan_ticket).performClick();
        AppHost.settle();
        // the one-time permission has lapsed meanwhile: the scanner asks again on its return
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.CAMERA);
        // Pausing and resuming the activity is the return to the scanner, and the request it makes
        // must be for the camera permission.
        controller.pause().resume();
        AppHost.settle();
        assertEquals(Manifest.permission.CAMERA, shadowOf(activity).getLastRequestedPermission().requestedPermissions[0]);

        // Refusing that request must end in the dialog with the qr_code_not_supported description.
        Screens.answerPermission(controller, false);
        AppHost.waitUntil(() -> Screens.dialog(activity) != null && Screens.dialog(activity).getView() != null);
        View error = new View(activity, Screens.dialog(activity).getView());
        assertEquals(error.string(R.string.qr_code_not_supported), error.text(R.id.dialog_description));
    }

    @Test
    public void scannedTicketsShowNoPrizeSmallPrizeAndBigPrize() throws Exception {
        Account account = AppHost.loggedIn(backend);
        backend.setBalance(account.id, 20);
        // The numbers of the last SUPER10 keno draw; the first ten of them form a row with all ten
        // numbers drawn.
        int[] drawn = Purchases.lastDrawn("keno", "SUPER10");
        int[] none = Arrays.copyOf(drawn, 10);
        // none keeps two drawn numbers and takes the other eight from Purchases.notDrawn; eight
        // keeps eight drawn numbers and fills the last two the same way.
        System.arraycopy(Purchases.notDrawn(drawn, 8), 0, none, 2, 8);
        int[] eight = Arrays.copyOf(drawn, 10);
        System.arraycopy(Purchases.notDrawn(drawn, 2), 0, eight, 8, 2);
        // Stakes are 1, 1 and 4, and the test expects no prize for the first ticket, 200 for the
        // second and 408000 for the third.
        String[] serials = {Purchases.buySuper10(backend, account, none, 1), Purchases.buySuper10(backend, account, eight, 1),
                Purchases.buySuper10(backend, account, Arrays.copyOf(drawn, 10), 4)};
        for (String serial : serials) {
            HistoryRoutes.boughtBeforeLastDraw(account, serial);
        }

        View noPrize = dialogAfterScanning(ticket(serials[0]));
        assertEquals(noPrize.string(R.string.better_luck), noPrize.text(R.id.dialog_title));

        View small = dialogAfterScanning(ticket(serials[1]));
        // The amount is formatted by Utils.formatWithDecimals followed by the currency sign, and a
        // small prize offers the nearest store.
        assertEquals(Utils.formatWithDecimals(200) + small.string(R.string.currency_sign), small.text(R.id.dialog_description2));
        assertEquals(small.string(R.string.ticket_won_description), small.text(R.id.dialog_description3));
        assertEquals(small.string(R.string.overview_nearest_store), small.text(R.id.dialog_button_left));
        // Location is granted only around the tap so the store locator opens, then denied again so
        // the next scan starts with location denied like the others.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        Screens.clickInDialog(small.activity, R.id.dialog_button_left);
        assertEquals("com.jalsaza.enduser.gmaps.storelocator.FragmentStoreLocator", Screens.screen(small.activity));
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.ACCESS_FINE_LOCATION);

        View big = dialogAfterScanning(ticket(serials[2]));
        // A big prize changes both the description and the left button, which opens the lottery
        // office screen instead of the store locator.
        assertEquals(Utils.formatWithDecimals(408000) + big.string(R.string.currency_sign), big.text(R.id.dialog_description2));
        assertEquals(big.string(R.string.ticket_won_with_big_prize_description), big.text(R.id.dialog_description3));
        assertEquals(big.string(R.string.show_map), big.text(R.id.dialog_button_left));
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        Screens.clickInDialog(big.activity, R.id.dialog_button_left);
        assertEquals("com.jalsaza.enduser.gmaps.lotteryoffice.FragmentLotteryOffice", Screens.screen(big.activity));
    }

    @Test
    public void ticketsOfADrawToComeOrCancelledShowTheirDialogs() throws Exception {
        Account account = AppHost.loggedIn(backend);
        backend.setBalance(account.id, 20);
        // Any ten numbers do for a draw still to come. Both tickets use the same row, and only the
        // second is cancelled.
        int[] row = {1, 2, 3, 4, 5, 6, 7, 8, 9, 10};
        String pendingSerial = Purchases.buySuper10(backend, account, row, 1);
        String cancelledSerial = Purchases.buySuper10(backend, account, row, 1);
        HistoryRoutes.cancelled(account, cancelledSerial);

        View pending = dialogAfterScanning(ticket(pendingSerial));
        assertEquals(pending.string(R.string.draw_hasnt_happened), pending.text(R.id.dialog_title));
        assertEquals(pending.string(R.string.draw_ticket_date), pending.text(R.id.dialog_description2));
        // The draw time must read as two digits, a word, four digits and hh:mm; the text is also
        // the failure message.
        assertTrue(pending.text(R.id.dialog_description3), pending.text(R.id.dialog_description3).matches("\\d\\d \\S+ \\d{4} \\d\\d:\\d\\d"));

        View cancelled = dialogAfterScanning(ticket(cancelledSerial));
        assertEquals(cancelled.string(R.string.wager_cancelled_error), cancelled.text(R.id.dialog_description));
    }

    @Test
    public void codesThatAreNoKnownTicketShowTheirError() throws Exception {
        AppHost.loggedIn(backend);
        // Three kinds of unknown code: text that is no ticket JSON, ticket JSON whose serial the
        // app turns down as unsupported, and a serial the backend has no wager for.
        View notATicket = dialogAfterScanning("https://www.lottery.example/");
        assertEquals(notATicket.string(R.string.qr_code_not_supported), notATicket.text(R.id.dialog_description));
        View otherGame = dialogAfterScanning(ticket("9920240101000001"));
        assertEquals(otherGame.string(R.string.qr_code_not_supported), otherGame.text(R.id.dialog_description));
        View unknown = dialogAfterScanning(ticket("0820240101009999"));
        assertEquals(unknown.string(R.string.wager_not_found), unknown.text(R.id.dialog_description));
    }
}
