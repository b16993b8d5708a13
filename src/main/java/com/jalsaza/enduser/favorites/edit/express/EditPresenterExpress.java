/*
 * Declares the presenter actions for the express ticket editor: attaching the view, reacting to
 * name, combination, bet, draws and option changes, managing rows through add, edit, added,
 * updated and removed, and finishing with save or buy.
 */
package com.jalsaza.enduser.favorites.edit.express;

import com.jalsaza.enduser.TicketInfo;
import com.jalsaza.enduser.favorites.edit.Row;

public interface EditPresenterExpress {
    void setView();
    void onDestroy();

    void onTicketNameTextChanged(CharSequence s);

    void combinationSelected(int selectedCombination);

    void betSelected(double bet);

    void drawsSelected(int draws);

    void bolesExtresSelected(boolean selectedBolesExtres);

    void dianaSelected(boolean selectedDiana);

    void QRCode();

    void addRow();

    void selectYourNumbers();

    void added(Row row);

    void removed(Row row);

    void sendNewFavoriteTicketAnalyticsEvent(TicketInfo ticketInfo);

    void editRow(Row row);

    void updated(Row row);

    void save();

    void buy();

    void setTitle();
}
