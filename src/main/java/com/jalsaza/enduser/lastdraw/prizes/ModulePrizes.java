/*
 * Supplies the prizes screen's objects: an APIDraws made by the named Retrofit, the interactor
 * that uses it, a resource getter over the given Context, and a presenter wired to the view passed
 * to the constructor. Every binding carries the PerSubactivity scope, so within one component the
 * interactor and presenter share one API instance.
 */
package com.jalsaza.enduser.lastdraw.prizes;

import android.content.Context;

import com.jalsaza.enduser.ErrorHandler;
import com.jalsaza.enduser.NSchedulers;
import com.jalsaza.enduser.PerSubactivity;
import com.jalsaza.enduser.ResourceGetter;
import com.jalsaza.enduser.ResourceGetterImpl;
import com.jalsaza.enduser.lastdraw.draw.api.APIDraws;

import dagger.Provides;

import javax.inject.Named;

import retrofit2.Retrofit;

@dagger.Module
public class ModulePrizes {

    private PrizesView prizesView;
    private final Context context;

    public ModulePrizes(Context context, PrizesView prizesView){
        this.context = context;
        this.prizesView = prizesView;
    }

    @Provides
    @PerSubactivity
    public APIDraws provideAPI(@Named("RETROFIT_API_GAMES")Retrofit retrofit){
        return retrofit.create(APIDraws.class);
    }

    @Provides
    @PerSubactivity
    public PrizesPresenter providePresenter(PrizesInteractor interactor, ResourceGetter resourceGetter){
        // The view comes from the module instance rather than from the graph, so each view needs
        // its own module.
        return new PrizesPrezenterImp(prizesView, interactor, resourceGetter);
    }

    @Provides
    @PerSubactivity
    public PrizesInteractor provideInteractor(ErrorHandler errorHandler, APIDraws api, NSchedulers schedulers){
        return new PrizesInteractorImp(errorHandler, api, schedulers);
    }

    @Provides
    @PerSubactivity
    public ResourceGetter providesResourceGetter() {
        return new ResourceGetterImpl(context);
    }
}
