/*
 * Declares the calls a presenter makes to draw one instant purchase's details. Text setters take
 * ready-formatted strings, styling setters take resource ids, and the bitmap setters take the
 * BitmapHolder list built for a game's score, with a separate setter for each layout.
 */
package com.jalsaza.enduser.tickethistory.instantgames.details;

import com.jalsaza.enduser.rapid.BitmapHolder;

import java.util.List;

public interface InstantBuyDetailsView {
    void showLoadingAnimation(boolean show);

    void setGameImageLogo(int resId);

    /**
     * Overload taking a string resource id; the String overload below takes literal text.
     */
    void setGameText(int resId);

    void setGameText(String text);

    void setPurchaseDate(String purchaseDate);

    void setTicketPrice(String ticketPrice);

    void setTicketNumber(String ticketNumber);

    void setWinningAmount(String winningAmount);

    void setNetWinningAmount(String netWinningAmount);

    void setTax(String tax);

    void setTextColor(int resId);

    void setBackgroundColor(int resId);

    void setBackgroundDrawable(int resId);

    void setStatus(String status);

    void hideSingleImageGameBitmap();

    void setSingleImageGameBitmap(List<BitmapHolder> bitmaps);

    void hideContent(boolean hide);

    void setCreuBitmap(List<BitmapHolder> bitmaps);

    void setXipXapBitmap(List<BitmapHolder> bitmaps);

    void setDianaBitmap(List<BitmapHolder> bitmaps);

    void setGolBitmap(List<BitmapHolder> bitmaps);

    void setTripleBitmap(List<BitmapHolder> bitmaps);

    void setBJBitmap(List<BitmapHolder> bitmaps);

    void setVegasBitmap(List<BitmapHolder> bitmaps);

    void setMinaBitmap(List<BitmapHolder> bitmaps);

    void setChickenBitmap(List<BitmapHolder> bitmaps);
}
