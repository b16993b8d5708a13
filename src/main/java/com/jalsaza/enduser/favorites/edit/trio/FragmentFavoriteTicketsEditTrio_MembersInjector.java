/*
 * Fills the injected fields of FragmentFavoriteTicketsEditTrio for Dagger. It holds one Provider
 * per injected field. injectMembers asks each provider for a value and hands it to the matching
 * static method, which writes it straight into the fragment's field. This direct write is why
 * those fields are package-visible rather than private. The @Named annotations on the static
 * methods match the qualifiers on the fields, so each of the two ArrayAdapter providers and each
 * of the two listener providers reaches its own field.
 */
package com.jalsaza.enduser.favorites.edit.trio;

import android.widget.AdapterView;
import android.widget.ArrayAdapter;

import com.jalsaza.enduser.ResourceGetter;

import dagger.MembersInjector;

import javax.inject.Named;
import javax.inject.Provider;

public final class FragmentFavoriteTicketsEditTrio_MembersInjector implements MembersInjector<FragmentFavoriteTicketsEditTrio> {
  private final Provider<EditPresenterTrio> presenterProvider;

  private final Provider<ArrayAdapter> adapterBetProvider;

  private final Provider<AdapterView.OnItemSelectedListener> listenerBetProvider;

  private final Provider<ArrayAdapter> adapterDrawsProvider;

  private final Provider<ResourceGetter> resourceGetterProvider;

  private final Provider<AdapterView.OnItemSelectedListener> listenerDrawsProvider;

  public FragmentFavoriteTicketsEditTrio_MembersInjector(
      Provider<EditPresenterTrio> presenterProvider, Provider<ArrayAdapter> adapterBetProvider,
      Provider<AdapterView.OnItemSelectedListener> listenerBetProvider,
      Provider<ArrayAdapter> adapterDrawsProvider, Provider<ResourceGetter> resourceGetterProvider,
      Provider<AdapterView.OnItemSelectedListener> listenerDrawsProvider) {
    this.presenterProvider = presenterProvider;
    this.adapterBetProvider = adapterBetProvider;
    this.listenerBetProvider = listenerBetProvider;
    this.adapterDrawsProvider = adapterDrawsProvider;
    this.resourceGetterProvider = resourceGetterProvider;
    this.listenerDrawsProvider = listenerDrawsProvider;
  }

  public static MembersInjector<FragmentFavoriteTicketsEditTrio> create(
      Provider<EditPresenterTrio> presenterProvider, Provider<ArrayAdapter> adapterBetProvider,
      Provider<AdapterView.OnItemSelectedListener> listenerBetProvider,
      Provider<ArrayAdapter> adapterDrawsProvider, Provider<ResourceGetter> resourceGetterProvider,
      Provider<AdapterView.OnItemSelectedListener> listenerDrawsProvider) {
    // Only stores the providers; nothing is resolved until injectMembers runs.
    return new FragmentFavoriteTicketsEditTrio_MembersInjector(presenterProvider, adapterBetProvider, listenerBetProvider, adapterDrawsProvider, resourceGetterProvider, listenerDrawsProvider);
  }

  @Override
  public void injectMembers(FragmentFavoriteTicketsEditTrio instance) {
    // Each provider's get is called here once per injectMembers call; this class keeps none of the
    // values it receives.
    injectPresenter(instance, presenterProvider.get());
    injectAdapterBet(instance, adapterBetProvider.get());
    injectListenerBet(instance, listenerBetProvider.get());
    injectAdapterDraws(instance, adapterDrawsProvider.get());
    injectResourceGetter(instance, resourceGetterProvider.get());
    injectListenerDraws(instance, listenerDrawsProvider.get());
  }

  public static void injectPresenter(FragmentFavoriteTicketsEditTrio instance,
      EditPresenterTrio presenter) {
    instance.presenter = presenter;
  }

  @Named("ADAPTER_BET")
  public static void injectAdapterBet(FragmentFavoriteTicketsEditTrio instance,
      ArrayAdapter adapterBet) {
    instance.adapterBet = adapterBet;
  }

  @Named("LISTENER_BET")
  public static void injectListenerBet(FragmentFavoriteTicketsEditTrio instance,
      AdapterView.OnItemSelectedListener listenerBet) {
    instance.listenerBet = listenerBet;
  }

  @Named("ADAPTER_DRAWS")
  public static void injectAdapterDraws(FragmentFavoriteTicketsEditTrio instance,
      ArrayAdapter adapterDraws) {
    instance.adapterDraws = adapterDraws;
  }

  public static void injectResourceGetter(FragmentFavoriteTicketsEditTrio instance,
      ResourceGetter resourceGetter) {
    instance.resourceGetter = resourceGetter;
  }

  @Named("LISTENER_DRAWS")
  public static void injectListenerDraws(FragmentFavoriteTicketsEditTrio instance,
      AdapterView.OnItemSelectedListener listenerDraws) {
    instance.listenerDraws = listenerDraws;
  }
}
