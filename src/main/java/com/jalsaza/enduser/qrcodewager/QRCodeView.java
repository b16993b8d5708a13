/*
 * Display operations the presenter calls to fill in the ticket title or name, the QR image and the
 * price.
 */
package com.jalsaza.enduser.qrcodewager;

import android.graphics.Bitmap;

public interface QRCodeView {
    void setTicketInfo(int titleId);

    void setTicketInfo(String name);

    void setBitmap(Bitmap bitmap);

    void setPrice(double price);
}
