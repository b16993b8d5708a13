/*
 * Supplies FragmentQuickPick's injected fields from four Providers: injectMembers calls get() on
 * each provider and assigns the result through the matching static method. The static methods can
 * also be called alone to set one field.
 */
package com.jalsaza.enduser.quickpick;

import android.widget.ArrayAdapter;

import dagger.MembersInjector;

import javax.inject.Named;
import javax.inject.Provider;

/**
 * Assigns the fields directly, which works because they are package-private and in the same
 * package.
 */
public final class FragmentQuickPick_MembersInjector implements MembersInjector<FragmentQuickPick> {
  private final Provider<ArrayAdapter> adapterDrawsProvider;

  private final Provider<ArrayAdapter> adapterBetProvider;

  private final Provider<ArrayAdapter> adapterCombinationsProvider;

  private final Provider<QuickPickPresenter> presenterProvider;

  public FragmentQuickPick_MembersInjector(Provider<ArrayAdapter> adapterDrawsProvider,
      Provider<ArrayAdapter> adapterBetProvider,
      Provider<ArrayAdapter> adapterCombinationsProvider,
      Provider<QuickPickPresenter> presenterProvider) {
    this.adapterDrawsProvider = adapterDrawsProvider;
    this.adapterBetProvider = adapterBetProvider;
    this.adapterCombinationsProvider = adapterCombinationsProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<FragmentQuickPick> create(
      Provider<ArrayAdapter> adapterDrawsProvider, Provider<ArrayAdapter> adapterBetProvider,
      Provider<ArrayAdapter> adapterCombinationsProvider,
      Provider<QuickPickPresenter> presenterProvider) {
    return new FragmentQuickPick_MembersInjector(
        adapterDrawsProvider, adapterBetProvider, adapterCombinationsProvider, presenterProvider);
  }

  @Override
  public void injectMembers(FragmentQuickPick instance) {
    // Every call asks each provider again; whether that returns a shared or a new instance depends
    // on how the binding is scoped.
    injectAdapterDraws(instance, adapterDrawsProvider.get());
    injectAdapterBet(instance, adapterBetProvider.get());
    injectAdapterCombinations(instance, adapterCombinationsProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * The qualifier matches the one on the field, so a specific adapter goes to the draws slot and
   * is not mixed up with the other two.
   */
  @Named("ADAPTER_DRAWS")
  public static void injectAdapterDraws(FragmentQuickPick instance, ArrayAdapter adapterDraws) {
    instance.adapterDraws = adapterDraws;
  }

  @Named("ADAPTER_BET")
  public static void injectAdapterBet(FragmentQuickPick instance, ArrayAdapter adapterBet) {
    instance.adapterBet = adapterBet;
  }

  @Named("ADAPTER_COMBINATIONS")
  public static void injectAdapterCombinations(FragmentQuickPick instance,
      ArrayAdapter adapterCombinations) {
    instance.adapterCombinations = adapterCombinations;
  }

  public static void injectPresenter(FragmentQuickPick instance, QuickPickPresenter presenter) {
    instance.presenter = presenter;
  }
}
