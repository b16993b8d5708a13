/*
 * Dagger factory for NSchedulers: get() calls the module's provideErrorHandler, which always
 * constructs an NSchedulersImp; no instance is kept here.
 */
package com.jalsaza.enduser;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ModuleScheduler_ProvideErrorHandlerFactory implements Factory<NSchedulers> {
    private final ModuleScheduler module;

    public ModuleScheduler_ProvideErrorHandlerFactory(ModuleScheduler module) {
        this.module = module;
    }

    @Override
    public NSchedulers get() {
        return provideErrorHandler(module);
    }

    public static ModuleScheduler_ProvideErrorHandlerFactory create(ModuleScheduler module) {
        return new ModuleScheduler_ProvideErrorHandlerFactory(module);
    }

    public static NSchedulers provideErrorHandler(ModuleScheduler instance) {
        // checkNotNull throws NullPointerException with this message on null, which this module
        // method never returns.
        return Preconditions.checkNotNull(instance.provideErrorHandler(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
