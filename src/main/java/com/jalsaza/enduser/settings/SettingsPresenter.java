/*
 * Contract for loading, saving and toggling the settings screen.
 */
package com.jalsaza.enduser.settings;

public interface SettingsPresenter {
    void getSettingsValues();

    void saveSettingsValues();

    void toggleWinningNumbers(boolean isEnable);
}
