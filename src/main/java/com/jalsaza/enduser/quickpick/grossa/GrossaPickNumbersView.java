/*
 * Callbacks through which the presenter drives the pick-numbers screen. They show or hide the
 * keypad, search, ticket-count and retailer sections, set counts, price and number limits, show
 * errors and start the purchase.
 */
package com.jalsaza.enduser.quickpick.grossa;

import com.jalsaza.enduser.Games;
import com.jalsaza.enduser.dialog.messaging.DialogActionListener;
import com.jalsaza.enduser.purchase.messaging.ConfirmPurchaseListener;

import java.util.List;

/**
 * Because it extends GrossaNavigation, an implementation must also provide
 * navigateToLotteryPlaceFragment, alongside PickerToolView's members.
 */
public interface GrossaPickNumbersView extends PickerToolView, GrossaNavigation {
    /**
     * Takes a string resource id, unlike setNumberOfDraws and the ticket setters, which take
     * already formatted strings.
     */
    void setTitleOfScreen(int stringResId);

    void setImage(Games game);

    void setAvailableToOrder(long number);

    void hideZeroAvailableAtRetailerWrap();

    void showZeroAvailableAtRetailerWrap();

    void hideSearchNewNumber();

    void hidePickNumberKeyboard();

    void showPickNumberKeyboard();

    void showErrorNumberUnavailable();

    void loadRetailersDetails(List<GrossaRetailerWithMapsDetails> retailersDetails);

    void showSearchNewNumberView();

    void navigateToOverview();

    void showSelectNumberOfTicketsView();

    void hideSelectNumberOfTicketsView();

    void setNumberOfDraws(String formattedNumberOfDraws);

    void proceedToBuy(GrossaTicketsInfo grossaTicketsInfo, ConfirmPurchaseListener listener, Games game);

    void showRetailersDetailsScrollView();

    void hideRetailersDetailsScrollView();

    void hidePriceAndQRCodeContainer();

    void setSelectedNumberOfTickets(String formattedSelectedNumberOfTickets);

    void setNumberOfTickets(String formattedNumberOfTickets);

    void showProgressAnimationForBuyTicketsButton(boolean show);

    void setGrossaMinMaxNumer(int min, int max);

    void setPrice(double safePrice);

    void showProgressAnimationForFindNumber(boolean show);

    void showPriceAndQRCodeContainer();

    void showToastMessage(int formattedMessage);

    void showCustomErrorDialog(int formattedMessage, DialogActionListener dialogActionListener);

    void displayDrawsPicker(Boolean show);

}
