/*
 * Dagger module that keeps the settings view it was built with and provides a settings presenter
 * built from that view and an injected interactor, scoped per sub-activity.
 */
package com.jalsaza.enduser.settings;

import com.jalsaza.enduser.PerSubactivity;

import dagger.Module;
import dagger.Provides;

@Module
public class ModuleSettingsPage {

	private final SettingsView view;

	public ModuleSettingsPage(SettingsView view) {
		this.view = view;
	}

	@PerSubactivity
	@Provides
	public SettingsPresenter providePresenter(SettingsInteractor interactor) {
		return new SettingsPresenterImp(view, interactor);
	}
}
