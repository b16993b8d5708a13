/*
 * Dagger module for the wallet-fund subcomponent. It holds the WalletFundView and Activity its
 * creator passes in, and from them builds the presenter, two interactors, the Retrofit APIs and a
 * ResourceGetter, each cached once per @PerSubactivity scope. The presenter gets both interactors
 * plus the stored view. Both interactors use the one WalletApi created from the Retrofit instance
 * named RETROFIT_API_GAMES. That Retrofit instance, NSchedulers, ErrorHandler, NLSPreference and
 * NLSAnalytics must all come from a parent component.
 */
package com.jalsaza.enduser.profile.wallet_fund;

import android.app.Activity;

import com.jalsaza.enduser.ErrorHandler;
import com.jalsaza.enduser.NSchedulers;
import com.jalsaza.enduser.PerSubactivity;
import com.jalsaza.enduser.ResourceGetter;
import com.jalsaza.enduser.ResourceGetterImpl;
import com.jalsaza.enduser.login.APILogin;
import com.jalsaza.enduser.login.NLSPreference;
import com.jalsaza.enduser.mainactivity.MainActivityInteractor;
import com.jalsaza.enduser.mainactivity.MainActivityInteractorImp;
import com.jalsaza.enduser.nlsanalytics.NLSAnalytics;
import com.jalsaza.enduser.wallet.api.WalletApi;

import dagger.Module;
import dagger.Provides;

import javax.inject.Named;

import retrofit2.Retrofit;

@Module
public class ModuleWalletFund {

    /**
     * The view the presenter talks to, fixed when the module is constructed. The presenter built
     * in providePresenter keeps this reference.
     */
    private final WalletFundView view;


    /**
     * Passed only to ResourceGetterImpl, and held for the lifetime of the subcomponent.
     */
    private final Activity context;


    public ModuleWalletFund(WalletFundView view, Activity context) {
        this.view = view;
        this.context = context;
    }

    @PerSubactivity
    @Provides
    public WalletFundPresenter providePresenter(WalletFundInteractor interactor, MainActivityInteractor mainActivityInteractor, NLSPreference preference, ResourceGetter resourceGetter, NLSAnalytics analytics) {
        // The only place the stored view is handed out. Because view is final, injecting a
        // different fragment instance needs a new module.
        return new WalletFundPresenterImpl(interactor, mainActivityInteractor, view, preference, resourceGetter, analytics);
    }

    @PerSubactivity
    @Provides
    public WalletFundInteractor provideInteractorWalletFund(WalletApi walletApi, NSchedulers schedulers, ErrorHandler errorHandler, NLSPreference preference) {
        return new WalletFundInteractorImpl(walletApi, schedulers, errorHandler, preference);
    }

    @PerSubactivity
    @Provides
    public MainActivityInteractor provideInteractorMainActivity(WalletApi walletApi, APILogin apiLogin, NSchedulers schedulers, ErrorHandler errorHandler) {
        return new MainActivityInteractorImp(walletApi, apiLogin, schedulers, errorHandler);
    }

    @PerSubactivity
    @Provides
    public WalletApi provideWalletApi(@Named("RETROFIT_API_GAMES") Retrofit retrofit) {
        // retrofit.create builds a proxy that implements WalletApi. Thanks to the scope, both
        // interactors share this one instance.
        return retrofit.create(WalletApi.class);
    }

    @PerSubactivity
    @Provides
    public APILogin provideLoginApi(@Named("RETROFIT_API_GAMES") Retrofit retrofit) {
        // APILogin comes from the same Retrofit instance as WalletApi, and only
        // MainActivityInteractorImp uses it here.
        return retrofit.create(APILogin.class);
    }

    @PerSubactivity
    @Provides
    public ResourceGetter providesResourceGetter() {
        return new ResourceGetterImpl(context);
    }

}
