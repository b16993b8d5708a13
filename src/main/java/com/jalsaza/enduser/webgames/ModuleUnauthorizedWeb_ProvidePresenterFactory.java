/*
 * Dagger Factory that yields the WebGamePresenter of ModuleUnauthorizedWeb. get() reads the
 * analytics and preference providers each time and hands the values to the static
 * providePresenter. That helper calls the module and turns a null result into a
 * NullPointerException. Since the module constructs a new presenter per call, this factory holds
 * no instance.
 */
package com.jalsaza.enduser.webgames;

import com.jalsaza.enduser.login.NLSPreference;
import com.jalsaza.enduser.nlsanalytics.NLSAnalytics;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ModuleUnauthorizedWeb_ProvidePresenterFactory implements Factory<WebGamePresenter> {
  private final ModuleUnauthorizedWeb module;

  private final Provider<NLSAnalytics> analyticsProvider;

  /**
   * Provides the NLSPreference used as the module's preference argument.
   */
  private final Provider<NLSPreference> accountProvider;

  public ModuleUnauthorizedWeb_ProvidePresenterFactory(
      ModuleUnauthorizedWeb module,
      Provider<NLSAnalytics> analyticsProvider,
      Provider<NLSPreference> accountProvider) {
    this.module = module;
    this.analyticsProvider = analyticsProvider;
    this.accountProvider = accountProvider;
  }

  @Override
  public WebGamePresenter get() {
    return providePresenter(module, analyticsProvider.get(), accountProvider.get());
  }

  public static ModuleUnauthorizedWeb_ProvidePresenterFactory create(
      ModuleUnauthorizedWeb module,
      Provider<NLSAnalytics> analyticsProvider,
      Provider<NLSPreference> accountProvider) {
    return new ModuleUnauthorizedWeb_ProvidePresenterFactory(
        module, analyticsProvider, accountProvider);
  }

  public static WebGamePresenter providePresenter(
      ModuleUnauthorizedWeb module, NLSAnalytics analytics, NLSPreference account) {
    // Throws NullPointerException with this message when the module method returns null.
    return Preconditions.checkNotNull(
        module.providePresenter(analytics, account),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
