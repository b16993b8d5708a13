/*
 * Declares one call that returns a list of rows for an amount, a ball count and a game.
 */
package com.jalsaza.enduser.quickpick;

import com.jalsaza.enduser.Games;
import com.jalsaza.enduser.favorites.edit.Row;

import java.util.List;

public interface QuickPickInteractor {
    List<Row> getRandomRows(int amount, int balls, Games game);
}
