/*
 * Screen contract the presenter fills in. It has one setter per detail field, a pair of hide calls
 * for the optional Diana and extra-ball sections, and calls for the loading state, content
 * visibility and navigating back. For several sections the presenter passes null when the current
 * game has no such data.
 */
package com.jalsaza.enduser.tickethistory.details;

import com.jalsaza.enduser.Games;

import java.util.ArrayList;

public interface TicketBuyDetailsView {

    void setDonationAmount(String donationAmount);

    void setTicketName(String ticketName);

    void navigateBack();

    void setTicketPrice(String price);

    void setPurchaseDate(String date);

    void setDateOfDraw(String date);

    void setBet(String bet);

    /**
     * The second argument is null when the ticket has only one line of numbers.
     */
    void setYourNumbers(String initialNumbers, ArrayList<String> linesOfNumbers);

    void setJokerNumbers(String jokerNumbers);

    void setPlusNumbers(String plusNumbers);

    void setRNumber(String rNumber);

    void setSuperTrio(String superTrio);

    void setDiana(String diana);

    void setExtraBalls(String extraBalls);

    void setSerieNumber(String serie);

    void hideExtraBalls();

    void hideDiana();

    void setWinningAmount(String amount);

    void setNetWinningAmount(String amount);

    void setTax(String tax);

    void setGameImageLogo(int imageId);

    /**
     * The image is chosen by game and draw id; the placeholder is a drawable resource id.
     */
    void setGameImageLogoFromUrl(Games game, int drawId, int placeholder);

    void setTicketNumber(String ticketNumber);

    void showLoadingAnimation(boolean show);

    /**
     * The presenter hides the content while loading and shows it again only on success.
     */
    void hideContent(boolean hide);

    void setStatus(String status);

    void setGrossaRaffleNumber(String raffleNumber);

    void setDoobleRaffleNumber(String raffleNumber);

    void setAssociationNumber(String associationNumber);

    void setTotalPriceAmount(String total);
}
