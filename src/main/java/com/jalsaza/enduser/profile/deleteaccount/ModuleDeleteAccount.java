/*
 * Dagger module that builds the delete-account object graph for one screen. It keeps the view and
 * the activity passed to it. It creates the Retrofit API from the named Retrofit instance and
 * wraps that API in the interactor. The interactor then goes to the presenter together with the
 * view. Every binding carries the PerSubactivity scope.
 */
package com.jalsaza.enduser.profile.deleteaccount;

import android.app.Activity;

import com.jalsaza.enduser.ErrorHandler;
import com.jalsaza.enduser.FragmentController;
import com.jalsaza.enduser.NSchedulers;
import com.jalsaza.enduser.PerSubactivity;
import com.jalsaza.enduser.ResourceGetter;
import com.jalsaza.enduser.ResourceGetterImpl;
import com.jalsaza.enduser.login.NLSPreference;
import com.jalsaza.enduser.profile.deleteaccount.api.DeleteAccountAPI;

import dagger.Module;
import dagger.Provides;

import javax.inject.Named;

import retrofit2.Retrofit;

@Module
public class ModuleDeleteAccount {

    private final DeleteAccountView view;
    private final Activity context;

    public ModuleDeleteAccount(DeleteAccountView view, Activity context ){
        this.view=view;
        this.context = context;
    }

    @PerSubactivity
    @Provides
    public DeleteAccountPresenter providePresenter(DeleteAccountInteractor interactor,
                                                 NLSPreference account,
                                                 ResourceGetter getter) {
        return new DeleteAccountPresenterImpl(view,interactor,account,getter);
    }

    @PerSubactivity
    @Provides
    public DeleteAccountInteractor provideInteractor(ErrorHandler errorHandler,
                                                   DeleteAccountAPI deleteAccountAPI,
                                                   NSchedulers schedulers) {
        return new DeleteAccountInteractorImpl(errorHandler,deleteAccountAPI,schedulers);
    }

    @PerSubactivity
    @Provides
    public DeleteAccountAPI provideAccountAccessApi(@Named("RETROFIT_API_GAMES") Retrofit retrofit) {
        return retrofit.create(DeleteAccountAPI.class);
    }

    @PerSubactivity
    @Provides
    public FragmentController provideFragmentController() {
        // The activity passed in must implement FragmentController, or this cast throws
        // ClassCastException.
        return (FragmentController) context;
    }

    @PerSubactivity
    @Provides
    public ResourceGetter providesResourceGetter() {
        // Resources are read through the activity given to the module's constructor.
        return new ResourceGetterImpl(context);
    }


}
