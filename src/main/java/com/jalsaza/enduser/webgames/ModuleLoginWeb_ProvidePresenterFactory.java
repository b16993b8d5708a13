/*
 * Dagger Factory that yields the LoginWebPresenter of ModuleLoginWeb. Each get() pulls current
 * values from the analytics and preference providers and passes them to the static
 * providePresenter, which calls the module method and rejects a null result. get() keeps no
 * instance of its own, and the module method builds a new presenter on every call.
 */
package com.jalsaza.enduser.webgames;

import com.jalsaza.enduser.login.NLSPreference;
import com.jalsaza.enduser.nlsanalytics.NLSAnalytics;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ModuleLoginWeb_ProvidePresenterFactory implements Factory<LoginWebPresenter> {
  private final ModuleLoginWeb module;

  private final Provider<NLSAnalytics> analyticsProvider;

  /**
   * Supplies the NLSPreference that the module method receives as its preference argument.
   */
  private final Provider<NLSPreference> accountProvider;

  public ModuleLoginWeb_ProvidePresenterFactory(
      ModuleLoginWeb module,
      Provider<NLSAnalytics> analyticsProvider,
      Provider<NLSPreference> accountProvider) {
    this.module = module;
    this.analyticsProvider = analyticsProvider;
    this.accountProvider = accountProvider;
  }

  @Override
  public LoginWebPresenter get() {
    return providePresenter(module, analyticsProvider.get(), accountProvider.get());
  }

  public static ModuleLoginWeb_ProvidePresenterFactory create(
      ModuleLoginWeb module,
      Provider<NLSAnalytics> analyticsProvider,
      Provider<NLSPreference> accountProvider) {
    return new ModuleLoginWeb_ProvidePresenterFactory(module, analyticsProvider, accountProvider);
  }

  public static LoginWebPresenter providePresenter(
      ModuleLoginWeb module, NLSAnalytics analytics, NLSPreference account) {
    // Preconditions.checkNotNull throws a NullPointerException carrying this message if the module
    // method returns null.
    return Preconditions.checkNotNull(
        module.providePresenter(analytics, account),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
