/*
 * Presenter side of the rapid info screen, paired with RapidInfoView.
 */
package com.jalsaza.enduser.rapid;

public interface RapidInfoPresenter {
    /**
     * Hands the game's prize rows, with their row and separator layouts, to the view.
     */
    void setPrizeRows();
}
