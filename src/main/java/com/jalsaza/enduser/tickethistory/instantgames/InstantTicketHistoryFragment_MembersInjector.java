/*
 * Injects the presenter into InstantTicketHistoryFragment. injectMembers draws one presenter from
 * the provider on each call and passes it to the static injectPresenter, which assigns it directly
 * to the fragment's presenter field, so that field must be visible from this package. A caller
 * that already holds a presenter can call injectPresenter itself.
 */
package com.jalsaza.enduser.tickethistory.instantgames;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InstantTicketHistoryFragment_MembersInjector
    implements MembersInjector<InstantTicketHistoryFragment> {
    private final Provider<InstantBuyingHistoryPresenter> presenterProvider;

    public InstantTicketHistoryFragment_MembersInjector(
        Provider<InstantBuyingHistoryPresenter> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<InstantTicketHistoryFragment> create(
        Provider<InstantBuyingHistoryPresenter> presenterProvider) {
        return new InstantTicketHistoryFragment_MembersInjector(presenterProvider);
    }

    @Override
    public void injectMembers(InstantTicketHistoryFragment instance) {
        injectPresenter(instance, presenterProvider.get());
    }

    public static void injectPresenter(InstantTicketHistoryFragment instance,
        InstantBuyingHistoryPresenter presenter) {
        instance.presenter = presenter;
    }
}
