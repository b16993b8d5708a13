/*
 * Dagger factory for the ticket history presenter. get() takes an interactor from its provider and
 * passes it to the module's providePresenter, which pairs it with the view the module holds. The
 * static providePresenter throws instead of returning null.
 */
package com.jalsaza.enduser.tickethistory.drawgames;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TicketHistoryModule_ProvidePresenterFactory
        implements Factory<TicketBuyingHistoryPresenter> {
    private final TicketHistoryModule module;

    private final Provider<TicketBuyingHistoryInteractor> interactorProvider;

    public TicketHistoryModule_ProvidePresenterFactory(
            TicketHistoryModule module,
            Provider<TicketBuyingHistoryInteractor> interactorProvider) {
        this.module = module;
        this.interactorProvider = interactorProvider;
    }

    @Override
    public TicketBuyingHistoryPresenter get() {
        // The interactor is fetched when get() is called, not when the factory is made, so the
        // presenter gets whatever instance the provider hands out at that moment.
        return providePresenter(module, interactorProvider.get());
    }

    public static TicketHistoryModule_ProvidePresenterFactory create(
            TicketHistoryModule module,
            Provider<TicketBuyingHistoryInteractor> interactorProvider) {
        return new TicketHistoryModule_ProvidePresenterFactory(module, interactorProvider);
    }

    /** Calls {@link TicketHistoryModule#providePresenter(TicketBuyingHistoryInteractor)}, rejecting a null result. */
    public static TicketBuyingHistoryPresenter providePresenter(
            TicketHistoryModule instance, TicketBuyingHistoryInteractor interactor) {
        return Preconditions.checkNotNull(instance.providePresenter(interactor),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
