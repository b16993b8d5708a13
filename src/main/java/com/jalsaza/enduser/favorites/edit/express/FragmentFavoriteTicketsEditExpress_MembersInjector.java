/*
 * Fills the fragment's @Inject fields as a Dagger MembersInjector. It holds one Provider per field
 * and is built through create or the constructor. injectMembers takes one value from each provider
 * and assigns it with a static helper that writes the fragment's package-private field directly.
 * Providers of the same type are told apart only by argument position and @Named qualifier. Each
 * call to injectMembers queries every provider again, so the component's scoping decides whether
 * instances are shared.
 */
package com.jalsaza.enduser.favorites.edit.express;

import android.widget.AdapterView.OnItemSelectedListener;
import android.widget.ArrayAdapter;

import com.jalsaza.enduser.ResourceGetter;

import dagger.MembersInjector;

import javax.inject.Named;
import javax.inject.Provider;

public final class FragmentFavoriteTicketsEditExpress_MembersInjector implements MembersInjector<FragmentFavoriteTicketsEditExpress> {
  private final Provider<EditPresenterExpress> presenterProvider;

  private final Provider<ArrayAdapter> adapterBetProvider;

  private final Provider<OnItemSelectedListener> listenerBetProvider;

  private final Provider<OnItemSelectedListener> listenerCombinationsProvider;

  private final Provider<ArrayAdapter> adapterDrawsProvider;

  private final Provider<ArrayAdapter> adapterCombinationsProvider;

  private final Provider<ResourceGetter> resourceGetterProvider;

  private final Provider<OnItemSelectedListener> listenerDrawsProvider;

  /**
   * Three parameters share type OnItemSelectedListener and three share ArrayAdapter. If two of the
   * same type are swapped, the code still compiles but wires the wrong object to the wrong
   * spinner.
   */
  public FragmentFavoriteTicketsEditExpress_MembersInjector(
      Provider<EditPresenterExpress> presenterProvider,
      Provider<ArrayAdapter> adapterBetProvider,
      Provider<OnItemSelectedListener> listenerBetProvider,
      Provider<OnItemSelectedListener> listenerCombinationsProvider,
      Provider<ArrayAdapter> adapterDrawsProvider,
      Provider<ArrayAdapter> adapterCombinationsProvider,
      Provider<ResourceGetter> resourceGetterProvider,
      Provider<OnItemSelectedListener> listenerDrawsProvider) {
    this.presenterProvider = presenterProvider;
    this.adapterBetProvider = adapterBetProvider;
    this.listenerBetProvider = listenerBetProvider;
    this.listenerCombinationsProvider = listenerCombinationsProvider;
    this.adapterDrawsProvider = adapterDrawsProvider;
    this.adapterCombinationsProvider = adapterCombinationsProvider;
    this.resourceGetterProvider = resourceGetterProvider;
    this.listenerDrawsProvider = listenerDrawsProvider;
  }

  /**
   * Static factory with the same argument order as the constructor.
   */
  public static MembersInjector<FragmentFavoriteTicketsEditExpress> create(
      Provider<EditPresenterExpress> presenterProvider,
      Provider<ArrayAdapter> adapterBetProvider,
      Provider<OnItemSelectedListener> listenerBetProvider,
      Provider<OnItemSelectedListener> listenerCombinationsProvider,
      Provider<ArrayAdapter> adapterDrawsProvider,
      Provider<ArrayAdapter> adapterCombinationsProvider,
      Provider<ResourceGetter> resourceGetterProvider,
      Provider<OnItemSelectedListener> listenerDrawsProvider) {
    return new FragmentFavoriteTicketsEditExpress_MembersInjector(
        presenterProvider,
        adapterBetProvider,
        listenerBetProvider,
        listenerCombinationsProvider,
        adapterDrawsProvider,
        adapterCombinationsProvider,
        resourceGetterProvider,
        listenerDrawsProvider);
  }

  /**
   * Assigns all eight fields in a fixed order, calling get() once per provider per call.
   */
  @Override
  public void injectMembers(FragmentFavoriteTicketsEditExpress instance) {
    injectPresenter(instance, presenterProvider.get());
    injectAdapterBet(instance, adapterBetProvider.get());
    injectListenerBet(instance, listenerBetProvider.get());
    injectListenerCombinations(instance, listenerCombinationsProvider.get());
    injectAdapterDraws(instance, adapterDrawsProvider.get());
    injectAdapterCombinations(instance, adapterCombinationsProvider.get());
    injectResourceGetter(instance, resourceGetterProvider.get());
    injectListenerDraws(instance, listenerDrawsProvider.get());
  }

  /**
   * Writes the presenter field directly, which requires it to be non-private and in this package.
   */
  public static void injectPresenter(
      FragmentFavoriteTicketsEditExpress instance, EditPresenterExpress presenter) {
    instance.presenter = presenter;
  }

  @Named("ADAPTER_BET")
  public static void injectAdapterBet(
      FragmentFavoriteTicketsEditExpress instance, ArrayAdapter adapterBet) {
    instance.adapterBet = adapterBet;
  }

  @Named("LISTENER_BET")
  public static void injectListenerBet(
      FragmentFavoriteTicketsEditExpress instance,
      OnItemSelectedListener listenerBet) {
    instance.listenerBet = listenerBet;
  }

  @Named("LISTENER_COMBINATIONS")
  public static void injectListenerCombinations(
      FragmentFavoriteTicketsEditExpress instance,
      OnItemSelectedListener listenerCombinations) {
    instance.listenerCombinations = listenerCombinations;
  }

  @Named("ADAPTER_DRAWS")
  public static void injectAdapterDraws(
      FragmentFavoriteTicketsEditExpress instance, ArrayAdapter adapterDraws) {
    instance.adapterDraws = adapterDraws;
  }

  @Named("ADAPTER_COMBINATIONS")
  public static void injectAdapterCombinations(
      FragmentFavoriteTicketsEditExpress instance,
      ArrayAdapter adapterCombinations) {
    instance.adapterCombinations = adapterCombinations;
  }

  /**
   * The only helper besides injectPresenter without a qualifier, matching the unqualified
   * resourceGetter field.
   */
  public static void injectResourceGetter(
      FragmentFavoriteTicketsEditExpress instance, ResourceGetter resourceGetter) {
    instance.resourceGetter = resourceGetter;
  }

  @Named("LISTENER_DRAWS")
  public static void injectListenerDraws(
      FragmentFavoriteTicketsEditExpress instance,
      OnItemSelectedListener listenerDraws) {
    // Each helper assigns the field without checks, so a null from a provider is stored as is.
    instance.listenerDraws = listenerDraws;
  }
}
