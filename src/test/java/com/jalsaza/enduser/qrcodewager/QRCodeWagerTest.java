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
import com.jalsaza.enduser.R;
import com.jalsaza.enduser.mainactivity.ActivityMain;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

import io.realm.Realm;
import io.realm.RealmConfiguration;

@RunWith(RobolectricTestRunner.class)
public class QRCodeWagerTest {

    @Before
    public void setUp() {
        AppHost.backend().reset();
        Realm.init(RuntimeEnvironment.getApplication());
        Realm.deleteRealm(new RealmConfiguration.Builder().schemaVersion(3).build());
    }

    private static Fragment top(ActivityMain activity) {
        FragmentManager fm = activity.getSupportFragmentManager();
        return fm.getFragments().get(fm.getFragments().size() - 1);
    }

    @Test
    public void favouriteQrCodeReadsBackToItsWagerJson() throws Exception {
        ActivityMain activity = AppHost.launch().get();
        activity.findViewById(R.id.button_navigation_item_favorite_tickets).performClick();
        AppHost.settle();
        AppHost.current(activity).getView().findViewById(R.id.btn_create_ticket_list_is_empty).performClick();
        AppHost.settle();
        top(activity).getView().findViewById(R.id.button_open_favorite_6_49).performClick();
        AppHost.settle();
        Fragment edit = AppHost.current(activity);
        ((EditText) edit.getView().findViewById(R.id.edit_text_enter_ticket_name)).setText("Birthdays");
        edit.getView().findViewById(R.id.button_select_your_numbers).performClick();
        AppHost.settle();
        GridView grid = AppHost.current(activity).getView().findViewById(R.id.grid_view);
        for (int n : new int[]{3, 9, 14, 22, 31, 47}) {
            grid.getAdapter().getView(n - 1, null, grid).findViewById(R.id.button_number).performClick();
        }
        AppHost.current(activity).getView().findViewById(R.id.button_positive).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        AppHost.settle();
        edit.getView().findViewById(R.id.image_qr_code).performClick();
        AppHost.waitUntil(() -> AppHost.current(activity) instanceof FragmentQRCodeWager
                && ((ImageView) AppHost.current(activity).getView().findViewById(R.id.image_button)).getDrawable() != null);

        ImageView code = AppHost.current(activity).getView().findViewById(R.id.image_button);
        Bitmap bitmap = ((BitmapDrawable) code.getDrawable()).getBitmap();
        int[] pixels = new int[bitmap.getWidth() * bitmap.getHeight()];
        bitmap.getPixels(pixels, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
        String text = new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(
                new RGBLuminanceSource(bitmap.getWidth(), bitmap.getHeight(), pixels)))).getText();
        ObjectMapper json = new ObjectMapper();
        assertEquals(json.readTree("{\"wager\":{\"wagerInfo\":{\"gameId\":\"LOTTO649CAT\",\"price\":2.0,\"drawCount\":1,"
                + "\"wagerData\":{\"rowCount\":1,\"rows\":[[3,9,14,22,31,47]]}},\"joker\":true},"
                + "\"action\":\"appBuy\",\"gameId\":\"LOTTO649CAT\"}"), json.readTree(text));
        assertEquals("Birthdays", ((android.widget.TextView) AppHost.current(activity).getView()
                .findViewById(R.id.text_view_user_name)).getText().toString());
    }
}
