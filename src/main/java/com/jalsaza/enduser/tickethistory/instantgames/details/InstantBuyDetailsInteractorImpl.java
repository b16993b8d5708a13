/*
 * Holds the error handler, schedulers, resource getter and one instant ticket purchase record, all
 * supplied at construction. It also exposes appName, which passes the game to the shared
 * Utils.appName and returns its result.
 */
package com.jalsaza.enduser.tickethistory.instantgames.details;

import com.jalsaza.enduser.ErrorHandler;
import com.jalsaza.enduser.Games;
import com.jalsaza.enduser.NSchedulers;
import com.jalsaza.enduser.ResourceGetter;
import com.jalsaza.enduser.tickethistory.instantgames.dto.InstantBuyingHistoryInfo;
import com.jalsaza.enduser.utils.Utils;

import rx.Subscription;

public class InstantBuyDetailsInteractorImpl implements InstantBuyDetailsInteractor {

  private ErrorHandler errorHandler;
  private NSchedulers schedulers;
  private ResourceGetter resourceGetter;
  private InstantBuyingHistoryInfo.InstantsPurchaseInfo ticketPurchaseInfo;

  /**
   * All four dependencies are stored as passed, with no null checks.
   */
  public InstantBuyDetailsInteractorImpl(ErrorHandler errorHandler, NSchedulers schedulers, ResourceGetter resourceGetter, InstantBuyingHistoryInfo.InstantsPurchaseInfo ticketPurchaseInfo) {
    this.errorHandler = errorHandler;
    this.schedulers = schedulers;
    this.resourceGetter = resourceGetter;
    this.ticketPurchaseInfo = ticketPurchaseInfo;
  }

  @Override
  public Subscription getBuyDetails(Games games, String ticketId, InstantBuyDetailsListener listener) {
    return null;
  }

  /**
   * Adds no logic of its own; the result is whatever Utils.appName gives for the game.
   */
  public String appName(final Games games) {
    return Utils.appName(games);
  }
}
