/*
 * Screen operations the presenter calls to show update buttons, download progress and force-update
 * prompts, and to open the download or install page.
 */
package com.jalsaza.enduser.appmain;

public interface MainView {
    void showButtonDownloadUpdateAvailable();

    void showButtonDownloadFailedTryAgain();

    void showButtonInstallUpdate();

    void forceUpdate();

    void hideUpdateInfo();

    void goToDownloadPage();

    void goToInstallPage();

    void showProgressbarUpdater();

    void updateProgressbarUpdater(int progress);

    void showDialogForceUpdate();

    void requestLocationPermission();
}
