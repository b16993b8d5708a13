/*
 * Dagger factory for ModuleAfterLoginInstantChecker's AfterLoginInstantCheckerPresenter binding.
 * It holds providers for the after-login interactor, the InstantGameInteractor, the NLSPreference
 * account and the InstantGamesErrorHandler. get resolves all four and hands them, with the module,
 * to the static providePresenter. That method calls the module's providePresenter in the same
 * parameter order and rejects a null result, so injection sites never receive a null presenter.
 */
package com.jalsaza.enduser.invisiblefragment;

import com.jalsaza.enduser.login.NLSPreference;
import com.jalsaza.enduser.purchase.instant.InstantGameInteractor;
import com.jalsaza.enduser.purchase.instant.api.InstantGamesErrorHandler;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ModuleAfterLoginInstantChecker_ProvidePresenterFactory implements Factory<AfterLoginInstantCheckerPresenter> {
    private final ModuleAfterLoginInstantChecker module;

    /**
     * Two interactor providers are held: this one for the after-login checker, and
     * interactorProvider below for instant-game requests.
     */
    private final Provider<AfterLoginInstantCheckerInteractor> afterLoginInstantCheckerInteractorProvider;
    private final Provider<InstantGameInteractor> interactorProvider;
    private final Provider<NLSPreference> accountProvider;
    private final Provider<InstantGamesErrorHandler> instantGamesErrorHandlerProvider;

    public ModuleAfterLoginInstantChecker_ProvidePresenterFactory(ModuleAfterLoginInstantChecker module, Provider<AfterLoginInstantCheckerInteractor> afterLoginInstantCheckerInteractorProvider, Provider<InstantGameInteractor> interactorProvider, Provider<NLSPreference> accountProvider, Provider<InstantGamesErrorHandler> instantGamesErrorHandlerProvider) {
        this.module = module;
        this.afterLoginInstantCheckerInteractorProvider = afterLoginInstantCheckerInteractorProvider;
        this.interactorProvider = interactorProvider;
        this.accountProvider = accountProvider;
        this.instantGamesErrorHandlerProvider = instantGamesErrorHandlerProvider;
    }

    @Override
    public AfterLoginInstantCheckerPresenter get() {
        // Java evaluates the arguments left to right, so the after-login interactor is resolved
        // before the instant-game interactor, the account and the error handler.
        return providePresenter(module, afterLoginInstantCheckerInteractorProvider.get(), interactorProvider.get(), accountProvider.get(), instantGamesErrorHandlerProvider.get());
    }

    public static ModuleAfterLoginInstantChecker_ProvidePresenterFactory create(ModuleAfterLoginInstantChecker module, Provider<AfterLoginInstantCheckerInteractor> afterLoginInstantCheckerInteractorProvider, Provider<InstantGameInteractor> interactorProvider, Provider<NLSPreference> accountProvider, Provider<InstantGamesErrorHandler> instantGamesErrorHandlerProvider) {
        return new ModuleAfterLoginInstantChecker_ProvidePresenterFactory(module, afterLoginInstantCheckerInteractorProvider, interactorProvider, accountProvider, instantGamesErrorHandlerProvider);
    }

    /**
     * A caller that already holds all four dependencies can call this without a factory object.
     */
    public static AfterLoginInstantCheckerPresenter providePresenter(ModuleAfterLoginInstantChecker instance, AfterLoginInstantCheckerInteractor afterLoginInstantCheckerInteractor, InstantGameInteractor interactor, NLSPreference account, InstantGamesErrorHandler instantGamesErrorHandler) {
        return Preconditions.checkNotNull(instance.providePresenter(afterLoginInstantCheckerInteractor, interactor, account, instantGamesErrorHandler), "Cannot return null from a non-@Nullable @Provides method");
    }
}
