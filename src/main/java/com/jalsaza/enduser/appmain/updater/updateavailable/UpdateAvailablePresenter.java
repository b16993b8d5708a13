/*
 * Actions the update-available screen triggers: download checks, loading notes and opening the
 * store.
 */
package com.jalsaza.enduser.appmain.updater.updateavailable;

public interface UpdateAvailablePresenter {
    void startDownload();

    void updateHTMLPage();

    void getNewVersionFromGooglePlay();
}
