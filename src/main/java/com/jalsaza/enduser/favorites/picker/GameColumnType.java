/*
 * Column tags for picked numbers: NORMAL for the grid games, and one constant for each Trio
 * column.
 */
package com.jalsaza.enduser.favorites.picker;

public enum GameColumnType {
    NORMAL,
    GAME_TRIO_COLUMN_0,
    GAME_TRIO_COLUMN_1,
    GAME_TRIO_COLUMN_2
}
