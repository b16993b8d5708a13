/*
 * Supplies the account-access screen's objects to a Dagger graph: a presenter built around the
 * view given at construction, an interactor, a Retrofit-made API, and two objects taken from the
 * activity. Every provider carries the PerSubactivity scope, so a component of that scope reuses
 * one instance of each. The presenter needs the interactor, which needs the API, so requesting the
 * presenter pulls in the whole chain.
 */
package com.jalsaza.enduser.profile.accountaccess;

import android.app.Activity;

import com.jalsaza.enduser.ErrorHandler;
import com.jalsaza.enduser.FragmentController;
import com.jalsaza.enduser.NSchedulers;
import com.jalsaza.enduser.PerSubactivity;
import com.jalsaza.enduser.ResourceGetter;
import com.jalsaza.enduser.ResourceGetterImpl;
import com.jalsaza.enduser.login.NLSPreference;
import com.jalsaza.enduser.profile.accountaccess.api.AccountAccessAPI;

import dagger.Module;
import dagger.Provides;

import javax.inject.Named;

import retrofit2.Retrofit;

@Module
public class ModuleAccountAccess {

    /**
     * The view and activity are held for the module's life and handed to the objects it builds.
     */
    private final AccountAccessView view;
    private final Activity          context;

    public ModuleAccountAccess(AccountAccessView view, Activity context) {
        this.view = view;
        this.context = context;
    }

    @Provides
    @PerSubactivity
    public AccountAccessPresenter providePresenter(AccountAccessInteractor interactor, NLSPreference account, ResourceGetter resourceGetter) {
        return new AccountAccessPresenterImpl(view, interactor, account, resourceGetter);
    }

    @Provides
    @PerSubactivity
    public AccountAccessInteractor provideInteractor(ErrorHandler errorHandler, AccountAccessAPI api, NSchedulers schedulers) {
        return new AccountAccessInteractorImpl(errorHandler, api, schedulers);
    }

    @Provides
    @PerSubactivity
    public AccountAccessAPI provideAccountAccessApi(@Named("RETROFIT_API_GAMES") Retrofit app) {
        return app.create(AccountAccessAPI.class);
    }

    @Provides
    @PerSubactivity
    public FragmentController provideFragmentController() {
        // The cast requires the activity passed to the constructor to implement
        // FragmentController; otherwise a ClassCastException is thrown when this is first
        // provided.
        return (FragmentController) context;
    }

    @Provides
    @PerSubactivity
    public ResourceGetter providesResourceGetter() {
        return new ResourceGetterImpl(context);
    }
}
