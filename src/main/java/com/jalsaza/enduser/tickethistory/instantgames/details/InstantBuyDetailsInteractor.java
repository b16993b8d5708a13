package com.jalsaza.enduser.tickethistory.instantgames.details;

import com.jalsaza.enduser.Games;
import com.jalsaza.enduser.PresenterCallbackErrorHandler;
import com.jalsaza.enduser.PresenterCallbackOnResult;
import com.jalsaza.enduser.tickethistory.details.dto.GameBuyDetailsInfo;

import rx.Subscription;

/**
 * Interactor that is responsible for getting wager details
 */
public interface InstantBuyDetailsInteractor {

  /**
   * Getting wager details
   * @param games current game
   * @param ticketId id of a ticket to fetch details for
   * @param listener callback to call on response or error
   * @return subscription of stream
   */
  Subscription getBuyDetails(Games games, String ticketId, InstantBuyDetailsListener listener);

  /** Callback to call on result or error */
  interface InstantBuyDetailsListener extends PresenterCallbackErrorHandler,
          PresenterCallbackOnResult<GameBuyDetailsInfo> {
  }
}
