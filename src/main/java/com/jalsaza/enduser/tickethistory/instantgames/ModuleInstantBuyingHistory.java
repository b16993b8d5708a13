/*
 * Dagger module that builds the instant-game buying history pieces for one screen: the Retrofit
 * API, the interactor on top of it, and the presenter tied to the view held here. The view and
 * activity arrive through the constructor, so one module instance serves one view. Every binding
 * is @PerSubactivity, so a component built with this module reuses one instance of each.
 */
package com.jalsaza.enduser.tickethistory.instantgames;

import android.app.Activity;

import com.jalsaza.enduser.ErrorHandler;
import com.jalsaza.enduser.NSchedulers;
import com.jalsaza.enduser.PerSubactivity;
import com.jalsaza.enduser.ResourceGetter;
import com.jalsaza.enduser.ResourceGetterImpl;
import com.jalsaza.enduser.login.NLSPreference;
import com.jalsaza.enduser.tickethistory.instantgames.api.APIInstantsBuyingHistory;

import dagger.Provides;

import javax.inject.Named;

import retrofit2.Retrofit;

@dagger.Module
public class ModuleInstantBuyingHistory {

    private final InstantBuyingHistoryView view;
    private Activity context;

    public ModuleInstantBuyingHistory(InstantBuyingHistoryView view, Activity context) {
        this.view = view;
        this.context = context;
    }

    @PerSubactivity
    @Provides
    public InstantBuyingHistoryPresenter providePresenter(InstantBuyingHistoryInteractor interactor, ResourceGetter resourceGetter) {
        return new InstantBuyingHistoryPresenterImpl(view, interactor);
    }

    @PerSubactivity
    @Provides
    public InstantBuyingHistoryInteractor provideInteractor(ErrorHandler errorHandler,
                                                     APIInstantsBuyingHistory api,
                                                     NSchedulers schedulers,
                                                     NLSPreference account
                                                     ) {
        return new InstantBuyingHistoryInteractorImpl(errorHandler, api, schedulers, account);
    }

    @PerSubactivity
    @Provides
    public APIInstantsBuyingHistory provideAPIInstantsBuyingHistory(@Named("RETROFIT_API_GAMES") Retrofit retrofit) {
        return retrofit.create(APIInstantsBuyingHistory.class);
    }

    @PerSubactivity
    @Provides
    public ResourceGetter providesResourceGetter() {
        return new ResourceGetterImpl(context);
    }

}
