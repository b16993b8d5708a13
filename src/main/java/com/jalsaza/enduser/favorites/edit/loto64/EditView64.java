/*
 * Operations the edit presenter uses to drive its screen: setters and show toggles push state out,
 * getters read the current combination, draws, joquer flag and ticket name back, and navigation
 * methods open the picker, the purchase flow or the QR wager screen, or close the editor. The
 * presenter reads these getters each time it prices, saves or checks for changes, so they must
 * return the widgets' current values.
 */
package com.jalsaza.enduser.favorites.edit.loto64;

import android.os.Bundle;

import com.jalsaza.enduser.Games;
import com.jalsaza.enduser.TicketInfo;
import com.jalsaza.enduser.favorites.edit.Row;
import com.jalsaza.enduser.purchase.messaging.ConfirmPurchaseListener;

import java.util.ArrayList;
import java.util.List;

public interface EditView64 {
    void setPrice(double price);

    /**
     * Takes a string resource id such as R.string.enter_ticket_name; the two-argument form takes
     * title and message ids.
     */
    void error(int code);

    void error(int title, int message);

    void closeEditFragment();

    void openPickerFragment(Bundle gamePickerInfo);

    void showContainerYouHaveNotSelectNumber(boolean show);

    void showContainerYourSelectNumber(boolean show);

    void showButtonAddRow(boolean show);

    void setRowsLeft(int left);

    /**
     * Read each time a price, a row limit or a spot limit is computed.
     */
    int getCombination();

    void registerListeners();

    void setTicketName(String ticketName);

    void setChangeTicketNameListener();

    void setCombination(int combinations);

    void setJoquer(boolean joquer);

    void setDraws(int draws);

    void setRows(List<Row> rows);

    void addRowToView(Row row);

    String getTicketName();

    void removeRowFromView(Row row);

    boolean getJoquer();

    int getDraws();

    void updateRowInView(Row row);

    void showNotSavedDialog();

    void proceedToBuy(TicketInfo ticketInfo, ArrayList<Row> allRows, Games game, ConfirmPurchaseListener listener);

    void openQrCodeWagerFragment(Bundle ticketInfo);

    void changeTitleName(String value);

    void changeTitleName(int value);

    void setMessagePriceOverflow(int messagePriceOverflow);

    void focusTicketNameFieldAndShowKeyboard();
}
