package com.jalsaza.enduser.tickethistory.instantgames.details;

/**
 * Presenter that is responsible for displaying wager details info
 */
public interface InstantBuyDetailsPresenter {

  /**
   * Renders the wager details on the view
   */
  void renderDetails();
}
