/*
 * Sets the fragment's presenter from a Provider. create wraps the provider, and injectMembers
 * takes one presenter from it on each call and hands it to injectPresenter, which assigns the
 * package-visible field directly.
 */
package com.jalsaza.enduser.tickethistory.drawgames;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TicketTicketHistoryFragment_MembersInjector implements MembersInjector<TicketTicketHistoryFragment> {
    private final Provider<TicketBuyingHistoryPresenter> presenterProvider;

    public TicketTicketHistoryFragment_MembersInjector(Provider<TicketBuyingHistoryPresenter> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<TicketTicketHistoryFragment> create(Provider<TicketBuyingHistoryPresenter> presenterProvider) {
        return new TicketTicketHistoryFragment_MembersInjector(presenterProvider);
    }

    @Override
    public void injectMembers(TicketTicketHistoryFragment instance) {
        // get() is called once per injected fragment; whether the same presenter comes back
        // depends on the provider's binding.
        injectPresenter(instance, presenterProvider.get());
    }

    public static void injectPresenter(TicketTicketHistoryFragment instance, TicketBuyingHistoryPresenter presenter) {
        instance.presenter = presenter;
    }
}
