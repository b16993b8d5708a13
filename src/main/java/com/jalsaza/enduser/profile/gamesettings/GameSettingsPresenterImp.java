/*
 * Copies the gravity flag between NLSPreference and the view. setView pushes the stored value into
 * the switch, and onDestroy stores whatever the switch shows at that moment.
 */
package com.jalsaza.enduser.profile.gamesettings;

import com.jalsaza.enduser.login.NLSPreference;

public class GameSettingsPresenterImp implements GameSettingsPresenter {

    private final GameSettingsView view;
    private final NLSPreference account;
    private final int maxGravityForce;

    public GameSettingsPresenterImp(GameSettingsView view, NLSPreference account, int maxGravityForce) {
        this.account = account;
        this.view = view;
        this.maxGravityForce = maxGravityForce;
    }

    @Override
    public void setView() {
        view.setOnGravity(account.isGravityEnabled());
    }

    @Override
    public void onDestroy() {
        // Runs on every destroy, so the preference is written even when the user changed nothing.
        account.enableGravity(view.isGravityEnabled());
    }
}
