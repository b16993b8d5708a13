/*
 * Supplies the quick pick interactor, built by the module from an error handler that comes from
 * its own provider. A static helper makes the module call and throws a NullPointerException with a
 * fixed message if the module returns null.
 */
package com.jalsaza.enduser.quickpick;

import com.jalsaza.enduser.ErrorHandler;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ModuleQuickPick_ProvideInteractorFactory implements Factory<QuickPickInteractor> {
  private final ModuleQuickPick module;

  private final Provider<ErrorHandler> errorHandlerProvider;

  public ModuleQuickPick_ProvideInteractorFactory(ModuleQuickPick module,
      Provider<ErrorHandler> errorHandlerProvider) {
    this.module = module;
    this.errorHandlerProvider = errorHandlerProvider;
  }

  @Override
  public QuickPickInteractor get() {
    // The error handler is resolved from its provider on every get(), before the module is called,
    // so each interactor receives whatever that provider yields at that moment.
    return provideInteractor(module, errorHandlerProvider.get());
  }

  public static ModuleQuickPick_ProvideInteractorFactory create(ModuleQuickPick module,
      Provider<ErrorHandler> errorHandlerProvider) {
    return new ModuleQuickPick_ProvideInteractorFactory(module, errorHandlerProvider);
  }

  public static QuickPickInteractor provideInteractor(ModuleQuickPick instance,
      ErrorHandler errorHandler) {
    return Preconditions.checkNotNull(instance.provideInteractor(errorHandler), "Cannot return null from a non-@Nullable @Provides method");
  }
}
