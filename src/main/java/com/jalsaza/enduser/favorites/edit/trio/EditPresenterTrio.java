/*
 * Operations the trio ticket edit screen calls on its presenter: opening the number picker,
 * reacting to bet, draws, trio and combination choices and to rows added, removed or updated in
 * the picker, and saving, buying or opening a QR code. setView loads the ticket and onDestroy
 * releases the interactor.
 */
package com.jalsaza.enduser.favorites.edit.trio;

import com.jalsaza.enduser.TicketInfo;
import com.jalsaza.enduser.favorites.edit.Row;

public interface EditPresenterTrio {


    void addRow();

    void editRow(Row row);

    void combinationSelected(int combination);

    void betSelected(double bet);

    void drawsSelected(int draws);


    void save();

    void buy();

    void onTicketNameTextChanged(CharSequence charSequence);

    void setTitle();

    void onDestroy();

    void selectYourNumbers();

    void added(Row row);

    void removed(Row row);

    void updated(Row row);

    void trioSelected(boolean trio);

    void QRCode();

    void setView();

    void sendNewFavoriteTicketAnalyticsEvent(TicketInfo entry);
}
