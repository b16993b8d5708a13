/*
 * Dagger Factory for DrawInfoPagerAdapter: each get() fetches the presenter from its provider and
 * passes it to ModuleLastDraw.providePagerAdapter, which builds the adapter around it.
 */
package com.jalsaza.enduser.lastdraw.draw;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ModuleLastDraw_ProvidePagerAdapterFactory implements Factory<DrawInfoPagerAdapter> {
  private final ModuleLastDraw module;
  private final Provider<LastDrawPresenter> presenterProvider;
  public ModuleLastDraw_ProvidePagerAdapterFactory(ModuleLastDraw module, Provider<LastDrawPresenter> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }
  @Override
  public DrawInfoPagerAdapter get() {
    // The presenter is fetched before the module method runs, so a failure while building the
    // presenter stops the adapter from being created.
    return providePagerAdapter(module, presenterProvider.get());
  }
  public static ModuleLastDraw_ProvidePagerAdapterFactory create(ModuleLastDraw module, Provider<LastDrawPresenter> presenterProvider) {
    return new ModuleLastDraw_ProvidePagerAdapterFactory(module, presenterProvider);
  }
  public static DrawInfoPagerAdapter providePagerAdapter(ModuleLastDraw instance, LastDrawPresenter presenter) {
    // A null from providePagerAdapter becomes a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.providePagerAdapter(presenter), "Cannot return null from a non-@Nullable @Provides method");
  }
}
