/*
 * Contract between the Super10 favorite-ticket edit screen and its presenter. It covers screen
 * setup and title, field change callbacks, add/edit/remove row notifications from the picker, and
 * the save, buy and QR code actions. It also includes a hook that logs a new-favorite analytics
 * event.
 */
package com.jalsaza.enduser.favorites.edit.super10;

import com.jalsaza.enduser.TicketInfo;
import com.jalsaza.enduser.favorites.edit.Row;

public interface EditPresenterSuper10 {
    void setView();

    void addRow();

    void editRow(Row row);

    void combinationSelected(int combinationSelected);

    void betSelected(double betSelected);

    void drawsSelected(int drawsSelected);

    void selectYourNumbers();

    void save();

    void buy();

    void onDestroy();

    void added(Row row);

    void removed(Row row);

    void updated(Row row);

    void dianaSelected(boolean checked);

    void QRCode();

    void setTitle();

    void onTicketNameTextChanged(CharSequence s);
    void sendNewFavoriteTicketAnalyticsEvent(TicketInfo ticketInfo);
}
