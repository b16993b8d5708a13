/*
 * Robolectric tests that drive ActivityMain through clicks, wait with AppHost.waitUntil until the
 * expected fragment is current, and then read that fragment's wv_game WebView. Each test checks
 * the exact URL the view last loaded. Through assertServedFromAssets it also checks that the
 * view's WebViewClient answers that URL with bundled HTML instead of leaving it to the network.
 * setUp gives every test the same start: a reset backend, cleared game web-view data and no
 * cookies, so the login state comes only from what a test sets. The helpers web, rows, withTag and
 * find return null when nothing matches, and the wait conditions rely on that.
 */
package com.jalsaza.enduser.webgames;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.CookieManager;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.jalsaza.enduser.App;
import com.jalsaza.enduser.AppHost;
import com.jalsaza.enduser.ComponentApp;
import com.jalsaza.enduser.Games;
import com.jalsaza.enduser.R;
import com.jalsaza.enduser.lastdraw.games.FragmentGames;
import com.jalsaza.enduser.login.NLSPreference;
import com.jalsaza.enduser.mainactivity.ActivityMain;
import com.jalsaza.enduser.overview.bottommodal.OverviewBottomSheetRapidGameDialog;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.LocalDate;
import java.util.Collections;
import java.util.Map;
import java.util.Scanner;

import standin.backend.BackendStandIn;
import standin.backend.DrawRoutes;

/** Web games: pages come from the app's assets through the asset loader, on the web host the settings name. */
@RunWith(RobolectricTestRunner.class)
public class WebGamesTest {

    private BackendStandIn backend;
    /**
     * Account preferences that hold the web login; the tests set or assert the CSRF token and the
     * web-login flag here.
     */
    private NLSPreference preference;

    @Before
    public void setUp() {
        backend = AppHost.backend();
        backend.reset();
        preference = App.get().component(ComponentApp.class).account();
        preference.cleanGameWebViewData();
        // Cookies are cleared as well, because the first test expects the CSRF token to come only
        // from the cookie it sets itself; the null argument means no completion callback.
        CookieManager.getInstance().removeAllCookies(null);
    }

    @Test
    public void instantWebGameAsksForTheWebLoginThenPlaysFromAssets() {
        AppHost.loggedIn(backend);
        ActivityMain activity = AppHost.launch().get();
        // Opens the instant game's bottom sheet; find returns null until the dialog fragment is
        // added, which is what the wait below polls for.
        AppHost.current(activity).getView().findViewById(R.id.iv_rodafortuna).performClick();
        AppHost.waitUntil(() -> find(activity, OverviewBottomSheetRapidGameDialog.class) != null);
        find(activity, OverviewBottomSheetRapidGameDialog.class).getView().findViewById(R.id.button_try_now).performClick();
        AppHost.waitUntil(() -> AppHost.current(activity) instanceof LoginWebFragment);
        // The redirect address is appended without URL-encoding, so the expected login URL
        // contains it verbatim.
        String authorize = activity.getString(R.string.host_api_operator) + "/web/access/oidc/authorize";
        WebView login = web(activity);
        assertEquals(activity.getString(R.string.host_www_operator) + "/mobile/login/?redirect_uri=" + authorize,
                shadowOf(login).getLastLoadedUrl());

        // The site signs the player in and comes back to the redirect address with its cookies.
        CookieManager.getInstance().setCookie(authorize, "csrftoken=c5rf");
        // Robolectric's WebView loads nothing, so the page finishing at the redirect address is
        // reported by calling the client directly; the app is expected to take the csrftoken
        // cookie from there and move on to the game.
        shadowOf(login).getWebViewClient().onPageFinished(login, authorize);
        AppHost.waitUntil(() -> AppHost.current(activity) instanceof WebGameFragment);

        assertEquals("c5rf", preference.getCSRFToken());
        String page = activity.getString(R.string.host_www_lottery) + "/assets/webGames/InstantGames/rodafortuna/PlayGame/index.html";
        // The try-now path adds mode=tryGame, and the asset check below uses the same URL with its
        // query.
        assertEquals(page + "?mode=tryGame", shadowOf(web(activity)).getLastLoadedUrl());
        assertServedFromAssets(web(activity), page + "?mode=tryGame");
    }

    @Test
    public void drawWebGamePlaysFromAssetsForAWebLoggedPlayer() {
        DrawRoutes.drawOn("GROSSAEXTRA", LocalDate.now().plusDays(3));
        AppHost.loggedIn(backend);
        // With a CSRF token and the web-login flag already stored, pressing play must open
        // WebGameFragment directly, with no LoginWebFragment step.
        preference.setCSRFToken("c5rf");
        preference.setUserLoggedForWebGames(true);
        ActivityMain activity = AppHost.launch().get();
        // Several views may carry the button_play id, so the one whose tag is the game is picked.
        withTag(AppHost.current(activity).getView(), R.id.button_play, Games.GROSSA_EXTRA).performClick();
        AppHost.waitUntil(() -> AppHost.current(activity) instanceof WebGameFragment);

        String page = activity.getString(R.string.host_www_lottery) + "/assets/webGames/DrawGames/LGE/PlayGame/dist/index.html";
        assertEquals(page, shadowOf(web(activity)).getLastLoadedUrl());
        assertServedFromAssets(web(activity), page);
    }

    @Test
    public void drawWebGameResultsOpenWithoutLoginFromAssets() {
        DrawRoutes.drawOn("GROSSAEXTRA", LocalDate.now().minusDays(10));
        ActivityMain activity = AppHost.launch().get();
        activity.findViewById(R.id.button_navigation_item_results).performClick();
        // Waiting only for FragmentGames is not enough, because the rows arrive later; the row at
        // index 2 is clicked next, so at least three children must be shown.
        AppHost.waitUntil(() -> AppHost.current(activity) instanceof FragmentGames && rows(activity).getChildCount() > 2);
        rows(activity).getChildAt(2).performClick();
        // No login was set up in this test, so the results are expected to open in
        // UnauthorizedWebFragment.
        AppHost.waitUntil(() -> AppHost.current(activity) instanceof UnauthorizedWebFragment);

        String page = activity.getString(R.string.host_www_lottery) + "/assets/webGames/DrawGames/LGE/Results/index.html";
        assertEquals(page, shadowOf(web(activity)).getLastLoadedUrl());
        assertServedFromAssets(web(activity), page);
    }

    /** The page's request as the web view makes it goes to the asset loader, which answers with the bundled file. */
    private static void assertServedFromAssets(WebView web, String url) {
        WebViewClient client = shadowOf(web).getWebViewClient();
        // A null answer from shouldInterceptRequest means the web view would fetch the URL from
        // the network itself.
        WebResourceResponse response = client.shouldInterceptRequest(web, request(url));
        assertNotNull("not served from assets: " + url, response);
        assertEquals("text/html", response.getMimeType());
        // The \A delimiter matches only at the start of input, so next() returns the whole body;
        // an empty body throws NoSuchElementException instead of failing the assertion.
        String html = new Scanner(response.getData()).useDelimiter("\\A").next();
        assertEquals(true, html.contains("<html"));
    }

    /**
     * Builds a main-frame GET with no headers, no gesture and no redirect, the way a page load
     * reaches the client; each call returns a fresh object for the given URL.
     */
    private static WebResourceRequest request(String url) {
        return new WebResourceRequest() {
            public Uri getUrl() { return Uri.parse(url); }
            public boolean isForMainFrame() { return true; }
            public boolean isRedirect() { return false; }
            public boolean hasGesture() { return false; }
            public String getMethod() { return "GET"; }
            public Map<String, String> getRequestHeaders() { return Collections.emptyMap(); }
        };
    }

    /**
     * Looks only inside the current fragment's view, so call it after waiting for the right
     * fragment; it gives null when that view has no wv_game.
     */
    private static WebView web(ActivityMain activity) {
        return AppHost.current(activity).getView().findViewById(R.id.wv_game);
    }

    private static RecyclerView rows(ActivityMain activity) {
        return AppHost.current(activity).getView().findViewById(R.id.recycler_view_favorite_tickets);
    }

    /**
     * Depth-first, each parent before its children: returns the first view that has both the id
     * and a tag equal to the given one, or null. The given tag must not be null, and a view with
     * no tag never matches.
     */
    private static View withTag(View view, int id, Object tag) {
        if (view.getId() == id && tag.equals(view.getTag())) {
            return view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = withTag(((ViewGroup) view).getChildAt(i), id, tag);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /**
     * Checks only the fragments added directly to the activity's support fragment manager, not
     * their child fragments, and returns the first of the type or null.
     */
    private static <T extends Fragment> T find(ActivityMain activity, Class<T> type) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return type.cast(f);
            }
        }
        return null;
    }
}
