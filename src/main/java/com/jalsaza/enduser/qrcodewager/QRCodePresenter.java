/*
 * Presenter contract: setView loads the screen's data and pushes it into the view.
 */
package com.jalsaza.enduser.qrcodewager;

public interface QRCodePresenter {
    void setView();
}
