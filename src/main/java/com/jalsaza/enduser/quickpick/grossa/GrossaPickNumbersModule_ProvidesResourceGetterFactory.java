package com.jalsaza.enduser.quickpick.grossa;

import com.jalsaza.enduser.App;
import com.jalsaza.enduser.ResourceGetter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Factory<ResourceGetter> over GrossaPickNumbersModule. Each get takes the App from its provider
 * and forwards it to providesResourceGetter.
 */
public final class GrossaPickNumbersModule_ProvidesResourceGetterFactory implements Factory<ResourceGetter> {
  private final GrossaPickNumbersModule module;

  private final Provider<App> appProvider;

  public GrossaPickNumbersModule_ProvidesResourceGetterFactory(
      GrossaPickNumbersModule module, Provider<App> appProvider) {
    this.module = module;
    this.appProvider = appProvider;
  }

  @Override
  public ResourceGetter get() {
    // Builds a new ResourceGetterImpl on each call.
    return providesResourceGetter(module, appProvider.get());
  }

  public static GrossaPickNumbersModule_ProvidesResourceGetterFactory create(
      GrossaPickNumbersModule module, Provider<App> appProvider) {
    return new GrossaPickNumbersModule_ProvidesResourceGetterFactory(module, appProvider);
  }

  public static ResourceGetter providesResourceGetter(GrossaPickNumbersModule instance,
      App application) {
    // Throws a NullPointerException with this message if the module returns null.
    return Preconditions.checkNotNull(instance.providesResourceGetter(application), "Cannot return null from a non-@Nullable @Provides method");
  }
}
