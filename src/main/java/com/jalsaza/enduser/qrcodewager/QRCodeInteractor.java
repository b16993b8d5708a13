/*
 * Callback-style data source for the QR code screen: each method delivers its result to a listener
 * instead of returning it. A wager string is built from either a stored ticket id or quick-pick
 * data. That string is then passed to getQRBitmap to produce the image.
 */
package com.jalsaza.enduser.qrcodewager;

import android.graphics.Bitmap;

import com.jalsaza.enduser.quickpick.data.QuickPickInfo;

public interface QRCodeInteractor {

    void getTicketName(long ticketID, GetNameListener listener);

    interface GetNameListener {
        void name(String name);
    }

    void getPrice(long ticketID, GetPriceListener listener);

    interface GetPriceListener {
        void price(double price);
    }

    void getQRWager(long ticketID, GetQRWagerListener listener);

    void getQRWager(QuickPickInfo quickPickInfo, GetQRWagerListener listener);

    interface GetQRWagerListener {
        void wager(String wager);
    }

    void getQRBitmap(String wager, GetQRBitmapListener listener);

    interface GetQRBitmapListener {
        void qrBitmap(Bitmap bitmap);
    }
}
