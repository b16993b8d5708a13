/*
 * Dagger module that supplies the instant purchase screen's objects, each scoped per subactivity:
 * presenter, interactor, ticket history store, two Retrofit APIs, PIN confirmation, error handler
 * and resource getter. The module is built with the view, context, game and messenger, and these
 * values feed the providers that need them. All other dependencies arrive as parameters of the
 * provider methods.
 */
package com.jalsaza.enduser.purchase.instant;

import android.content.Context;
import android.os.Messenger;

import com.jalsaza.enduser.ErrorHandler;
import com.jalsaza.enduser.Games;
import com.jalsaza.enduser.NSchedulers;
import com.jalsaza.enduser.PerSubactivity;
import com.jalsaza.enduser.ResourceGetter;
import com.jalsaza.enduser.ResourceGetterImpl;
import com.jalsaza.enduser.login.NLSPreference;
import com.jalsaza.enduser.nlsanalytics.NLSAnalytics;
import com.jalsaza.enduser.purchase.PinConfirm;
import com.jalsaza.enduser.purchase.PinConfirmImp;
import com.jalsaza.enduser.purchase.instant.api.ApiBuyInstantGame;
import com.jalsaza.enduser.purchase.instant.api.InstantGamesErrorHandler;
import com.jalsaza.enduser.purchase.instant.api.TicketHistoryRealmAPI;
import com.jalsaza.enduser.purchase.instant.api.TicketHistoryRealmApiImp;
import com.jalsaza.enduser.purchase.messaging.ConfirmPurchaseListenerLink;
import com.jalsaza.enduser.wallet.api.WalletApi;

import dagger.Provides;

import io.realm.Realm;

import javax.inject.Named;

import retrofit2.Retrofit;

@dagger.Module
public class InstantPurchaseModule {

    private InstantPurchaseView view;
    private final Games game;
    private final Messenger messenger;
    private Context context;

    public InstantPurchaseModule(InstantPurchaseView view, Context context, Games game, Messenger messenger) {
        this.view = view;
        this.game = game;
        this.messenger = messenger;
        this.context = context;
    }

    /**
     * preference and account both request the same NLSPreference binding, and the presenter
     * receives it in two argument positions.
     */
    @PerSubactivity
    @Provides
    public InstantPurchasePresenter providePresenter(final NLSPreference preference,
                                              final InstantPurchaseInteractor instantPurchaseInteractor,
                                              final PinConfirm pinConfirm,
                                              final InstantGamesErrorHandler instantGamesErrorHandler,
                                              final ResourceGetter resourceGetter,
                                              final NLSAnalytics analytics,
                                              final NLSPreference account) {
        // The messenger is wrapped in a ConfirmPurchaseListenerLink here, so the presenter works
        // with that link rather than the raw Messenger.
        return new InstantPurchasePresenterImp(view, instantPurchaseInteractor,
                game, new ConfirmPurchaseListenerLink(messenger), preference,
                pinConfirm, instantGamesErrorHandler, resourceGetter, analytics, account);

    }

    @PerSubactivity
    @Provides
    public TicketHistoryRealmAPI providesTicketHistoryRealmAPI(final Realm realm) {
        // Each ticket history store wraps the Realm handed in by the graph.
        return new TicketHistoryRealmApiImp(realm);
    }

    @PerSubactivity
    @Provides
    public InstantPurchaseInteractor provideInteractor(ErrorHandler errorHandler,
                                                       ApiBuyInstantGame api, WalletApi walletApi, NSchedulers schedulers,
                                                       TicketHistoryRealmAPI realmAPI, NLSPreference account) {
        return new InstantPurchaseInteractorImp(errorHandler,
                api, walletApi, schedulers, realmAPI, account);
    }

    @PerSubactivity
    @Provides
    public ApiBuyInstantGame provideBuyWagerApi(@Named("RETROFIT_API_GAMES") Retrofit retrofitAPIGames) {
        return retrofitAPIGames.create(ApiBuyInstantGame.class);
    }

    @PerSubactivity
    @Provides
    public WalletApi provideWalletApi(@Named("RETROFIT_API_GAMES") Retrofit retrofitAPIWallets) {
        return retrofitAPIWallets.create(WalletApi.class);
    }

    @PerSubactivity
    @Provides
    public PinConfirm providePinValidation(NLSPreference account) {
        return new PinConfirmImp(view, account);
    }

    @PerSubactivity
    @Provides
    public InstantGamesErrorHandler providePaymentErrorHandler() {
        return new InstantGamesErrorHandler(view);
    }

    @PerSubactivity
    @Provides
    public ResourceGetter providesResourceGetter() {
        // The resource getter reads resources through the context given to the module.
        return new ResourceGetterImpl(context);
    }

}
