/*
 * Dagger members injector that assigns the fragment's presenter, controller and resourceGetter
 * fields, taking each from its own Provider on every injectMembers call. Each static inject method
 * sets just one field and can be called on its own.
 */
package com.jalsaza.enduser.profile.limits;

import com.jalsaza.enduser.FragmentController;
import com.jalsaza.enduser.ResourceGetter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FragmentLimits_MembersInjector implements MembersInjector<FragmentLimits> {
  private final Provider<LimitsPresenter> presenterProvider;

  private final Provider<FragmentController> controllerProvider;

  private final Provider<ResourceGetter> resourceGetterProvider;

  public FragmentLimits_MembersInjector(Provider<LimitsPresenter> presenterProvider,
      Provider<FragmentController> controllerProvider,
      Provider<ResourceGetter> resourceGetterProvider) {
    this.presenterProvider = presenterProvider;
    this.controllerProvider = controllerProvider;
    this.resourceGetterProvider = resourceGetterProvider;
  }

  public static MembersInjector<FragmentLimits> create(Provider<LimitsPresenter> presenterProvider,
      Provider<FragmentController> controllerProvider,
      Provider<ResourceGetter> resourceGetterProvider) {
    return new FragmentLimits_MembersInjector(presenterProvider, controllerProvider, resourceGetterProvider);
  }

  @Override
  public void injectMembers(FragmentLimits instance) {
    // Each call overwrites all three fields with fresh get() results; whether these are new
    // objects depends on the scope of each binding.
    injectPresenter(instance, presenterProvider.get());
    injectController(instance, controllerProvider.get());
    injectResourceGetter(instance, resourceGetterProvider.get());
  }

  /**
   * A plain field write, possible because the field is package-visible and this class is in the
   * fragment's package.
   */
  public static void injectPresenter(FragmentLimits instance, LimitsPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectController(FragmentLimits instance, FragmentController controller) {
    instance.controller = controller;
  }

  public static void injectResourceGetter(FragmentLimits instance, ResourceGetter resourceGetter) {
    instance.resourceGetter = resourceGetter;
  }
}
