/*
 * Dagger module for the sign-up screen. It supplies the presenter, the interactor, the
 * Retrofit-backed APISignUp and the PIN interactor, each cached once per @PerSubactivity
 * component.
 */
package com.jalsaza.enduser.signup;

import com.jalsaza.enduser.ErrorHandler;
import com.jalsaza.enduser.NSchedulers;
import com.jalsaza.enduser.PerSubactivity;
import com.jalsaza.enduser.login.NLSPreference;
import com.jalsaza.enduser.login.pin.PinInteractor;
import com.jalsaza.enduser.login.pin.PinInteractorImpl;
import com.jalsaza.enduser.nlsanalytics.NLSAnalytics;

import dagger.Provides;

import javax.inject.Named;

import retrofit2.Retrofit;

@dagger.Module
public class ModuleSignUp {
    /**
     * The view passed to the constructor goes into every presenter this module builds, so each
     * module instance serves a single screen.
     */
    private SignUpView view;


    public ModuleSignUp(SignUpView view) {
        this.view = view;
    }

    @PerSubactivity
    @Provides
    public SignUpPresenter providePresenter(SignUpInteractor interactor, PinInteractor pinInteractor, NLSAnalytics analytics) {
        return new SignUpPresenterImp(interactor, pinInteractor, view, analytics);
    }

    @PerSubactivity
    @Provides
    public SignUpInteractor provideInteractor(APISignUp api, NSchedulers schedulers, ErrorHandler errorHandler) {
        return new SignUpInteractorImp(api, schedulers, errorHandler);
    }

    @PerSubactivity
    @Provides
    public APISignUp provideApi(@Named("RETROFIT_API_GAMES") Retrofit retrofit) {
        return retrofit.create(APISignUp.class);
    }

    @PerSubactivity
    @Provides
    public PinInteractor providePinInteractor(NLSPreference nlsPreference) {
        return new PinInteractorImpl(nlsPreference);
    }
}
