/*
 * Fills the six @Inject fields of FragmentFavoriteTicketsEdit64, pulling one object from each
 * Provider and assigning it directly to the package-visible field. create and the constructor only
 * store the providers; nothing is fetched until injectMembers runs, and each call fetches again.
 * The static inject methods set one field each, and carry the same @Named qualifiers as the
 * fields, so the two ArrayAdapters and the two listeners stay apart.
 */
package com.jalsaza.enduser.favorites.edit.loto64;

import android.widget.AdapterView;
import android.widget.ArrayAdapter;

import com.jalsaza.enduser.ResourceGetter;

import dagger.MembersInjector;

import javax.inject.Named;
import javax.inject.Provider;

public final class FragmentFavoriteTicketsEdit64_MembersInjector implements MembersInjector<FragmentFavoriteTicketsEdit64> {
  /**
   * One provider per injected field, kept for the injector's lifetime.
   */
  private final Provider<EditPresenter64> presenterProvider;

  private final Provider<ArrayAdapter> adapterCombinationsProvider;

  private final Provider<AdapterView.OnItemSelectedListener> listenerCombinationsProvider;

  private final Provider<ResourceGetter> resourceGetterProvider;

  private final Provider<ArrayAdapter> adapterDrawsProvider;

  private final Provider<AdapterView.OnItemSelectedListener> listenerDrawsProvider;

  /**
   * Providers are stored in the order presenter, combinations adapter, combinations listener,
   * resource getter, draws adapter, draws listener; create passes them in the same order.
   */
  public FragmentFavoriteTicketsEdit64_MembersInjector(Provider<EditPresenter64> presenterProvider,
      Provider<ArrayAdapter> adapterCombinationsProvider,
      Provider<AdapterView.OnItemSelectedListener> listenerCombinationsProvider,
      Provider<ResourceGetter> resourceGetterProvider, Provider<ArrayAdapter> adapterDrawsProvider,
      Provider<AdapterView.OnItemSelectedListener> listenerDrawsProvider) {
    this.presenterProvider = presenterProvider;
    this.adapterCombinationsProvider = adapterCombinationsProvider;
    this.listenerCombinationsProvider = listenerCombinationsProvider;
    this.resourceGetterProvider = resourceGetterProvider;
    this.adapterDrawsProvider = adapterDrawsProvider;
    this.listenerDrawsProvider = listenerDrawsProvider;
  }

  public static MembersInjector<FragmentFavoriteTicketsEdit64> create(
      Provider<EditPresenter64> presenterProvider,
      Provider<ArrayAdapter> adapterCombinationsProvider,
      Provider<AdapterView.OnItemSelectedListener> listenerCombinationsProvider,
      Provider<ResourceGetter> resourceGetterProvider, Provider<ArrayAdapter> adapterDrawsProvider,
      Provider<AdapterView.OnItemSelectedListener> listenerDrawsProvider) {
    return new FragmentFavoriteTicketsEdit64_MembersInjector(presenterProvider, adapterCombinationsProvider, listenerCombinationsProvider, resourceGetterProvider, adapterDrawsProvider, listenerDrawsProvider);
  }

  @Override
  public void injectMembers(FragmentFavoriteTicketsEdit64 instance) {
    // Every get() happens here, at injection time; whether it returns a new or a shared object
    // depends on the provider.
    injectPresenter(instance, presenterProvider.get());
    injectAdapterCombinations(instance, adapterCombinationsProvider.get());
    injectListenerCombinations(instance, listenerCombinationsProvider.get());
    injectResourceGetter(instance, resourceGetterProvider.get());
    injectAdapterDraws(instance, adapterDrawsProvider.get());
    injectListenerDraws(instance, listenerDrawsProvider.get());
  }

  public static void injectPresenter(FragmentFavoriteTicketsEdit64 instance,
      EditPresenter64 presenter) {
    // Works only because the fragment's fields are not private and this class is in the same
    // package.
    instance.presenter = presenter;
  }

  /**
   * The qualifier must match the one on the fragment field and the one on the provider binding;
   * swapping it with ADAPTER_DRAWS would put the wrong adapter on the combinations spinner.
   */
  @Named("ADAPTER_COMBINATIONS")
  public static void injectAdapterCombinations(FragmentFavoriteTicketsEdit64 instance,
      ArrayAdapter adapterCombinations) {
    instance.adapterCombinations = adapterCombinations;
  }

  @Named("LISTENER_COMBINATIONS")
  public static void injectListenerCombinations(FragmentFavoriteTicketsEdit64 instance,
      AdapterView.OnItemSelectedListener listenerCombinations) {
    instance.listenerCombinations = listenerCombinations;
  }

  public static void injectResourceGetter(FragmentFavoriteTicketsEdit64 instance,
      ResourceGetter resourceGetter) {
    instance.resourceGetter = resourceGetter;
  }

  @Named("ADAPTER_DRAWS")
  public static void injectAdapterDraws(FragmentFavoriteTicketsEdit64 instance,
      ArrayAdapter adapterDraws) {
    instance.adapterDraws = adapterDraws;
  }

  @Named("LISTENER_DRAWS")
  public static void injectListenerDraws(FragmentFavoriteTicketsEdit64 instance,
      AdapterView.OnItemSelectedListener listenerDraws) {
    instance.listenerDraws = listenerDraws;
  }
}
