/*
 * Fills the fragment's package-private adapter field from a provider, giving a component a way to
 * inject the fragment. Each injectMembers call asks the provider for an adapter, so the binding's
 * scope decides whether the same instance comes back or a new one.
 */
package com.jalsaza.enduser.tickethistory.parent_screen;

import com.jalsaza.enduser.tickethistory.parent_screen.adapter.TicketHistoryPagerAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FragmentTicketHistoryParent_MembersInjector
    implements MembersInjector<FragmentTicketHistoryParent> {
  private final Provider<TicketHistoryPagerAdapter> adapterProvider;

  public FragmentTicketHistoryParent_MembersInjector(
      Provider<TicketHistoryPagerAdapter> adapterProvider) {
    this.adapterProvider = adapterProvider;
  }

  public static MembersInjector<FragmentTicketHistoryParent> create(
      Provider<TicketHistoryPagerAdapter> adapterProvider) {
    return new FragmentTicketHistoryParent_MembersInjector(adapterProvider);
  }

  @Override
  public void injectMembers(FragmentTicketHistoryParent instance) {
    injectAdapter(instance, adapterProvider.get());
  }

  public static void injectAdapter(FragmentTicketHistoryParent instance,
      TicketHistoryPagerAdapter adapter) {
    // A direct field write, which only works because the field is not private.
    instance.adapter = adapter;
  }
}
