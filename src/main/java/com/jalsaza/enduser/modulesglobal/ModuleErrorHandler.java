/*
 * Supplies the activity-scoped ErrorHandler to Dagger. It builds the handler from the activity
 * held by this module and the injected NetworkManager and NLSPreference, and passes in the dialog
 * manager that the activity exposes as a FragmentController.
 */
package com.jalsaza.enduser.modulesglobal;

import android.app.Activity;

import com.jalsaza.enduser.ErrorHandler;
import com.jalsaza.enduser.ErrorHandlerImp;
import com.jalsaza.enduser.FragmentController;
import com.jalsaza.enduser.NetworkManager;
import com.jalsaza.enduser.PerActivty;
import com.jalsaza.enduser.login.NLSPreference;

import dagger.Provides;

@dagger.Module
public class ModuleErrorHandler {

    private final Activity context;

    public ModuleErrorHandler(Activity context) {
        this.context = context;
    }

    @PerActivty
    @Provides
    public ErrorHandler provideErrorHandler(NetworkManager networkManager, NLSPreference nlsPreference) {
        // The activity given to the constructor must implement FragmentController, or this cast
        // throws ClassCastException.
        FragmentController fragmentController = (FragmentController) context;
        return new ErrorHandlerImp(context, networkManager, fragmentController.getDialogManager(), nlsPreference);
    }
}
