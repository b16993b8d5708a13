/*
 * Declares the view operations a game overview screen must provide, with no behaviour of its own.
 * It has setters for large and small logos, game text, an amount with its size and colour, a
 * trophy icon and a countdown, plus calls to play, remove, open results and show error dialogs.
 */
package com.jalsaza.enduser.overview.internal;

import android.os.Bundle;

import com.jalsaza.enduser.Games;
import com.jalsaza.enduser.widgets.LotteryButton;

public interface OverviewViewInternal
{
    Games getGameID();
    void setGameImageLogoBig(int icon);
    void setGameImageLogoSmall(int icon);
    void setGameText(int text);
    void setAmount(String amount);
    void setTextSizeInSpOfAmountTextView(int size);
    void setTextColorOfAmountTextView(int colorId);
    void setTrophyIcon(int icon);
    void remove(Games gameID);
    void play();
    void playWebGame(Games gameID);
    void hideAmount();
    void setPlaceholderImage(Games gameID);
    /**
     * The countdown has two overloads: one takes a count of seconds and one takes an already
     * formatted hh:mm:ss string.
     */
    void setFormattedCountDownTime(int seconds);
    void setFormattedCountDownTime(String hhmmss);
    void setGameLogoFromUrl(Games gameID, String url);
    void setGamePatternFromUrl(Games gameID, String url);
    void results(final Bundle bundle);
    void showErrorDialog(String message, String errorDetails);
    void showErrorDialog(int message, int errorDetails);
    void openWebGameResults(Games iGame);
    void playGrossaFriday(String games);
    void showErrorBottomDialog(int message);
    void setPlayButtonBackground(LotteryButton.ButtonColor color);
}
