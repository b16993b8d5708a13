/*
 * Dagger factory for APISignUp. On each get it pulls a Retrofit from its provider and passes it to
 * ModuleSignUp.provideApi. The static provideApi turns a null from the module into a
 * NullPointerException carrying the quoted message.
 */
package com.jalsaza.enduser.signup;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ModuleSignUp_ProvideApiFactory implements Factory<APISignUp> {
    private final ModuleSignUp module;

    private final Provider<Retrofit> appProvider;

    public ModuleSignUp_ProvideApiFactory(ModuleSignUp module, Provider<Retrofit> appProvider) {
        this.module = module;
        this.appProvider = appProvider;
    }

    @Override
    public APISignUp get() {
        // This method keeps no cache, so every call asks the Retrofit provider again and then asks
        // the module again.
        return provideApi(module, appProvider.get());
    }

    public static ModuleSignUp_ProvideApiFactory create(ModuleSignUp module, Provider<Retrofit> appProvider) {
        return new ModuleSignUp_ProvideApiFactory(module, appProvider);
    }

    public static APISignUp provideApi(ModuleSignUp instance, Retrofit app) {
        return Preconditions.checkNotNull(instance.provideApi(app), "Cannot return null from a non-@Nullable @Provides method");
    }
}
