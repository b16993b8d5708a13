/*
 * Dagger factory for SignUpInteractor. get resolves the API, the schedulers and the error handler
 * from their providers and passes them to ModuleSignUp.provideInteractor. The static create builds
 * the factory from providers. The static provideInteractor can be called directly with concrete
 * values. Both paths end in checkNotNull, so a null from the module throws NullPointerException.
 */
package com.jalsaza.enduser.signup;

import com.jalsaza.enduser.ErrorHandler;
import com.jalsaza.enduser.NSchedulers;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ModuleSignUp_ProvideInteractorFactory implements Factory<SignUpInteractor> {
    private final ModuleSignUp module;

    /**
     * Held as a provider rather than a value, so the API is obtained only when get runs, not when
     * this factory is built.
     */
    private final Provider<APISignUp> apiProvider;

    private final Provider<NSchedulers> schedulersProvider;

    private final Provider<ErrorHandler> errorHandlerProvider;

    public ModuleSignUp_ProvideInteractorFactory(ModuleSignUp module,
            Provider<APISignUp> apiProvider, Provider<NSchedulers> schedulersProvider,
            Provider<ErrorHandler> errorHandlerProvider) {
        this.module = module;
        this.apiProvider = apiProvider;
        this.schedulersProvider = schedulersProvider;
        this.errorHandlerProvider = errorHandlerProvider;
    }

    @Override
    public SignUpInteractor get() {
        // The providers are resolved in argument order, API first. A failure in the API provider
        // therefore happens before the schedulers or error-handler providers are called.
        return provideInteractor(module, apiProvider.get(), schedulersProvider.get(), errorHandlerProvider.get());
    }

    public static ModuleSignUp_ProvideInteractorFactory create(ModuleSignUp module,
            Provider<APISignUp> apiProvider, Provider<NSchedulers> schedulersProvider,
            Provider<ErrorHandler> errorHandlerProvider) {
        return new ModuleSignUp_ProvideInteractorFactory(module, apiProvider, schedulersProvider, errorHandlerProvider);
    }

    public static SignUpInteractor provideInteractor(ModuleSignUp instance, APISignUp api,
            NSchedulers schedulers, ErrorHandler errorHandler) {
        // The module returns a new SignUpInteractorImp on every call. The null check only protects
        // against a module override that returns null.
        return Preconditions.checkNotNull(instance.provideInteractor(api, schedulers, errorHandler), "Cannot return null from a non-@Nullable @Provides method");
    }
}
