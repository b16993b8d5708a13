/*
 * Factory for the resource getter. get reads the application object from its provider and passes
 * it with the module to the static providesResourceGetter, which calls the module method and
 * rejects null. create is a static shortcut for the constructor.
 */
package com.jalsaza.enduser.overview.internal;

import com.jalsaza.enduser.App;
import com.jalsaza.enduser.ResourceGetter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * A {@link Factory} implementation for
 * {@link ModuleOverviewInternal#providesResourceGetter(App)}.
 *
 */
public final class ModuleOverviewInternal_ProvidesResourceGetterFactory
        implements Factory<ResourceGetter> {
    private final ModuleOverviewInternal module;

    /**
     * Supplies the application object on demand; it is not read at construction.
     */
    private final Provider<App> appProvider;

    public ModuleOverviewInternal_ProvidesResourceGetterFactory(
            ModuleOverviewInternal module, Provider<App> appProvider) {
        this.module = module;
        this.appProvider = appProvider;
    }

    @Override
    public ResourceGetter get() {
        // Each call builds a new ResourceGetterImpl around the application object returned by the
        // provider.
        return providesResourceGetter(module, appProvider.get());
    }

    public static ModuleOverviewInternal_ProvidesResourceGetterFactory create(
            ModuleOverviewInternal module, Provider<App> appProvider) {
        return new ModuleOverviewInternal_ProvidesResourceGetterFactory(module, appProvider);
    }

    public static ResourceGetter providesResourceGetter(
            ModuleOverviewInternal instance, App app) {
        // A null result from the module throws NullPointerException with this message instead of
        // being returned.
        return Preconditions.checkNotNull(instance.providesResourceGetter(app),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
