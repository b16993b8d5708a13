/*
 * Operations the Super10 edit presenter calls on its screen. They show errors and open the picker,
 * QR and purchase screens. They read and write the ticket name, bet, draws, diana flag and rows,
 * toggle the panels and add-row button, and change the title.
 */
package com.jalsaza.enduser.favorites.edit.super10;

import android.os.Bundle;

import com.jalsaza.enduser.Games;
import com.jalsaza.enduser.TicketInfo;
import com.jalsaza.enduser.favorites.edit.Row;
import com.jalsaza.enduser.purchase.messaging.ConfirmPurchaseListener;

import java.util.ArrayList;
import java.util.List;

public interface EditViewSuper10 {

    /**
     * Single-message form, used for an empty name and for save failures.
     */
    void error(int message);

    /**
     * Title-and-description form, used when buy or QRCode finds no rows.
     */
    void error(int title, int description);

    void closeEditFragment();

    void openPickerFragment(Bundle bundle);

    void setTicketName(String ticketName);

    void focusTicketNameFieldAndShowKeyboard();

    /**
     * Set up only when setView has loaded an existing ticket.
     */
    void setChangeTicketNameListener();

    void setBet(double bet);

    void setDiana(boolean diana);

    void setDraws(int draws);

    void setRows(List<Row> rows);

    /**
     * Receives how many more rows the game allows; called only while the count is below the limit.
     */
    void setRowsLeft(int rows);

    void setPrice(double price);

    void addRowToView(Row row);

    void updateRowInView(Row row);

    void removeRowFromView(Row row);

    double getBet();

    int getDraws();

    boolean getDiana();

    String getTicketName();

    void showContainerYouHaveNotSelectNumber(boolean show);

    void showContainerYourSelectNumber(boolean show);

    void showButtonAddRow(boolean show);

    void registerListeners();

    void setMessagePriceOverflow(int messagePriceOverflow);

    void openQrCodeWagerFragment(Bundle bundle);

    void proceedToBuy(TicketInfo ticketInfo, ArrayList<Row> allRows, Games game, ConfirmPurchaseListener listener);

    void showNotSavedDialog();

    void changeTitleName(String name);

    void changeTitleName(int resource);
}
