/*
 * Fills FragmentAccountAccess's injected fields for Dagger. injectMembers resolves the presenter,
 * controller and resource-getter providers in that order and assigns each one through a static
 * setter that writes the package-visible field directly. The static setters also let a caller
 * inject a single field with an instance it already holds.
 */
package com.jalsaza.enduser.profile.accountaccess;

import com.jalsaza.enduser.FragmentController;
import com.jalsaza.enduser.ResourceGetter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FragmentAccountAccess_MembersInjector implements MembersInjector<FragmentAccountAccess> {
  private final Provider<AccountAccessPresenter> presenterProvider;

  private final Provider<FragmentController> controllerProvider;

  private final Provider<ResourceGetter> resourceGetterProvider;

  public FragmentAccountAccess_MembersInjector(Provider<AccountAccessPresenter> presenterProvider,
      Provider<FragmentController> controllerProvider,
      Provider<ResourceGetter> resourceGetterProvider) {
    this.presenterProvider = presenterProvider;
    this.controllerProvider = controllerProvider;
    this.resourceGetterProvider = resourceGetterProvider;
  }

  public static MembersInjector<FragmentAccountAccess> create(
      Provider<AccountAccessPresenter> presenterProvider,
      Provider<FragmentController> controllerProvider,
      Provider<ResourceGetter> resourceGetterProvider) {
    return new FragmentAccountAccess_MembersInjector(presenterProvider, controllerProvider, resourceGetterProvider);
  }

  @Override
  public void injectMembers(FragmentAccountAccess instance) {
    // Each provider is read once per injection, so a new fragment instance may get new or shared
    // objects depending on how the providers are scoped.
    injectPresenter(instance, presenterProvider.get());
    injectController(instance, controllerProvider.get());
    injectResourceGetter(instance, resourceGetterProvider.get());
  }

  public static void injectPresenter(FragmentAccountAccess instance,
      AccountAccessPresenter presenter) {
    // The field is assigned directly, which is why the fragment's @Inject fields cannot be
    // private.
    instance.presenter = presenter;
  }

  public static void injectController(FragmentAccountAccess instance,
      FragmentController controller) {
    instance.controller = controller;
  }

  public static void injectResourceGetter(FragmentAccountAccess instance,
      ResourceGetter resourceGetter) {
    instance.resourceGetter = resourceGetter;
  }
}
