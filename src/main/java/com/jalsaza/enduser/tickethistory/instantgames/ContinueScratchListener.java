/*
 * Callback the host activity implements so a history row can resume scratching its game.
 */
package com.jalsaza.enduser.tickethistory.instantgames;

import com.jalsaza.enduser.Games;

public interface ContinueScratchListener {
    void onScratchContinue(Games game);
}
