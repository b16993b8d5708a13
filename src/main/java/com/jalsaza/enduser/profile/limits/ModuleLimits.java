/*
 * Dagger module for the limits screen. It holds the view and activity given at construction and
 * supplies the presenter, interactor, API, fragment controller and resource getter, each scoped
 * @PerSubactivity. The presenter receives the interactor built here. The interactor in turn
 * receives the API created from the Retrofit instance named RETROFIT_API_GAMES.
 */
package com.jalsaza.enduser.profile.limits;

import android.app.Activity;

import com.jalsaza.enduser.ErrorHandler;
import com.jalsaza.enduser.FragmentController;
import com.jalsaza.enduser.NSchedulers;
import com.jalsaza.enduser.PerSubactivity;
import com.jalsaza.enduser.ResourceGetter;
import com.jalsaza.enduser.ResourceGetterImpl;
import com.jalsaza.enduser.login.NLSPreference;

import dagger.Module;
import dagger.Provides;

import javax.inject.Named;

import retrofit2.Retrofit;

@Module
public class ModuleLimits {

    private final LimitsView view;
    private final Activity context;

    public ModuleLimits(LimitsView view, Activity context) {
        this.view = view;
        this.context = context;
    }

    @PerSubactivity
    @Provides
    public LimitsPresenter providePresenter(LimitsInteractor interactor, NLSPreference nlsPreference, ResourceGetter resourceGetter){
        return new LimitsPresenterImpl(interactor, view, nlsPreference, resourceGetter);
    }

    @PerSubactivity
    @Provides
    public LimitsInteractor provideInteractor(LimitsAPI limitsAPI, NSchedulers nSchedulers, ErrorHandler errorHandler, NLSPreference preference){
        return new LimitsInteractorImpl(limitsAPI, nSchedulers, errorHandler, preference);
    }

    @PerSubactivity
    @Provides
    public FragmentController provideFragmentController(){
        // Casts the activity, so the activity passed to the constructor must implement
        // FragmentController or this throws ClassCastException.
        return (FragmentController) context;
    }

    @PerSubactivity
    @Provides
    public LimitsAPI provideWalletApi(@Named("RETROFIT_API_GAMES") Retrofit retrofit){
        // Retrofit builds the API implementation from the LimitsAPI interface.
        return retrofit.create(LimitsAPI.class);
    }

    @PerSubactivity
    @Provides
    public ResourceGetter providesResourceGetter() {return new ResourceGetterImpl(context);}


}
