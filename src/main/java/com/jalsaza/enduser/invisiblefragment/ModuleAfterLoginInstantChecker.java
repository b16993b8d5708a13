/*
 * Dagger module for the after-login checker. It holds the view and game given at construction and
 * builds the presenter, both interactors, the error handler and the two Retrofit game APIs, each
 * scoped to the subactivity. The presenter is wired to that same view and game, and the error
 * handler reports through that view, so a module instance belongs to the view it was built with.
 */
package com.jalsaza.enduser.invisiblefragment;

import com.jalsaza.enduser.ErrorHandler;
import com.jalsaza.enduser.Games;
import com.jalsaza.enduser.NSchedulers;
import com.jalsaza.enduser.PerSubactivity;
import com.jalsaza.enduser.login.NLSPreference;
import com.jalsaza.enduser.purchase.instant.InstantGameInteractor;
import com.jalsaza.enduser.purchase.instant.InstantGameInteractorImp;
import com.jalsaza.enduser.purchase.instant.api.ApiBuyInstantGame;
import com.jalsaza.enduser.purchase.instant.api.ApiDemoInstantGame;
import com.jalsaza.enduser.purchase.instant.api.InstantGamesErrorHandler;

import dagger.Module;
import dagger.Provides;

import javax.inject.Named;

import retrofit2.Retrofit;

@Module
public class ModuleAfterLoginInstantChecker {

    private final AfterLoginInstantCheckerView view;

    private final Games game;
    public ModuleAfterLoginInstantChecker(AfterLoginInstantCheckerView view, Games game) {
        this.view = view;
        this.game = game;
    }

    @PerSubactivity
    @Provides
    public AfterLoginInstantCheckerPresenter providePresenter(AfterLoginInstantCheckerInteractor afterLoginInstantCheckerInteractor,
                                                              InstantGameInteractor interactor,
                                                              NLSPreference preference,
                                                              InstantGamesErrorHandler gamesErrorHandler) {
        // The view and game come from the module fields, not from the graph.
        return new AfterLoginInstantCheckerPresenterImpl(afterLoginInstantCheckerInteractor,
                interactor,
                view,
                gamesErrorHandler,
                game);
    }

    @PerSubactivity
    @Provides
    public AfterLoginInstantCheckerInteractor provideInteractor(NSchedulers schedulers) {
        return new AfterLoginInstantCheckerInteractorImpl(schedulers);
    }

    @PerSubactivity
    @Provides
    public InstantGamesErrorHandler provideInstantGamesErrorHandler() {
        // Wraps the checker view, whose InstantPaymentErrorView methods show the error dialogs.
        return new InstantGamesErrorHandler(view);
    }

    @PerSubactivity
    @Provides
    public InstantGameInteractor provideInstantGameInteractor(ErrorHandler errorHandler,
                                                              ApiBuyInstantGame apiBuyInstantGame,
                                                              ApiDemoInstantGame apiDemoInstantGame,
                                                              NSchedulers schedulers) {
        // ErrorHandler and the schedulers come from the parent graph; the two APIs come from the
        // providers below.
        return new InstantGameInteractorImp(errorHandler, apiBuyInstantGame, apiDemoInstantGame, schedulers);
    }

    @PerSubactivity
    @Provides
    public ApiDemoInstantGame provideAPI(@Named("RETROFIT_API_GAMES") Retrofit retrofit) {
        // Both APIs are created from the Retrofit instance qualified as RETROFIT_API_GAMES, so
        // they share its base URL and client.
        return retrofit.create(ApiDemoInstantGame.class);
    }

    @PerSubactivity
    @Provides
    public ApiBuyInstantGame provideBuyInstantGameApi(@Named("RETROFIT_API_GAMES") Retrofit retrofit) {
        return retrofit.create(ApiBuyInstantGame.class);
    }
}
