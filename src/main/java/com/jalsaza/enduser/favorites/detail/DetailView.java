/*
 * Display operations the detail presenter calls: setting ticket values, showing or hiding
 * game-specific containers, showing errors and the delete confirmation, opening the edit or QR
 * wager screens, and closing the detail screen.
 */
package com.jalsaza.enduser.favorites.detail;

import android.os.Bundle;

import com.jalsaza.enduser.favorites.edit.Row;

import java.util.List;

public interface DetailView {

    void setDate(String string);

    void setGameLogo(int res);

    void setRows(List<Row> rows);

    void setJoquer(boolean joquer);

    void openEditTicketFragment(Bundle args);

    void showContainerJoker(boolean show);

    void showContainerBoles(boolean show);

    void showContainerDiana(boolean show);

    void setBet(double bet);

    void setDiana(boolean diana);

    void setBolesExtres(boolean boles);

    void setTrio(boolean trio);

    void setDraws(int draws);

    void showContainerBet(boolean show);

    void showContainerTrio(boolean show);

    /**
     * The presenter passes R.string.error_message first and a message string resource second.
     */
    void error(int errorType, int messageRes);

    void setPrice(double price);

    void showConfirmationDeleteTicket(String content);

    void openQrCodeWagerFragment(Bundle args);

    void closeDetailFragment();
}
