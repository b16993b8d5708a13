/*
 * Dagger module that builds the games screen's presenter and interactor and gives the subcomponent
 * the hosting activity and two Retrofit API interfaces, each scoped per sub-activity. It is
 * constructed with the view and the activity it supplies.
 */
package com.jalsaza.enduser.lastdraw.games;

import android.app.Activity;

import com.jalsaza.enduser.ErrorHandler;
import com.jalsaza.enduser.FragmentController;
import com.jalsaza.enduser.NSchedulers;
import com.jalsaza.enduser.PerSubactivity;
import com.jalsaza.enduser.lastdraw.draw.api.APIDraws;
import com.jalsaza.enduser.lastdraw.history.api.APIHistory;

import dagger.Module;
import dagger.Provides;

import javax.inject.Named;

import retrofit2.Retrofit;

@Module
public class FragmentGamesModule {
    private final FragmentGamesView view;
    private final Activity context;

    public FragmentGamesModule(FragmentGamesView view, Activity context) {
        this.view = view;
        this.context = context;
    }

    @PerSubactivity
    @Provides
    public FragmentGamesPresenter providePresenter(FragmentGamesInteractor interactor) {
        return new FragmentGamesPresenterImpl(view, interactor);
    }

    @PerSubactivity
    @Provides
    public FragmentGamesInteractor provideInteractor(ErrorHandler errorHandler, APIDraws api, APIHistory apiHistory, NSchedulers schedulers) {
        return new FragmentGamesInteractorImpl(errorHandler, api, apiHistory, schedulers);
    }

    @PerSubactivity
    @Provides
    public FragmentController provideFragmentController() {
        // The activity given to the module must implement FragmentController, or this cast throws
        // ClassCastException.
        return (FragmentController)context;
    }

    @PerSubactivity
    @Provides
    public APIDraws provideAPI(@Named("RETROFIT_API_GAMES") Retrofit retrofit) {
        return retrofit.create(APIDraws.class);
    }

    @PerSubactivity
    @Provides
    public APIHistory provideAPIHistory(@Named("RETROFIT_API_GAMES") Retrofit retrofit) {
        return retrofit.create(APIHistory.class);
    }
}
