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

    void updateProgressbarUpdater(int i);

    void showDialogForceUpdate();

    void requestLocationPermission();
}
