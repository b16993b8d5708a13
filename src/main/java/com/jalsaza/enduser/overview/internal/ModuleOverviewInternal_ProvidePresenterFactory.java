/*
 * Factory that builds the overview presenter from the module and five dependency providers. get
 * resolves the interactor, schedulers, network manager, resource getter and analytics, then calls
 * the static providePresenter. That method delegates to the module, which pairs these with the
 * view it was constructed with, and refuses a null result. The static create only forwards to the
 * constructor.
 */
package com.jalsaza.enduser.overview.internal;

import com.jalsaza.enduser.NSchedulers;
import com.jalsaza.enduser.NetworkManager;
import com.jalsaza.enduser.ResourceGetter;
import com.jalsaza.enduser.nlsanalytics.NLSAnalytics;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * A {@link Factory} implementation for
 * {@link ModuleOverviewInternal#providePresenter(
 *OverviewInteractorInternal, NSchedulers, NetworkManager, ResourceGetter, NLSAnalytics)}.
 *
 */
public final class ModuleOverviewInternal_ProvidePresenterFactory
        implements Factory<OverviewPresenterInternal> {
    /**
     * Carries the view, so every presenter this factory yields is bound to the same view.
     */
    private final ModuleOverviewInternal module;

    /**
     * Providers are stored unresolved and read only when get runs.
     */
    private final Provider<OverviewInteractorInternal> interactorProvider;

    private final Provider<NSchedulers> schedulersProvider;

    private final Provider<NetworkManager> networkManagerProvider;

    private final Provider<ResourceGetter> resourceGetterProvider;

    private final Provider<NLSAnalytics> analyticsProvider;

    public ModuleOverviewInternal_ProvidePresenterFactory(
            ModuleOverviewInternal module,
            Provider<OverviewInteractorInternal> interactorProvider,
            Provider<NSchedulers> schedulersProvider,
            Provider<NetworkManager> networkManagerProvider,
            Provider<ResourceGetter> resourceGetterProvider,
            Provider<NLSAnalytics> analyticsProvider) {
        this.module = module;
        this.interactorProvider = interactorProvider;
        this.schedulersProvider = schedulersProvider;
        this.networkManagerProvider = networkManagerProvider;
        this.resourceGetterProvider = resourceGetterProvider;
        this.analyticsProvider = analyticsProvider;
    }

    @Override
    public OverviewPresenterInternal get() {
        // Each call resolves all five dependencies afresh, and the module constructs a new
        // OverviewPresenterInternalImp each time.
        return providePresenter(module, interactorProvider.get(), schedulersProvider.get(),
                networkManagerProvider.get(), resourceGetterProvider.get(),
                analyticsProvider.get());
    }

    public static ModuleOverviewInternal_ProvidePresenterFactory create(
            ModuleOverviewInternal module,
            Provider<OverviewInteractorInternal> interactorProvider,
            Provider<NSchedulers> schedulersProvider,
            Provider<NetworkManager> networkManagerProvider,
            Provider<ResourceGetter> resourceGetterProvider,
            Provider<NLSAnalytics> analyticsProvider) {
        // Arguments are only stored here; no provider is invoked until get.
        return new ModuleOverviewInternal_ProvidePresenterFactory(module, interactorProvider,
                schedulersProvider, networkManagerProvider, resourceGetterProvider,
                analyticsProvider);
    }

    public static OverviewPresenterInternal providePresenter(
            ModuleOverviewInternal instance,
            OverviewInteractorInternal interactor,
            NSchedulers nSchedulers,
            NetworkManager networkManager,
            ResourceGetter getter,
            NLSAnalytics nlsAnalytics) {
        // A null presenter from the module becomes a NullPointerException with this message, so
        // callers can rely on a non-null result.
        return Preconditions.checkNotNull(
                instance.providePresenter(interactor, nSchedulers, networkManager, getter,
                        nlsAnalytics),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
