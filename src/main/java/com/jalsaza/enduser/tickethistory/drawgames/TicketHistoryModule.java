/*
 * Supplies the ticket history objects to Dagger in a chain. The games Retrofit instance builds the
 * API, the API goes into the interactor, and the interactor goes into the presenter. Every
 * provider is per-subactivity scoped, so the component shares one instance of each within that
 * scope.
 */
package com.jalsaza.enduser.tickethistory.drawgames;

import android.content.Context;

import com.jalsaza.enduser.ErrorHandler;
import com.jalsaza.enduser.NSchedulers;
import com.jalsaza.enduser.PerSubactivity;
import com.jalsaza.enduser.ResourceGetter;
import com.jalsaza.enduser.ResourceGetterImpl;
import com.jalsaza.enduser.tickethistory.drawgames.api.TicketBuyingHistoryAPI;

import dagger.Provides;

import javax.inject.Named;

import retrofit2.Retrofit;

@dagger.Module
public class TicketHistoryModule {

    private TicketHistoryView view;
    private Context context;

    /**
     * The live view and context must be passed in here, because the presenter and the resource
     * getter take them from this module and not from the graph.
     */
    public TicketHistoryModule(TicketHistoryView view, Context context) {
        this.view = view;
        this.context = context;
    }

    @PerSubactivity
    @Provides
    public TicketBuyingHistoryPresenter providePresenter(TicketBuyingHistoryInteractor interactor) {
        return new TicketBuyingHistoryPresenterImp(view, interactor);
    }

    @PerSubactivity
    @Provides
    public TicketBuyingHistoryInteractor provideInteractor(ErrorHandler errorHandler,
                                                    TicketBuyingHistoryAPI api,
                                                    NSchedulers schedulers) {
        return new TicketBuyingHistoryInteractorImp(errorHandler, api, schedulers);
    }

    @PerSubactivity
    @Provides
    public TicketBuyingHistoryAPI provideApi(@Named("RETROFIT_API_GAMES") Retrofit retrofit) {
        return retrofit.create(TicketBuyingHistoryAPI.class);
    }

    @PerSubactivity
    @Provides
    public ResourceGetter providesResourceGetter() {
        return new ResourceGetterImpl(context);
    }

}
