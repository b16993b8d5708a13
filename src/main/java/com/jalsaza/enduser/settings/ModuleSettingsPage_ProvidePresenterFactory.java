/*
 * Dagger factory for the settings presenter. get fetches an interactor from its provider and
 * passes it, with the module, to providePresenter. providePresenter calls the module's method and
 * rejects a null result. create is the static way to build the factory.
 */
package com.jalsaza.enduser.settings;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ModuleSettingsPage_ProvidePresenterFactory implements Factory<SettingsPresenter> {

	private final ModuleSettingsPage module;
	private final Provider<SettingsInteractor> interactorProvider;

	public ModuleSettingsPage_ProvidePresenterFactory(ModuleSettingsPage module,
	                                                  Provider<SettingsInteractor> interactorProvider) {
		this.module = module;
		this.interactorProvider = interactorProvider;
	}

	@Override
	public SettingsPresenter get() {
		// Asks the interactor provider on every get call, then delegates to the static method
		// below.
		return providePresenter(this.module, this.interactorProvider.get());
	}

	public static ModuleSettingsPage_ProvidePresenterFactory create(ModuleSettingsPage module,
	                                                Provider<SettingsInteractor> interactorProvider) {
		return new ModuleSettingsPage_ProvidePresenterFactory(module, interactorProvider);
	}

	public static SettingsPresenter providePresenter(ModuleSettingsPage instance,
	                                                 SettingsInteractor interactor) {
		// If the module returns null, checkNotNull throws NullPointerException with the message
		// shown here.
		return Preconditions.checkNotNull(
				instance.providePresenter(interactor),
				"Cannot return null from a non-@Nullable @Provides method");
	}

}
