/*
 * Dagger factory for the presenter binding. Its get() pulls a ResourceGetter from the provider on
 * every call and hands it, with the held module, to the static providePresenter. That method calls
 * the module's method and throws on a null result.
 */
package com.jalsaza.enduser.responsiblegambling;

import com.jalsaza.enduser.ResourceGetter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ModuleResponsibleGambling_ProvidePresenterFactory
        implements Factory<ResponsibleGamblingPresenter> {
    private final ModuleResponsibleGambling module;

    private final Provider<ResourceGetter> resourceGetterProvider;

    public ModuleResponsibleGambling_ProvidePresenterFactory(
            ModuleResponsibleGambling module, Provider<ResourceGetter> resourceGetterProvider) {
        this.module = module;
        this.resourceGetterProvider = resourceGetterProvider;
    }

    @Override
    public ResponsibleGamblingPresenter get() {
        // No caching here: each get() asks the module for a new presenter.
        return providePresenter(module, resourceGetterProvider.get());
    }

    public static ModuleResponsibleGambling_ProvidePresenterFactory create(
            ModuleResponsibleGambling module, Provider<ResourceGetter> resourceGetterProvider) {
        return new ModuleResponsibleGambling_ProvidePresenterFactory(
                module, resourceGetterProvider);
    }

    public static ResponsibleGamblingPresenter providePresenter(
            ModuleResponsibleGambling instance, ResourceGetter resourceGetter) {
        // checkNotNull throws a NullPointerException carrying this message when the module returns
        // null.
        return Preconditions.checkNotNull(
                instance.providePresenter(resourceGetter),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
