/*
 * Supplies the presenter by calling the module's providePresenter with an interactor and a
 * resource getter taken from two providers. get resolves both providers on every call and hands
 * them to the static providePresenter, which rejects a null return. The module holds the view
 * itself, so this factory never sees it.
 */
package com.jalsaza.enduser.tickethistory.instantgames;

import com.jalsaza.enduser.ResourceGetter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ModuleInstantBuyingHistory_ProvidePresenterFactory implements Factory<InstantBuyingHistoryPresenter> {
    private final ModuleInstantBuyingHistory module;

    private final Provider<InstantBuyingHistoryInteractor> interactorProvider;

    private final Provider<ResourceGetter> resourceGetterProvider;

    public ModuleInstantBuyingHistory_ProvidePresenterFactory(ModuleInstantBuyingHistory module,
        Provider<InstantBuyingHistoryInteractor> interactorProvider,
        Provider<ResourceGetter> resourceGetterProvider) {
        this.module = module;
        this.interactorProvider = interactorProvider;
        this.resourceGetterProvider = resourceGetterProvider;
    }

    @Override
    public InstantBuyingHistoryPresenter get() {
        // The interactor provider is resolved before the resource getter, matching the argument
        // order of the module method.
        return providePresenter(module, interactorProvider.get(), resourceGetterProvider.get());
    }

    public static ModuleInstantBuyingHistory_ProvidePresenterFactory create(
        ModuleInstantBuyingHistory module,
        Provider<InstantBuyingHistoryInteractor> interactorProvider,
        Provider<ResourceGetter> resourceGetterProvider) {
        return new ModuleInstantBuyingHistory_ProvidePresenterFactory(module, interactorProvider, resourceGetterProvider);
    }

    public static InstantBuyingHistoryPresenter providePresenter(ModuleInstantBuyingHistory instance,
        InstantBuyingHistoryInteractor interactor, ResourceGetter resourceGetter) {
        // A provide method not marked @Nullable must not return null, and breaking that rule
        // throws here with this message.
        return Preconditions.checkNotNull(instance.providePresenter(interactor, resourceGetter), "Cannot return null from a non-@Nullable @Provides method");
    }
}
