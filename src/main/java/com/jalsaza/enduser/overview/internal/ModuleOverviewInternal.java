/*
 * Dagger module that supplies the overview screen's presenter, interactor, draws and history API
 * services and resource getter, each under the per-subactivity scope. The view is passed in at
 * construction, so one module instance serves one view. The presenter is built around that view
 * and the interactor, and the interactor is built from both API services. App, ErrorHandler,
 * NSchedulers, NetworkManager, NLSAnalytics and the named Retrofit are not provided here and must
 * come from the enclosing graph.
 */
package com.jalsaza.enduser.overview.internal;

import com.jalsaza.enduser.App;
import com.jalsaza.enduser.ErrorHandler;
import com.jalsaza.enduser.NSchedulers;
import com.jalsaza.enduser.NetworkManager;
import com.jalsaza.enduser.PerSubactivity;
import com.jalsaza.enduser.ResourceGetter;
import com.jalsaza.enduser.ResourceGetterImpl;
import com.jalsaza.enduser.lastdraw.draw.api.APIDraws;
import com.jalsaza.enduser.lastdraw.history.api.APIHistory;
import com.jalsaza.enduser.nlsanalytics.NLSAnalytics;

import dagger.Provides;

import javax.inject.Named;

import retrofit2.Retrofit;

@dagger.Module
public class ModuleOverviewInternal {

    /**
     * Set once by the constructor and given to every presenter this module builds.
     */
    private final OverviewViewInternal view;

    public ModuleOverviewInternal(OverviewViewInternal view){
        this.view = view;
    }

    @PerSubactivity
    @Provides
    public OverviewPresenterInternal providePresenter(OverviewInteractorInternal interactor, NSchedulers nSchedulers, NetworkManager networkManager, ResourceGetter getter, NLSAnalytics nlsAnalytics){
        return new OverviewPresenterInternalImp(view, interactor, nSchedulers, networkManager, getter, nlsAnalytics);
    }

    @PerSubactivity
    @Provides
    public OverviewInteractorInternal provideInteractor(ErrorHandler errorHandler, APIDraws api, APIHistory apiHistory, NSchedulers nSchedulers){

        return new OverviewInteractorInternalImp(errorHandler, api, apiHistory, nSchedulers);
    }

    @PerSubactivity
    @Provides
    public APIDraws provideAPI(@Named("RETROFIT_API_GAMES") Retrofit retrofit){
        return retrofit.create(APIDraws.class);
    }

    @PerSubactivity
    @Provides
    public APIHistory provideAPIHistory(@Named("RETROFIT_API_GAMES") Retrofit retrofit){
        return retrofit.create(APIHistory.class);
    }

    @PerSubactivity
    @Provides
    public ResourceGetter providesResourceGetter(App app){
        return new ResourceGetterImpl(app);
    }

}
