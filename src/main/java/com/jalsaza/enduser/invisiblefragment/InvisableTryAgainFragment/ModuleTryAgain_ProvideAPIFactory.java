/*
 * Dagger factory for the demo API client: get pulls a Retrofit from its provider and passes it,
 * with the module, to the static provideAPI, which calls ModuleTryAgain.provideAPI.
 */
package com.jalsaza.enduser.invisiblefragment.InvisableTryAgainFragment;

import com.jalsaza.enduser.purchase.instant.api.ApiDemoInstantGame;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ModuleTryAgain_ProvideAPIFactory implements Factory<ApiDemoInstantGame> {
    private final ModuleTryAgain module;

    private final Provider<Retrofit> retrofitProvider;

    public ModuleTryAgain_ProvideAPIFactory(ModuleTryAgain module, Provider<Retrofit> retrofitProvider) {
        this.module = module;
        this.retrofitProvider = retrofitProvider;
    }

    @Override
    public ApiDemoInstantGame get() {
        // A Retrofit is fetched on each get; any scoping is applied by the component around this
        // factory.
        return provideAPI(module, retrofitProvider.get());
    }

    public static ModuleTryAgain_ProvideAPIFactory create(ModuleTryAgain module, Provider<Retrofit> retrofitProvider) {
        return new ModuleTryAgain_ProvideAPIFactory(module, retrofitProvider);
    }

    public static ApiDemoInstantGame provideAPI(ModuleTryAgain instance, Retrofit retrofit) {
        // If the module method returns null, this fails here with this message instead of
        // injecting null.
        return Preconditions.checkNotNull(instance.provideAPI(retrofit), "Cannot return null from a non-@Nullable @Provides method");
    }
}
