/*
 * Factory that calls ModuleContactUs.providePresenter with an interactor drawn from its provider.
 * Each get() builds a new presenter bound to the module's view.
 */
package com.jalsaza.enduser.contact;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ModuleContactUs_ProvidePresenterFactory implements Factory<ContactUsPresenter> {
  private final ModuleContactUs module;

  private final Provider<ContactUsInteractor> interactorProvider;

  public ModuleContactUs_ProvidePresenterFactory(ModuleContactUs module,
      Provider<ContactUsInteractor> interactorProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public ContactUsPresenter get() {
    // interactorProvider.get() runs on each call, so whether presenters share an interactor
    // depends on that provider.
    return providePresenter(module, interactorProvider.get());
  }

  public static ModuleContactUs_ProvidePresenterFactory create(ModuleContactUs module,
      Provider<ContactUsInteractor> interactorProvider) {
    return new ModuleContactUs_ProvidePresenterFactory(module, interactorProvider);
  }

  public static ContactUsPresenter providePresenter(ModuleContactUs instance,
      ContactUsInteractor interactor) {
    // A null presenter from the module fails here with this message rather than later at first
    // use.
    return Preconditions.checkNotNull(instance.providePresenter(interactor), "Cannot return null from a non-@Nullable @Provides method");
  }
}
