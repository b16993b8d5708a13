/*
 * Produces the FragmentTryAgainInteractor by taking NSchedulers from its provider and passing them
 * to ModuleTryAgain's provideInteractor. The constructor and create only record the module and
 * provider. The schedulers are resolved on each get() call, after which the static
 * provideInteractor checks that the module did not return null.
 */
package com.jalsaza.enduser.invisiblefragment.InvisableTryAgainFragment;

import com.jalsaza.enduser.NSchedulers;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ModuleTryAgain_ProvideInteractorFactory implements Factory<FragmentTryAgainInteractor> {
  private final ModuleTryAgain module;

  private final Provider<NSchedulers> schedulersProvider;

  public ModuleTryAgain_ProvideInteractorFactory(
      ModuleTryAgain module, Provider<NSchedulers> schedulersProvider) {
    this.module = module;
    this.schedulersProvider = schedulersProvider;
  }

  @Override
  public FragmentTryAgainInteractor get() {
    return provideInteractor(module, schedulersProvider.get());
  }

  public static ModuleTryAgain_ProvideInteractorFactory create(
      ModuleTryAgain module, Provider<NSchedulers> schedulersProvider) {
    return new ModuleTryAgain_ProvideInteractorFactory(module, schedulersProvider);
  }

  public static FragmentTryAgainInteractor provideInteractor(
      ModuleTryAgain instance, NSchedulers schedulers) {
    // A null interactor triggers a NullPointerException with the message below.
    return Preconditions.checkNotNull(
        instance.provideInteractor(schedulers),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
