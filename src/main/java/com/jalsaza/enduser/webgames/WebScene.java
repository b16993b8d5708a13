/*
 * Declares only the enum type; its four constants carry no fields or behaviour beyond their names
 * and their order.
 */
package com.jalsaza.enduser.webgames;

/**
 * What a web game screen shows: a draw game to play, its results, an instant game to play, or the
 * details of a played instant ticket. Passed in bundles with putSerializable.
 */
public enum WebScene {
    drawGame,
    drawGameResults,
    instantGame,
    details
}
