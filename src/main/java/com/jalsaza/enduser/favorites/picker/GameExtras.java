/*
 * Two named extras, JOKER and DIANA, with no behaviour of their own.
 */
package com.jalsaza.enduser.favorites.picker;

public enum GameExtras {
    JOKER,
    DIANA;
}
