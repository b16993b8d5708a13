/*
 * Callback the presenter uses to hand the screen a formatted jackpot string and a visibility flag.
 */
package com.jalsaza.enduser.lastdraw.prizes;

public interface PrizesView {
    void setJackpot(String jackpot, boolean isVisible);
}
