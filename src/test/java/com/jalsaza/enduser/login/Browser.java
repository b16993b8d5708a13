/*
 * Lets Robolectric tests finish an AppAuth sign-in without a real browser. install registers a
 * package whose activity answers browsable http and https VIEW intents, so AppAuth has a browser
 * to launch when login starts. signIn picks up the AuthorizationManagementActivity intent the app
 * started and posts the credentials straight to the request's authorization endpoint. It then
 * turns the 302 redirect into a response or error intent and hands it to ActivityMain through
 * newIntent, as AppAuth's activity would. install must run before the app starts sign-in, and
 * signIn only after the click that starts it.
 */
package com.jalsaza.enduser.login;

import static org.robolectric.Shadows.shadowOf;

import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageInfo;
import android.content.pm.ResolveInfo;
import android.content.pm.Signature;
import android.net.Uri;

import com.jalsaza.enduser.mainactivity.ActivityMain;

import net.openid.appauth.AuthorizationException;
import net.openid.appauth.AuthorizationRequest;
import net.openid.appauth.AuthorizationResponse;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

/**
 * The host's part of sign-in: a browser on the device, which shows the authorization page, posts the
 * login form the player fills in and hands the redirect back to the app as AppAuth's activity does.
 */
public final class Browser {

    private Browser() {
    }

    /** Makes a full browser known to the package manager (call before launch, AppAuth picks it once). */
    public static void install() {
        String pkg = "org.example.browser";
        PackageInfo info = new PackageInfo();
        info.packageName = pkg;
        info.signatures = new Signature[]{new Signature("00")};
        // The package must be installed, with a signature array set, so the resolve entry below
        // names an existing app.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(info);
        ResolveInfo resolve = new ResolveInfo();
        resolve.activityInfo = new ActivityInfo();
        resolve.activityInfo.packageName = pkg;
        resolve.activityInfo.name = pkg + ".Main";
        // Declaring VIEW, BROWSABLE and both http and https schemes makes the entry a general web
        // handler rather than one tied to a single site.
        resolve.filter = new IntentFilter(Intent.ACTION_VIEW);
        resolve.filter.addCategory(Intent.CATEGORY_BROWSABLE);
        resolve.filter.addDataScheme("http");
        resolve.filter.addDataScheme("https");
        // The shadow package manager returns this entry only for queries matching this intent, so
        // the intent is a bare browsable http VIEW probe with an empty host.
        Intent browse = new Intent(Intent.ACTION_VIEW, Uri.fromParts("http", "", null))
                .addCategory(Intent.CATEGORY_BROWSABLE);
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addResolveInfoForIntent(browse, resolve);
    }

    /** Signs in on the authorization page the app opened and delivers the outcome to ActivityMain. */
    public static void signIn(ActivityController<ActivityMain> controller, String username, String password) throws Exception {
        // getNextStartedActivity takes started intents off the queue in order. The loop drops
        // every other start, such as app screens, until the AppAuth management activity, and
        // reaches null if none was started.
        Intent start = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        while (start != null && !start.getComponent().getClassName().endsWith("AuthorizationManagementActivity")) {
            start = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        }
        if (start == null) {
            throw new AssertionError("the app opened no authorization page");
        }
        // The management activity carries the request in JSON form. Reading it back gives the
        // endpoint, redirect URI, state and nonce that the form must send.
        AuthorizationRequest request = AuthorizationRequest.jsonDeserialize(start.getStringExtra("authRequest"));
        // State and nonce travel in the form so the server can put them into its redirect.
        // AuthorizationResponse.Builder then checks the redirect against the same request.
        String form = "username=" + enc(username) + "&password=" + enc(password)
                + "&redirect_uri=" + enc(request.redirectUri.toString()) + "&state=" + enc(request.state)
                + "&nonce=" + enc(request.nonce);
        HttpURLConnection c = (HttpURLConnection) new URL(request.configuration.authorizationEndpoint.toString()).openConnection();
        // The redirect points at the app's own redirect URI, which HttpURLConnection cannot
        // follow. Only the Location header is needed.
        c.setInstanceFollowRedirects(false);
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        try (OutputStream out = c.getOutputStream()) {
            out.write(form.getBytes(StandardCharsets.UTF_8));
        }
        // Any other status, such as a page re-rendered with an error, fails the test here.
        if (c.getResponseCode() != 302) {
            throw new AssertionError("the authorization page answered " + c.getResponseCode());
        }
        Uri redirect = Uri.parse(c.getHeaderField("Location"));
        // An error parameter in the redirect becomes an AuthorizationException intent. Otherwise
        // the redirect's parameters are parsed against the original request into a response
        // intent.
        Intent data = redirect.getQueryParameter("error") != null
                ? AuthorizationException.fromOAuthRedirect(redirect).toIntent()
                : new AuthorizationResponse.Builder(request).fromUri(redirect).build().toIntent();
        // completeIntent is the PendingIntent the app gave AppAuth. Copying its saved intent and
        // adding the result extras gives ActivityMain the intent it would receive after a real
        // browser round trip.
        PendingIntent complete = start.getParcelableExtra("completeIntent");
        controller.newIntent(new Intent(shadowOf(complete).getSavedIntent()).putExtras(data));
    }

    /**
     * Form encoding in UTF-8, so characters such as '&', '=' or spaces in a password cannot break
     * the field boundaries.
     */
    private static String enc(String s) throws Exception {
        return URLEncoder.encode(s, "UTF-8");
    }
}
