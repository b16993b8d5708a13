/*
 * Builds two independent HTTP stacks for injection, each a disk cache feeding an OkHttpClient
 * feeding a Retrofit. The qualifiers RETROFIT_GMAPS and RETROFIT_API_GAMES keep the stacks apart,
 * so each provider receives its own stack's dependency. Base URLs and cache directory names arrive
 * through the constructor, so the component must be given a configured module instance. The games
 * client also registers a receiver that writes broadcast tokens into the NLSPreference that its
 * interceptors and authenticator are given, which is how those tokens become visible to later
 * requests.
 */
package com.jalsaza.enduser;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.util.Log;

import com.jalsaza.enduser.login.AuthenticationInterceptor;
import com.jalsaza.enduser.login.NLSPreference;
import com.jalsaza.enduser.login.RefreshTokenAuthenticator;

import dagger.Provides;

import java.io.File;
import java.net.CookieManager;
import java.net.CookiePolicy;
import java.net.HttpCookie;
import java.net.URI;
import java.security.SecureRandom;
import java.security.cert.CertificateException;
import java.util.concurrent.TimeUnit;

import javax.inject.Named;
import javax.inject.Singleton;
import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSession;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.X509TrustManager;

import okhttp3.Cache;
import okhttp3.JavaNetCookieJar;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.jackson.JacksonConverterFactory;

@dagger.Module
public class ModuleHTTPClient {

    /**
     * Held unchanged: the URLs go to Retrofit's baseUrl and the names become subdirectories of the
     * app cache directory.
     */
    private final String baseUrlMaps;
    private final String cacheDirNameMaps;
    private final String baseUrlGames;
    private final String cacheDirNamGames;

    public ModuleHTTPClient(String baseUrlMaps, String cacheDirNameMaps, String baseUrlGames, String cacheDirNamGames) {
        this.baseUrlMaps = baseUrlMaps;
        this.cacheDirNameMaps = cacheDirNameMaps;
        this.baseUrlGames = baseUrlGames;
        this.cacheDirNamGames = cacheDirNamGames;
    }

    @Provides
    @Singleton
    @Named("RETROFIT_GMAPS")
    Cache provideOkHttpCacheMasp(App application) {
        // 10 * 1024 * 1024 = 10,485,760 bytes, the most this cache may hold on disk before OkHttp
        // evicts older entries; the games cache uses the same size in its own directory.
        long cacheSize = 10 * 1024 * 1024;
        return new Cache(new File(application.getCacheDir(), cacheDirNameMaps), cacheSize);
    }

    @Provides
    @Singleton
    @Named("RETROFIT_GMAPS")
    OkHttpClient provideOkHttpClientMaps(@Named("RETROFIT_GMAPS") Cache cache, NLSPreference account) {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();

        // Each timeout is 60 seconds; apart from the cache, no interceptors or cookie handling are
        // added, unlike the games client.
        return builder
                .cache(cache)
                .connectTimeout(60, TimeUnit.SECONDS)
                .readTimeout(60, TimeUnit.SECONDS)
                .writeTimeout(60, TimeUnit.SECONDS)
                .build();
    }

    @Provides
    @Singleton
    @Named("RETROFIT_GMAPS")
    Retrofit provideRetrofitDva(@Named("RETROFIT_GMAPS") OkHttpClient okHttpClient) {
        return new Retrofit.Builder()
                .baseUrl(baseUrlMaps)
                .addConverterFactory(JacksonConverterFactory.create())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .client(okHttpClient)
                .build();
    }

    @Provides
    @Singleton
    @Named("RETROFIT_API_GAMES")
    Cache provideOkHttpCacheGames(App application) {
        long cacheSize = 10 * 1024 * 1024;
        return new Cache(new File(application.getCacheDir(), cacheDirNamGames), cacheSize);
    }


    @Provides
    @Singleton
    @Named("RETROFIT_API_GAMES")
    OkHttpClient provideOkHttpClientGames(@Named("RETROFIT_API_GAMES") Cache cache,
                                          NLSPreference account,
                                          App app) {

       //register receiver
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // From Android 13 (API 33) a runtime receiver must be registered with an export flag,
            // so this branch passes RECEIVER_EXPORTED, while older versions use the two-argument
            // overload. Each call creates and registers a new receiver for the action
            // com.jalsaza.enduser.TOKEN.
            app.registerReceiver(new MY(account), new IntentFilter("com.jalsaza.enduser.TOKEN"),
                    Context.RECEIVER_EXPORTED);
        }
        else
        {
            app.registerReceiver(new MY(account), new IntentFilter("com.jalsaza.enduser.TOKEN"));
        }

        OkHttpClient.Builder builder = new OkHttpClient.Builder();

        // A fresh CookieManager with its default in-memory store, so cookies live only as long as
        // this client.
        final CookieManager cookieManager = new CookieManager();

        //limit cookievalue only if the domain is valid and name must be JSESSIONID
        cookieManager.setCookiePolicy(new CookiePolicy() {
            @Override
            public boolean shouldAccept(URI uri, HttpCookie cookie) {
                // Accepts a cookie only when its domain matches the request host and its name is
                // exactly JSESSIONID. A JSESSIONID from a matching host is stored, while any other
                // cookie name, or a JSESSIONID whose domain does not match, is dropped.
                return HttpCookie.domainMatches(
                        cookie.getDomain(), uri.getHost()) && cookie.getName().equals("JSESSIONID");
            }
        });
        // Application interceptors run in the order added, OriginInterceptor then
        // AuthenticationInterceptor, and both share the account; OkHttp calls
        // RefreshTokenAuthenticator when a response returns 401. CSRFTokenInterceptor is a network
        // interceptor, so it runs only for requests that reach the network, after stored cookies
        // have been attached, and never for cache hits.
        return builder
                .addInterceptor(new OriginInterceptor(app.getString(R.string.host_www_lottery), account))
                .addInterceptor(new AuthenticationInterceptor(account))
                .authenticator(new RefreshTokenAuthenticator(account))
                .cookieJar(new JavaNetCookieJar(cookieManager))
                .addNetworkInterceptor(new CSRFTokenInterceptor())
                .cache(cache)
                .connectTimeout(60, TimeUnit.SECONDS)
                .readTimeout(60, TimeUnit.SECONDS)
                .writeTimeout(60, TimeUnit.SECONDS)
                .build();
    }

    private void debug(OkHttpClient.Builder builder) {
        HttpLoggingInterceptor logging = new HttpLoggingInterceptor();
        logging.setLevel(HttpLoggingInterceptor.Level.BODY);
        builder.addInterceptor(logging);
    }

    private void setFakeCertificate(OkHttpClient.Builder builder) {

        final TrustManager[] trustAllCerts = new TrustManager[]{
                new X509TrustManager() {
                    @Override
                    public void checkClientTrusted(
                            java.security.cert.X509Certificate[] chain,
                            String authType) throws CertificateException {
                    }

                    @Override
                    public void checkServerTrusted(
                            java.security.cert.X509Certificate[] chain,
                            String authType) throws CertificateException {
                    }

                    @Override
                    public java.security.cert.X509Certificate[] getAcceptedIssuers() {
                        return new java.security.cert.X509Certificate[]{};
                    }
                }
        };
        try {
            final SSLContext sslContext = SSLContext.getInstance("TLS");
            sslContext.init(null, trustAllCerts, new SecureRandom());
            final SSLSocketFactory sslSocketFactory = sslContext.getSocketFactory();

            builder.sslSocketFactory(sslSocketFactory, (X509TrustManager) trustAllCerts[0]);
        } catch (Exception e) {
            e.printStackTrace();
        }

        builder.hostnameVerifier(new HostnameVerifier() {
            @Override
            public boolean verify(String hostname, SSLSession session) {
                return true;
            }
        });
    }

    @Provides
    @Singleton
    @Named("RETROFIT_API_GAMES")
    Retrofit provideRetrofitGames(@Named("RETROFIT_API_GAMES") OkHttpClient okHttpClient) {
        // Retrofit tries converter factories in registration order and uses the first one that
        // handles a type, so Jackson is consulted before ToStringConverterFactory.
        return new Retrofit.Builder()
                .baseUrl(baseUrlGames)
                .addConverterFactory(JacksonConverterFactory.create())
                .addConverterFactory(new ToStringConverterFactory())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .client(okHttpClient)
                .build();
    }

    /**
     * Receives token broadcasts and saves the tokens
     * to the preferences.
     */
    public class MY extends BroadcastReceiver {

        private static final String TAG = "MY";

        /**
         * The same instance passed to the games client's interceptors and authenticator, so values
         * written here are visible to them.
         */
        NLSPreference account;

        public MY(NLSPreference account) {
            this.account = account;
        }

        /**
         * Every extra is read independently and passed to its setter even when absent, in which
         * case getStringExtra yields null. A broadcast carrying only a_token and r_token therefore
         * still passes null for x_token, user_id and instant_game_session_id.
         */
        @Override
        public void onReceive(Context context, Intent intent) {

            String access_token =
                    intent.getStringExtra("a_token");
            String refresh_token =
                    intent.getStringExtra("r_token");
            String csrf_token =
                    intent.getStringExtra("x_token");
            String user_id =
                    intent.getStringExtra("user_id");
            String https_jsessionID =
                    intent.getStringExtra("instant_game_session_id");

            // Logs only whether each token is present, never a value; user_id is not logged at
            // all.
            Log.d(TAG, "onReceive: a_token present=" + (access_token != null)
                    + "  r_token present=" + (refresh_token != null) + "  x_token present=" + (csrf_token != null)
                    + "  ig_session_id present=" + (https_jsessionID != null));

            account.setToken(access_token);
            account.setRefreshToken(refresh_token);
            account.setXCsrftoken(csrf_token);
            account.setUserID(user_id);
            account.setInstantGameJSessionId(https_jsessionID);
        }
    }
}
