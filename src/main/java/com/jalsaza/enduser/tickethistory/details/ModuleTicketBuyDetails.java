/*
 * Supplies the object graph for the ticket buy details screen. It is built with the view, the
 * hosting activity and one purchase record. The view and record go to the presenter, and the same
 * record goes to the interactor. Both Retrofit service interfaces are created from the one
 * Retrofit qualified as "RETROFIT_API_GAMES", and the activity is wrapped as the ResourceGetter.
 * Every provider is @PerSubactivity, so within one component each object is built once. That means
 * the presenter and the interactor receive the same ResourceGetter instance.
 */
package com.jalsaza.enduser.tickethistory.details;

import android.app.Activity;

import com.jalsaza.enduser.ErrorHandler;
import com.jalsaza.enduser.NSchedulers;
import com.jalsaza.enduser.PerSubactivity;
import com.jalsaza.enduser.ResourceGetter;
import com.jalsaza.enduser.ResourceGetterImpl;
import com.jalsaza.enduser.lastdraw.draw.api.APIDraws;
import com.jalsaza.enduser.tickethistory.details.api.APITicketBuyDetails;
import com.jalsaza.enduser.tickethistory.drawgames.dto.TicketBuyingHistoryInfo;

import dagger.Provides;

import javax.inject.Named;

import retrofit2.Retrofit;

@dagger.Module
public class ModuleTicketBuyDetails {
  private final TicketBuyDetailsView view;
  private final Activity context;

  /**
   * One purchase record object is shared by reference between the presenter and the interactor, so
   * either one sees changes the other makes to it.
   */
  private TicketBuyingHistoryInfo.TicketPurchaseInfo details;

  public ModuleTicketBuyDetails(final TicketBuyDetailsView view, final Activity context,
                                final TicketBuyingHistoryInfo.TicketPurchaseInfo details) {
    this.view = view;
    this.context = context;
    this.details = details;
  }

  @Provides
  @PerSubactivity
  public TicketBuyDetailsPresenter providePresenter(TicketBuyDetailsInteractor interactor, ResourceGetter resourceGetter) {
    // The interactor is passed in by Dagger rather than built here, so it is the scoped instance
    // from provideInteractor.
    return new TicketBuyDetailsPresenterImpl(view, interactor, details, resourceGetter);
  }

  @Provides
  @PerSubactivity
  public TicketBuyDetailsInteractor provideInteractor(ErrorHandler errorHandler,
                                                      APITicketBuyDetails api, APIDraws apiDraws, NSchedulers schedulers,
                                                      ResourceGetter resourceGetter) {
    return new TicketBuyDetailsInteractorImpl(errorHandler, api, apiDraws, schedulers, resourceGetter, details);
  }

  @Provides
  @PerSubactivity
  public APITicketBuyDetails provideAPITicketBuyDetails(@Named("RETROFIT_API_GAMES") Retrofit retrofit) {
    // Retrofit.create builds a proxy that implements the annotated interface, and each call on it
    // issues an HTTP request through this Retrofit's base URL and client.
    return retrofit.create(APITicketBuyDetails.class);
  }

  @Provides
  @PerSubactivity
  public APIDraws provideAPIDraws(@Named("RETROFIT_API_GAMES") Retrofit retrofit) {
    return retrofit.create(APIDraws.class);
  }

  @Provides
  @PerSubactivity
  public ResourceGetter providesResourceGetter() {
    // The ResourceGetter wraps the activity, so anything holding it holds the activity for the
    // lifetime of the component.
    return new ResourceGetterImpl(context);
  }
}
