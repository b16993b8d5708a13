/*
 * View contract for game settings: a gravity on/off flag and an integer gravity force.
 */
package com.jalsaza.enduser.profile.gamesettings;

public interface GameSettingsView {

    void setOnGravity(boolean onGravity);
    boolean isGravityEnabled();
    int getGravityForce();
    void setGravityForce(int gravityForce);

}
