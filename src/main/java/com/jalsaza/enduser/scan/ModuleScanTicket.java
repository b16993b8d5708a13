/*
 * Supplies the objects for the scan screen. The presenter wraps the view given to the constructor
 * together with the interactor, and the interactor wraps the ticket API, the error handler and the
 * schedulers. The API is built from a named Retrofit instance. Every binding is scoped per
 * subactivity, so each component shares a single instance of each.
 */
package com.jalsaza.enduser.scan;

import android.content.Context;

import com.jalsaza.enduser.ErrorHandler;
import com.jalsaza.enduser.NSchedulers;
import com.jalsaza.enduser.PerSubactivity;
import com.jalsaza.enduser.ResourceGetter;
import com.jalsaza.enduser.ResourceGetterImpl;
import com.jalsaza.enduser.scan.api.ApiScanTicket;

import dagger.Module;
import dagger.Provides;

import javax.inject.Named;

import retrofit2.Retrofit;

@Module
public class ModuleScanTicket {

    private ScanTicketView view;
    private Context context;

    /**
     * The view and context are fixed for each module instance, so one module serves one screen.
     */
    public ModuleScanTicket(ScanTicketView view, Context context) {
        this.view = view;
        this.context = context;
    }

    @PerSubactivity
    @Provides
    public ScanTicketPresenter providePresenter(ScanTicketInteractor interactor) {
        return new ScanTicketPresenterImp(view, interactor);
    }

    @PerSubactivity
    @Provides
    public ScanTicketInteractor provideInteractor(ErrorHandler errorHandler,
                                                  ApiScanTicket apiScanTicket,
                                                  NSchedulers schedulers) {
        return new ScanTicketInteractorImp(errorHandler, apiScanTicket, schedulers);
    }

    @PerSubactivity
    @Provides
    public ApiScanTicket provideApi(@Named("RETROFIT_API_GAMES") Retrofit retrofit) {
        return retrofit.create(ApiScanTicket.class);
    }

    @PerSubactivity
    @Provides
    public ResourceGetter providesResourceGetter() {
        return new ResourceGetterImpl(context);
    }
}
