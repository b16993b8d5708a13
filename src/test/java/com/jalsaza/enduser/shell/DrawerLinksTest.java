/*
 * Checks that the drawer's outward links start the right intents or load the right page: support
 * mail, sharing the app, the blog and the responsible-gambling page. setUp launches through
 * Screens.launchDenyingLocation so the start-up location request and its notice are out of the
 * way, then presses back and settles. Each test then clicks a drawer item and reads either the
 * last started intent or the HTML handed to the WebView.
 */
package com.jalsaza.enduser.shell;

import static com.jalsaza.enduser.shell.Screens.click;
import static com.jalsaza.enduser.shell.Screens.dialogText;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.webkit.WebView;

import com.jalsaza.enduser.App;
import com.jalsaza.enduser.AppHost;
import com.jalsaza.enduser.R;
import com.jalsaza.enduser.mainactivity.ActivityMain;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowApplication;

@RunWith(RobolectricTestRunner.class)
public class DrawerLinksTest {

    private ActivityMain activity;
    private ShadowApplication app;

    @Before
    public void setUp() {
        AppHost.backend().reset();
        activity = Screens.launchDenyingLocation().get();
        activity.onBackPressed();
        AppHost.settle();
        app = shadowOf(App.get());
    }

    /** Lets an app on the device answer intents of this action and scheme (or type). */
    private static void installAppFor(String action, String scheme, String type) throws Exception {
        IntentFilter filter = new IntentFilter(action);
        if (scheme != null) {
            filter.addDataScheme(scheme);
        }
        if (type != null) {
            filter.addDataType(type);
        }
        // Android adds CATEGORY_DEFAULT to every implicit intent passed to startActivity, and a
        // filter without it never matches, so the app would still find no handler.
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        ComponentName handler = new ComponentName("device.app", "device.app.Handler");
        // The same component is reused on every call; addActivityIfNotPresent keeps it from being
        // added twice, while each call adds one more filter.
        shadowOf(App.get().getPackageManager()).addActivityIfNotPresent(handler);
        shadowOf(App.get().getPackageManager()).addIntentFilterForActivity(handler, filter);
    }

    @Test
    public void contactWritesToSupportOrSaysNoMailAppAnswers() throws Exception {
        // No mail handler is installed yet, so the click must fall back to the error dialog, which
        // is closed before the second try.
        click(activity, R.id.button_navigation_item_contact_us);
        assertEquals(activity.getString(R.string.email_error_message), dialogText(activity, R.id.dialog_description));
        Screens.clickInDialog(activity, R.id.dialog_button);

        installAppFor(Intent.ACTION_SENDTO, "mailto", null);
        click(activity, R.id.button_navigation_item_contact_us);
        Intent mail = Screens.lastStartedActivity();
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        // The mailto URI is bare; the recipient travels only in EXTRA_EMAIL.
        assertEquals("mailto:", mail.getDataString());
        assertArrayEquals(new String[]{activity.getString(R.string.email_support)}, mail.getStringArrayExtra(Intent.EXTRA_EMAIL));
    }

    @Test
    public void shareOffersTheStoreLinkAndBlogOpensTheBlog() throws Exception {
        installAppFor(Intent.ACTION_SEND, null, "text/plain");
        click(activity, R.id.button_navigation_item_share_the_app);
        Intent chooser = Screens.lastStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser wraps the actual send intent in EXTRA_INTENT, and only that inner intent
        // carries the text.
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains(
                activity.getString(R.string.share_google_play_base_url) + activity.getPackageName()));

        click(activity, R.id.button_navigation_item_blog);
        Intent blog = Screens.lastStartedActivity();
        assertEquals(Intent.ACTION_VIEW, blog.getAction());
        assertEquals(activity.getString(R.string.host_www_lottery) + "/blog", blog.getDataString());
    }

    @Test
    public void responsibleGamblingPageHasItsColoursAndLinks() {
        click(activity, R.id.button_navigation_item_responsible_gambling_icon);
        WebView page = activity.findViewById(R.id.web_view);
        String html = shadowOf(page).getLastLoadDataWithBaseURL().data;
        String portal = activity.getString(R.string.host_lottery_portal);
        // Each path must appear as a full href under the portal's responsible-gambling section,
        // with a trailing slash; the path is the assertion message, so a failure names the missing
        // link.
        for (String path : new String[]{"consells", "telefons-dajuda", "autodiagnostic", "codi-de-publicitat",
                "grans-guanyadors", "limits-per-jugar"}) {
            assertTrue(path, html.contains("href=\"" + portal + "/joc-responsable/" + path + "/\""));
        }
        assertTrue(html.contains("background-color:#"));
        // None of these upper-case tokens may remain in the HTML, and the "_URL" check rejects any
        // text containing that substring, not only a whole token.
        assertFalse(html.contains("BG_COLOR") || html.contains("_URL") || html.contains("STYLE_ATTRIBUTE"));
    }
}
