/*
 * Root Dagger component for the app: it assembles seven modules into one @Singleton graph, exposes
 * app-wide objects through provision methods and creates ComponentActivity.
 */
package com.jalsaza.enduser;

import com.jalsaza.enduser.appmain.updater.ModuleUpdater;
import com.jalsaza.enduser.appmain.updater.Updater;
import com.jalsaza.enduser.login.NLSPreference;
import com.jalsaza.enduser.modulesglobal.ModuleErrorHandler;
import com.jalsaza.enduser.nlsanalytics.ModuleNLSAnalytics;
import com.jalsaza.enduser.nlsanalytics.NLSAnalytics;

import dagger.Component;

import io.realm.Realm;

import javax.inject.Named;
import javax.inject.Singleton;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

@Singleton
@Component(modules =
{
        ModuleUpdater.class, ModuleApp.class, ModuleHTTPClient.class, ModuleNetworkManager.class, ModuleScheduler.class, ModuleAccount.class, ModuleNLSAnalytics.class
})
public interface ComponentApp
{
    App application();
    NetworkManager networkManager();
    @Named("RETROFIT_GMAPS")
    Retrofit retrofitGMPAS();
    @Named("RETROFIT_API_GAMES")
    Retrofit retrofitGames();
    // This shares its qualifier string with retrofitGames, but Dagger keys bindings by type plus
    // qualifier, so the Retrofit and OkHttpClient bindings stay distinct.
    @Named("RETROFIT_API_GAMES")
    OkHttpClient okHttpClientGames();
    Realm realm();
    NLSPreference account();
    Updater updater();
    NLSAnalytics analytics();
    ComponentActivity get(ModuleErrorHandler moduleErrorHandler);
}
