/*
 * Supplies the presenter, interactor and resource getter for the favourite tickets list screen to
 * the dependency graph. The module is built with the view and a game value, and it passes both
 * straight into the presenter. The presenter's other inputs are the interactor and resource getter
 * provided here, plus the analytics instance the graph supplies.
 */
package com.jalsaza.enduser.favorites.list;

import com.jalsaza.enduser.App;
import com.jalsaza.enduser.ErrorHandler;
import com.jalsaza.enduser.Games;
import com.jalsaza.enduser.PerSubactivity;
import com.jalsaza.enduser.ResourceGetter;
import com.jalsaza.enduser.ResourceGetterImpl;
import com.jalsaza.enduser.nlsanalytics.NLSAnalytics;

import dagger.Module;
import dagger.Provides;

import io.realm.Realm;

@Module
public class ModuleList {
    private final FavoritesListView view;
    private final Games onlyGame;

    public ModuleList(Games onlyGame, FavoritesListView view) {
        this.view = view;
        this.onlyGame = onlyGame;
    }

    @PerSubactivity
    @Provides
    public FavoritesListPresenter providePresenter(FavoritesListInteractor favoritesListInteractor, NLSAnalytics nlsAnalytics, ResourceGetter resourceGetter) {
        return new FavoritesListPresenterImp(view, onlyGame, favoritesListInteractor, nlsAnalytics, resourceGetter);
    }

    @PerSubactivity
    @Provides
    public FavoritesListInteractor provideInteractor(ErrorHandler errorHandler, Realm realm) {
        return new FavoritesListInteractorImp(realm, errorHandler);
    }

    @PerSubactivity
    @Provides
    public ResourceGetter providesResourceGetter(App app) {
        return new ResourceGetterImpl(app);
    }
}
