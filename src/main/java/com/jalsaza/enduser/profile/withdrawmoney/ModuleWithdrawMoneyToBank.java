/*
 * Supplies the withdraw screen's dependencies, all scoped per subactivity. It provides the
 * presenter, built from the interactor, view, preferences and resources, along with the withdraw
 * interactor, a main-activity interactor, a WalletApi made from the named Retrofit instance, and a
 * ResourceGetter over the activity. The view and the activity come in through the constructor, so
 * each screen needs its own module instance.
 */
package com.jalsaza.enduser.profile.withdrawmoney;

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
import com.jalsaza.enduser.wallet.api.WalletApi;

import dagger.Module;
import dagger.Provides;

import javax.inject.Named;

import retrofit2.Retrofit;

@Module
public class ModuleWithdrawMoneyToBank {
    /**
     * Kept for providePresenter, which hands it to the presenter.
     */
    private final WithdrawMoneyToBankView view;
    /**
     * Activity used only to build ResourceGetterImpl.
     */
    private final Activity context;

    public ModuleWithdrawMoneyToBank(WithdrawMoneyToBankView view, Activity context) {
        this.view = view;
        this.context = context;
    }

    @Provides
    @PerSubactivity
    public WithdrawMoneyToBankPresenter providePresenter(WithdrawMoneyToBankInteractor interactor, NLSPreference localPreferences, ResourceGetter resourceGetter) {
        return new WithdrawMoneyToBankPresenterImpl(interactor, view, localPreferences, resourceGetter);
    }

    @Provides
    @PerSubactivity
    public WithdrawMoneyToBankInteractor provideInteractor(ErrorHandler errorHandler,
                                                 NSchedulers nSchedulers,
                                                 WalletApi walletApi,
                                                 NLSPreference account
    ) {
        return new WithdrawMoneyToBankInteractorImpl(errorHandler, nSchedulers, walletApi, account);
    }

    @Provides
    @PerSubactivity
    public MainActivityInteractor provideInteractorMainActivity(WalletApi walletApi,
                                                         APILogin apiLogin,
                                                         NSchedulers nSchedulers,
                                                         ErrorHandler errorHandler
    ) {
        return new MainActivityInteractorImp(walletApi, apiLogin, nSchedulers, errorHandler);
    }

    @Provides
    @PerSubactivity
    public WalletApi provideWalletApi(@Named("RETROFIT_API_GAMES") Retrofit retrofitWalletApi) {
        // Retrofit builds the WalletApi implementation from the interface, using the configuration
        // of the instance named "RETROFIT_API_GAMES".
        return retrofitWalletApi.create(WalletApi.class);
    }

    @Provides
    @PerSubactivity
    public ResourceGetter providesResourceGetter() {
        // Resources are resolved through the activity, so they follow its configuration.
        return new ResourceGetterImpl(context);
    }
}
