/*
 * Produces the change-password presenter. get pulls an interactor, a resource getter and a
 * preference from their providers and passes them to the module's providePresenter through the
 * static helper. The view the presenter talks to does not come through this factory. The module
 * supplies it from its own field, so the presenter is tied to the view given when the module was
 * built.
 */
package com.jalsaza.enduser.profile.changepassword;

import com.jalsaza.enduser.ResourceGetter;
import com.jalsaza.enduser.login.NLSPreference;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ModuleChangePassword_ProvidePresenterFactory implements Factory<ChangePasswordPresenter> {
  private final ModuleChangePassword module;

  private final Provider<ChangePasswordInteractor> interactorProvider;

  private final Provider<ResourceGetter> resourceGetterProvider;

  private final Provider<NLSPreference> preferenceProvider;

  public ModuleChangePassword_ProvidePresenterFactory(ModuleChangePassword module,
      Provider<ChangePasswordInteractor> interactorProvider,
      Provider<ResourceGetter> resourceGetterProvider, Provider<NLSPreference> preferenceProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
    this.resourceGetterProvider = resourceGetterProvider;
    this.preferenceProvider = preferenceProvider;
  }

  @Override
  public ChangePasswordPresenter get() {
    // The arguments are fetched in declaration order, so the interactor provider, and any API or
    // schedulers work it triggers, runs before the resource getter and the preference are
    // obtained.
    return providePresenter(module, interactorProvider.get(), resourceGetterProvider.get(), preferenceProvider.get());
  }

  public static ModuleChangePassword_ProvidePresenterFactory create(ModuleChangePassword module,
      Provider<ChangePasswordInteractor> interactorProvider,
      Provider<ResourceGetter> resourceGetterProvider, Provider<NLSPreference> preferenceProvider) {
    return new ModuleChangePassword_ProvidePresenterFactory(module, interactorProvider, resourceGetterProvider, preferenceProvider);
  }

  public static ChangePasswordPresenter providePresenter(ModuleChangePassword instance,
      ChangePasswordInteractor changePasswordInteractor, ResourceGetter resourceGetter,
      NLSPreference nlsPreference) {
    // A null presenter from the module becomes a NullPointerException with this message instead of
    // being returned.
    return Preconditions.checkNotNull(instance.providePresenter(changePasswordInteractor, resourceGetter, nlsPreference), "Cannot return null from a non-@Nullable @Provides method");
  }
}
