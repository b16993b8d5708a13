/*
 * Dagger factory for LimitsPresenter. Each get draws the interactor, account preference and
 * resource getter from their providers and passes them to ModuleLimits.providePresenter. The
 * module adds the view it was built with. A null presenter is rejected with a
 * NullPointerException.
 */
package com.jalsaza.enduser.profile.limits;

import com.jalsaza.enduser.ResourceGetter;
import com.jalsaza.enduser.login.NLSPreference;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ModuleLimits_ProvidePresenterFactory implements Factory<LimitsPresenter> {
  private final ModuleLimits module;

  /**
   * Yields the interactor bound elsewhere in the graph, such as the one
   * ModuleLimits.provideInteractor builds.
   */
  private final Provider<LimitsInteractor> interactorProvider;

  private final Provider<NLSPreference> accountProvider;

  private final Provider<ResourceGetter> resourceGetterProvider;

  public ModuleLimits_ProvidePresenterFactory(ModuleLimits module,
                                              Provider<LimitsInteractor> interactorProvider,
                                              Provider<NLSPreference> accountProvider,
                                              Provider<ResourceGetter> resourceGetterProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
    this.accountProvider = accountProvider;
    this.resourceGetterProvider = resourceGetterProvider;
  }

  @Override
  public LimitsPresenter get() {
    // The arguments follow providePresenter's order: interactor, preference, resource getter.
    return providePresenter(module, interactorProvider.get(), accountProvider.get(), resourceGetterProvider.get());
  }

  public static ModuleLimits_ProvidePresenterFactory create(ModuleLimits module,
                                                            Provider<LimitsInteractor> interactorProvider,
                                                            Provider<NLSPreference> accountProvider,
                                                            Provider<ResourceGetter> resourceGetterProvider) {
    return new ModuleLimits_ProvidePresenterFactory(module, interactorProvider, accountProvider, resourceGetterProvider);
  }

  public static LimitsPresenter providePresenter(ModuleLimits instance,
                                                 LimitsInteractor interactor,
                                                 NLSPreference nlsPreference,
                                                 ResourceGetter resourceGetter) {
    // This static form lets callers build a presenter from ready values with the same null check,
    // without a factory instance.
    return Preconditions.checkNotNull(instance.providePresenter(interactor, nlsPreference, resourceGetter), "Cannot return null from a non-@Nullable @Provides method");
  }
}
