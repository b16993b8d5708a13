/*
 * Listener-based contract for reading and saving settings. It works either on all flags at once as
 * a SettingsInfo, or on one flag chosen by its column enum. Each operation reports through a
 * listener, whose onError receives an int error code.
 */
package com.jalsaza.enduser.settings;

public interface SettingsInteractor {

	interface SettingsValuesListener {
		void onSuccess(SettingsInfo settingsInfo);
		void onError(int error);
	}

	interface SettingsSingleValueListener {
		void onSuccess(boolean isChecked);
		void onError(int error);
	}

	void getAllSettingsValues(SettingsValuesListener listener);
	void getSingleSettingsValue(DBSettings.SettingsColumnName columnName, SettingsSingleValueListener listener);

	void saveAllSettingsValues(SettingsInfo settingsInfo, SettingsValuesListener listener);
	/**
	 * Unlike the single read, the flag value comes before the column here.
	 */
	void saveSingleSettingsValue(boolean isChecked, DBSettings.SettingsColumnName columnName, SettingsSingleValueListener listener);
}
