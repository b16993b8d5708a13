/*
 * Dagger factory for the ResourceGetter. It needs no other bindings, only the module, whose
 * providesResourceGetter wraps the context the module was built with. Both get() and the static
 * method go through that method, and a null result is rejected with an exception.
 */
package com.jalsaza.enduser.tickethistory.drawgames;

import com.jalsaza.enduser.ResourceGetter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TicketHistoryModule_ProvidesResourceGetterFactory
        implements Factory<ResourceGetter> {
    private final TicketHistoryModule module;

    public TicketHistoryModule_ProvidesResourceGetterFactory(TicketHistoryModule module) {
        this.module = module;
    }

    @Override
    public ResourceGetter get() {
        return providesResourceGetter(module);
    }

    public static TicketHistoryModule_ProvidesResourceGetterFactory create(TicketHistoryModule module) {
        return new TicketHistoryModule_ProvidesResourceGetterFactory(module);
    }

    /** Calls {@link TicketHistoryModule#providesResourceGetter()}, rejecting a null result. */
    public static ResourceGetter providesResourceGetter(TicketHistoryModule instance) {
        return Preconditions.checkNotNull(instance.providesResourceGetter(),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
