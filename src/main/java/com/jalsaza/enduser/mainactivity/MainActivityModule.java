/*
 * Dagger module for the main activity subcomponent. It keeps the view and context passed at
 * construction and uses them to build two presenters and their interactors, three Retrofit service
 * interfaces and a resource getter. All three services come from the same named Retrofit instance.
 * Every binding is scoped per subactivity, so one instance of each is shared within a component.
 */
package com.jalsaza.enduser.mainactivity;

import android.content.Context;

import com.jalsaza.enduser.ErrorHandler;
import com.jalsaza.enduser.NSchedulers;
import com.jalsaza.enduser.NetworkManager;
import com.jalsaza.enduser.PerSubactivity;
import com.jalsaza.enduser.ResourceGetter;
import com.jalsaza.enduser.ResourceGetterImpl;
import com.jalsaza.enduser.appmain.APIMain;
import com.jalsaza.enduser.appmain.MainInteractor;
import com.jalsaza.enduser.appmain.MainInteractorImp;
import com.jalsaza.enduser.appmain.MainPresenter;
import com.jalsaza.enduser.appmain.MainPresenterImp;
import com.jalsaza.enduser.appmain.MainView;
import com.jalsaza.enduser.appmain.updater.Updater;
import com.jalsaza.enduser.login.APILogin;
import com.jalsaza.enduser.login.NLSPreference;
import com.jalsaza.enduser.nlsanalytics.NLSAnalytics;
import com.jalsaza.enduser.wallet.api.WalletApi;

import dagger.Provides;

import javax.inject.Named;

import retrofit2.Retrofit;

@dagger.Module
public class MainActivityModule {
    private Context context;
    private MainActivityView view;

    /**
     * view must also implement MainView, because providePresenterUpdater casts it; otherwise that
     * provider throws ClassCastException.
     */
    public MainActivityModule(MainActivityView view, Context context) {
        this.context = context;
        this.view = view;
    }

    @PerSubactivity
    @Provides
    public MainActivityPresenter providePresenter(MainActivityInteractor mainActivityInteractor, NLSPreference nlsPreference, NLSAnalytics nlsAnalytics, ResourceGetter resourceGetter) {
        return new MainActivityPresenterImp(mainActivityInteractor, view, nlsPreference, nlsAnalytics, resourceGetter);
    }

    @PerSubactivity
    @Provides
    public MainActivityInteractor provideInteractor(WalletApi walletApi, APILogin apiLogin, NSchedulers NSchedulers, ErrorHandler errorHandler) {
        return new MainActivityInteractorImp(walletApi ,apiLogin, NSchedulers, errorHandler);
    }

    /**
     * Each API provider asks the RETROFIT_API_GAMES Retrofit to create its service interface, so
     * all three share that instance's base URL and converters.
     */
    @PerSubactivity
    @Provides
    public WalletApi provideWalletApi(@Named("RETROFIT_API_GAMES") Retrofit retrofit) {
        return retrofit.create(WalletApi.class);
    }

    @PerSubactivity
    @Provides
    public APILogin provideLoginApi(@Named("RETROFIT_API_GAMES") Retrofit retrofit) {
        return retrofit.create(APILogin.class);
    }

    @PerSubactivity
    @Provides
    public MainPresenter providePresenterUpdater(MainInteractor mainInteractor, NSchedulers NSchedulers, NetworkManager networkManager, ResourceGetter resourceGetter, Updater updater) {
        // The same view object serves both presenters: MainActivityPresenterImp receives it as a
        // MainActivityView, and this presenter receives it cast to MainView.
        return new MainPresenterImp(context, updater, (MainView) view, mainInteractor, NSchedulers, networkManager, resourceGetter);
    }

    @PerSubactivity
    @Provides
    public MainInteractor provideInteractorUpdater(ErrorHandler errorHandler, APIMain apiMain, NSchedulers NSchedulers) {
        return new MainInteractorImp(errorHandler ,apiMain, NSchedulers);
    }

    @PerSubactivity
    @Provides
    public APIMain provideAPIUpdater(@Named("RETROFIT_API_GAMES") Retrofit retrofit) {
        return retrofit.create(APIMain.class);
    }

    @PerSubactivity
    @Provides
    public ResourceGetter providesResourceGetter() {
        // Built from the context stored in the module, not from an injected one.
        return new ResourceGetterImpl(context);
    }
}
