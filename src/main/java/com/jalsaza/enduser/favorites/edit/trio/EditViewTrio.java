/*
 * Screen contract driven by the trio presenter. The getters for name, bet, trio flag and draws are
 * read live whenever the presenter saves or prices, while the setters, show flags and row methods
 * mirror the presenter's row list. Navigation to the picker, the QR screen and the purchase flow
 * is requested through prepared bundles or data.
 */
package com.jalsaza.enduser.favorites.edit.trio;

import android.os.Bundle;

import com.jalsaza.enduser.Games;
import com.jalsaza.enduser.TicketInfo;
import com.jalsaza.enduser.favorites.edit.Row;
import com.jalsaza.enduser.purchase.messaging.ConfirmPurchaseListener;

import java.util.ArrayList;
import java.util.List;

public interface EditViewTrio {

    void openPickerFragment(Bundle bundle);

    void changeTitleName(String name);

    void changeTitleName(int tittleId);

    void showContainerYouHaveNotSelectNumber(boolean show);

    void showContainerYourSelectNumber(boolean show);

    void showButtonAddRow(boolean show);

    /**
     * Receives the number of rows that can still be added, the rule's limit minus the current
     * rows, not the limit itself.
     */
    void setRowsLeft(int rowsAllowed);

    String getTicketName();


    void closeEditFragment();

    void error(int stringId);

    void error(int stringId, int tittleId);

    void setPrice(double price);

    void setMessagePriceOverflow(int idMessage);

    void setChangeTicketNameListener();

    void registerListeners();

    void showNotSavedDialog();

    void focusTicketNameFieldAndShowKeyboard();

    void openQrCodeWagerFragment(Bundle bundle);

    void proceedToBuy(TicketInfo ticketInfo, ArrayList<Row> allRows, Games game, ConfirmPurchaseListener confirmPurchaseListener);

    void addRowToView(Row row);

    void removeRowFromView(Row row);

    void updateRowInView(Row row);

    void setTicketName(String ticketName);

    void setRows(List<Row> list);

    double getBet();

    void setBet(double bet);

    boolean getTrio();

    void setTrio(boolean trio);

    int getDraws();

    void setDraws(int draws);

}
