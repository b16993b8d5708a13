/*
 * Dagger module for the store-locator screen, with each binding scoped per subactivity. It keeps
 * the view and context it was built with and supplies the presenter, its interactor and the three
 * APIs the interactor uses. The presenter gets the module's view. The interactor gets the APIs
 * plus an error handler and schedulers, and two of the APIs are Retrofit interfaces built from the
 * games Retrofit instance.
 */
package com.jalsaza.enduser.gmaps.storelocator;

import android.content.Context;

import com.jalsaza.enduser.ErrorHandler;
import com.jalsaza.enduser.NSchedulers;
import com.jalsaza.enduser.PerSubactivity;
import com.jalsaza.enduser.gmaps.storelocator.api.APIGmapsDistance;
import com.jalsaza.enduser.gmaps.storelocator.api.APIGmapsDistanceLinearImp;
import com.jalsaza.enduser.gmaps.storelocator.api.APIMapDetails;
import com.jalsaza.enduser.gmaps.storelocator.api.APIStoreLocator;
import com.jalsaza.enduser.nlsanalytics.NLSAnalytics;

import dagger.Module;
import dagger.Provides;

import javax.inject.Named;

import retrofit2.Retrofit;

@Module
public class ModuleStoreLocator {

    private final StoreLocatorView view;
    private final Context          context;

    public ModuleStoreLocator(StoreLocatorView view, Context context) {
        this.view    = view;
        this.context = context;
    }

    /**
     * Scoped, so injections within one subactivity share one presenter bound to this module's
     * view.
     */
    @PerSubactivity @Provides public StoreLocatorPresenter providePresenter(StoreLocatorInteractor interactor, NLSAnalytics analytics) {
        return new StoreLocatorPresenterImp(view, interactor, analytics);
    }

    @PerSubactivity @Provides public StoreLocatorInteractor provideInteractor(APIStoreLocator storeLocator, APIMapDetails mapDetails, APIGmapsDistance gmapsDirections, ErrorHandler errorHandler, NSchedulers NSchedulers) {
        return new StoreLocatorInteractorImp(storeLocator, mapDetails, gmapsDirections, errorHandler, NSchedulers);
    }

    /**
     * Retrofit.create builds the interface from its annotations on the instance named
     * RETROFIT_API_GAMES.
     */
    @PerSubactivity @Provides public APIStoreLocator provideAPI(@Named("RETROFIT_API_GAMES") Retrofit retrofitAPIGames) {
        return retrofitAPIGames.create(APIStoreLocator.class);
    }

    @PerSubactivity @Provides public APIMapDetails provideAPIMapDetails(@Named("RETROFIT_API_GAMES") Retrofit retrofitAPIGames) {
        return retrofitAPIGames.create(APIMapDetails.class);
    }

    /**
     * Supplies a new APIGmapsDistanceLinearImp as the distance API for the interactor.
     */
    @PerSubactivity @Provides public APIGmapsDistance provideAPIGmapsDirections(@Named("RETROFIT_GMAPS") Retrofit retrofitGmaps) {
        return new APIGmapsDistanceLinearImp();
    }
}
