/*
 * The constant names go straight into the game URL as the mode parameter.
 */
package com.jalsaza.enduser.webgames;

/**
 * Whether an instant web game is played as a free demo or bought. Passed in bundles with
 * putSerializable.
 */
public enum WebGameMode {
    tryGame,
    buyGame
}
