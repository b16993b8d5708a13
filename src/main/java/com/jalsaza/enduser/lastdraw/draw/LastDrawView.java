/*
 * Declares the operations a last-draw screen offers to its caller. They show or hide sections and
 * set the closing date and time, the last-draw date and time, a countdown, the jackpot text, draw
 * results and per-game prize tables. They also open other fragments with a Bundle. Callers pass in
 * ready strings, resource ids and prize-info objects, and no method returns a value.
 */
package com.jalsaza.enduser.lastdraw.draw;

import android.os.Bundle;

import androidx.annotation.StringRes;

import com.jalsaza.enduser.Games;
import com.jalsaza.enduser.lastdraw.draw.data.DrawResult;

import java.util.List;

public interface LastDrawView {

    void showLastDrawContainer(Boolean status);

    void addEmptySpace();

    void clearPrizeInfo();

    void addGoToHTMLPage();

    void setClosingTime(String time);

    void setClosingDate(String date);

    void setLastDrawDate(String date);

    void setLastDrawTime(String time);

    void setDrawResult(DrawResult drawResult, Games game, List<GameInfoDraw.PrizeInfo> prizeInfo);

    void setInfoTextYouHaveYet(@StringRes int text);

    void showInfoYouHaveYet(boolean show);

    void hideJackpot();

    /**
     * There are two overloads of setFormattedCountDownTime: one takes a day count plus a zero-time
     * flag, and the other takes a string that is already formatted.
     */
    void setFormattedCountDownTime(int days, boolean zeroTime);

    void setJackpot(String jackpot, int jackpotDescription);

    void hideClosingTime();

    void setPrizeInfo(List<GameInfoDraw.PrizeInfo> prizeInfo);

    void setPrizeInfoGrossa(List<GameInfoDraw.PrizeInfo> prizeInfo);

    void setPrizeInfoGrossaFriday(List<GameInfoDraw.PrizeInfo> prizeInfo);

    void setFormattedCountDownTime(String time);

    void setJokerPrizeInfo(List<GameInfoDraw.PrizeInfo> prizeInfo);

    void setGameImageHeader(int drawableId);

    void openOlderResultsFragment(Bundle gameInfo);

    void hideFavoriteButton(boolean hide);

    void openFavoriteFragment(Bundle bundle);

    void showErrorDialog(final int messageTitle, final int messageBody);

    void setPrizeInfoTrio(PrizeInfoTrio prizeInfoTrio);

    void setPrizeInfoSuper10(PrizeInfoSuper10 prizeInfoSuper10);

    void setPrizeInfoLottoExpress(PrizeInfoLottoExpress prizeInfoLottoExpress);

}
