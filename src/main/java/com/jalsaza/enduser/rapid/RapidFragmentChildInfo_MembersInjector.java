/*
 * Sets RapidFragmentChildInfo's two injectable fields from Dagger providers. injectMembers asks
 * each Provider for a value at call time, the presenter first and then the resource getter, and
 * writes the results straight into the fragment's package-visible fields. The static inject
 * methods each make one such assignment, so a single field can be set on its own.
 */
package com.jalsaza.enduser.rapid;

import com.jalsaza.enduser.ResourceGetter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RapidFragmentChildInfo_MembersInjector implements MembersInjector<RapidFragmentChildInfo> {
  /**
   * Providers are kept rather than values, so every injectMembers call resolves them again;
   * whether that yields a new object depends on the binding behind the provider.
   */
  private final Provider<RapidInfoPresenter> presenterProvider;

  private final Provider<ResourceGetter> resourceGetterProvider;

  public RapidFragmentChildInfo_MembersInjector(Provider<RapidInfoPresenter> presenterProvider,
      Provider<ResourceGetter> resourceGetterProvider) {
    this.presenterProvider = presenterProvider;
    this.resourceGetterProvider = resourceGetterProvider;
  }

  public static MembersInjector<RapidFragmentChildInfo> create(
      Provider<RapidInfoPresenter> presenterProvider,
      Provider<ResourceGetter> resourceGetterProvider) {
    return new RapidFragmentChildInfo_MembersInjector(presenterProvider, resourceGetterProvider);
  }

  @Override
  public void injectMembers(RapidFragmentChildInfo instance) {
    injectPresenter(instance, presenterProvider.get());
    injectResourceGetter(instance, resourceGetterProvider.get());
  }

  public static void injectPresenter(RapidFragmentChildInfo instance,
      RapidInfoPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectResourceGetter(RapidFragmentChildInfo instance,
      ResourceGetter resourceGetter) {
    instance.resourceGetter = resourceGetter;
  }
}
