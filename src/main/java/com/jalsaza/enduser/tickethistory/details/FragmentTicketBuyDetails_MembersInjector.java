/*
 * Writes a TicketBuyDetailsPresenter into the fragment's package-private presenter field, which is
 * why this class sits in the same package. injectMembers takes a value from the provider on each
 * call; whether that value is new or shared depends on the provider. injectPresenter lets a caller
 * set a presenter directly.
 */
package com.jalsaza.enduser.tickethistory.details;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FragmentTicketBuyDetails_MembersInjector implements MembersInjector<FragmentTicketBuyDetails> {
    private final Provider<TicketBuyDetailsPresenter> presenterProvider;

    public FragmentTicketBuyDetails_MembersInjector(Provider<TicketBuyDetailsPresenter> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    /**
     * Calls the provider once per injection and stores the result through injectPresenter.
     */
    public void injectMembers(FragmentTicketBuyDetails instance) {
        injectPresenter(instance, this.presenterProvider.get());
    }

    public static MembersInjector<FragmentTicketBuyDetails> create(Provider<TicketBuyDetailsPresenter> presenterProvider) {
        return new FragmentTicketBuyDetails_MembersInjector(presenterProvider);
    }

    public static void injectPresenter(FragmentTicketBuyDetails instance, TicketBuyDetailsPresenter presenter) {
        instance.presenter = presenter;
    }
}
