/*
 * Opens the AR camera page from the bottom navigation and inspects the HTML the WebView was given.
 * Robolectric's WebView shadow records the last loadData call, so the test decodes that string
 * instead of rendering the page. It checks the encoding, both store links and the page's
 * background colour.
 */
package com.jalsaza.enduser.arcamera;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.util.Base64;
import android.webkit.WebView;

import com.jalsaza.enduser.AppHost;
import com.jalsaza.enduser.R;
import com.jalsaza.enduser.mainactivity.ActivityMain;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.nio.charset.StandardCharsets;

@RunWith(RobolectricTestRunner.class)
public class ArCameraTest {

    @Before
    public void setUp() {
        // No sign-in is needed for this page; the reset keeps earlier tests' state out of the
        // start screen.
        AppHost.backend().reset();
    }

    @Test
    public void arCameraPageShowsWithItsStoreLinks() {
        ActivityMain activity = AppHost.launch().get();
        // Taps the navigation item as a user would; settle then lets the fragment transaction and
        // any requests complete.
        activity.findViewById(R.id.button_navigation_item_ar_camera).performClick();
        AppHost.settle();
        assertEquals(FragmentArCamera.class, AppHost.current(activity).getClass());
        WebView page = AppHost.current(activity).getView().findViewById(R.id.web_view);
        // base64, so that a '#' in the page (its own colours) does not end the data URL there
        assertEquals("base64", shadowOf(page).getLastLoadData().encoding);
        // Decoding with DEFAULT flags and then UTF-8 makes any non-ASCII text in the page compare
        // correctly.
        String html = new String(Base64.decode(shadowOf(page).getLastLoadData().data, Base64.DEFAULT), StandardCharsets.UTF_8);
        assertTrue(html, html.contains("href=\"https://play.google.com/store/apps/details?id=com.example.app\""));
        assertTrue(html, html.contains("href=\"https://apps.apple.com/es/app/example-app/id0000000000\""));
        // A colour value with '#' inside, the case the base64 loading exists for.
        assertTrue(html, html.contains("background-color:#ebd6c5;"));
    }
}
