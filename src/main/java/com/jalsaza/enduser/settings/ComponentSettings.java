/*
 * Dagger subcomponent, scoped per sub-activity, that joins the settings page module and the
 * settings module in order to inject the settings fragment.
 */
package com.jalsaza.enduser.settings;

import com.jalsaza.enduser.PerSubactivity;
import com.jalsaza.enduser.settings.independentmodule.ModuleSettings;

import dagger.Subcomponent;

@PerSubactivity
@Subcomponent(modules = {ModuleSettingsPage.class, ModuleSettings.class})
public interface ComponentSettings {

	void inject(FragmentSettings fragmentSettings);
}
