/*
 * Contract for loading draw data: next draw, last draw results, the draw results for one separate
 * game, whether tickets exist, and a game's info text. Each request reports its result
 * asynchronously through a listener passed in the call. The result-bearing listeners combine an
 * error handler with a typed result callback.
 */
package com.jalsaza.enduser.lastdraw.draw;

import com.jalsaza.enduser.Games;
import com.jalsaza.enduser.PresenterCallbackErrorHandler;
import com.jalsaza.enduser.PresenterCallbackOnResult;
import com.jalsaza.enduser.lastdraw.draw.grossaFriday.GrossaFridayGameInfoDraw;
import com.jalsaza.enduser.overview.OverviewActiveDrawsInfo;

public interface LastDrawInteractor {

  interface GrossaFridayGameInfoDrawListener
      extends
        PresenterCallbackErrorHandler,
        PresenterCallbackOnResult<GrossaFridayGameInfoDraw> {}

  interface GameInfoDrawListener
      extends
        PresenterCallbackErrorHandler,
        PresenterCallbackOnResult<GameInfoDraw> {}

  interface NextDrawListener
      extends
        PresenterCallbackErrorHandler,
        PresenterCallbackOnResult<OverviewActiveDrawsInfo> {}

  /**
   * Receives only a yes/no answer, with no error path.
   */
  interface TicketExistListener {
    void ticketsExist(boolean exist);
  }

  interface GameInfoText {
    void info(String info);
  }

  void getNextDraw(String appName, String gameId, NextDrawListener listener);

  void getGameInfoDraw(String appName, String gameId, GameInfoDrawListener listener);

  void getGrossaFridayInfoDraw(String appName, String gameId, GrossaFridayGameInfoDrawListener listener);

  void getTickets(Games games, TicketExistListener listener);

  void getInfoText(Games games, GameInfoText listener);
}
