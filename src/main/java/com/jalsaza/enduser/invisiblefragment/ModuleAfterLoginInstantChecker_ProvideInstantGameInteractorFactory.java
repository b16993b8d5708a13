/*
 * Dagger factory for ModuleAfterLoginInstantChecker's InstantGameInteractor binding. It keeps one
 * provider per dependency. get resolves all four (ErrorHandler, the buy API, the demo API and
 * NSchedulers) and hands them, in that order, to the static provideInstantGameInteractor. That
 * method calls the module's provideInstantGameInteractor and turns a null result into an error, so
 * callers get a non-null interactor.
 */
package com.jalsaza.enduser.invisiblefragment;

import com.jalsaza.enduser.ErrorHandler;
import com.jalsaza.enduser.NSchedulers;
import com.jalsaza.enduser.purchase.instant.InstantGameInteractor;
import com.jalsaza.enduser.purchase.instant.api.ApiBuyInstantGame;
import com.jalsaza.enduser.purchase.instant.api.ApiDemoInstantGame;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ModuleAfterLoginInstantChecker_ProvideInstantGameInteractorFactory implements Factory<InstantGameInteractor> {
    private final ModuleAfterLoginInstantChecker module;
    private final Provider<ErrorHandler> errorHandlerProvider;
    private final Provider<ApiBuyInstantGame> apiBuyInstantGameProvider;
    private final Provider<ApiDemoInstantGame> apiDemoInstantGameProvider;
    private final Provider<NSchedulers> schedulersProvider;

    /**
     * Providers are stored, not called, so every dependency is resolved at each get rather than at
     * construction.
     */
    public ModuleAfterLoginInstantChecker_ProvideInstantGameInteractorFactory(ModuleAfterLoginInstantChecker module, Provider<ErrorHandler> errorHandlerProvider, Provider<ApiBuyInstantGame> apiBuyInstantGameProvider,  Provider<ApiDemoInstantGame> apiDemoInstantGameProvider, Provider<NSchedulers> schedulersProvider) {
        this.module = module;
        this.errorHandlerProvider = errorHandlerProvider;
        this.apiBuyInstantGameProvider = apiBuyInstantGameProvider;
        this.apiDemoInstantGameProvider = apiDemoInstantGameProvider;
        this.schedulersProvider = schedulersProvider;
    }

    @Override
    public InstantGameInteractor get() {
        // Arguments follow the module method's parameter order: error handler, buy API, demo API,
        // schedulers; Java evaluates them left to right, so the providers are asked in that order.
        return provideInstantGameInteractor(module, errorHandlerProvider.get(), apiBuyInstantGameProvider.get(), apiDemoInstantGameProvider.get(), schedulersProvider.get());
    }

    /**
     * Here the buy API provider is named apiInstantGameProvider; it is stored as
     * apiBuyInstantGameProvider by the constructor.
     */
    public static ModuleAfterLoginInstantChecker_ProvideInstantGameInteractorFactory create(ModuleAfterLoginInstantChecker module, Provider<ErrorHandler> errorHandlerProvider, Provider<ApiBuyInstantGame> apiInstantGameProvider, Provider<ApiDemoInstantGame> apiDemoInstantGameProvider, Provider<NSchedulers> schedulersProvider) {
        return new ModuleAfterLoginInstantChecker_ProvideInstantGameInteractorFactory(module, errorHandlerProvider, apiInstantGameProvider, apiDemoInstantGameProvider, schedulersProvider);
    }

    public static InstantGameInteractor provideInstantGameInteractor(ModuleAfterLoginInstantChecker instance, ErrorHandler errorHandler, ApiBuyInstantGame apiBuyInstantGame, ApiDemoInstantGame apiDemoInstantGame, NSchedulers schedulers) {
        return Preconditions.checkNotNull(instance.provideInstantGameInteractor(errorHandler, apiBuyInstantGame, apiDemoInstantGame, schedulers), "Cannot return null from a non-@Nullable @Provides method");
    }
}
