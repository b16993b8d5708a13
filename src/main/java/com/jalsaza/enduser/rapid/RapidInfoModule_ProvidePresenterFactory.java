/*
 * Supplies RapidInfoPresenter by passing the ResourceGetter from its provider to
 * RapidInfoModule.providePresenter; a null result is turned into a NullPointerException with the
 * fixed message.
 */
package com.jalsaza.enduser.rapid;

import com.jalsaza.enduser.ResourceGetter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RapidInfoModule_ProvidePresenterFactory implements Factory<RapidInfoPresenter> {
  private final RapidInfoModule module;

  private final Provider<ResourceGetter> resourceGetterProvider;

  /**
   * The constructor only stores the references; nothing is fetched until get().
   */
  public RapidInfoModule_ProvidePresenterFactory(RapidInfoModule module, Provider<ResourceGetter> resourceGetterProvider) {
    this.module = module;
    this.resourceGetterProvider = resourceGetterProvider;
  }

  @Override
  public RapidInfoPresenter get() {
    // Every get() asks the provider and calls the module again, so no presenter instance is kept
    // here.
    return providePresenter(module, resourceGetterProvider.get());
  }

  public static RapidInfoModule_ProvidePresenterFactory create(RapidInfoModule module, Provider<ResourceGetter> resourceGetterProvider) {
    return new RapidInfoModule_ProvidePresenterFactory(module, resourceGetterProvider);
  }

  public static RapidInfoPresenter providePresenter(RapidInfoModule instance, ResourceGetter resourceGetter) {
    return Preconditions.checkNotNull(
        instance.providePresenter(resourceGetter),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
