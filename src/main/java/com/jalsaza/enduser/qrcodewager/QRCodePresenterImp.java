/*
 * Chooses the QR code screen's data source from the Bundle. A stored ticket id takes priority,
 * quick-pick info is used otherwise, and if neither is present setView does nothing. In both cases
 * the bitmap comes from two chained interactor calls: the wager string first, then the QR image.
 */
package com.jalsaza.enduser.qrcodewager;

import android.os.Bundle;

import com.jalsaza.enduser.quickpick.data.QuickPickInfo;

public class QRCodePresenterImp implements QRCodePresenter {

    private final QRCodeView view;
    private final long ticketID;
    private final QuickPickInfo quickPickInfo;
    private final QRCodeInteractor interactor;

    public QRCodePresenterImp(QRCodeView view, Bundle gameInfo, QRCodeInteractor interactor) {
        this.view = view;
        // -1 marks an absent ticket id, and setView tests against it.
        this.ticketID = gameInfo.getLong("com.jalsaza.loteriadecatalunya.GAME_TICKET_ID", -1);
        this.quickPickInfo = (QuickPickInfo) gameInfo.getSerializable("com.jalsaza.loteriadecatalunya.QUICK_PICK_INFO");
        this.interactor = interactor;
    }

    @Override
    public void setView() {
        if (ticketID != -1) {
            interactor.getPrice(ticketID, price -> view.setPrice(price));
            // The bitmap reaches the view only if both steps succeed; any failure goes to the
            // interactor's error handler.
            interactor.getQRWager(ticketID, s -> interactor.getQRBitmap(s, bitmap -> view.setBitmap(bitmap)));
            interactor.getTicketName(ticketID, s -> view.setTicketInfo(s));
        } else if (quickPickInfo != null) {

            interactor.getQRWager(quickPickInfo, s -> interactor.getQRBitmap(s, bitmap -> view.setBitmap(bitmap)));
            // A quick pick shows a title string resource instead of a stored ticket name.
            view.setTicketInfo(quickPickInfo.titleId);
            view.setPrice(quickPickInfo.price);
        }
    }
}
