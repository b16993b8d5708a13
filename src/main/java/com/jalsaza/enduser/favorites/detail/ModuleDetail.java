/*
 * Supplies the detail screen's objects for injection: the fragment as view, the game bundle and
 * the edit listener are fixed when the module is built, and the provider methods combine them with
 * an ErrorHandler and a Realm. The interactor is built first and passed into the presenter, and
 * both are scoped with @PerSubactivity.
 */
package com.jalsaza.enduser.favorites.detail;

import android.os.Bundle;

import com.jalsaza.enduser.ErrorHandler;
import com.jalsaza.enduser.Games;
import com.jalsaza.enduser.PerSubactivity;
import com.jalsaza.enduser.favorites.edit.EditTickedListenerOLD;

import dagger.Provides;

import io.realm.Realm;

@dagger.Module
public class ModuleDetail
{

    private final DetailView view;
    private final EditTickedListenerOLD editTickedListenerOLD;
    private final Bundle gameInfo;
    private final Games game;

    /**
     * All four values are stored as they are given; none is checked for null here.
     */
    public ModuleDetail(final Bundle gameInfo,final Games game, final DetailView view, EditTickedListenerOLD editTickedListenerOLD)
    {
        this.view = view;
        this.gameInfo = gameInfo;
        this.game = game;
        this.editTickedListenerOLD = editTickedListenerOLD;
    }


    @PerSubactivity
    @Provides
    public DetailPresenter providePresenter(DetailRowInteractor interactor)
    {
        // The presenter gets the view, the game bundle, the interactor and the edit listener; the
        // Games value is not passed on.
        return new DetailPresenterImp(view,gameInfo,interactor,editTickedListenerOLD);
    }




    @PerSubactivity
    @Provides
    public DetailRowInteractor provideInteractor(ErrorHandler errorHandler, Realm realm)
    {
        // Shares the injected Realm and ErrorHandler with the interactor.
        return new DetailRowInteractorImp(errorHandler,realm);
    }




}
