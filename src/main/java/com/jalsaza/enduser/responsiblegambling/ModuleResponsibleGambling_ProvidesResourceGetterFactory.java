/*
 * Dagger factory for the ResourceGetter binding: get() and the static providesResourceGetter both
 * call the module's method and reject a null result.
 */
package com.jalsaza.enduser.responsiblegambling;

import com.jalsaza.enduser.ResourceGetter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ModuleResponsibleGambling_ProvidesResourceGetterFactory
        implements Factory<ResourceGetter> {
    private final ModuleResponsibleGambling module;

    public ModuleResponsibleGambling_ProvidesResourceGetterFactory(
            ModuleResponsibleGambling module) {
        this.module = module;
    }

    @Override
    public ResourceGetter get() {
        // Each call builds another ResourceGetterImpl through the module; nothing is cached here.
        return providesResourceGetter(module);
    }

    public static ModuleResponsibleGambling_ProvidesResourceGetterFactory create(
            ModuleResponsibleGambling module) {
        return new ModuleResponsibleGambling_ProvidesResourceGetterFactory(module);
    }

    public static ResourceGetter providesResourceGetter(ModuleResponsibleGambling instance) {
        // Throws NullPointerException with this message if the module returns null.
        return Preconditions.checkNotNull(
                instance.providesResourceGetter(),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
