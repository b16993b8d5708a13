/*
 * Dagger module for the wallet transactions screen, built with the view and activity it serves. It
 * chains the screen's objects: WalletApi comes from the Retrofit instance named
 * RETROFIT_API_GAMES. The interactor is built from that API, an error handler and schedulers. The
 * presenter is built from the view, the interactor and the account preference. Each provider is
 * scoped per subactivity, so a component creates one instance of each.
 */
package com.jalsaza.enduser.profile.transactions;

import android.app.Activity;

import com.jalsaza.enduser.ErrorHandler;
import com.jalsaza.enduser.NSchedulers;
import com.jalsaza.enduser.PerSubactivity;
import com.jalsaza.enduser.login.NLSPreference;
import com.jalsaza.enduser.wallet.api.WalletApi;

import dagger.Provides;

import javax.inject.Named;

import retrofit2.Retrofit;

@SuppressWarnings({"UnusedDeclaration", "unused"})
@dagger.Module
public class ModuleWalletTransactions {

    private final WalletTransactionsView view;
    private final Activity context;

    public ModuleWalletTransactions(final WalletTransactionsView view, final Activity context) {
        this.view = view;
        this.context = context;
    }

    @PerSubactivity
    @Provides
    public WalletTransactionsPresenter providePresenter(final WalletTransactionsInteractor interactor, final NLSPreference account) {

        return new WalletTransactionsPresenterImpl(view, interactor, account);
    }

    @PerSubactivity
    @Provides
    public WalletTransactionsInteractor provideInteractor(final ErrorHandler errorHandler, final WalletApi walletApi, final NSchedulers schedulers) {

        return new WalletTransactionsInteractorImpl(errorHandler, walletApi, schedulers);
    }

    @PerSubactivity
    @Provides
    public WalletApi provideWalletApi(@Named("RETROFIT_API_GAMES") final Retrofit app) {
        // Retrofit builds an implementation of the WalletApi interface from this instance's
        // configuration.
        return app.create(WalletApi.class);
    }
}
