/*
 * Presenter for the installation screen; startInstallation passes straight to the Updater given at
 * construction, with no checks or state of its own.
 */
package com.jalsaza.enduser.appmain.updater.installation;

import com.jalsaza.enduser.appmain.updater.Updater;

public class UpdateInstallationPresenterImpl implements UpdateInstallationPresenter {

    private UpdateInstallationView view;
    private Updater updater;

    public UpdateInstallationPresenterImpl(UpdateInstallationView view, Updater updater){
        this.view = view;
        this.updater = updater;
    }

    public void startInstallation(){
        updater.startInstallation();
    }
}
