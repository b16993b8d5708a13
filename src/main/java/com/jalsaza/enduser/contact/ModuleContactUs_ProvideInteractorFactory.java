/*
 * Factory that calls ModuleContactUs.provideInteractor with an ErrorHandler drawn from its
 * provider. Because the module method creates a new ContactUsInteractorImp, every get() returns a
 * new interactor.
 */
package com.jalsaza.enduser.contact;

import com.jalsaza.enduser.ErrorHandler;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ModuleContactUs_ProvideInteractorFactory implements Factory<ContactUsInteractor> {
  private final ModuleContactUs module;

  private final Provider<ErrorHandler> errorHandlerProvider;

  public ModuleContactUs_ProvideInteractorFactory(ModuleContactUs module,
      Provider<ErrorHandler> errorHandlerProvider) {
    this.module = module;
    this.errorHandlerProvider = errorHandlerProvider;
  }

  @Override
  public ContactUsInteractor get() {
    // The ErrorHandler is fetched on every call, so the provider decides whether interactors share
    // one.
    return provideInteractor(module, errorHandlerProvider.get());
  }

  public static ModuleContactUs_ProvideInteractorFactory create(ModuleContactUs module,
      Provider<ErrorHandler> errorHandlerProvider) {
    return new ModuleContactUs_ProvideInteractorFactory(module, errorHandlerProvider);
  }

  public static ContactUsInteractor provideInteractor(ModuleContactUs instance,
      ErrorHandler errorHandler) {
    // checkNotNull turns a null from the module method into a NullPointerException with this
    // message, instead of letting null into the graph.
    return Preconditions.checkNotNull(instance.provideInteractor(errorHandler), "Cannot return null from a non-@Nullable @Provides method");
  }
}
