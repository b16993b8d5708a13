/*
 * Declares the actions the quick-pick screen forwards to its presenter, such as shuffling, adding,
 * editing and removing rows, option changes, QR-code export and purchase. ScreenType selects which
 * of the two screen modes the presenter runs.
 */
package com.jalsaza.enduser.quickpick;

import com.jalsaza.enduser.favorites.edit.Row;

import java.io.Serializable;

public interface QuickPickPresenter {
    enum ScreenType implements Serializable {
        QUICK_PICK,
        PLAY_NEW_NUMBERS,
    }

    void setView();
    void shuffle();
    void selectYourNumbers();
    void openQrCode();
    void editRow(Row row);
    void addRow();
    void joquerSelected(boolean joquered);
    void trioSelected(boolean trio);
    void dianaSelected(boolean diana);
    void extraBallsSelected(boolean extraBalls);
    void drawsSelected(int draws);
    void betSelected(double bet);
    void combinationSelected(int combinationSelected);
    void added(Row row);
    void removed(Row row);
    void updated(Row row);
    void buyTicket();
    int getScreenTitle();
    void onDestroy();
}
