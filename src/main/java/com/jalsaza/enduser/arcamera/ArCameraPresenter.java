package com.jalsaza.enduser.arcamera;

/**
 * Presenter for the AR camera screen; it builds the page its view displays.
 */
public interface ArCameraPresenter {

    void setView (); // Show on view

    void onDestroy ();

}
