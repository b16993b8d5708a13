/*
 * Dagger factory for ModuleAfterLoginInstantChecker's AfterLoginInstantCheckerInteractor binding.
 * get resolves NSchedulers and passes it, through the static provideInteractor, to the module,
 * rejecting a null result.
 */
package com.jalsaza.enduser.invisiblefragment;

import com.jalsaza.enduser.NSchedulers;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ModuleAfterLoginInstantChecker_ProvideInteractorFactory implements Factory<AfterLoginInstantCheckerInteractor> {
    private final ModuleAfterLoginInstantChecker module;
    private final Provider<NSchedulers> schedulersProvider;

    public ModuleAfterLoginInstantChecker_ProvideInteractorFactory(ModuleAfterLoginInstantChecker module, Provider<NSchedulers> schedulersProvider) {
        this.module = module;
        this.schedulersProvider = schedulersProvider;
    }

    @Override
    public AfterLoginInstantCheckerInteractor get() {
        // NSchedulers is fetched on every get, so the module is asked again on each call unless
        // the component caches this factory's result.
        return provideInteractor(module, schedulersProvider.get());
    }

    public static ModuleAfterLoginInstantChecker_ProvideInteractorFactory create(ModuleAfterLoginInstantChecker module, Provider<NSchedulers> schedulersProvider) {
        return new ModuleAfterLoginInstantChecker_ProvideInteractorFactory(module, schedulersProvider);
    }

    public static AfterLoginInstantCheckerInteractor provideInteractor(ModuleAfterLoginInstantChecker instance, NSchedulers schedulers) {
        // Throws NullPointerException with this message when the module returns null, instead of
        // injecting null.
        return Preconditions.checkNotNull(instance.provideInteractor(schedulers), "Cannot return null from a non-@Nullable @Provides method");
    }
}
