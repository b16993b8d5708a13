/*
 * Implements the message-preferences calls on top of APIUserMessagesPreferences with RxJava. Both
 * methods subscribe the request on schedulers.newThread(), observe it on schedulers.mainThread(),
 * and return the subscription wrapped in a TaskImp. In the read, an error goes to the shared
 * ErrorHandler first and then to the listener. The write hands both of its outcomes to a
 * DefaultSubscriber.
 */
package com.jalsaza.enduser.profile;

import com.jalsaza.enduser.DefaultSubscriber;
import com.jalsaza.enduser.ErrorHandler;
import com.jalsaza.enduser.NSchedulers;
import com.jalsaza.enduser.Task;
import com.jalsaza.enduser.TaskImp;

import java.util.ArrayList;
import java.util.List;

public class UserMessagesPreferencesInteractorImp implements UserMessagesPreferencesInteractor {

    private APIUserMessagesPreferences api;
    private NSchedulers schedulers;
    private ErrorHandler errorHandler;

    public UserMessagesPreferencesInteractorImp(APIUserMessagesPreferences api, NSchedulers schedulers, ErrorHandler errorHandler) {
        this.api = api;
        this.schedulers = schedulers;
        this.errorHandler = errorHandler;
    }

    @Override
    public Task getMessagePreferences(GetMessagePreferencesListener listener, String userID) {
        return new TaskImp(api.getMessagePreferences(userID)
                .subscribeOn(schedulers.newThread())
                .observeOn(schedulers.mainThread())
                .subscribe(list -> {
                    // Only entries that are both EMAIL and MARKETING reach the listener. If the
                    // list holds one such entry and an EMAIL entry of another preference type,
                    // messagePreferences fires once; if it holds no match, it never fires; if it
                    // holds two matches, it fires twice.
                    for (DTOMessagePreferences preferences : list) {
                        if (preferences.messageType == DTOMessagePreferences.MessageTypes.EMAIL && preferences.preferenceType == DTOMessagePreferences.PreferenceTypes.MARKETING) {
                          listener.messagePreferences(preferences);
                        }
                    }
                }, e -> {
                    errorHandler.error(e);
                    listener.onError(e);
                }));
    }

    @Override
    public Task updateMessagePreferences(UpdateMessagePreferencesListener listener, DTOMessagePreferences preferences, String userID) {
        // The API takes a list, so the single preference is sent as a one-element list.
        List<DTOMessagePreferences> list = new ArrayList<DTOMessagePreferences>();
        list.add(preferences);
        return new TaskImp(api.updateMessagePreferences(list, userID)
                .subscribeOn(schedulers.newThread())
                .observeOn(schedulers.mainThread())
                .subscribe(new DefaultSubscriber(listener, errorHandler)));
    }
}
