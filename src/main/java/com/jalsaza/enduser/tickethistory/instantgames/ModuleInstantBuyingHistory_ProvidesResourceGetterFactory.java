/*
 * Supplies a ResourceGetter by asking the module, which wraps the activity it was built with. It
 * needs no providers because the module method takes no arguments. Both get and the static
 * providesResourceGetter go through the module and throw if it returns null.
 */
package com.jalsaza.enduser.tickethistory.instantgames;

import com.jalsaza.enduser.ResourceGetter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ModuleInstantBuyingHistory_ProvidesResourceGetterFactory implements Factory<ResourceGetter> {
    private final ModuleInstantBuyingHistory module;

    public ModuleInstantBuyingHistory_ProvidesResourceGetterFactory(
        ModuleInstantBuyingHistory module) {
        this.module = module;
    }

    @Override
    public ResourceGetter get() {
        return providesResourceGetter(module);
    }

    public static ModuleInstantBuyingHistory_ProvidesResourceGetterFactory create(
        ModuleInstantBuyingHistory module) {
        return new ModuleInstantBuyingHistory_ProvidesResourceGetterFactory(module);
    }

    public static ResourceGetter providesResourceGetter(ModuleInstantBuyingHistory instance) {
        return Preconditions.checkNotNull(instance.providesResourceGetter(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
