/*
 * Builds the change-password screen's dependencies from a view and a context that the caller
 * supplies. The API is created from the Retrofit named RETROFIT_API_GAMES. The interactor wraps
 * that API with schedulers and an error handler. The presenter combines the interactor, the stored
 * view, a resource getter made from the context and a preference. Every binding carries
 * @PerSubactivity, so one component builds each object at most once.
 */
package com.jalsaza.enduser.profile.changepassword;

import android.content.Context;

import com.jalsaza.enduser.ErrorHandler;
import com.jalsaza.enduser.NSchedulers;
import com.jalsaza.enduser.PerSubactivity;
import com.jalsaza.enduser.ResourceGetter;
import com.jalsaza.enduser.ResourceGetterImpl;
import com.jalsaza.enduser.login.NLSPreference;
import com.jalsaza.enduser.profile.changepassword.api.APIChangePassword;

import dagger.Provides;

import javax.inject.Named;

import retrofit2.Retrofit;

@dagger.Module
public class ModuleChangePassword {
    private final Context context;
    /**
     * Passed unchanged to the presenter, so the presenter reports back to the screen that created
     * this module.
     */
    private ChangePasswordView view;

    public ModuleChangePassword(ChangePasswordView view, Context context) {

        this.context = context;
        this.view = view;
    }

    @PerSubactivity
    @Provides
    public ChangePasswordPresenter providePresenter(ChangePasswordInteractor changePasswordInteractor, ResourceGetter resourceGetter, NLSPreference nlsPreference) {
        return new ChangePasswordPresenterImpl(changePasswordInteractor, view, resourceGetter, nlsPreference);
    }


    @PerSubactivity
    @Provides
    public ChangePasswordInteractor provideInteractor(APIChangePassword apiChangePassword, NSchedulers nSchedulers, ErrorHandler errorHandler) {
        return new ChangePasswordInteractorImpl(apiChangePassword, nSchedulers, errorHandler);
    }

    @PerSubactivity
    @Provides
    public ResourceGetter providesResourceGetter() {
        // The module's context is the only input, which is why this binding needs no parameters.
        return new ResourceGetterImpl(context);
    }


    @PerSubactivity
    @Provides
    public APIChangePassword provideApi(@Named("RETROFIT_API_GAMES") Retrofit retrofit) {
        // retrofit.create returns an implementation of the interface built from its annotations.
        // The @Named qualifier decides which configured Retrofit instance is used.
        return retrofit.create(APIChangePassword.class);
    }

}
