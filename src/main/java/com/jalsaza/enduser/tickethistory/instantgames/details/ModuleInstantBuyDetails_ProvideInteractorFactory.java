/*
 * Lets the dependency graph obtain an InstantBuyDetailsInteractor from ModuleInstantBuyDetails. It
 * holds the module and one Provider per argument, and each get() pulls fresh values from those
 * providers and passes them to the module's provideInteractor.
 */
package com.jalsaza.enduser.tickethistory.instantgames.details;

import com.jalsaza.enduser.ErrorHandler;
import com.jalsaza.enduser.NSchedulers;
import com.jalsaza.enduser.ResourceGetter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ModuleInstantBuyDetails_ProvideInteractorFactory
        implements Factory<InstantBuyDetailsInteractor> {
    private final ModuleInstantBuyDetails module;
    private final Provider<ErrorHandler> errorHandlerProvider;
    private final Provider<NSchedulers> schedulersProvider;
    private final Provider<ResourceGetter> resourceGetterProvider;

    public ModuleInstantBuyDetails_ProvideInteractorFactory(
            ModuleInstantBuyDetails module,
            Provider<ErrorHandler> errorHandlerProvider,
            Provider<NSchedulers> schedulersProvider,
            Provider<ResourceGetter> resourceGetterProvider) {
        this.module = module;
        this.errorHandlerProvider = errorHandlerProvider;
        this.schedulersProvider = schedulersProvider;
        this.resourceGetterProvider = resourceGetterProvider;
    }

    /**
     * Every call asks each provider again and calls the module again, so any reuse of instances
     * comes from the providers or from a scope wrapping this factory, not from here.
     */
    @Override
    public InstantBuyDetailsInteractor get() {
        return provideInteractor(
                module, errorHandlerProvider.get(), schedulersProvider.get(), resourceGetterProvider.get());
    }

    /**
     * Only stores its arguments; nothing is resolved until get() is called.
     */
    public static ModuleInstantBuyDetails_ProvideInteractorFactory create(
            ModuleInstantBuyDetails module,
            Provider<ErrorHandler> errorHandlerProvider,
            Provider<NSchedulers> schedulersProvider,
            Provider<ResourceGetter> resourceGetterProvider) {
        return new ModuleInstantBuyDetails_ProvideInteractorFactory(
                module, errorHandlerProvider, schedulersProvider, resourceGetterProvider);
    }

    /**
     * Static entry for callers that already hold the arguments. A null from the module method is
     * turned into a NullPointerException carrying the message below.
     */
    public static InstantBuyDetailsInteractor provideInteractor(
            ModuleInstantBuyDetails instance,
            ErrorHandler errorHandler,
            NSchedulers nSchedulers,
            ResourceGetter resourceGetter) {
        return Preconditions.checkNotNull(
                instance.provideInteractor(errorHandler, nSchedulers, resourceGetter),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
