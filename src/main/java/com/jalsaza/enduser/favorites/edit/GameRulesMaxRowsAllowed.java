/*
 * Gives per-game limits for rows per ticket and spots per row.
 */
package com.jalsaza.enduser.favorites.edit;

import com.jalsaza.enduser.Games;

public interface GameRulesMaxRowsAllowed {
    int getRowAllowed(Games gameType, int currentNumbers);

    int  getAllowedSpotsInRow(Games gameType, int currentNumbers);
}
