/*
 * Dagger module that wires the purchase screen. It carries the screen's own objects, captured in
 * the constructor, into the presenter and the PIN confirmation. It also builds the interactor, the
 * two Retrofit API interfaces, the ticket API and the resource getter. Every provider is scoped by
 * PerSubactivity, so the component reuses one instance of each within that scope.
 */
package com.jalsaza.enduser.purchase.lottery;

import android.content.Context;
import android.os.Messenger;

import com.jalsaza.enduser.ErrorHandler;
import com.jalsaza.enduser.Games;
import com.jalsaza.enduser.NSchedulers;
import com.jalsaza.enduser.ResourceGetter;
import com.jalsaza.enduser.ResourceGetterImpl;
import com.jalsaza.enduser.TicketInfo;
import com.jalsaza.enduser.favorites.edit.Row;
import com.jalsaza.enduser.login.NLSPreference;
import com.jalsaza.enduser.nlsanalytics.NLSAnalytics;
import com.jalsaza.enduser.purchase.PinConfirm;
import com.jalsaza.enduser.purchase.PinConfirmImp;
import com.jalsaza.enduser.purchase.lottery.api.ApiBuyWager;
import com.jalsaza.enduser.purchase.lottery.api.GetTicketApi;
import com.jalsaza.enduser.purchase.lottery.api.GetTicketApiImp;
import com.jalsaza.enduser.purchase.messaging.ConfirmPurchaseListenerLink;
import com.jalsaza.enduser.quickpick.grossa.GrossaTicketsInfo;
import com.jalsaza.enduser.wallet.api.WalletApi;

import dagger.Provides;

import io.realm.Realm;

import java.util.ArrayList;

import javax.inject.Named;

import retrofit2.Retrofit;

@dagger.Module
public class PurchaseModule {

    private final Context context;
    private final PurchaseView view;
    private final Games game;
    private final TicketInfo ticket;
    private final ArrayList<Row> rows;
    private final GrossaTicketsInfo grossaTicketsInfo;
    private final Messenger messenger;

    /**
     * Context, view, game, ticket, rows, Grossa info and messenger stay fixed for the module's
     * lifetime. They are not taken from the graph; the providers below hand them on.
     */
    public PurchaseModule(Context context, PurchaseView view, Games game, TicketInfo ticket, ArrayList<Row> rows,
                          GrossaTicketsInfo grossaTicketsInfo, Messenger messenger) {
        this.view = view;
        this.game = game;
        this.ticket = ticket;
        this.rows = rows;
        this.context = context;
        this.messenger = messenger;
        this.grossaTicketsInfo = grossaTicketsInfo;
    }

    @com.jalsaza.enduser.PerSubactivity
    @Provides
    public PurchasePresenter providePresenter(PurchaseInteractor purchaseInteractor, ResourceGetter resourceGetter, NLSPreference nlsPreference, PinConfirm pinConfirm,
                                              NLSAnalytics analytics, NLSPreference nlsPreferences) {
        // The presenter gets the messenger only wrapped in a ConfirmPurchaseListenerLink, together
        // with the screen objects held by this module.
        return new PurchasePresenterImp(resourceGetter, view, purchaseInteractor, game, ticket, rows, grossaTicketsInfo,
                new ConfirmPurchaseListenerLink(messenger), nlsPreference, pinConfirm, analytics, nlsPreferences);
    }

    @com.jalsaza.enduser.PerSubactivity
    @Provides
    public PurchaseInteractor provideInteractor(ErrorHandler errorHandler, GetTicketApi getTicketApi,
                                                NLSPreference nlsPreference, ApiBuyWager apiBuyWager, WalletApi walletApi, NSchedulers schedulers) {
        // The interactor's collaborators all come from the graph; the wallet and purchase APIs are
        // the Retrofit-built instances provided below.
        return new PurchaseInteractorImp(errorHandler, getTicketApi, apiBuyWager, walletApi, nlsPreference, schedulers);
    }

    @com.jalsaza.enduser.PerSubactivity
    @Provides
    public ApiBuyWager provideBuyWagerApi(@Named("RETROFIT_API_GAMES") Retrofit retrofit) {
        return retrofit.create(ApiBuyWager.class);
    }

    @com.jalsaza.enduser.PerSubactivity
    @Provides
    public WalletApi provideWalletApi(@Named("RETROFIT_API_GAMES") Retrofit retrofit) {
        return retrofit.create(WalletApi.class);
    }


    @com.jalsaza.enduser.PerSubactivity
    @Provides
    public GetTicketApi provideGetTicketApi(Realm realm) {
        return new GetTicketApiImp(realm);
    }

    @com.jalsaza.enduser.PerSubactivity
    @Provides
    public ResourceGetter providesResourceGetter() {
        return new ResourceGetterImpl(context);
    }

    @com.jalsaza.enduser.PerSubactivity
    @Provides
    public PinConfirm providePinValidation(NLSPreference nlsPreference) {
        return new PinConfirmImp(view, nlsPreference);
    }
}
