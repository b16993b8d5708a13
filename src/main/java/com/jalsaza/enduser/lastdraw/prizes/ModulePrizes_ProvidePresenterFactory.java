/*
 * Produces the prizes presenter by resolving an interactor and a resource getter and handing both
 * to ModulePrizes.providePresenter, which adds the view held by the module. Construction only
 * stores the module and providers, so dependencies are resolved at get time.
 */
package com.jalsaza.enduser.lastdraw.prizes;

import com.jalsaza.enduser.ResourceGetter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ModulePrizes_ProvidePresenterFactory implements Factory<PrizesPresenter> {
  private final ModulePrizes module;

  private final Provider<PrizesInteractor> interactorProvider;

  private final Provider<ResourceGetter> resourceGetterProvider;

  public ModulePrizes_ProvidePresenterFactory(
      ModulePrizes module,
      Provider<PrizesInteractor> interactorProvider,
      Provider<ResourceGetter> resourceGetterProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
    this.resourceGetterProvider = resourceGetterProvider;
  }

  @Override
  public PrizesPresenter get() {
    // Each get resolves both dependencies anew and lets the module build another presenter.
    return providePresenter(module, interactorProvider.get(), resourceGetterProvider.get());
  }

  public static ModulePrizes_ProvidePresenterFactory create(
      ModulePrizes module,
      Provider<PrizesInteractor> interactorProvider,
      Provider<ResourceGetter> resourceGetterProvider) {
    return new ModulePrizes_ProvidePresenterFactory(module, interactorProvider, resourceGetterProvider);
  }

  /** Proxies {@link ModulePrizes#providePresenter(PrizesInteractor, ResourceGetter)}. */
  public static PrizesPresenter providePresenter(
      ModulePrizes instance, PrizesInteractor interactor, ResourceGetter resourceGetter) {
    // A null presenter from the module becomes a NullPointerException with this message.
    return Preconditions.checkNotNull(
        instance.providePresenter(interactor, resourceGetter),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
