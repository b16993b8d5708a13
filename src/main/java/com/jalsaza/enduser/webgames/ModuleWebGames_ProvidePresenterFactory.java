/*
 * Dagger Factory for the WebGamePresenter of ModuleWebGames. get() fetches analytics and
 * preference from their providers on every call. It then delegates to the static providePresenter,
 * which invokes the module and throws if the module returns null. No instance is cached here, and
 * the module creates a new presenter each time.
 */
package com.jalsaza.enduser.webgames;

import com.jalsaza.enduser.login.NLSPreference;
import com.jalsaza.enduser.nlsanalytics.NLSAnalytics;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ModuleWebGames_ProvidePresenterFactory implements Factory<WebGamePresenter> {
  private final ModuleWebGames module;

  private final Provider<NLSAnalytics> analyticsProvider;

  /**
   * Yields the NLSPreference handed to the module as preference.
   */
  private final Provider<NLSPreference> accountProvider;

  public ModuleWebGames_ProvidePresenterFactory(
      ModuleWebGames module,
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

  public static ModuleWebGames_ProvidePresenterFactory create(
      ModuleWebGames module,
      Provider<NLSAnalytics> analyticsProvider,
      Provider<NLSPreference> accountProvider) {
    return new ModuleWebGames_ProvidePresenterFactory(module, analyticsProvider, accountProvider);
  }

  public static WebGamePresenter providePresenter(
      ModuleWebGames module, NLSAnalytics analytics, NLSPreference account) {
    // checkNotNull throws NullPointerException with this message on a null result.
    return Preconditions.checkNotNull(
        module.providePresenter(analytics, account),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
