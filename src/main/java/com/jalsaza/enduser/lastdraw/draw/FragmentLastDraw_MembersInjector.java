/*
 * A Dagger members injector for FragmentLastDraw that takes one instance from each provider per
 * injectMembers call and assigns it to the package-visible field. The presenter is injected before
 * the adapter; whether repeated calls receive the same objects depends on how the providers are
 * scoped.
 */
package com.jalsaza.enduser.lastdraw.draw;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FragmentLastDraw_MembersInjector implements MembersInjector<FragmentLastDraw> {
  private final Provider<LastDrawPresenter> presenterProvider;

  private final Provider<DrawInfoPagerAdapter> adapterProvider;

  public FragmentLastDraw_MembersInjector(
      Provider<LastDrawPresenter> presenterProvider,
      Provider<DrawInfoPagerAdapter> adapterProvider) {
    this.presenterProvider = presenterProvider;
    this.adapterProvider = adapterProvider;
  }

  public static MembersInjector<FragmentLastDraw> create(
      Provider<LastDrawPresenter> presenterProvider,
      Provider<DrawInfoPagerAdapter> adapterProvider) {
    return new FragmentLastDraw_MembersInjector(presenterProvider, adapterProvider);
  }

  @Override
  public void injectMembers(FragmentLastDraw instance) {
    // Each get call asks the provider anew, so every injection may receive a new presenter and
    // adapter.
    injectPresenter(instance, presenterProvider.get());
    injectAdapter(instance, adapterProvider.get());
  }

  /**
   * The static setters let other generated code assign one field without building an injector.
   */
  public static void injectPresenter(FragmentLastDraw instance, LastDrawPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectAdapter(FragmentLastDraw instance, DrawInfoPagerAdapter adapter) {
    instance.adapter = adapter;
  }
}
