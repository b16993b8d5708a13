/*
 * Dagger factory that assembles SignUpPresenter. get resolves the sign-up interactor, the PIN
 * interactor and analytics from providers, then calls ModuleSignUp.providePresenter, which also
 * adds the view stored in the module. Through the interactor, the presenter depends on APISignUp
 * and therefore on the named Retrofit binding.
 */
package com.jalsaza.enduser.signup;

import com.jalsaza.enduser.login.pin.PinInteractor;
import com.jalsaza.enduser.nlsanalytics.NLSAnalytics;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ModuleSignUp_ProvidePresenterFactory implements Factory<SignUpPresenter> {
    /**
     * The module instance carries the screen's view into the presenter, so this factory never
     * handles the view directly.
     */
    private final ModuleSignUp module;

    private final Provider<SignUpInteractor> interactorProvider;

    private final Provider<PinInteractor> pinInteractorProvider;

    private final Provider<NLSAnalytics> analyticsProvider;

    public ModuleSignUp_ProvidePresenterFactory(ModuleSignUp module,
            Provider<SignUpInteractor> interactorProvider,
            Provider<PinInteractor> pinInteractorProvider,
            Provider<NLSAnalytics> analyticsProvider) {
        this.module = module;
        this.interactorProvider = interactorProvider;
        this.pinInteractorProvider = pinInteractorProvider;
        this.analyticsProvider = analyticsProvider;
    }

    @Override
    public SignUpPresenter get() {
        // All three providers are asked once per call, and the module builds a new
        // SignUpPresenterImp each time.
        return providePresenter(module, interactorProvider.get(), pinInteractorProvider.get(), analyticsProvider.get());
    }

    public static ModuleSignUp_ProvidePresenterFactory create(ModuleSignUp module,
            Provider<SignUpInteractor> interactorProvider,
            Provider<PinInteractor> pinInteractorProvider,
            Provider<NLSAnalytics> analyticsProvider) {
        return new ModuleSignUp_ProvidePresenterFactory(module, interactorProvider, pinInteractorProvider, analyticsProvider);
    }

    public static SignUpPresenter providePresenter(ModuleSignUp instance,
            SignUpInteractor interactor, PinInteractor pinInteractor, NLSAnalytics analytics) {
        // A null presenter from the module becomes a NullPointerException here, before any caller
        // receives it.
        return Preconditions.checkNotNull(instance.providePresenter(interactor, pinInteractor, analytics), "Cannot return null from a non-@Nullable @Provides method");
    }
}
