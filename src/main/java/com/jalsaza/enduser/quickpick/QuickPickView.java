/*
 * Lists what the quick-pick presenter needs from its screen: visibility switches for each option
 * container and control, row list operations, price and rows-left display, and getters for the
 * user's current bet, draws, options and combination, which the presenter reads each time it
 * prices or builds a ticket. It also opens the picker, QR-code and purchase flows.
 */
package com.jalsaza.enduser.quickpick;

import android.os.Bundle;

import com.jalsaza.enduser.Games;
import com.jalsaza.enduser.TicketInfo;
import com.jalsaza.enduser.favorites.edit.Row;
import com.jalsaza.enduser.purchase.messaging.ConfirmPurchaseListener;

import java.util.ArrayList;
import java.util.List;

public interface QuickPickView {
    void setGameLogo(int gameLogoId);

    void showContainerBetAndSpots(boolean show);

    void showContainerYourSelectNumber(boolean show);

    void showContainerYouHaveNotSelectNumber(boolean show);

    void showContainerBet(boolean show);

    void showContainerDraw(boolean show);

    void showContainerJoker(boolean show);

    void showContainerTrio(boolean show);

    void showContainerDiana(boolean show);

    void showContainerDianaAndBollesExtra(boolean show);

    void showContainerCombination(boolean show);

    void showShuffle(boolean show);

    void showButtonAddRow(boolean show);

    void addRowToView(Row row);

    void updateRowInView(Row row);

    void removeRowFromView(Row row);

    /**
     * The presenter calls this with the old rows before setRows during a shuffle.
     */
    void removeAllRowsFromView(List<Row> rows);

    void setRows(List<Row> rows);

    void setRowsLeft(int rowsLeft);

    void setPrice(double price);

    double getBet();

    void setBet(double bet);

    boolean getJoquer();

    boolean getTrio();

    boolean getExtraBalls();

    boolean getDiana();

    void setJoquer(boolean joquerIsEnabled);

    void setTrio(boolean trioIsEnabled);

    void setDiana(boolean dianaIsEnabled);

    void setExtraBalls(boolean extraBallsIsEnabled);

    void setCombination(int combination);

    void setDraws(int draws);

    void setLEDraws(int draws);

    int getDraws();

    /**
     * The presenter reads this instead of getDraws only for LOTO_EXPRESS.
     */
    int getLEDraws();

    int getCombination();

    /**
     * numberArrayList is the presenter's own allRows list, so changes made through it also affect
     * the presenter.
     */
    void proceedToBuy(TicketInfo info,
                      ArrayList<Row> numberArrayList,
                      Games gameType,
                      final ConfirmPurchaseListener listener);

    void registerListeners();

    void openPickerFragment(Bundle fragmentArgs);

    void openQrCodeWagerFragment(Bundle fragmentArgs);

    void closeQuickPickFragment();

    void error(int title, int text);
}
