/*
 * Presenter contract: setView loads the saved state into the view, and onDestroy saves it back.
 */
package com.jalsaza.enduser.profile.gamesettings;

public interface GameSettingsPresenter {
    void setView();
    void onDestroy();
}
