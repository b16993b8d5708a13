/*
 * Dagger module for the try-again screen, built with the Games and view that it hands to the
 * presenter and to the error handler. Its scoped provides methods build a chain. The Retrofit
 * named RETROFIT_API_GAMES yields the demo and buy API clients. Those clients, with ErrorHandler
 * and NSchedulers, form the InstantGameInteractor. That interactor, with the view-bound
 * InstantGamesErrorHandler and ResourceGetter, forms the presenter.
 */
package com.jalsaza.enduser.invisiblefragment.InvisableTryAgainFragment;

import com.jalsaza.enduser.App;
import com.jalsaza.enduser.ErrorHandler;
import com.jalsaza.enduser.Games;
import com.jalsaza.enduser.NSchedulers;
import com.jalsaza.enduser.PerSubactivity;
import com.jalsaza.enduser.ResourceGetter;
import com.jalsaza.enduser.ResourceGetterImpl;
import com.jalsaza.enduser.login.NLSPreference;
import com.jalsaza.enduser.purchase.instant.InstantGameInteractor;
import com.jalsaza.enduser.purchase.instant.InstantGameInteractorImp;
import com.jalsaza.enduser.purchase.instant.api.ApiBuyInstantGame;
import com.jalsaza.enduser.purchase.instant.api.ApiDemoInstantGame;
import com.jalsaza.enduser.purchase.instant.api.InstantGamesErrorHandler;

import dagger.Provides;

import javax.inject.Named;

import retrofit2.Retrofit;

@dagger.Module
public class ModuleTryAgain {
    private final FragmentTryAgainView view;
    private final Games game;

    public ModuleTryAgain(Games game, FragmentTryAgainView view) {
        this.game = game;
        this.view = view;
    }

    /**
     * With the PerSubactivity scope, each component instance builds one presenter, and that is the
     * presenter the members injector places in the fragment.
     */
    @PerSubactivity
    @Provides
    public FragmentTryAgainPresenter providePresenter(InstantGameInteractor interactor,NLSPreference account, InstantGamesErrorHandler instantGamesErrorHandler, ResourceGetter resourceGetter) {
        return new FragmentTryAgainPresenterImp(instantGamesErrorHandler,interactor, view, game, resourceGetter);
    }

    @PerSubactivity
    @Provides
    public FragmentTryAgainInteractor provideInteractor(NSchedulers schedulers) {
        return new FragmentTryAgainInteractorImp(schedulers);
    }

    @PerSubactivity
    @Provides
    public InstantGamesErrorHandler provideInstantGamesErrorHandler(){
        // Receives the module's view, the same one the presenter drives.
        return new InstantGamesErrorHandler(view);
    }


    @PerSubactivity
    @Provides
    public InstantGameInteractor provideDemoInstantGameInteractor(ErrorHandler errorHandler, ApiBuyInstantGame apiBuyInstantGame, ApiDemoInstantGame apiDemoInstantGame, NSchedulers schedulers) {
        return new InstantGameInteractorImp(errorHandler, apiBuyInstantGame, apiDemoInstantGame, schedulers);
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
    public ResourceGetter providesResourceGetter(App app) {
        return new ResourceGetterImpl(app);
    }
}
