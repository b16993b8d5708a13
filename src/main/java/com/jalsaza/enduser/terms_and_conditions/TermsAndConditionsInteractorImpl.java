/*
 * Fetches the current contracts from APITermsAndConditions on a new thread, orders them, and
 * delivers the outcome on the main thread to the listener. The listener is wrapped in a
 * DefaultSubscriber together with the shared ErrorHandler, and the returned Task holds the
 * Subscription.
 */
package com.jalsaza.enduser.terms_and_conditions;

import com.jalsaza.enduser.DefaultSubscriber;
import com.jalsaza.enduser.ErrorHandler;
import com.jalsaza.enduser.NSchedulers;
import com.jalsaza.enduser.Task;
import com.jalsaza.enduser.TaskImp;
import com.jalsaza.enduser.terms_and_conditions.api.APITermsAndConditions;

import rx.Observable;
import rx.Subscription;

public class TermsAndConditionsInteractorImpl implements TermsAndConditionsInteractor {

    private ErrorHandler errorHandler;
    private NSchedulers schedulers;
    private APITermsAndConditions api;

    public TermsAndConditionsInteractorImpl(ErrorHandler errorHandler, NSchedulers schedulers,
                                            APITermsAndConditions api) {
        this.errorHandler = errorHandler;
        this.schedulers = schedulers;
        this.api = api;
    }

    @Override
    public Task getTermsAndConditions(TermsAndConditionsListener listener) {
        DefaultSubscriber s = new DefaultSubscriber<>(listener, errorHandler);
        // toSortedList waits for the source to complete and then emits one list ordered by
        // DTOCurrentTermsAndConditions.compareTo, so contracts with ids 7 and 3 arrive as 3, 7;
        // observeOn moves delivery to the main thread.
        Subscription subscription = api.getCurrentContractInfo().subscribeOn(schedulers.newThread())
                .flatMap(contracts ->Observable.from(contracts))
                .toSortedList()
                .take(1)
                .observeOn(schedulers.mainThread())
                .subscribe(s);

        return new TaskImp(subscription);
    }

    @Override
    public void agreeToTermsAndConditions() {

    }
}
