/*
 * Contract the presenter drives: setters and show methods push loaded values, rows, counters and
 * price into the screen, getters read the user's current choices back, and the remaining methods
 * open pickers, purchase or QR screens, dialogs and errors.
 */
package com.jalsaza.enduser.favorites.edit.express;

import android.os.Bundle;

import com.jalsaza.enduser.Games;
import com.jalsaza.enduser.TicketInfo;
import com.jalsaza.enduser.favorites.edit.Row;
import com.jalsaza.enduser.purchase.messaging.ConfirmPurchaseListener;

import java.util.ArrayList;
import java.util.List;

public interface EditViewExpress {
    void setChangeTicketNameListener();

    void setCombination(int combination);

    void setBet(double bet);

    void setDraws(int draws);

    void setDiana(boolean isDiana);

    void setBolesExtres(boolean isBolesExtres);

    void setTicketName(String name);

    void setRows(List<Row> rows);

    void addRowToView(Row row);

    void removeRowFromView(Row row);

    void updateRowInView(Row redundantRow);

    void setRowsLeft(int rowsLeft);

    /**
     * The presenter reads this on every row-limit and spot-limit lookup and on fieldChanged, so it
     * must reflect the current selection.
     */
    int getCombination();

    void showContainerYouHaveNotSelectNumber(boolean isVisible);

    void showContainerYourSelectNumber(boolean isVisible);

    void showButtonAddRow(boolean isVisible);

    void registerListeners();

    /**
     * Both overloads take string resource IDs; the two-argument one pairs a title with a message.
     */
    void error(int messageID);

    void error(int errorID, int messageID);

    void openPickerFragment(Bundle bundle);

    double getBet();

    int getDraws();

    boolean getDiana();

    boolean getBolesExtres();

    String getTicketName();

    void closeEditFragment();

    void proceedToBuy(TicketInfo ticketInfo, ArrayList<Row> allRows, Games game, ConfirmPurchaseListener listener);

    void focusTicketNameFieldAndShowKeyboard();

    void setPrice(double price);

    void openQrCodeWagerFragment(Bundle bundle);

    void changeTitleName(String name);

    /**
     * Takes a string resource ID, used for the new-ticket title.
     */
    void changeTitleName(int id);

    void setMessagePriceOverflow(int messagePriceOverflow);

    void showNotSavedDialog();
}
