/*
 * Drives the ticket detail screen: it shows the game logo at once, turns on a loading state, asks
 * the interactor for the purchase details and, on success, fills the view according to the game
 * recorded in the purchase info. Each per-game method first calls setGeneralInfo for the shared
 * fields, then passes null for sections that game lacks and a value for those it has. On failure
 * the loading state is removed and the view navigates back. The view, purchase info and resource
 * getter are fixed at construction.
 */
package com.jalsaza.enduser.tickethistory.details;

import android.text.TextUtils;

import com.jalsaza.enduser.Games;
import com.jalsaza.enduser.LocaleUtil;
import com.jalsaza.enduser.R;
import com.jalsaza.enduser.ResourceGetter;
import com.jalsaza.enduser.tickethistory.details.dto.GameBuyDetailsInfo;
import com.jalsaza.enduser.tickethistory.drawgames.dto.TicketBuyingHistoryInfo;
import com.jalsaza.enduser.utils.Utils;

import java.util.ArrayList;

public class TicketBuyDetailsPresenterImpl implements TicketBuyDetailsPresenter {

    private TicketBuyDetailsView view;
    private TicketBuyDetailsInteractor interactor;
    private TicketBuyingHistoryInfo.TicketPurchaseInfo details;
    private ResourceGetter resourceGetter;

    public TicketBuyDetailsPresenterImpl(TicketBuyDetailsView view, TicketBuyDetailsInteractor interactor, TicketBuyingHistoryInfo.TicketPurchaseInfo details, ResourceGetter resourceGetter) {
        this.view = view;
        this.interactor = interactor;
        this.details = details;
        this.resourceGetter = resourceGetter;
    }

    public void getDetails() {
        // The logo needs no network data, so it is set before the request starts.
        setGameLogoAndText();

        view.showLoadingAnimation(true);
        view.hideContent(true);
        // The Subscription returned here is not kept.
        interactor.getBuyDetails(details.game, details.serialId, new TicketBuyDetailsInteractor.TicketBuyDetailsListener() {
            @Override
            public boolean onError(Throwable t) {
                view.showLoadingAnimation(false);
                view.navigateBack();
                return false;
            }

            @Override
            public void onResult(GameBuyDetailsInfo game) {
                view.showLoadingAnimation(false);
                view.hideContent(false);
                // The branch follows the game stored in the purchase info, not anything in the
                // result. Any game without a case here throws.
                switch (details.game) {
                    case LOTTO_6_49:
                        setLotto649Info(game);
                        break;
                    case TRIO:
                        setTrioInfo(game);
                        break;
                    case SUPER_10:
                        setSuper10Info(game);
                        break;
                    case LOTO_EXPRESS:
                        setLottoExpressInfo(game);
                        break;
                    case GROSSA:
                        setLaGrossaInfo(game);
                        break;
                    case GROSSA_FRIDAY:
                        setGrossaFridayInfo(game);
                        break;
                    case GROSSA_EXTRA:
                        setGrossaExtraInfo(game);
                        break;
                    case LA_DOOBLE:
                        setLaDoobleInfo(game);
                        break;
                    default:
                        throw new RuntimeException("Wrong game type in : " + getClass().getSimpleName());

                }
            }
        });
    }

    private void setLotto649Info(GameBuyDetailsInfo game) {
        setGeneralInfo(game);
        view.setJokerNumbers(game.attributtedJokerNumbers);
        // Plus numbers are shown only when the ticket has at least one; otherwise null is passed.
        if (game.plusNumbers != null && game.plusNumbers.length > 0)
            view.setPlusNumbers(game.attributtedPlusNumber);
        else
            view.setPlusNumbers(null);

        view.setRNumber(game.refundNumber);

        view.setSuperTrio(null);
        view.setDiana(null);
        view.setExtraBalls(null);
    }

    private void setTrioInfo(GameBuyDetailsInfo game) {
        setGeneralInfo(game);
        view.setJokerNumbers(null);
        view.setPlusNumbers(null);
        view.setRNumber(null);

        view.setSuperTrio(game.superTrio);

        view.setDiana(null);
        view.setExtraBalls(null);
    }

    private void setSuper10Info(GameBuyDetailsInfo game) {

        setGeneralInfo(game);

        view.setJokerNumbers(null);
        view.setPlusNumbers(null);
        view.setRNumber(null);
        view.setSuperTrio(null);

        view.setDiana(game.diana);
        view.setExtraBalls(null);
    }

    private void setLottoExpressInfo(GameBuyDetailsInfo game) {

        setGeneralInfo(game);

        view.setJokerNumbers(null);
        view.setPlusNumbers(null);
        view.setRNumber(null);
        view.setSuperTrio(null);

        // Diana is shown only when the ticket has one, and hidden otherwise.
        if (game.haveDiana)
            view.setDiana(game.diana);
        else
            view.hideDiana();

        // haveExtraBalls is a nullable Boolean, so it is null-checked before unboxing. A null or
        // false value hides the section.
        if (game.haveExtraBalls != null && game.haveExtraBalls)
            view.setExtraBalls(game.extraBalls);
        else
            view.hideExtraBalls();
    }

    private void setLaGrossaInfo(GameBuyDetailsInfo game) {
        setGeneralInfo(game);
        view.setJokerNumbers(null);
        view.setPlusNumbers(null);
        view.setRNumber(null);
        view.setSuperTrio(null);
        // La Grossa reads grossaSerie; the Friday, Extra and Dooble variants read
        // grossaFridaySerie.
        view.setSerieNumber(game.grossaSerie);
    }

    private void setGrossaFridayInfo(GameBuyDetailsInfo game) {
        setGeneralInfo(game);
        view.setJokerNumbers(null);
        view.setPlusNumbers(null);
        view.setRNumber(null);
        view.setSuperTrio(null);
        view.setSerieNumber(game.grossaFridaySerie);
    }

    private void setGrossaExtraInfo(GameBuyDetailsInfo game) {
        setGeneralInfo(game);
        view.setJokerNumbers(null);
        view.setPlusNumbers(null);
        view.setRNumber(null);
        view.setSuperTrio(null);
        view.setSerieNumber(game.grossaFridaySerie);
    }

    private void setLaDoobleInfo(GameBuyDetailsInfo game) {
        setGeneralInfo(game);
        view.setJokerNumbers(null);
        view.setPlusNumbers(null);
        view.setRNumber(null);
        view.setSuperTrio(null);
        view.setSerieNumber(game.grossaFridaySerie);

        // The association number is set only when a code exists.
        if (game.associationCode != null)
            view.setAssociationNumber(game.associationCode);

        // The donation breakdown needs a positive donation and an association name. It overwrites
        // the ticket price set in setGeneralInfo with the raw price minus the donation: a raw
        // price of 5 and a donation of 2 show 3 as the price and 2 as the donation, each followed
        // by the currency sign. The total keeps the full ticketPrice string.
        if (game.donationAmount != null && game.donationAmount > 0 && game.associationName != null) {
            view.setTicketName(game.associationName);
            view.setDonationAmount(String.valueOf(LocaleUtil.getStringFormatForNumberWithZeroDecimals((double) game.donationAmount) + " " + resourceGetter.getString(R.string.currency_sign)));
            view.setTicketPrice(String.valueOf(LocaleUtil.getStringFormatForNumberWithZeroDecimals(game.ticketPriceRaw - game.donationAmount) + " " + resourceGetter.getString(R.string.currency_sign)));
            view.setTotalPriceAmount(game.ticketPrice);
        }
    }

    private void setGeneralInfo(GameBuyDetailsInfo game) {
        // TextUtils.isEmpty covers both null and "", so either falls back to the no-prize text.
        view.setStatus(!TextUtils.isEmpty(details.uiStatus) ? details.uiStatus : resourceGetter.getString(R.string.wager_ticket_status_no_prize));
        view.setPurchaseDate(game.purchaseDate);
        view.setDateOfDraw(game.dateOfDraw);

        // For Loto Express the bet is derived, not read. The 1-based bet level indexes a fixed
        // table, so level 2 reads betLevel[1]. A level of 0, or one above the table length, throws
        // an out-of-bounds exception.
        if (details.game == Games.LOTO_EXPRESS) {
            int lotoExpressBetLevel = game.lotoExpressBetLevel;
            Double[] betLevel = isTicketWithOldRules(game) ? Utils.getOldBetLevel(Games.LOTO_EXPRESS) : Utils.getBetLevel(Games.LOTO_EXPRESS);
            double betAmount = betLevel[lotoExpressBetLevel - 1];
            view.setBet(String.valueOf(LocaleUtil.getStringFormatForNumberWithZeroDecimals(betAmount) + " " + resourceGetter.getString(R.string.currency_sign)));
        } else
            view.setBet(game.betLevelPrice);

        view.setTicketPrice(game.ticketPrice);
        view.setTicketNumber(game.ticketNumber);

        // remove(0) mutates the info object's list. Running this twice on the same object would
        // drop another entry.
        if (game.yourNumbers != null && !game.yourNumbers.isEmpty()) {
            String n1 = game.yourNumbers.remove(0);
            // The Grossa games and La Dooble show the first entry as a raffle number. Other games
            // show it as the first line, followed by the remaining lines, or null when none are
            // left: ["1 2 3","4 5 6"] gives "1 2 3" plus ["4 5 6"].
            if (details.game != Games.GROSSA_FRIDAY && details.game != Games.GROSSA && details.game != Games.GROSSA_EXTRA) {

                if (details.game == Games.LA_DOOBLE)
                    view.setDoobleRaffleNumber(n1);
                else
                    view.setYourNumbers(n1, game.yourNumbers.size() > 0 ? game.yourNumbers : null);
            } else
                view.setGrossaRaffleNumber(n1);
        }

        view.setWinningAmount(game.winningAmount);
        view.setNetWinningAmount(game.netWinningAmount);
        view.setTax(game.tax);
    }

    /**
     * Any non-null haveExtraBalls, even false, selects the old bet table.
     */
    private Boolean isTicketWithOldRules(GameBuyDetailsInfo game) {
        return game.haveExtraBalls != null;
    }

    /**
     * Moves the first number into initial and appends each remaining one, followed by a newline,
     * to others. ["a","b","c"] gives "a" and "b\nc\n". The list loses its first element.
     */
    private void handleNumbers(ArrayList<String> numbers, StringBuilder initial, StringBuilder others) {
        if (numbers == null || numbers.isEmpty())
            return;

        initial.append(numbers.remove(0));

        for (String number : numbers) {
            others.append(number + "\n");
        }
    }

    /**
     * Games not listed here get no logo call.
     */
    void setGameLogoAndText() {
        switch (details.game) {
            case LOTTO_6_49:
                view.setGameImageLogo(R.drawable.game_logo_6_49);
                break;
            case TRIO:
                view.setGameImageLogo(R.drawable.game_logo_trio);
                break;
            case SUPER_10:
                view.setGameImageLogo(R.drawable.game_logo_super_10);
                break;
            case LOTO_EXPRESS:
                view.setGameImageLogo(R.drawable.le_game_logo);
                break;
            case GROSSA:
                view.setGameImageLogo(R.drawable.game_logo_grossa);
                break;
            case GROSSA_FRIDAY:
                view.setGameImageLogo(R.drawable.grossa_friday_logo);
                break;
            case GROSSA_EXTRA:
                // The draw id is parsed as an int, so a non-numeric drawId throws
                // NumberFormatException.
                view.setGameImageLogoFromUrl(details.game, Integer.parseInt(details.drawId), R.drawable.lge_placeholder);
                break;
            case LA_DOOBLE:
                view.setGameImageLogo(R.drawable.la_dooble_logo);
                break;
            case RAPID_BARCA:
            case RAPID_CREU_RATLA:
            case RAPID_FRUITES_AMB_PREMI:
            case RAPID_SORT:
            case RAPID_XIP_XAP:
            case RAPID_EL_GAT_AFORTUNAT:
                view.setGameImageLogo(R.drawable.game_logo_rapid);
                break;
        }
    }
}
