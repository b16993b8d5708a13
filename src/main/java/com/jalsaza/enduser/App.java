/*
 * Starts the application. On creation it records itself as the process-wide instance, loads the
 * time-zone rules and builds the single ComponentApp from its modules. The maps and games base
 * URLs each get their own HTTP cache directory name in ModuleHTTPClient. Other code then fetches
 * that component through component(ComponentApp.class), and any other class is refused. Because
 * the component is built in onCreate, get() and component() return null before onCreate has run.
 */
package com.jalsaza.enduser;

import android.app.Application;

import com.jakewharton.threetenabp.AndroidThreeTen;
import com.jalsaza.enduser.nlsanalytics.ModuleNLSAnalytics;

/**
 * Application: builds the app-wide Dagger component and hands it out through ComponentProvider.
 * The backend base URLs are the settings base_url_maps and base_url_games.
 */
public class App extends Application implements ComponentProvider {

    /**
     * Two separate directory names keep the maps and games HTTP caches apart.
     */
    private static final String CACHE_DIR_MAPS = "http_cache_maps";
    private static final String CACHE_DIR_GAMES = "http_cache_games";

    private static App instance;

    private ComponentApp componentApp;

    /**
     * The running application; set at the start of onCreate.
     */
    public static App get() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        // org.threeten.bp needs its time-zone rules before any date is built
        AndroidThreeTen.init(this);

        componentApp = DaggerComponentApp.builder()
                .moduleApp(new ModuleApp(this))
                .moduleHTTPClient(new ModuleHTTPClient(
                        getString(R.string.base_url_maps), CACHE_DIR_MAPS,
                        getString(R.string.base_url_games), CACHE_DIR_GAMES))
                .moduleNetworkManager(new ModuleNetworkManager(this))
                .moduleAccount(new ModuleAccount(this))
                .moduleNLSAnalytics(new ModuleNLSAnalytics(this))
                .build();
    }

    @Override
    @SuppressWarnings("unchecked")
    public <T> T component(Class<T> clazz) {
        // Only ComponentApp is served. isSupported lets a caller check first instead of catching
        // the exception.
        if (clazz == ComponentApp.class) {
            return (T) componentApp;
        }
        throw new IllegalArgumentException("Component not supported: " + clazz);
    }

    @Override
    public boolean isSupported(Class componentInterface) {
        return componentInterface == ComponentApp.class;
    }
}
