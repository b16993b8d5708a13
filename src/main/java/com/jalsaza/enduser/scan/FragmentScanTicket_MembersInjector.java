/*
 * Sets FragmentScanTicket's presenter from a provider. injectMembers asks the provider on every
 * call, so that provider's scope decides whether the same presenter is reused.
 */
package com.jalsaza.enduser.scan;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FragmentScanTicket_MembersInjector implements MembersInjector<FragmentScanTicket> {
  private final Provider<ScanTicketPresenter> presenterProvider;

  public FragmentScanTicket_MembersInjector(Provider<ScanTicketPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<FragmentScanTicket> create(
      Provider<ScanTicketPresenter> presenterProvider) {
    return new FragmentScanTicket_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(FragmentScanTicket instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(FragmentScanTicket instance, ScanTicketPresenter presenter) {
    // Assigning the field directly requires the presenter field to stay non-private.
    instance.presenter = presenter;
  }
}
