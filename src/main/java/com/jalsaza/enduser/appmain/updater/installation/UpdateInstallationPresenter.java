/*
 * Action the installation screen calls when the user presses install.
 */
package com.jalsaza.enduser.appmain.updater.installation;

interface UpdateInstallationPresenter {
    void startInstallation();
}
