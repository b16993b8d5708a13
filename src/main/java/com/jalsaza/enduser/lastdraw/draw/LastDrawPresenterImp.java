/*
 * Presenter behind a per-game last-draw screen: it loads the next draw (countdown, jackpot,
 * closing date and time) and the last draw (numbers and prize tables) through the interactor, then
 * pushes the results into the view. setLastDrawView is the entry point. It clears old prize
 * tables, starts the next-draw request, fills the header and then requests last-draw results,
 * using a separate listener and data type for Grossa Friday. Once the next draw arrives, an Rx
 * interval ticks the countdown; at zero it waits one second and calls setLastDrawView again, so
 * the whole screen reloads. The shared fields drawView, timer and destroyed tie this loop
 * together, and onDestroy ends it.
 */
package com.jalsaza.enduser.lastdraw.draw;

import android.os.Bundle;
import android.text.TextUtils;

import com.google.android.gms.common.util.ArrayUtils;
import com.jalsaza.enduser.Games;
import com.jalsaza.enduser.LocaleUtil;
import com.jalsaza.enduser.NSchedulers;
import com.jalsaza.enduser.R;
import com.jalsaza.enduser.ResourceGetter;
import com.jalsaza.enduser.lastdraw.draw.data.DrawResult;
import com.jalsaza.enduser.lastdraw.draw.data.ExpressDrawResults;
import com.jalsaza.enduser.lastdraw.draw.data.LaGrossaDrawResults;
import com.jalsaza.enduser.lastdraw.draw.data.Lotto649DrawResults;
import com.jalsaza.enduser.lastdraw.draw.data.Super10DrawResults;
import com.jalsaza.enduser.lastdraw.draw.data.TrioDrawResults;
import com.jalsaza.enduser.lastdraw.draw.grossaFriday.GrossaFridayGameInfoDraw;
import com.jalsaza.enduser.lastdraw.history.dto.DTOHistory;
import com.jalsaza.enduser.nlsanalytics.NLSAnalytics;
import com.jalsaza.enduser.overview.OverviewActiveDrawsInfo;
import com.jalsaza.enduser.utils.NoOpenDrawUtils;
import com.jalsaza.enduser.utils.Utils;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import org.threeten.bp.OffsetDateTime;
import org.threeten.bp.format.DateTimeFormatter;
import org.threeten.bp.format.TextStyle;

import rx.Observable;
import rx.Subscription;

public class LastDrawPresenterImp implements LastDrawPresenter {

    private static final String TAG = LastDrawPresenterImp.class.getSimpleName();
    private final Bundle gameInfo;
    private final LastDrawInteractor interactor;
    /**
     * Chooses the header, result type, prize tables and favourite handling; appName() and gameID()
     * derive from it the keys sent to the interactor.
     */
    private final Games game;
    private final NSchedulers schedulers;
    private final ResourceGetter resourceGetter;
    /**
     * Replaced on every setLastDrawView call, including the timed reload, which passes the same
     * view back in.
     */
    private LastDrawView drawView;
    /**
     * At most one countdown subscription lives here, because setTimer cancels the previous one
     * first and cancelTimer resets the field to null.
     */
    private Subscription timer;
    /**
     * Set by onDestroy so that late callbacks and the delayed reload start no new countdown.
     */
    private boolean destroyed;
    private NLSAnalytics analytics;

    private final static int GROSSA_PRIZE = 0;
    private final static int GROSSA_FRIDAY_PRIZE = 0;

    /**
     * Fixed amounts shown in the jackpot field for games whose gameID case in setPrizeAmount
     * ignores the server jackpot. For example, 500_000 is cast to double and formatted, then
     * currency_sign is appended.
     */
    private final static int LOTTO_EXPRESS_PRIZE = 500_000;
    private final static int TRIO_PRIZE = 5_400;
    private final static int SUPER_10_PRIZE = 1_350_000;
    /**
     * Used by getHighestPrizesWithUnknownJackpotString as the figure placed before the jackpot
     * label.
     */
    private final static int LOTTO_6_49_PRIZE_WITHOUT_JACKPOT = 100_000;

    /**
     * The quoted '%s' passes through the date formatter as literal text, so toDDMMYYY can
     * String.format the localized month name into that slot afterwards.
     */
    private final DateTimeFormatter formatterDate = DateTimeFormatter.ofPattern("dd '%s' yyyy"),
            formatterTime = DateTimeFormatter.ofPattern("HH:mm");

    /**
     * Only stores collaborators; nothing touches a view until setLastDrawView runs.
     */
    public LastDrawPresenterImp(Bundle gameInfo, Games game, LastDrawInteractor interactor,
                                NSchedulers schedulers, ResourceGetter resourceGetter,
                                NLSAnalytics analytics) {
        this.gameInfo = gameInfo;
        this.interactor = interactor;
        this.game = game;
        this.schedulers = schedulers;
        this.resourceGetter = resourceGetter;
        this.analytics = analytics;
    }

    @Override
    public void setLastDrawView(final LastDrawView drawView) {
        this.drawView = drawView;
        destroyed = false;
        // A reload (after each countdown) draws the prize tables anew, so the old ones go first.
        drawView.clearPrizeInfo();
        setNextDrawView();
        setHeaderInfo();
        // Both Grossa games get no favourite button, matching updateFavInfoSection, which also
        // skips them.
        drawView.hideFavoriteButton(game == Games.GROSSA || game == Games.GROSSA_FRIDAY);
        // Grossa Friday keeps the numbers container hidden until its results arrive and actually
        // contain numbers.
        drawView.showLastDrawContainer(game != Games.GROSSA_FRIDAY);
        if (game == Games.GROSSA_FRIDAY) {
            // Grossa Friday has its own interactor call and DTO, whose prize rows are converted
            // below into the GameInfoDraw row type the view expects.
            interactor.getGrossaFridayInfoDraw(appName(), gameID(), new LastDrawInteractor.GrossaFridayGameInfoDrawListener() {
                @Override
                public void onResult(GrossaFridayGameInfoDraw last) {
                    // No data: the container stays hidden and an error dialog appears; no prize
                    // tables are drawn.
                    if (last == null) {
                        drawView.showLastDrawContainer(false);
                        drawView.showErrorDialog(R.string.error_message, R.string.no_data_description);
                    } else {
                        // lastDrawing must be an ISO-8601 date-time with offset, or
                        // OffsetDateTime.parse throws DateTimeParseException.
                        OffsetDateTime closingTime = OffsetDateTime.parse(last.lastDrawing(), DateTimeFormatter.ISO_OFFSET_DATE_TIME);
                        drawView.setLastDrawDate(toDDMMYYY(closingTime));
                        last.info(resourceGetter);

                        // Copies each Grossa Friday row field by field, so one list of
                        // GameInfoDraw.PrizeInfo can feed both setDrawResult and
                        // setPrizeInfoGrossaFriday.
                        List<GameInfoDraw.PrizeInfo> prizeInfos = new ArrayList<>();
                        for (GrossaFridayGameInfoDraw.PrizeInfo info : last.infoLaGrossa()) {
                            GameInfoDraw.PrizeInfo prizeInfo = new GameInfoDraw.PrizeInfo(info.name, info.shares, info.sharePrizeAmount, info.drawLevel, info.betLevel);
                            prizeInfos.add(prizeInfo);
                        }
                        // An empty numbers list hides the numbers container while the prize table
                        // is still shown.
                        boolean showNumbers = !last.numbersGrossaFriday().isEmpty();
                        drawView.showLastDrawContainer(showNumbers);
                        drawView.setDrawResult(new LaGrossaDrawResults(last.numbersGrossaFriday(), last.getLaGrossaDrawLevel()), game, prizeInfos);
                        drawView.setPrizeInfoGrossaFriday(prizeInfos);
                        setPrizeInfo(game);
                    }
                }

                @Override
                public boolean onError(Throwable e) {
                    // Only the countdown shows a placeholder, with no dialog. A countdown already
                    // running from the next-draw request overwrites it on its next tick.
                    drawView.setFormattedCountDownTime("--:--:--:--");
                    return false;
                }
            });
        } else {
            // All other games share GameInfoDraw. getDrawResults turns it into the right
            // DrawResult subclass, and the switch below adds the game-specific prize tables.
            interactor.getGameInfoDraw(appName(), gameID(), new LastDrawInteractor.GameInfoDrawListener() {
                @Override
                public void onResult(final GameInfoDraw last) {
                    if (last == null) {
                        drawView.showErrorDialog(R.string.error_message, R.string.no_data_description);
                    } else {
                        OffsetDateTime closingTime = OffsetDateTime.parse(last.lastDrawing(), DateTimeFormatter.ISO_OFFSET_DATE_TIME);
                        drawView.setLastDrawDate(toDDMMYYY(closingTime));
                        if (game == Games.GROSSA || game == Games.GROSSA_FRIDAY) {
                            last.info(resourceGetter);
                        }
                        // The Grossa row list is passed for every game; getDrawResults throws
                        // RuntimeException for any game outside its six cases.
                        drawView.setDrawResult(getDrawResults(last), game, last.infoLaGrossa());

                        // TRIO and SUPER_10 have no case here; their tables are hard-coded in
                        // setPrizeInfo, which runs right after the switch.
                        switch (game) {
                            case LOTTO_6_49:
                                // Lotto 6/49 shows the main prize table, a spacer, then the joker
                                // table, in that order.
                                drawView.setPrizeInfo(last.info(resourceGetter));
                                drawView.addEmptySpace();
                                drawView.setJokerPrizeInfo(last.jokerInfo(resourceGetter));
                                break;
                            case GROSSA_FRIDAY:
                                drawView.setPrizeInfoGrossaFriday(last.infoLaGrossa());
                                break;
                            case GROSSA:
                                drawView.setPrizeInfoGrossa(last.infoLaGrossa());
                                break;
                            case LOTO_EXPRESS:
                                // Express also shows the last draw's time of day (HH:mm) and a
                                // button to the prizes page.
                                drawView.setLastDrawTime(Utils.getStringDateFromISOString(last.lastDrawing(), "HH:mm"));
                                setGoToPrizesHTMLButton();
                                break;
                        }

                        // Adds fixed tables only for TRIO and SUPER_10; for every other game this
                        // call changes nothing.
                        setPrizeInfo(game);
                    }
                }

                @Override
                public boolean onError(Throwable e) {
                    drawView.setFormattedCountDownTime("--:--:--:--");
                    return false;
                }
            });
        }
    }

    private void setGoToPrizesHTMLButton() {
        drawView.addGoToHTMLPage();
    }

    /**
     * Builds one row per category carrying only draw and bet levels, with an empty name, zero
     * shares and an empty amount. An empty array yields an empty list, and a null array throws
     * NullPointerException.
     */
    private List<GameInfoDraw.PrizeInfo> convertToPrizeInfoList(DTOHistory.PageItem.PrizeCategory[] prizeCategories) {
        List<GameInfoDraw.PrizeInfo> items = new ArrayList<>();
        for (DTOHistory.PageItem.PrizeCategory category : prizeCategories) {
            items.add(new GameInfoDraw.PrizeInfo("", 0L, "", category.drawLevel, category.betLevel));
        }
        return items;
    }

    /**
     * Prize tables here are constants formatted with Utils.formatWithDecimals, not values from the
     * server.
     */
    private void setPrizeInfo(Games game) {
        switch (game) {
            case TRIO:
                // Row labels are literal strings shown as they stand, listed from the highest
                // amount (900) to the lowest (1).
                List<PrizeInfoTrio.PrizeInfoTrioValues> prizeValues = new ArrayList<>();
                prizeValues.add(new PrizeInfoTrio.PrizeInfoTrioValues(
                        "xxx + " + resourceGetter.getString(R.string.super_trio),
                        Utils.formatWithDecimals(900.0)));
                prizeValues.add(new PrizeInfoTrio.PrizeInfoTrioValues("xxx",
                        Utils.formatWithDecimals(300.0)));
                prizeValues.add(new PrizeInfoTrio.PrizeInfoTrioValues("xx-,x-x,-xx",
                        Utils.formatWithDecimals(5.0)));
                prizeValues.add(new PrizeInfoTrio.PrizeInfoTrioValues("x--",
                        Utils.formatWithDecimals(1.0)));
                prizeValues.add(new PrizeInfoTrio.PrizeInfoTrioValues("--x",
                        Utils.formatWithDecimals(1.0)));
                drawView.setPrizeInfoTrio(new PrizeInfoTrio(prizeValues));
                break;
            case SUPER_10:
                // Super 10 builds four tables: base, with one Super, with one Apollo, with two
                // Apollos. The top row scales from 100000 to 300000 (×3), 150000 (×1.5) and 450000
                // (×4.5).
                List<PrizeInfoSuper10.PrizeInfoSuper10Values> prizes = new ArrayList<>();
                prizes.add(new PrizeInfoSuper10.PrizeInfoSuper10Values("10",
                        Utils.formatWithDecimals(100000.0), false));
                prizes.add(new PrizeInfoSuper10.PrizeInfoSuper10Values("9",
                        Utils.formatWithDecimals(2000.0), false));
                prizes.add(new PrizeInfoSuper10.PrizeInfoSuper10Values("8",
                        Utils.formatWithDecimals(200.0), false));
                prizes.add(new PrizeInfoSuper10.PrizeInfoSuper10Values("7",
                        Utils.formatWithDecimals(20.0), false));
                prizes.add(new PrizeInfoSuper10.PrizeInfoSuper10Values("6",
                        Utils.formatWithDecimals(2.0), false));
                prizes.add(new PrizeInfoSuper10.PrizeInfoSuper10Values("5",
                        Utils.formatWithDecimals(1.0), false));
                prizes.add(new PrizeInfoSuper10.PrizeInfoSuper10Values("0",
                        Utils.formatWithDecimals(2.0), false));

                // This table and the two-Apollo one add rows 4, 3 and 2 plus a DIANA row, and have
                // no "0" row, unlike the base and one-Apollo tables.
                List<PrizeInfoSuper10.PrizeInfoSuper10Values> prizesWith1Super = new ArrayList<>();
                prizesWith1Super.add(new PrizeInfoSuper10.PrizeInfoSuper10Values("10",
                        Utils.formatWithDecimals(300000.0), false));
                prizesWith1Super.add(new PrizeInfoSuper10.PrizeInfoSuper10Values("9",
                        Utils.formatWithDecimals(6000.0), false));
                prizesWith1Super.add(new PrizeInfoSuper10.PrizeInfoSuper10Values("8",
                        Utils.formatWithDecimals(600.0), false));
                prizesWith1Super.add(new PrizeInfoSuper10.PrizeInfoSuper10Values("7",
                        Utils.formatWithDecimals(60.0), false));
                prizesWith1Super.add(new PrizeInfoSuper10.PrizeInfoSuper10Values("6",
                        Utils.formatWithDecimals(6.0), false));
                prizesWith1Super.add(new PrizeInfoSuper10.PrizeInfoSuper10Values("5",
                        Utils.formatWithDecimals(3.0), false));
                prizesWith1Super.add(new PrizeInfoSuper10.PrizeInfoSuper10Values("4",
                        Utils.formatWithDecimals(1.0), false));
                prizesWith1Super.add(new PrizeInfoSuper10.PrizeInfoSuper10Values("3",
                        Utils.formatWithDecimals(1.0), false));
                prizesWith1Super.add(new PrizeInfoSuper10.PrizeInfoSuper10Values("2",
                        Utils.formatWithDecimals(2.0), false));
                // The leading spaces belong to the label and are displayed as is.
                prizesWith1Super.add(new PrizeInfoSuper10.PrizeInfoSuper10Values("        DIANA",
                        Utils.formatWithDecimals(10.0), false));

                List<PrizeInfoSuper10.PrizeInfoSuper10Values> prizesWith1Apollo = new ArrayList<>();
                prizesWith1Apollo.add(new PrizeInfoSuper10.PrizeInfoSuper10Values("10",
                        Utils.formatWithDecimals(150000.0), false));
                prizesWith1Apollo.add(new PrizeInfoSuper10.PrizeInfoSuper10Values("9",
                        Utils.formatWithDecimals(3000.0), false));
                prizesWith1Apollo.add(new PrizeInfoSuper10.PrizeInfoSuper10Values("8",
                        Utils.formatWithDecimals(300.0), false));
                prizesWith1Apollo.add(new PrizeInfoSuper10.PrizeInfoSuper10Values("7",
                        Utils.formatWithDecimals(30.0), false));
                prizesWith1Apollo.add(new PrizeInfoSuper10.PrizeInfoSuper10Values("6",
                        Utils.formatWithDecimals(2.0), false));
                prizesWith1Apollo.add(new PrizeInfoSuper10.PrizeInfoSuper10Values("5",
                        Utils.formatWithDecimals(1.0), false));
                prizesWith1Apollo.add(new PrizeInfoSuper10.PrizeInfoSuper10Values("0",
                        Utils.formatWithDecimals(2.0), false));

                List<PrizeInfoSuper10.PrizeInfoSuper10Values> prizesWith2APollos = new ArrayList<>();
                prizesWith2APollos.add(new PrizeInfoSuper10.PrizeInfoSuper10Values("10",
                        Utils.formatWithDecimals(450000.0), false));
                prizesWith2APollos.add(new PrizeInfoSuper10.PrizeInfoSuper10Values("9",
                        Utils.formatWithDecimals(9000.0), false));
                prizesWith2APollos.add(new PrizeInfoSuper10.PrizeInfoSuper10Values("8",
                        Utils.formatWithDecimals(900.0), false));
                prizesWith2APollos.add(new PrizeInfoSuper10.PrizeInfoSuper10Values("7",
                        Utils.formatWithDecimals(90.0), false));
                prizesWith2APollos.add(new PrizeInfoSuper10.PrizeInfoSuper10Values("6",
                        Utils.formatWithDecimals(6.0), false));
                prizesWith2APollos.add(new PrizeInfoSuper10.PrizeInfoSuper10Values("5",
                        Utils.formatWithDecimals(3.0), false));
                prizesWith2APollos.add(new PrizeInfoSuper10.PrizeInfoSuper10Values("4",
                        Utils.formatWithDecimals(1.0), false));
                prizesWith2APollos.add(new PrizeInfoSuper10.PrizeInfoSuper10Values("3",
                        Utils.formatWithDecimals(1.0), false));
                prizesWith2APollos.add(new PrizeInfoSuper10.PrizeInfoSuper10Values("2",
                        Utils.formatWithDecimals(2.0), false));
                prizesWith2APollos.add(new PrizeInfoSuper10.PrizeInfoSuper10Values("        DIANA",
                        Utils.formatWithDecimals(10.0), false));
                // The PrizeInfoSuper10 constructor receives the tables positionally, so keep this
                // order: base, Super, one Apollo, two Apollos.
                drawView.setPrizeInfoSuper10(new PrizeInfoSuper10(prizes, prizesWith1Super, prizesWith1Apollo, prizesWith2APollos));
                break;
        }
    }

    private void setNextDrawView() {
        // For these games, a missing next draw is answered with the "draw not found" counter
        // instead of an error dialog.
        final Games[] gameList = new Games[]{Games.GROSSA, Games.GROSSA_FRIDAY, Games.LA_DOOBLE};
        interactor.getNextDraw(appName(), gameID(), new LastDrawInteractor.NextDrawListener() {

            @Override
            public void onResult(final OverviewActiveDrawsInfo next) {
                // A null next draw for any game outside gameList shows the placeholder and an
                // error dialog.
                if (next == null) {
                    if (ArrayUtils.contains(gameList, game)) {
                        setGrossaCounterWhenDrawNotFound();
                    } else {
                        drawView.setFormattedCountDownTime("--:--:--:--");
                        drawView.showErrorDialog(R.string.error_message, R.string.no_data_description);
                    }
                } else if (game.equals(Games.GROSSA) && NoOpenDrawUtils.shouldCounterBeWithNoOpenDraw(next)) {
                    setGrossaCounterWhenDrawNotFound();
                } else {
                    // The jackpot is set first, then the countdown starts; closing time (HH:mm)
                    // and the localized closing date follow from the same closing string.
                    setPrizeAmount(next.getJackpotValue());
                    setTimer(next);
                    OffsetDateTime closingTime = OffsetDateTime.parse(next.closing(), DateTimeFormatter.ISO_OFFSET_DATE_TIME);
                    drawView.setClosingTime(Utils.getStringDateFromISOString(next.closing(), "HH:mm"));
                    drawView.setClosingDate(toDDMMYYY(closingTime));
                }
            }

            @Override
            public boolean onError(Throwable error) {
                // Passing null makes Grossa games hide the jackpot and Lotto 6/49 show the jackpot
                // label; fixed-prize games still show their fixed amount. The timer is cancelled
                // so the placeholder stays.
                setPrizeAmount(null);
                cancelTimer();
                drawView.setFormattedCountDownTime("--:--:--:--");
                return false;
            }
        });
    }

    /**
     * Shows the draw_not_found string in the countdown field (flag true) and hides the closing
     * time. Passing "" to setPrizeAmount hides the jackpot for the Grossa ids.
     */
    public void setGrossaCounterWhenDrawNotFound() {
        drawView.setFormattedCountDownTime(R.string.draw_not_found, true);
        setPrizeAmount("");
        drawView.hideClosingTime();
    }

    /**
     * Switches on the gameID() string, not the enum; an id with no case leaves the jackpot field
     * untouched. For the Grossa and Lotto ids, a non-empty jackpotAmount must parse as an int or
     * NumberFormatException is thrown. For example, "2500000" is formatted with the currency sign,
     * while "0" counts as no jackpot.
     */
    private void setPrizeAmount(String jackpotAmount) {
        String amountString;
        int textSize;
        int prizeAmount;
        switch (gameID()) {
            case "LAGROSSACAT":
            case "GROSSAFRIDAY":
                prizeAmount = !TextUtils.isEmpty(jackpotAmount) ? Integer.parseInt(jackpotAmount) : 0;
                if (prizeAmount != 0) {
                    amountString = LocaleUtil.getStringFormatForNumberWithoutZeroDecimals(Integer.parseInt(jackpotAmount)) + currencySign();
                    textSize = R.integer.overview_amount_text_default_text_size;
                    drawView.setJackpot(amountString, textSize);
                } else {
                    drawView.hideJackpot();
                }
                break;
            case "EXPRESS":
                amountString = LocaleUtil.getStringFormatForNumberWithoutZeroDecimals((double) LOTTO_EXPRESS_PRIZE) + currencySign();
                textSize = R.integer.overview_amount_text_default_text_size;
                drawView.setJackpot(amountString, textSize);
                break;
            case "SUPER10":
                amountString = LocaleUtil.getStringFormatForNumberWithoutZeroDecimals((double) SUPER_10_PRIZE) + currencySign();
                textSize = R.integer.overview_amount_text_default_text_size;
                drawView.setJackpot(amountString, textSize);
                break;
            case "TRIOCAT":
                amountString = LocaleUtil.getStringFormatForNumberWithoutZeroDecimals((double) TRIO_PRIZE) + currencySign();
                textSize = R.integer.overview_amount_text_default_text_size;
                drawView.setJackpot(amountString, textSize);
                break;
            case "LOTTO649CAT":
                // With no jackpot, Lotto 6/49 shows the jackpot label text instead of a number,
                // using the smaller 6/49 text size resource.
                prizeAmount = !TextUtils.isEmpty(jackpotAmount) ? Integer.parseInt(jackpotAmount) : 0;
                if (prizeAmount != 0) {
                    amountString = LocaleUtil.getStringFormatForNumberWithoutZeroDecimals(Integer.parseInt(jackpotAmount)) + currencySign();
                    drawView.setJackpot(amountString, R.integer.overview_amount_text_default_text_size);
                } else {
                    amountString = resourceGetter.getString(R.string.jackpot);
                    textSize = R.integer.overview_amount_text_lotto_6_49_text_size;
                    drawView.setJackpot(amountString, textSize);
                }
                break;
        }
    }

    /**
     * Produces two-digit day, full month name in the default locale, and four-digit year.
     * formatterDate leaves "%s" where the month goes, and String.format fills it.
     */
    private String toDDMMYYY(OffsetDateTime closingTime) {
        TextStyle style = TextStyle.FULL;
        String monthDisplayingName = closingTime.getMonth().getDisplayName(style, Locale.getDefault());
        return String.format(closingTime.format(formatterDate), monthDisplayingName);
    }

    /**
     * Maps the enum through Utils to the app name sent with every interactor request.
     */
    public String appName() {
        return Utils.appName(game);
    }

    /**
     * Maps the enum through Utils to the id used by the interactor and by setPrizeAmount's switch.
     */
    public String gameID() {
        return Utils.gameID(game);
    }

    /**
     * Sends the "<GAME>-Games" analytics event on every setLastDrawView call, including each timed
     * reload. The RuntimeException in default limits the screen to the six listed games.
     */
    private void setHeaderInfo() {
        analytics.sendContentEvent(game.name() + "-Games", "Games", game.name() + "-Games");

        switch (game) {
            case LOTTO_6_49:
                drawView.setGameImageHeader(R.drawable.next_draw_bg_6_49);
                drawView.setInfoTextYouHaveYet(R.string.you_have_yet_lotto_6_49);
                break;
            case GROSSA_FRIDAY:
                drawView.setGameImageHeader(R.drawable.grossa_friday_next_draw);
                drawView.setInfoTextYouHaveYet(R.string.you_have_yet_grossa_friday);
                break;
            case GROSSA:
                drawView.setGameImageHeader(R.drawable.next_draw_bg_grossa);
                drawView.setInfoTextYouHaveYet(R.string.you_have_yet_grossa);
                break;
            case LOTO_EXPRESS:
                drawView.setGameImageHeader(R.drawable.next_draw_bg_le);
                drawView.setInfoTextYouHaveYet(R.string.you_have_yet_lotto_express);
                break;
            case TRIO:
                drawView.setGameImageHeader(R.drawable.next_draw_bg_trio);
                drawView.setInfoTextYouHaveYet(R.string.you_have_yet_trio);
                break;
            case SUPER_10:
                drawView.setGameImageHeader(R.drawable.next_draw_bg_super10);
                drawView.setInfoTextYouHaveYet(R.string.you_have_yet_super_10);
                break;
            default:
                throw new RuntimeException("Did you forget to implement game???");
        }
    }

    /**
     * Builds the formatted 100000, the currency sign, " + " and the jackpot label, in that order.
     */
    private String getHighestPrizesWithUnknownJackpotString() {
        return LocaleUtil.getStringFormatForNumberWithoutZeroDecimals((double) LOTTO_6_49_PRIZE_WITHOUT_JACKPOT) + currencySign() + " + " + resourceGetter.getString(R.string.jackpot);
    }

    private String currencySign() {
        return resourceGetter.getString(R.string.currency_sign);
    }

    /**
     * Wraps the GameInfoDraw fields each game's result view needs; both Grossa games share
     * LaGrossaDrawResults.
     */
    private DrawResult getDrawResults(GameInfoDraw last) {
        DrawResult drawResult;
        switch (game) {
            case LOTTO_6_49:
                drawResult = new Lotto649DrawResults(last.bonusNumber(), last.refundNumber(), last.plusNumber(), last.getJokerNumber(), last.numbers());
                break;
            case GROSSA_FRIDAY:
            case GROSSA:
                drawResult = new LaGrossaDrawResults(last.numbersGrossa(), last.getLaGrossaDrawLevel());
                break;
            case LOTO_EXPRESS:
                drawResult = new ExpressDrawResults(last.bonusNumber(), last.extraBalls(), last.numbers());
                break;
            case TRIO:
                drawResult = new TrioDrawResults(last.numbers());
                break;
            case SUPER_10:
                drawResult = new Super10DrawResults(last.numbers(), last.bonusNumber());
                break;
            default:
                throw new RuntimeException("Did you forget to implement game???");
        }
        return drawResult;
    }

    @Override
    public void onDestroy() {
        destroyed = true;
        cancelTimer();
    }

    @Override
    public void viewOlderResult() {
        if (drawView != null) {
            Bundle oldBundle = new Bundle();
            oldBundle.putSerializable("com.jalsaza.loteriadecatalunya.GAME_TYPE_PICKER", game);
            drawView.openOlderResultsFragment(oldBundle);
        }
    }

    @Override
    public void viewFavoriteTickets() {
        if (drawView != null) {
            Bundle favBundle = new Bundle();
            favBundle.putSerializable("com.jalsaza.loteriadecatalunya.GAME_TYPE_PICKER", game);
            drawView.openFavoriteFragment(favBundle);
        }
    }

    @Override
    public void setLastDrawInfoView(LastDrawInfoView infoActivity) {
        interactor.getInfoText(game, s -> infoActivity.setInfo(s));
    }

    @Override
    public void sendAnalytics() {
        analytics.sendContentEvent("Instants-Games", "Games", "Instants-Games");
    }

    @Override
    public void updateFavInfoSection() {
        if (game == Games.GROSSA || game == Games.GROSSA_FRIDAY) {
            return;
        }
        interactor.getTickets(game, hasTickets -> drawView.showInfoYouHaveYet(!hasTickets));
    }

    @Override
    public int getNavigationTitle() {
        int stringRes;
        switch (game) {
            case LOTTO_6_49:
                stringRes = R.string.game_name_lotto_6_49;
                break;
            case GROSSA_FRIDAY:
                stringRes = R.string.game_name_grossa_friday;
                break;
            case GROSSA:
                stringRes = R.string.game_name_grossa;
                break;
            case LOTO_EXPRESS:
                stringRes = R.string.game_name_lotto_express;
                break;
            case TRIO:
                stringRes = R.string.game_name_trio;
                break;
            case SUPER_10:
                stringRes = R.string.game_name_super_10;
                break;
            default:
                throw new RuntimeException("Did you forget to implement game???");
        }
        return stringRes;
    }

    /**
     * Cancelling first keeps a reload from running two intervals at once; the destroyed check
     * blocks a countdown after onDestroy. Observable.interval emits tick 0 after one second, so
     * remaining = getRemainingTime() - tick*1000. If that returns 3000, the view shows 3000, 2000
     * and 1000, then tick 3 reaches 0 and ends the countdown.
     */
    private void setTimer(final OverviewActiveDrawsInfo last) {
        cancelTimer();
        if (destroyed) {
            return;
        }
        timer = Observable.interval(1, TimeUnit.SECONDS, schedulers.timerThread())
                .observeOn(schedulers.mainThread())
                .subscribe(tick -> {
                    long milliseconds = last.getRemainingTime();
                    long remainingTime = milliseconds - tick * 1000;
                    if (remainingTime > 0) {
                        drawView.setFormattedCountDownTime(Utils.formattedCountDownTime(remainingTime, game, resourceGetter, last.closing()));
                    } else {
                        // Stops further ticks from inside the subscriber; a later cancelTimer sees
                        // it already unsubscribed and only clears the field.
                        timer.unsubscribe();
                        drawView.setFormattedCountDownTime(Utils.formattedCountDownTime(0L, game, resourceGetter, last.closing()));
                        // One second after zero, the whole screen reloads through setLastDrawView
                        // with the same view, fetching the next draw and the results again, unless
                        // onDestroy ran in between.
                        Utils.postDelayed(() -> {
                            if (!destroyed) {
                                setLastDrawView(drawView);
                            }
                        }, 1000L);
                    }
                });
    }

    /**
     * Safe to call repeatedly or with no timer running; it always leaves timer null for the next
     * setTimer.
     */
    private void cancelTimer() {
        if (timer != null && !timer.isUnsubscribed()) {
            timer.unsubscribe();
        }
        timer = null;
    }
}
