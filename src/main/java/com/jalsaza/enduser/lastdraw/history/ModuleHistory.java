/*
 * Dagger module that supplies the history screen's objects within the PerSubactivity scope. It
 * keeps the view, game and bundle passed in when the screen builds its component. It creates the
 * Retrofit-backed APIHistory, gives it, together with the error handler, Realm and schedulers, to
 * HistoryInteractorImp, and hands that interactor to HistoryPresenterImp.
 */
package com.jalsaza.enduser.lastdraw.history;

import android.os.Bundle;

import com.jalsaza.enduser.ErrorHandler;
import com.jalsaza.enduser.Games;
import com.jalsaza.enduser.NSchedulers;
import com.jalsaza.enduser.PerSubactivity;
import com.jalsaza.enduser.lastdraw.history.api.APIHistory;

import dagger.Provides;

import io.realm.Realm;

import javax.inject.Named;

import retrofit2.Retrofit;

//----------------------------< module >---------------------------------------
@dagger.Module
public class ModuleHistory {
    //-------------------------< implementation >-----------------------------
    private final HistoryView view;
    private final Bundle gameInfo;
    private final Games game;


    public ModuleHistory(Bundle gameInfo, Games game, HistoryView view) {
        this.view = view;
        this.gameInfo = gameInfo;
        this.game = game;
    }


    @PerSubactivity
    @Provides
    public HistoryPresenter providePresenter(HistoryInteractor interactor) {
        return new HistoryPresenterImp(view, game, gameInfo, interactor);
    }


    @PerSubactivity
    @Provides
    public HistoryInteractor provideInteractor(ErrorHandler errorHandler, Realm realm, APIHistory APIHistory, NSchedulers schedulers) {
        return new HistoryInteractorImp(errorHandler, realm, APIHistory, schedulers);
    }

    @PerSubactivity
    @Provides
    public APIHistory provideAPI(@Named("RETROFIT_API_GAMES") Retrofit retrofit) {
        // Retrofit generates the APIHistory implementation from the instance named
        // RETROFIT_API_GAMES, so these endpoints share that instance's base URL and converters.
        return retrofit.create(APIHistory.class);
    }
}
