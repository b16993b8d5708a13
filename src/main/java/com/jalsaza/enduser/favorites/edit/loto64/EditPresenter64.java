/*
 * Actions the edit screen forwards to its presenter: row changes coming back from the picker,
 * selection changes, save, buy and QR requests, title handling, and the teardown call onDestroy.
 */
package com.jalsaza.enduser.favorites.edit.loto64;

import com.jalsaza.enduser.TicketInfo;
import com.jalsaza.enduser.favorites.edit.Row;

public interface EditPresenter64 {
    void setView();
    void added(Row row);
    void removed(Row row);
    void addRow();
    void editRow(Row row);
    void updated(Row row);
    void onDestroy();
    void selectYourNumbers();
    void combinationSelected(int combination);
    void drawsSelected(int draws);
    void betSelected(double bet);
    void joquerSelected(boolean selected);
    void save();
    void sendNewFavoriteTicketAnalyticsEvent(TicketInfo ticketInfo);
    void buy();
    void QRCode();

    void onTicketNameTextChanged(CharSequence text);
    void setTitle();
}
