/*
 * Dagger module for the directions screen that builds the presenter, the interactor and the
 * Retrofit API, each under @PerSubactivity scope. The view and a Context are passed to the
 * constructor; the view goes into the presenter. The interactor gets the API key from string
 * resources and the device's language code.
 */
package com.jalsaza.enduser.gmaps.directions;

import android.content.Context;

import com.jalsaza.enduser.ErrorHandler;
import com.jalsaza.enduser.NSchedulers;
import com.jalsaza.enduser.PerSubactivity;
import com.jalsaza.enduser.R;
import com.jalsaza.enduser.gmaps.directions.api.APIGmapsDirections;

import dagger.Module;
import dagger.Provides;

import java.util.Locale;

import javax.inject.Named;

import retrofit2.Retrofit;

@Module public class ModuleDirections {
  private final DirectionsView view;
  private final Context context;

  public ModuleDirections(DirectionsView view, Context context) {
    this.view = view;
    this.context = context;
  }

  @PerSubactivity
  @Provides public DirectionPresenter providePresenter(DirectionsInteractor interactor,
                                                NSchedulers nSchedulers) {
    // The presenter receives the view held by this module, so each module instance serves one
    // DirectionsView.
    return new DirectionPresenterImp(this.view, interactor, nSchedulers);
  }

  @PerSubactivity
  @Provides public DirectionsInteractor provideInteractor(APIGmapsDirections api,
                                                ErrorHandler errorHandler, NSchedulers nSchedulers) {
    String apiKey = context.getResources().getString(R.string.gmaps_directions_api_key);
    // getLanguage gives only the language part of the default locale, for example "es" for a
    // Spanish-Spain locale.
    String language = Locale.getDefault().getLanguage();
    return new DirectionInteractorImp(api, errorHandler, nSchedulers, language, apiKey);
  }

  @PerSubactivity
  @Provides public APIGmapsDirections provideAPI(@Named("RETROFIT_GMAPS") Retrofit retrofit) {
    // Builds the API from the Retrofit instance named RETROFIT_GMAPS, not from any other Retrofit
    // in the graph.
    return retrofit.create(APIGmapsDirections.class);
  }
}
