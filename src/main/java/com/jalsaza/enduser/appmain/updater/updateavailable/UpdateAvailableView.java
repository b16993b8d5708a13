/*
 * What the presenter calls on the update-available screen: free space, the storage dialog, notes
 * and store navigation.
 */
package com.jalsaza.enduser.appmain.updater.updateavailable;

public interface UpdateAvailableView {
    long getSpaceAvailable();

    void showStorageSpaceInssuficientDialog(String downloadSizeText);

    void showHTMLPage(String downloadInfoText);

    void goToGooglePlay();

}
