/*
 * Supplies the instant purchase details screen with its presenter, interactor and ResourceGetter,
 * all built around the view, Activity and purchase record passed to the constructor.
 */
package com.jalsaza.enduser.tickethistory.instantgames.details;

import android.app.Activity;

import com.jalsaza.enduser.ErrorHandler;
import com.jalsaza.enduser.NSchedulers;
import com.jalsaza.enduser.PerSubactivity;
import com.jalsaza.enduser.ResourceGetter;
import com.jalsaza.enduser.ResourceGetterImpl;
import com.jalsaza.enduser.tickethistory.instantgames.dto.InstantBuyingHistoryInfo;

import dagger.Module;
import dagger.Provides;

@Module
public class ModuleInstantBuyDetails {
    private final InstantBuyDetailsView view;
    private final Activity context;
    /**
     * The same record object is handed to both the presenter and the interactor, so both work on
     * one purchase.
     */
    private InstantBuyingHistoryInfo.InstantsPurchaseInfo details;

    public ModuleInstantBuyDetails(InstantBuyDetailsView view, Activity context, InstantBuyingHistoryInfo.InstantsPurchaseInfo details) {
        this.view = view;
        this.context = context;
        this.details = details;
    }

    /**
     * The interactor and ResourceGetter come from the graph, so the presenter receives the
     * ResourceGetter made by providesResourceGetter below.
     */
    @PerSubactivity
    @Provides
    public InstantBuyDetailsPresenter providePresenter(InstantBuyDetailsInteractor interactor, ResourceGetter resourceGetter) {
        return new InstantBuyDetailsPresenterImpl(view, interactor, details, resourceGetter);
    }

    @PerSubactivity
    @Provides
    public InstantBuyDetailsInteractor provideInteractor(ErrorHandler errorHandler, NSchedulers nSchedulers, ResourceGetter resourceGetter) {
        return new InstantBuyDetailsInteractorImpl(errorHandler, nSchedulers, resourceGetter, details);
    }

    /**
     * Wraps the Activity passed to this module's constructor.
     */
    @PerSubactivity
    @Provides
    public ResourceGetter providesResourceGetter() {
        return new ResourceGetterImpl(context);
    }
}
