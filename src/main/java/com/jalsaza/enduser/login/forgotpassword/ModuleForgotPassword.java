/*
 * Dagger module that supplies the forgot-password presenter, interactor, resource getter and
 * Retrofit API, each scoped per subactivity. It is built with a Context and the view, so the
 * presenter always talks to the view passed in here rather than one injected from the object
 * graph. ErrorHandler, NSchedulers, NLSPreference and the named Retrofit are not provided here and
 * must come from the enclosing component.
 */
package com.jalsaza.enduser.login.forgotpassword;

import android.content.Context;

import com.jalsaza.enduser.ErrorHandler;
import com.jalsaza.enduser.NSchedulers;
import com.jalsaza.enduser.PerSubactivity;
import com.jalsaza.enduser.ResourceGetter;
import com.jalsaza.enduser.ResourceGetterImpl;
import com.jalsaza.enduser.login.NLSPreference;
import com.jalsaza.enduser.login.forgotpassword.api.APIResetPassword;

import dagger.Module;
import dagger.Provides;

import javax.inject.Named;

import retrofit2.Retrofit;

@Module
public class ModuleForgotPassword {
    private final Context context;
    /**
     * The view handed to the presenter that this module builds.
     */
    private ForgotPasswordView view;

    public ModuleForgotPassword(Context context, ForgotPasswordView view) {
        this.context = context;
        this.view = view;
    }

    @PerSubactivity
    @Provides
    public ForgotPasswordPresenter providePresenter(ForgotPasswordInteractor interactor, ResourceGetter resourceGetter, NLSPreference preference) {
        return new ForgotPasswordPresenterImpl(interactor, view, resourceGetter, preference);
    }

    @PerSubactivity
    @Provides
    public ForgotPasswordInteractor provideInteractor(APIResetPassword api, NSchedulers schedulers, ErrorHandler errorHandler) {
        return new ForgotPasswordInteractorImpl(api, schedulers, errorHandler);
    }

    @PerSubactivity
    @Provides
    public ResourceGetter providesResourceGetter() {
        // Resources are read through the Context given to the module's constructor.
        return new ResourceGetterImpl(context);
    }

    @PerSubactivity
    @Provides
    public APIResetPassword provideApi(@Named("RETROFIT_API_GAMES") Retrofit retrofit) {
        // Retrofit builds the API implementation from the interface annotations, using the
        // instance qualified as RETROFIT_API_GAMES.
        return retrofit.create(APIResetPassword.class);
    }
}
