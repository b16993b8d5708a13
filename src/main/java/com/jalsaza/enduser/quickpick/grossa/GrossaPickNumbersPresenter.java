/*
 * Operations the Grossa pick-numbers view calls on its presenter: entering and validating a
 * number, searching, choosing ticket and draw counts, pricing, buying, handling back presses and
 * cleaning up in onDestroy.
 */
package com.jalsaza.enduser.quickpick.grossa;

public interface GrossaPickNumbersPresenter {

    void setView();

    void loadAllSelectedNumber();

    void shuffleDigits();

    void findNumber();

    void focusSelectedDigit(int index);

    void addSelectedNumber(int number);

    void removeLastDigit();

    void onBuyTicketsClick();

    boolean validateGrossaNumber();

    boolean isGrossaNumberEntered();

    void searchNewNumber();

    void addOneMoreTicket();

    void removeOneTicket();

    void onSubmit();

    void setPrice();

    void addOneMoreDraw();

    void removeOneDraw();

    boolean OnBackPressedButtonClick();

    void getGrossaDetails();

    void onDestroy();
}
