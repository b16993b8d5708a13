/*
 * Presenter that reads the Updater and drives the view: it fills the notes page, opens the store
 * and, for startDownload, compares free space against the download size.
 */
package com.jalsaza.enduser.appmain.updater.updateavailable;

import com.jalsaza.enduser.appmain.updater.Updater;

public class UpdateAvailablePresenterImpl implements UpdateAvailablePresenter {

    private UpdateAvailableView view;
    private Updater updater;

    public UpdateAvailablePresenterImpl(UpdateAvailableView view, Updater updater){
        this.view = view;
        this.updater = updater;
    }

    @Override
    public void startDownload() {
        long space = view.getSpaceAvailable();
        long downloadSize = updater.getDownloadSize();

        // Equal space is enough; only strictly less space shows the dialog instead of requesting
        // the download.
        if(space < downloadSize){
            // Size is shown in whole megabytes by integer division, e.g. 25,600,000 bytes gives
            // "25".
            view.showStorageSpaceInssuficientDialog(String.valueOf(updater.getDownloadSize() / 1000000L));
        } else {
            updater.requestDownload();
        }

    }

    public void updateHTMLPage(){
        view.showHTMLPage(updater.getHTML());
    }

    public void getNewVersionFromGooglePlay(){
        view.goToGooglePlay();

    }


}
