/*
 * Contract for loading a ticket's purchase details. The caller gives the game, the serial id and a
 * listener, which receives either a GameBuyDetailsInfo or an error. The returned Subscription
 * cancels the request.
 */
package com.jalsaza.enduser.tickethistory.details;

import com.jalsaza.enduser.Games;
import com.jalsaza.enduser.PresenterCallbackErrorHandler;
import com.jalsaza.enduser.PresenterCallbackOnResult;
import com.jalsaza.enduser.tickethistory.details.dto.GameBuyDetailsInfo;

import rx.Subscription;

public interface TicketBuyDetailsInteractor {
  interface TicketBuyDetailsListener
          extends PresenterCallbackErrorHandler, PresenterCallbackOnResult<GameBuyDetailsInfo> {
  }

  Subscription getBuyDetails(final Games game, final String serial_id,
                             final TicketBuyDetailsListener listener);
}
