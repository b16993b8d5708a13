/*
 * Holds the OpenID Connect client settings used to start a login: client id, scope, redirect URI,
 * authorization and token endpoints, and whether HTTPS is required. The constructor computes every
 * value once through readConfiguration. That method builds the redirect URI from the app's package
 * name, checks that an activity in this app handles it, and derives the endpoints from the
 * operator host string resource. Each URI passes through getRequiredConfigUri, and web URIs also
 * through getRequiredConfigWebUri; a bad value throws InvalidConfigurationException. getInstance
 * shares one instance through a weak reference, so it is rebuilt after the previous one has been
 * garbage-collected.
 */
package com.jalsaza.enduser.login;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.net.Uri;
import android.text.TextUtils;

import com.jalsaza.enduser.Logger;
import com.jalsaza.enduser.R;

import java.lang.ref.WeakReference;

public final class Configuration {

    private static final String KEY_LAST_HASH = "lastHash";

    private static final String PREFS_NAME = "config";

    final private static String TAG = "Configuration";

    private final Context mContext;

    private final Resources mResources;

    /**
     * Held weakly so the cache alone does not keep the instance, or its Context, reachable; once
     * no caller holds it, the next getInstance builds a fresh one.
     */
    private static WeakReference<Configuration> sInstance =
            new WeakReference<>(null);

    private String mClientId;

    private String mScope;

    private Uri mRedirectUri;

    private Uri mDiscoveryUri;

    private Uri mAuthEndpointUri;
    private Uri mTokenEndpointUri;
    private Uri mRegistrationEndpointUri;

    private boolean mHttpsRequired;

    /**
     * Returns the cached instance while it is still reachable, otherwise builds one from this
     * context and caches it; while a cached instance lives, the context passed on later calls is
     * ignored.
     */
    public static Configuration getInstance(Context context) {
        Configuration config = sInstance.get();
        if (config == null) {
            config = new Configuration(context);
            sInstance = new WeakReference<>(config);
        }
        return config;
    }

    /**
     * Any failure in readConfiguration, including an unregistered redirect URI, is logged and not
     * rethrown. The object is still returned, with fields assigned before the failure and the rest
     * left null or false.
     */
    public Configuration(Context context) {
        mContext = context;
        mResources = context.getResources();

        try {
            readConfiguration();
        } catch (Throwable ex) {
            Logger.e(TAG, "ERROR: ", ex, true);
        }
    }

    public String getClientId() {
        return mClientId;
    }

    public String getScope() {
        return mScope;
    }

    public Uri getRedirectUri() {
        return mRedirectUri;
    }

    public Uri getDiscoveryUri() {
        return mDiscoveryUri;
    }

    public Uri getAuthEndpointUri() {
        return mAuthEndpointUri;
    }

    public Uri getTokenEndpointUri() {
        return mTokenEndpointUri;
    }

    public Uri getRegistrationEndpointUri() {
        return mRegistrationEndpointUri;
    }


    public boolean isHttpsRequired() {
        return mHttpsRequired;
    }


    /**
     * Order matters: mRedirectUri must be assigned before isRedirectUriRegistered runs, since that
     * method builds its query intent from it.
     */
    private void readConfiguration() throws InvalidConfigurationException {
        mClientId = "nativeapp";

        mScope = "openid http://betware.com/oidc/scopes/session";

        String mPackage = mContext.getApplicationContext().getPackageName();
        mContext.getPackageManager();

        mRedirectUri = getRequiredConfigUri(mPackage + "" + "" + "" + "://callback");

        if (!isRedirectUriRegistered()) {
            throw new InvalidConfigurationException("REDIRECT_URI is not handled by any activity in this app! "
                    + "Ensure that the appAuthRedirectScheme in your build.gradle file is correctly configured, "
                    + "or that an appropriate intent filter exists in your app manifest.");

        }

        String mDiscoveryUriStr = "";
        if (TextUtils.isEmpty(mDiscoveryUriStr)) {
            mAuthEndpointUri = getRequiredConfigWebUri(mContext.getString(R.string.host_api_operator) + "/web/access/oidc/authorize");
            mTokenEndpointUri = getRequiredConfigWebUri(mContext.getString(R.string.host_api_operator) + "/web/access/oidc/token");

            if (mClientId == null) {
                mRegistrationEndpointUri = getRequiredConfigWebUri("");
            }
        } else {
            mDiscoveryUri = getRequiredConfigWebUri(mDiscoveryUriStr);

        }

        // Read from a boolean resource, so the value can vary with resource qualifiers or build
        // variants.
        mHttpsRequired = mContext.getResources().getBoolean(R.bool.oidc_https_required);
    }


    @SuppressWarnings("SameParameterValue")
    Uri getRequiredConfigUri(String key) throws InvalidConfigurationException {
        Uri uri;

        try {
            uri = Uri.parse(key);
        } catch (Throwable ex) {
            throw new InvalidConfigurationException(key + " could not be parsed", ex);
        }

        if (!uri.isHierarchical() || !uri.isAbsolute()) {
            throw new InvalidConfigurationException(key + " must be hierarchical and absolute");
        }

        if (!TextUtils.isEmpty(uri.getEncodedUserInfo())) {
            throw new InvalidConfigurationException(key + " must not have user info");
        }

        if (!TextUtils.isEmpty(uri.getEncodedQuery())) {
            throw new InvalidConfigurationException(key + " must not have query parameters");
        }

        if (TextUtils.isEmpty(uri.getEncodedFragment())) {
            return uri;
        }

        throw new InvalidConfigurationException(key + " must not have a fragment");
    }


    /**
     * Adds a scheme check on top of getRequiredConfigUri: only http and https pass. The comparison
     * uses equals and is case-sensitive, so a scheme written as HTTPS is rejected.
     */
    @SuppressWarnings("SameParameterValue")
    Uri getRequiredConfigWebUri(String key) throws InvalidConfigurationException {
        Uri uri = getRequiredConfigUri(key);
        String scheme = uri.getScheme();


        if (TextUtils.isEmpty(scheme) || (!"http".equals(scheme) && !"https".equals(scheme))) {
            throw new InvalidConfigurationException(key + " must have an http or https scheme");
        }
        return uri;
    }


    /**
     * Builds a VIEW, BROWSABLE intent for the redirect URI limited to this app's package and asks
     * the PackageManager for matching activities. It returns true only if at least one exists, so
     * that a browser redirect to this URI can reach the app.
     */
    private boolean isRedirectUriRegistered() {


        Intent intent = new Intent();
        intent.setPackage(mContext.getPackageName());
        intent.setAction(Intent.ACTION_VIEW);
        intent.addCategory(Intent.CATEGORY_BROWSABLE);
        intent.setData(mRedirectUri);


        return !mContext.getPackageManager()
                .queryIntentActivities(intent, 0)
                .isEmpty();
    }

    /**
     * Checked exception for configuration values that fail validation; the two-argument form
     * carries the error thrown by Uri.parse. Its constructors are package-private, so only this
     * package creates it.
     */
    public static final class InvalidConfigurationException extends Exception {
        InvalidConfigurationException(String reason) {
            super(reason);
        }

        InvalidConfigurationException(String reason, Throwable cause) {
            super(reason, cause);
        }
    }
}
