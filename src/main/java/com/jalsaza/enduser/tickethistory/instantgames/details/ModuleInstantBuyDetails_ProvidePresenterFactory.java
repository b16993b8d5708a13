/*
 * Lets the dependency graph obtain an InstantBuyDetailsPresenter. get() resolves an interactor and
 * a ResourceGetter from its providers and hands them to the module's providePresenter, which
 * combines them with the module's own view and purchase record.
 */
package com.jalsaza.enduser.tickethistory.instantgames.details;

import com.jalsaza.enduser.ResourceGetter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ModuleInstantBuyDetails_ProvidePresenterFactory
        implements Factory<InstantBuyDetailsPresenter> {
    private final ModuleInstantBuyDetails module;
    private final Provider<InstantBuyDetailsInteractor> interactorProvider;
    private final Provider<ResourceGetter> resourceGetterProvider;

    public ModuleInstantBuyDetails_ProvidePresenterFactory(
            ModuleInstantBuyDetails module,
            Provider<InstantBuyDetailsInteractor> interactorProvider,
            Provider<ResourceGetter> resourceGetterProvider) {
        this.module = module;
        this.interactorProvider = interactorProvider;
        this.resourceGetterProvider = resourceGetterProvider;
    }

    /**
     * On each call the interactor provider is resolved first, then the ResourceGetter, and the
     * module builds a new presenter from them.
     */
    @Override
    public InstantBuyDetailsPresenter get() {
        return providePresenter(module, interactorProvider.get(), resourceGetterProvider.get());
    }

    public static ModuleInstantBuyDetails_ProvidePresenterFactory create(
            ModuleInstantBuyDetails module,
            Provider<InstantBuyDetailsInteractor> interactorProvider,
            Provider<ResourceGetter> resourceGetterProvider) {
        return new ModuleInstantBuyDetails_ProvidePresenterFactory(
                module, interactorProvider, resourceGetterProvider);
    }

    /**
     * Fails with a NullPointerException carrying the message below if the module returns null,
     * rather than passing null on.
     */
    public static InstantBuyDetailsPresenter providePresenter(
            ModuleInstantBuyDetails instance,
            InstantBuyDetailsInteractor interactor,
            ResourceGetter resourceGetter) {
        return Preconditions.checkNotNull(
                instance.providePresenter(interactor, resourceGetter),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
