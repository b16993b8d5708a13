/*
 * Dagger module for the overview screen. It builds the overview presenter from two interactors,
 * the instant-game error handler and shared services. It builds both interactors from Retrofit
 * APIs created from the one games Retrofit. Every binding is @PerSubactivity, so each is built
 * once per component of that scope and shared inside it.
 */
package com.jalsaza.enduser.overview;

import com.jalsaza.enduser.App;
import com.jalsaza.enduser.ErrorHandler;
import com.jalsaza.enduser.NSchedulers;
import com.jalsaza.enduser.NetworkManager;
import com.jalsaza.enduser.PerSubactivity;
import com.jalsaza.enduser.ResourceGetter;
import com.jalsaza.enduser.ResourceGetterImpl;
import com.jalsaza.enduser.login.NLSPreference;
import com.jalsaza.enduser.nlsanalytics.NLSAnalytics;
import com.jalsaza.enduser.overview.API.OverviewAPI;
import com.jalsaza.enduser.purchase.instant.InstantGameInteractor;
import com.jalsaza.enduser.purchase.instant.InstantGameInteractorImp;
import com.jalsaza.enduser.purchase.instant.api.ApiBuyInstantGame;
import com.jalsaza.enduser.purchase.instant.api.ApiDemoInstantGame;
import com.jalsaza.enduser.purchase.instant.api.InstantGamesErrorHandler;

import dagger.Module;
import dagger.Provides;

import javax.inject.Named;

import retrofit2.Retrofit;

/**
 * Builds the overview graph. The view is fixed at construction, so each screen needs its own
 * module.
 */
@Module
public class ModuleOverview {

    /**
     * Given to both the presenter and the error handler, so every object this module builds works
     * with the same view.
     */
    private final OverviewView view;

    public ModuleOverview(OverviewView view) {
        this.view = view;
    }

    @PerSubactivity
    @Provides
    public OverviewPresenter providePresenter(InstantGameInteractor instantGameInteractor,
                                              NLSPreference account,
                                              InstantGamesErrorHandler instantGamesErrorHandler,
                                              ResourceGetter resourceGetter,
                                              NLSAnalytics analytics,
                                              OverviewInteractor overviewInteractor,
                                              NetworkManager networkManager) {
        // The constructor's order differs from this method's parameters: the view comes first,
        // then the instant interactor, the overview interactor and the account.
        return new OverviewPresenterImp(view, instantGameInteractor, overviewInteractor, account,
                instantGamesErrorHandler, resourceGetter, analytics, networkManager);
    }

    @PerSubactivity
    @Provides
    public InstantGameInteractor provideInteractor(ErrorHandler errorHandler,
                                                   ApiBuyInstantGame apiBuyInstantGame,
                                                   ApiDemoInstantGame apiDemoInstantGame,
                                                   NSchedulers schedulers) {
        return new InstantGameInteractorImp(errorHandler, apiBuyInstantGame, apiDemoInstantGame, schedulers);
    }

    @PerSubactivity
    @Provides
    public OverviewInteractor provideOverviewInteractor(ErrorHandler errorHandler, OverviewAPI api, NSchedulers schedulers) {
        return new OverviewInteractorImp(errorHandler, api, schedulers);
    }

    @PerSubactivity
    @Provides
    public InstantGamesErrorHandler provideInstantGamesErrorHandler() {
        // Not taken from the graph; the error handler is built with the module's view.
        return new InstantGamesErrorHandler(view);
    }

    @PerSubactivity
    @Provides
    public ApiDemoInstantGame provideAPI(@Named("RETROFIT_API_GAMES") Retrofit retrofit) {
        return retrofit.create(ApiDemoInstantGame.class);
    }

    @PerSubactivity
    @Provides
    public ApiBuyInstantGame provideBuyInstantGameApi(@Named("RETROFIT_API_GAMES") Retrofit retrofit) {
        return retrofit.create(ApiBuyInstantGame.class);
    }

    @PerSubactivity
    @Provides
    public OverviewAPI provideOverviewAPI(@Named("RETROFIT_API_GAMES") Retrofit retrofit) {
        return retrofit.create(OverviewAPI.class);
    }

    @PerSubactivity
    @Provides
    public ResourceGetter providesResourceGetter(App app) {
        // Built here from App rather than taken from elsewhere in the graph, so this scope gets
        // its own ResourceGetter.
        return new ResourceGetterImpl(app);
    }
}
