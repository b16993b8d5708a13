/*
 * Dagger module for the Grossa pick-numbers screen. It keeps the view, context, game and draw id
 * passed in at construction and supplies the presenter, interactor, Retrofit-built API and
 * resource getter. Each of these is scoped with @PerSubactivity, so one instance is shared within
 * that scope.
 */
package com.jalsaza.enduser.quickpick.grossa;

import android.content.Context;

import com.jalsaza.enduser.App;
import com.jalsaza.enduser.ErrorHandler;
import com.jalsaza.enduser.Games;
import com.jalsaza.enduser.NSchedulers;
import com.jalsaza.enduser.PerSubactivity;
import com.jalsaza.enduser.ResourceGetter;
import com.jalsaza.enduser.ResourceGetterImpl;
import com.jalsaza.enduser.nlsanalytics.NLSAnalytics;

import dagger.Module;
import dagger.Provides;

import javax.inject.Named;

import retrofit2.Retrofit;

@Module
public class GrossaPickNumbersModule {


    private GrossaPickNumbersView view;
    private Context context;
    /**
     * Passed unchanged to the presenter, along with drawId.
     */
    private Games game;
    private String drawId;

    public GrossaPickNumbersModule(Context context, GrossaPickNumbersView view, Games game, String drawId) {
        this.context = context;
        this.view = view;
        this.game = game;
        this.drawId = drawId;
    }

    /**
     * Dagger resolves the interactor argument from provideInteractor below, which in turn gets its
     * API from provideApi.
     */
    @PerSubactivity
    @Provides
    public GrossaPickNumbersPresenter providePresenter(GrossaInteractor interactor, NLSAnalytics analytics, ResourceGetter resourceGetter) {
        return new GrossaPickNumbersPresenterImp(view, interactor, analytics, resourceGetter, game, drawId);
    }

    @PerSubactivity
    @Provides
    public GrossaInteractor provideInteractor(ApiGrossa apiGrossa, NSchedulers nSchedulers, ErrorHandler errorHandler) {
        return new GrossaInteractorImp(apiGrossa, nSchedulers, errorHandler);
    }


    /**
     * Builds the ApiGrossa implementation from the Retrofit instance bound under the
     * RETROFIT_API_GAMES name.
     */
    @PerSubactivity
    @Provides
    public ApiGrossa provideApi(@Named("RETROFIT_API_GAMES") Retrofit retrofit) {
        return retrofit.create(ApiGrossa.class);
    }

    /**
     * Wraps the App instance supplied by the component into a ResourceGetterImpl.
     */
    @PerSubactivity
    @Provides
    public ResourceGetter providesResourceGetter(App application) {
        return (new ResourceGetterImpl(application));
    }


}
