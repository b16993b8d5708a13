/*
 * Factory that builds the overview interactor from four dependency providers and the module. get
 * resolves the error handler, draws API, history API and schedulers in that order. It passes them
 * to the static provideInteractor, which calls the module method and refuses a null result. The
 * static create builds the factory from the same inputs as the constructor.
 */
package com.jalsaza.enduser.overview.internal;

import com.jalsaza.enduser.ErrorHandler;
import com.jalsaza.enduser.NSchedulers;
import com.jalsaza.enduser.lastdraw.draw.api.APIDraws;
import com.jalsaza.enduser.lastdraw.history.api.APIHistory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * A {@link Factory} implementation for
 * {@link ModuleOverviewInternal#provideInteractor(
 *ErrorHandler, APIDraws, APIHistory, NSchedulers)}.
 *
 */
public final class ModuleOverviewInternal_ProvideInteractorFactory
        implements Factory<OverviewInteractorInternal> {
    private final ModuleOverviewInternal module;

    /**
     * All four providers are held unresolved; each is read only inside get, so nothing is looked
     * up when the factory is constructed.
     */
    private final Provider<ErrorHandler> errorHandlerProvider;

    private final Provider<APIDraws> apiProvider;

    private final Provider<APIHistory> apiHistoryProvider;

    private final Provider<NSchedulers> schedulersProvider;

    public ModuleOverviewInternal_ProvideInteractorFactory(
            ModuleOverviewInternal module,
            Provider<ErrorHandler> errorHandlerProvider,
            Provider<APIDraws> apiProvider,
            Provider<APIHistory> apiHistoryProvider,
            Provider<NSchedulers> schedulersProvider) {
        this.module = module;
        this.errorHandlerProvider = errorHandlerProvider;
        this.apiProvider = apiProvider;
        this.apiHistoryProvider = apiHistoryProvider;
        this.schedulersProvider = schedulersProvider;
    }

    @Override
    public OverviewInteractorInternal get() {
        // Every call resolves all four dependencies again, and the module method constructs a new
        // OverviewInteractorInternalImp each time.
        return provideInteractor(module, errorHandlerProvider.get(), apiProvider.get(), apiHistoryProvider.get(), schedulersProvider.get());
    }

    public static ModuleOverviewInternal_ProvideInteractorFactory create(
            ModuleOverviewInternal module,
            Provider<ErrorHandler> errorHandlerProvider,
            Provider<APIDraws> apiProvider,
            Provider<APIHistory> apiHistoryProvider,
            Provider<NSchedulers> schedulersProvider) {
        // Same as calling the constructor; the arguments are stored without being read.
        return new ModuleOverviewInternal_ProvideInteractorFactory(module, errorHandlerProvider, apiProvider, apiHistoryProvider, schedulersProvider);
    }

    public static OverviewInteractorInternal provideInteractor(
            ModuleOverviewInternal instance,
            ErrorHandler errorHandler,
            APIDraws api,
            APIHistory apiHistory,
            NSchedulers schedulers) {
        // If the module returned null, this throws NullPointerException with the given message
        // instead of handing null to the presenter's provider.
        return Preconditions.checkNotNull(instance.provideInteractor(errorHandler, api, apiHistory, schedulers), "Cannot return null from a non-@Nullable @Provides method");
    }
}
