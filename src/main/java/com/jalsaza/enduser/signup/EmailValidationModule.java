/*
 * Dagger module for the email verification screen. It carries the view and the unverified account
 * given to its constructor and wires them into the presenter together with an injected preference
 * store and interactor. The interactor gets the verification API, schedulers and error handler.
 * The API comes from the Retrofit instance named RETROFIT_API_GAMES.
 */
package com.jalsaza.enduser.signup;

import com.jalsaza.enduser.ErrorHandler;
import com.jalsaza.enduser.NSchedulers;
import com.jalsaza.enduser.PerSubactivity;
import com.jalsaza.enduser.login.NLSPreference;

import dagger.Module;
import dagger.Provides;

import javax.inject.Named;

import retrofit2.Retrofit;

@Module
public class EmailValidationModule {

    /**
     * Both values come only from the constructor, so each screen needs its own module instance.
     */
    private EmailValidationView view;
    private NotVerifiedAccount notVerifiedAccount;

    public EmailValidationModule(EmailValidationView view, NotVerifiedAccount notVerifiedAccount) {
        this.view = view;
        this.notVerifiedAccount = notVerifiedAccount;
    }

    @PerSubactivity
    @Provides
    public EmailVerificationPresenter provideEmailVerificationPresenter(NLSPreference preference, EmailVerificationInteractor emailVerificationInteractor) {
        return new EmailVerificationPresenterImp(view, preference, notVerifiedAccount, emailVerificationInteractor);
    }

    @PerSubactivity
    @Provides
    public EmailVerificationInteractor provideInteractor(ApiEmailVerification apiEmailVerification, NSchedulers nSchedulers, ErrorHandler errorHandler) {
        return new EmailVerificationInteractorImp(apiEmailVerification, nSchedulers, errorHandler);
    }

    @PerSubactivity
    @Provides
    public ApiEmailVerification provideApi(@Named("RETROFIT_API_GAMES") Retrofit retrofit) {
        return retrofit.create(ApiEmailVerification.class);
    }
}
