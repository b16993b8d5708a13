/*
 * Dagger factory that creates ArCameraPresenter objects by calling ModuleArCamera.providePresenter
 * with a ResourceGetter taken from its provider.
 */
package com.jalsaza.enduser.arcamera;

import com.jalsaza.enduser.ResourceGetter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ModuleArCamera_ProvidePresenterFactory implements Factory<ArCameraPresenter> {
    private final ModuleArCamera module;
    private final Provider<ResourceGetter> resourceGetterProvider;

    public ModuleArCamera_ProvidePresenterFactory(ModuleArCamera module, Provider<ResourceGetter> resourceGetterProvider) {
        this.module = module;
        this.resourceGetterProvider = resourceGetterProvider;
    }

    @Override
    public ArCameraPresenter get() {
        // The ResourceGetter is fetched on every get call, so its scope decides whether instances
        // are shared.
        return providePresenter(this.module, this.resourceGetterProvider.get());
    }

    public static ModuleArCamera_ProvidePresenterFactory create(ModuleArCamera module, Provider<ResourceGetter> resourceGetterProvider) {
        return new ModuleArCamera_ProvidePresenterFactory(module, resourceGetterProvider);
    }

    /**
     * Static form usable without a factory; checkNotNull turns a null from the module into a
     * NullPointerException carrying this message.
     */
    public static ArCameraPresenter providePresenter(ModuleArCamera instance, ResourceGetter resourceGetter) {
        return Preconditions.checkNotNull(instance.providePresenter(resourceGetter),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
