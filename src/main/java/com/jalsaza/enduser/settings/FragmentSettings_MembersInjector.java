/*
 * Dagger members injector that puts a settings presenter into the fragment's presenter field.
 * create wraps a provider, injectMembers takes one presenter from the provider on each call, and
 * injectPresenter performs the field assignment.
 */
package com.jalsaza.enduser.settings;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FragmentSettings_MembersInjector implements MembersInjector<FragmentSettings> {
	private final Provider<SettingsPresenter> presenterProvider;

	public FragmentSettings_MembersInjector(Provider<SettingsPresenter> presenterProvider) {
		this.presenterProvider = presenterProvider;
	}

	public static MembersInjector<FragmentSettings> create(Provider<SettingsPresenter> presenterProvider) {
		return new FragmentSettings_MembersInjector(presenterProvider);
	}

	@Override
	public void injectMembers(FragmentSettings instance) {
		injectPresenter(instance, presenterProvider.get());
	}

	public static void injectPresenter(FragmentSettings instance, SettingsPresenter presenter) {
		// Writes the package-private field directly, which is why this class shares the fragment's
		// package.
		instance.presenter = presenter;
	}
}
