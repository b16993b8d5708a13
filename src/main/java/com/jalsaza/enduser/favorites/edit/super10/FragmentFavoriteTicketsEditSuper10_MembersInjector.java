/*
 * Implements Dagger's MembersInjector for FragmentFavoriteTicketsEditSuper10 and keeps one
 * Provider for each @Inject field. injectMembers takes a value from each provider and writes it
 * straight into the fragment's package-private field through the matching static inject method.
 * The static create factory and the per-field static methods let callers build the injector or set
 * one field without any other setup.
 */
package com.jalsaza.enduser.favorites.edit.super10;

import android.widget.AdapterView.OnItemSelectedListener;
import android.widget.ArrayAdapter;

import com.jalsaza.enduser.ResourceGetter;

import dagger.MembersInjector;

import javax.inject.Named;
import javax.inject.Provider;

public final class FragmentFavoriteTicketsEditSuper10_MembersInjector
    implements MembersInjector<FragmentFavoriteTicketsEditSuper10> {
  /**
   * get() is called on each injectMembers call, so whether repeated injections share an instance
   * depends on how each binding is scoped.
   */
  private final Provider<EditPresenterSuper10> presenterProvider;

  private final Provider<ArrayAdapter> adapterBetProvider;

  private final Provider<OnItemSelectedListener> listenerBetProvider;

  private final Provider<ArrayAdapter> adapterDrawsProvider;

  private final Provider<ResourceGetter> resourceGetterProvider;

  private final Provider<OnItemSelectedListener> listenerDrawsProvider;

  public FragmentFavoriteTicketsEditSuper10_MembersInjector(
      Provider<EditPresenterSuper10> presenterProvider,
      Provider<ArrayAdapter> adapterBetProvider,
      Provider<OnItemSelectedListener> listenerBetProvider,
      Provider<ArrayAdapter> adapterDrawsProvider,
      Provider<ResourceGetter> resourceGetterProvider,
      Provider<OnItemSelectedListener> listenerDrawsProvider) {
    this.presenterProvider = presenterProvider;
    this.adapterBetProvider = adapterBetProvider;
    this.listenerBetProvider = listenerBetProvider;
    this.adapterDrawsProvider = adapterDrawsProvider;
    this.resourceGetterProvider = resourceGetterProvider;
    this.listenerDrawsProvider = listenerDrawsProvider;
  }

  public static MembersInjector<FragmentFavoriteTicketsEditSuper10> create(
      Provider<EditPresenterSuper10> presenterProvider,
      Provider<ArrayAdapter> adapterBetProvider,
      Provider<OnItemSelectedListener> listenerBetProvider,
      Provider<ArrayAdapter> adapterDrawsProvider,
      Provider<ResourceGetter> resourceGetterProvider,
      Provider<OnItemSelectedListener> listenerDrawsProvider) {
    return new FragmentFavoriteTicketsEditSuper10_MembersInjector(
        presenterProvider,
        adapterBetProvider,
        listenerBetProvider,
        adapterDrawsProvider,
        resourceGetterProvider,
        listenerDrawsProvider);
  }

  @Override
  public void injectMembers(FragmentFavoriteTicketsEditSuper10 instance) {
    // The six assignments do not depend on each other; each field is set from its own provider.
    injectPresenter(instance, presenterProvider.get());
    injectAdapterBet(instance, adapterBetProvider.get());
    injectListenerBet(instance, listenerBetProvider.get());
    injectAdapterDraws(instance, adapterDrawsProvider.get());
    injectResourceGetter(instance, resourceGetterProvider.get());
    injectListenerDraws(instance, listenerDrawsProvider.get());
  }

  /**
   * Direct field writes work only because the fragment's fields have package access and this class
   * is in the same package.
   */
  public static void injectPresenter(
      FragmentFavoriteTicketsEditSuper10 instance, EditPresenterSuper10 presenter) {
    instance.presenter = presenter;
  }

  @Named("ADAPTER_BET")
  public static void injectAdapterBet(
      FragmentFavoriteTicketsEditSuper10 instance, ArrayAdapter adapterBet) {
    instance.adapterBet = adapterBet;
  }

  @Named("LISTENER_BET")
  public static void injectListenerBet(
      FragmentFavoriteTicketsEditSuper10 instance, OnItemSelectedListener listenerBet) {
    instance.listenerBet = listenerBet;
  }

  @Named("ADAPTER_DRAWS")
  public static void injectAdapterDraws(
      FragmentFavoriteTicketsEditSuper10 instance, ArrayAdapter adapterDraws) {
    instance.adapterDraws = adapterDraws;
  }

  public static void injectResourceGetter(
      FragmentFavoriteTicketsEditSuper10 instance, ResourceGetter resourceGetter) {
    instance.resourceGetter = resourceGetter;
  }

  @Named("LISTENER_DRAWS")
  public static void injectListenerDraws(
      FragmentFavoriteTicketsEditSuper10 instance, OnItemSelectedListener listenerDraws) {
    instance.listenerDraws = listenerDraws;
  }
}
