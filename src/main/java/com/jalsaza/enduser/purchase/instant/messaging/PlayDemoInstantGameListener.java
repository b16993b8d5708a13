/*
 * Single-method callback that carries a Games value to play as a demo.
 */
package com.jalsaza.enduser.purchase.instant.messaging;

import com.jalsaza.enduser.Games;

public interface PlayDemoInstantGameListener {
    void playDemoInstantGame(Games game);
}
