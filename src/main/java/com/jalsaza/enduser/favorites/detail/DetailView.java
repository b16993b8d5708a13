package com.jalsaza.enduser.favorites.detail;

import android.os.Bundle;

import com.jalsaza.enduser.favorites.edit.Row;

import java.util.List;

/**
 * Passive view driven by DetailPresenterImp. show* calls toggle sections and set* calls fill them.
 */
public interface DetailView {

    void setDate(String string);

    void setGameLogo(int p0);

    void setRows(List<Row> p0);

    void setJoquer(boolean p0);

    void openEditTicketFragment(Bundle args);

    void showContainerJoker(boolean p0);

    void showContainerBoles(boolean p0);

    void showContainerDiana(boolean p0);

    void setBet(double p0);

    void setDiana(boolean p0);

    void setBolesExtres(boolean p0);

    void setTrio(boolean p0);

    void setDraws(int draws);

    void showContainerBet(boolean p0);

    void showContainerTrio(boolean p0);

    /**
     * Takes two string resource IDs, such as R.string.error_message plus a specific message.
     */
    void error(int p0, int p1);

    void setPrice(double p0);

    void showConfirmationDeleteTicket(String p0);

    void openQrCodeWagerFragment(Bundle args);

    void closeDetailFragment();
}
