/*
 * Turns a DTOWagerDetails response into display strings for a ticket details screen, using
 * localized yes, no and currency strings from a ResourceGetter. The constructor formats dates,
 * prices, row numbers, add-on flags and prize totals up front. Callers may then fill the public
 * winning fields (winningNumbers, winningBonusNumber, winningJokerNumbers, winningPlusNumber,
 * winningRefoundNumber) and call markWinningNumbers or markRefundNumbers. Those methods rebuild
 * yourNumbers, the attributted strings or refundNumber, wrapping matches in HTML font tags. They
 * rely on the game, rows and resourceGetter stored by the constructor, so their output reflects
 * whatever winning values were set before the call.
 */
package com.jalsaza.enduser.tickethistory.details.dto;

import com.google.android.gms.common.util.ArrayUtils;
import com.jalsaza.enduser.Games;
import com.jalsaza.enduser.LocaleUtil;
import com.jalsaza.enduser.R;
import com.jalsaza.enduser.ResourceGetter;
import com.jalsaza.enduser.lastdraw.draw.Util;
import com.jalsaza.enduser.tickethistory.drawgames.DrawStatus;
import com.jalsaza.enduser.tickethistory.drawgames.dto.TicketBuyingHistoryInfo;
import com.jalsaza.enduser.utils.Utils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class GameBuyDetailsInfo {


    /**
     * Kept after construction so the marking methods can fetch the yes and no strings and the
     * highlight colors.
     */
    ResourceGetter resourceGetter;

    public String status;
    public String ticketNumber;
    public String totalPrice;
    public String ticketPrice;
    /**
     * Copied from the first row's betLevel; stays 0 when the wager has no rows.
     */
    public int lotoExpressBetLevel;
    /**
     * Base wager price only; unlike ticketPrice it never includes a joker add-on price.
     */
    public Double ticketPriceRaw;
    public String numberOfDraws;
    public String purchaseDate;
    public String drawId;
    public String dateOfDraw;
    /**
     * The drawingTime string exactly as received, before any date formatting.
     */
    public String dateOfDrawOriginalFormat;
    public String associationCode;
    public String associationName;
    public Double donationAmount;

    /**
     * Pattern is an unpadded day, a two-digit month, a four-digit year and a trailing dot,
     * followed by 24-hour time.
     */
    private final String formatWithTime = "d.MM.yyyy. HH:mm";
    private final String formatWithDateOnly = "d.MM.yyyy.";
    /**
     * Null until copied from the first row's extraBalls, and still null if there are no rows or
     * that row omits the key.
     */
    public Boolean haveExtraBalls;
    /**
     * The winning fields are empty or zero after construction and are read only by the marking
     * methods.
     */
    public List<Integer> winningNumbers;
    public List<Integer> winningExtraBalls;
    public long winningPlusNumber;
    public long winningBonusNumber;
    /**
     * Needs at least as many entries as jokerNumbers has characters, since
     * configureAttributedJokerNumber indexes it by character position.
     */
    public Integer[] winningJokerNumbers;
    public long winningRefoundNumber;
    public int[] plusNumbers;

    Games game;

    /**
     * One entry per row, such as "A: [ 03, 17 ]", or a single raffle number for raffle games.
     */
    public ArrayList<String> yourNumbers;
    public String jokerNumbers;
    public String joker;
    public String extraBalls;
    public String grossaSerie;

    public String betLevelPrice;

    /**
     * Start as plain text and are replaced with HTML-marked versions by markWinningNumbers for
     * LOTTO_6_49.
     */
    public String attributtedJokerNumbers;
    public String attributtedPlusNumber;


    public boolean haveDiana;

    public String grossaFridaySerie;
    public String superTrio;
    public String diana;
    public String refundNumber;
    DTOWagerDetails dtoGameBuyDetails;
    WagerData wagerData;
    Row[] rows;

    public String winningAmount;
    public String netWinningAmount;
    public String tax;
    public boolean canMarkBonusNumber;


    /**
     * Row labels by position; both formatting methods index this list by row number, so a wager
     * can have at most ten rows.
     */
    private static List<String> rowPrefixes = new ArrayList<>();

    static {
        rowPrefixes.add("A: ");
        rowPrefixes.add("B: ");
        rowPrefixes.add("C: ");
        rowPrefixes.add("D: ");
        rowPrefixes.add("E: ");
        rowPrefixes.add("F: ");
        rowPrefixes.add("G: ");
        rowPrefixes.add("H: ");
        rowPrefixes.add("I: ");
        rowPrefixes.add("J: ");
    }


    /**
     * Expects data.wagerInfo, its bought and wagerData, and ticketPurchaseInfo.drawStatus to be
     * non-null, since they are dereferenced directly.
     */
    public GameBuyDetailsInfo(DTOWagerDetails data, ResourceGetter resourceGetter, Games game, TicketBuyingHistoryInfo.TicketPurchaseInfo ticketPurchaseInfo) {
        winningNumbers = new ArrayList<>();
        winningExtraBalls = new ArrayList<>();
        haveExtraBalls = null;
        associationCode = null;
        this.game = game;
        this.resourceGetter = resourceGetter;

        String currency = resourceGetter.getString(R.string.currency_sign);
        String yes = resourceGetter.getString(R.string.yes);
        String no = resourceGetter.getString(R.string.no);

        yourNumbers = new ArrayList<>();
        status = data.wagerInfo.status;
        drawId = data.wagerInfo.drawId;
        dateOfDrawOriginalFormat = data.wagerInfo.drawingTime;
        purchaseDate = Utils.getStringDateFromISOString(data.wagerInfo.bought.date, formatWithTime);
        numberOfDraws = Long.toString(data.wagerInfo.drawCount);
        // GROSSA draw dates show the day only; every other game also shows the time.
        if (game.equals(Games.GROSSA)) {
            dateOfDraw = Utils.getStringDateFromISOString(data.wagerInfo.drawingTime, formatWithDateOnly);
        } else {
            dateOfDraw = Utils.getStringDateFromISOString(data.wagerInfo.drawingTime, formatWithTime);
        }

        // Left null when the bet level price is 0.
        if (data.wagerInfo.wagerData.betLevelPrice != 0) {
            betLevelPrice = LocaleUtil.getStringFormatForNumberWithZeroDecimals(data.wagerInfo.wagerData.betLevelPrice) + " " + currency;
        }
        // Prices are formatted with zero decimals plus the currency sign; ticketPrice is
        // overwritten below when a joker add-on is present.
        ticketPrice = LocaleUtil.getStringFormatForNumberWithZeroDecimals(data.wagerInfo.price) + " " + currency;
        ticketPriceRaw = data.wagerInfo.price;
        totalPrice = LocaleUtil.getStringFormatForNumberWithZeroDecimals(data.totalPrice) + " " + currency;
        ticketNumber = data.wagerInfo.serialId;
        if (data.wagerInfo.wagerData != null) {
            wagerData = data.wagerInfo.wagerData;


            // Raffle games show a single raffle number instead of rows; if raffleNumber is null
            // they fall through to row formatting instead.
            if ((game.equals(Games.GROSSA) || game.equals(Games.GROSSA_FRIDAY) || game.equals(Games.GROSSA_EXTRA) || game.equals(Games.LA_DOOBLE)) &&
                    data.wagerInfo.wagerData.raffleNumber != null) {
                yourNumbers.add(data.wagerInfo.wagerData.raffleNumber);
                grossaSerie = data.wagerInfo.wagerData.laGrossaSerie;
                grossaFridaySerie = data.wagerInfo.wagerData.grossaFridaySerie;

                // Association and donation data are read only for LA_DOOBLE.
                if (game.equals(Games.LA_DOOBLE)) {
                    associationCode = data.wagerInfo.wagerData.associationCode;
                    associationName = data.wagerInfo.wagerData.associationName;
                    donationAmount = data.wagerInfo.wagerData.donationAmount;
                }
            } else {
                // rows stays null when the array is missing or empty; markWinningNumbers checks
                // for that null.
                if (data.wagerInfo.wagerData.rows != null &&
                        data.wagerInfo.wagerData.rows.length != 0) {
                    rows = data.wagerInfo.wagerData.rows;
                    getYourNumbers(data.wagerInfo.wagerData.rows, game);
                }
            }
        }


        // Arrays.toString gives a spaced form such as "[3, 7]", while
        // configureAttributedPlusNumber later writes "[3,7]" without spaces.
        if (data.wagerInfo.wagerData.plusNumbers != null &&
                data.wagerInfo.wagerData.plusNumbers.length != 0) {
            plusNumbers = data.wagerInfo.wagerData.plusNumbers;
            attributtedPlusNumber = Arrays.toString(data.wagerInfo.wagerData.plusNumbers);
        }
        // Stored as text; configureRefundNumber parses it back into a number.
        refundNumber = Integer.toString(data.wagerInfo.wagerData.refundNumber);

        // With a joker, the shown ticket price is the base price plus the add-on price, for
        // example 100 + 50 giving "150" plus the currency sign.
        boolean isJokerPresent = isJokerPresent(data);
        if (isJokerPresent) {
            joker = yes;
            jokerNumbers = Util.convertJokerArrayToInt(data.addonWagers[0].wagerInfo.wagerData.numbers);
            ticketPrice = LocaleUtil.getStringFormatForNumberWithZeroDecimals(data.wagerInfo.price + data.addonWagers[0].wagerInfo.price) + " " + currency;
        } else {
            jokerNumbers = no;
        }
        // Starts equal to jokerNumbers, which is either the joker digits or the localized no
        // string.
        attributtedJokerNumbers = jokerNumbers;


        superTrio = data.wagerInfo.wagerData.superTrio ? yes : no;


        if (data.wagerInfo.wagerData.rows != null &&
                data.wagerInfo.wagerData.rows.length != 0) {
            // The bonus and extra-ball flags come from the first row only.
            diana = data.wagerInfo.wagerData.rows[0].bonusNumber ? yes : no;
            haveDiana = data.wagerInfo.wagerData.rows[0].bonusNumber;

            // A null extraBalls is shown as the no text, while haveExtraBalls keeps the null.
            if (data.wagerInfo.wagerData.rows[0].extraBalls != null) {
                extraBalls = data.wagerInfo.wagerData.rows[0].extraBalls ? yes : no;
            } else {
                extraBalls = no;
            }
            haveExtraBalls = data.wagerInfo.wagerData.rows[0].extraBalls;


        }

        double totalGross = 0.0;
        double totalPrize = 0.0;


        // Sums the gross and net amounts of every prize; for example, gross 1000 and 500 with net
        // 900 and 450 give totals of 1500 and 1350.
        if (data.prizeInfo != null && data.prizeInfo.prizes.length > 0) {
            for (Prize prize : data.prizeInfo.prizes) {
                totalGross += prize.grossAmount;
                totalPrize += prize.prizeAmount;
            }
        }

        // Joker add-on prizes are added into the same totals, so the amounts shown cover both
        // wagers.
        if (isJokerPresent) {
            if (data.addonWagers[0].prizeInfo != null && data.addonWagers[0].prizeInfo.prizes.length > 0) {
                for (Prize prize : data.addonWagers[0].prizeInfo.prizes) {

                    totalGross += prize.grossAmount;
                    totalPrize += prize.prizeAmount;
                }
            }
        }

        // Amounts are shown only once the draw is WINNERS_CONFIRMED or PRIZES_PAID; tax is gross
        // minus net, 150 in the example above, and any other status shows "/".
        if (ticketPurchaseInfo.drawStatus.equals(DrawStatus.WINNERS_CONFIRMED) || ticketPurchaseInfo.drawStatus.equals(DrawStatus.PRIZES_PAID)) {
            winningAmount = LocaleUtil.getStringFormatForNumberWithZeroDecimals(totalGross) + " " + resourceGetter.getString(R.string.currency_sign);
            netWinningAmount = LocaleUtil.getStringFormatForNumberWithZeroDecimals(totalPrize) + " " + resourceGetter.getString(R.string.currency_sign);
            tax = LocaleUtil.getStringFormatForNumberWithZeroDecimals(totalGross - totalPrize) + " " + resourceGetter.getString(R.string.currency_sign);
        } else {
            clearWinningAmountValues();
        }


        if (data.wagerInfo.wagerData.rows != null && data.wagerInfo.wagerData.rows.length != 0)
            lotoExpressBetLevel = data.wagerInfo.wagerData.rows[0].betLevel;



        // Reads prizeData[0] of every LOTTO_6_49 prize, so each prize needs at least one entry;
        // one non-empty bonusNumberIndex is enough to allow bonus highlighting.
        if (game == Games.LOTTO_6_49 && data.prizeInfo != null && data.prizeInfo.prizes != null) {
            for (Prize prize : data.prizeInfo.prizes) {
                if (prize.prizeData[0].bonusNumberIndex != null  && !prize.prizeData[0].bonusNumberIndex.isEmpty()) {
                    canMarkBonusNumber = true;
                    break;
                }
            }
        }
    }

    /**
     * Public, so callers can blank the three amounts again after construction.
     */
    public void clearWinningAmountValues() {
        winningAmount = "/";
        netWinningAmount = "/";
        tax = "/";
    }


    /**
     * Only the first add-on wager is checked; any later add-ons never count as a joker.
     */
    private boolean isJokerPresent(DTOWagerDetails data) {
        if (data.addonWagers != null && data.addonWagers.length > 0) {
            if (data.addonWagers[0] != null) {
                if (data.addonWagers[0].wagerInfo != null && data.addonWagers[0].wagerInfo.gameId.equals("JOKER649CAT")) {
                    return true;
                }
            }
        }
        return false;
    }


    /**
     * Zero-pads single digits except for TRIO; for example, {3, 17, 42} becomes "A: [ 03, 17, 42
     * ]", while TRIO {3, 1, 4} becomes "A: [ 3, 1, 4 ]".
     */
    private void getYourNumbers(Row[] rows, Games game) {
        String number = null;
        StringBuilder sb = new StringBuilder();
        int index = 0;
        for (Row row : rows) {
            // The builder is reused, so it must be emptied before each row.
            sb.delete(0, sb.length());
            for (int i = 0; i < row.numbers.length; i++) {
                number = Integer.toString(row.numbers[i]);
                if (number.length() == 1 && !game.equals(Games.TRIO)) {
                    number = "0" + number;
                }
                if (i != row.numbers.length - 1) {
                    number = number + ", ";
                }
                sb.append(number);

            }
            String string = rowPrefixes.get(index) + "[ " + sb.toString() + " ]";
            yourNumbers.add(string);
            index++;
        }
    }

    /**
     * Raffle games are skipped so their raffle entry survives; other games clear yourNumbers and
     * rebuild it, so it ends empty when rows is null.
     */
    public void markWinningNumbers() {
        Games[] gamesForIgnore = new Games[]{Games.GROSSA, Games.GROSSA_FRIDAY, Games.GROSSA_EXTRA, Games.LA_DOOBLE};
        if (!ArrayUtils.contains(gamesForIgnore, game)) {
            yourNumbers.clear();
            if (rows != null) {
                getYourMarkedNumbers(rows, game);
            }

            if (game == Games.LOTTO_6_49) {
                String no = resourceGetter.getString(R.string.no);
                // A joker is detected by comparing against the localized no text, because that
                // text is stored in jokerNumbers when no joker was bought.
                if (!jokerNumbers.equalsIgnoreCase(no)) {
                    configureAttributedJokerNumber();
                } else {
                    attributtedJokerNumbers = jokerNumbers;
                }

                configureAttributedPlusNumber();
            }

        }
    }

    public void markRefundNumbers() {
        if (game != Games.LOTTO_6_49)
            return;

        // Wraps the whole refund number when it equals winningRefoundNumber; that field defaults
        // to 0, so a refund number of 0 also matches if it was never set.
        refundNumber = configureRefundNumber(refundNumber);
    }

    /**
     * Same layout as getYourNumbers, but each padded number goes through configureNumberColor with
     * its position; "03" parses back to 3 there.
     */
    private void getYourMarkedNumbers(Row[] rows, Games game) {
        String number = null;
        StringBuilder sb = new StringBuilder();
        int index = 0;
        for (Row row : rows) {
            sb.delete(0, sb.length());
            String markedNumber;
            for (int i = 0; i < row.numbers.length; i++) {
                number = Integer.toString(row.numbers[i]);
                if (number.length() == 1 && !game.equals(Games.TRIO)) {
                    markedNumber = configureNumberColor("0" + number, i);
                } else {
                    markedNumber = configureNumberColor(number, i);
                }

                if (i != row.numbers.length - 1) {
                    markedNumber = markedNumber + ", ";
                }
                sb.append(markedNumber);
            }
            String string = rowPrefixes.get(index) + "[ " + sb.toString() + " ]";
            yourNumbers.add(string);
            index++;
        }
    }

    private String configureRefundNumber(String refundNumber) {
        String winningNumberColor = resourceGetter.getColor(R.color.COLOUR_136);
        long number = Integer.parseInt(refundNumber);
        if (winningRefoundNumber == number) {
            return "<font color='" + winningNumberColor + "'>" +
                    refundNumber + "</font>";
        } else {
            return refundNumber;
        }
    }


    /**
     * LOTO_EXPRESS checks winning numbers, then extra balls, then the bonus number; LOTTO_6_49
     * checks winning numbers and, if allowed, the bonus number; TRIO compares by position, so row
     * {1,2,3} against winning {1,5,3} marks the first and third numbers. Other games return the
     * text unchanged.
     */
    private String configureNumberColor(String markedNumber, int position) {
        String winningNumberColor = null;
        String yes = resourceGetter.getString(R.string.yes);
        resourceGetter.getString(R.string.no);
        int number = Integer.parseInt(markedNumber);
        switch (game) {
            case LOTO_EXPRESS: {
                winningNumberColor = resourceGetter.getColor(R.color.COLOUR_249);
                // The int is boxed for contains, so the list is matched by value.
                if (winningNumbers.contains(number)) {
                    return "<font color='" + winningNumberColor + "'>" +
                            markedNumber + "</font>";
                } else if (rows[0] != null && rows[0].extraBalls != null && rows[0].extraBalls
                        && extraBalls.equalsIgnoreCase(yes)
                        && winningExtraBalls.contains(number)) {

                    return "<font color='" + winningNumberColor + "'>" +
                            markedNumber + "</font>";

                } else if (rows[0] != null && rows[0].bonusNumber
                        && diana.equalsIgnoreCase(yes)
                        && winningBonusNumber == number) {
                    return "<font color='" + winningNumberColor + "'>" +
                            markedNumber + "</font>";
                }
                break;
            }
            case LOTTO_6_49: {
                winningNumberColor = resourceGetter.getColor(R.color.COLOUR_136);
                if (winningNumbers.contains(number)) {
                    return "<font color='" + winningNumberColor + "'>" +
                            markedNumber + "</font>";
                } else if (canMarkBonusNumber && winningBonusNumber == number) {
                    return "<font color='" + winningNumberColor + "'>" +
                            markedNumber + "</font>";
                }
                break;
            }
            case TRIO: {
                winningNumberColor = resourceGetter.getColor(R.color.COLOUR_137);
                // TRIO needs winningNumbers to hold at least as many entries as the row has
                // numbers.
                if (winningNumbers.get(position) == number) {
                    return "<font color='" + winningNumberColor + "'>" +
                            markedNumber + "</font>";
                }
                break;
            }
        }
        return markedNumber;
    }

    /**
     * Compares digit by digit: jokerNumbers "123" against winning {1, 9, 3} wraps "1" and "3";
     * every character must be a decimal digit because each one is parsed.
     */
    private void configureAttributedJokerNumber() {
        String winningNumberColor = resourceGetter.getColor(R.color.COLOUR_136);

        String attributtedJokerNumbersBuffer = "";
        int length = jokerNumbers.length();
        for (int i = 0; i < length; i++) {
            char numberChar = jokerNumbers.toCharArray()[i];
            if (Integer.parseInt(String.valueOf(numberChar)) == winningJokerNumbers[i]) {
                String colored = "<font color='" + winningNumberColor + "'>" + numberChar + "</font>";
                attributtedJokerNumbersBuffer += colored;
            } else {
                attributtedJokerNumbersBuffer += numberChar;
            }
        }
        attributtedJokerNumbers = attributtedJokerNumbersBuffer;

    }

    /**
     * Without plus numbers the spaced Arrays.toString text set in the constructor is left in
     * place.
     */
    private void configureAttributedPlusNumber() {
        if (plusNumbers != null && plusNumbers.length > 0) {
            String attributtedPlusNumbersBuffer = "[";
            String winningNumberColor = resourceGetter.getColor(R.color.COLOUR_136);

            for (int i = 0; i < plusNumbers.length; i++) {
                if (plusNumbers[i] == winningPlusNumber) {
                    String colored = "<font color='" + winningNumberColor + "'>" + plusNumbers[i] + "</font>";
                    attributtedPlusNumbersBuffer += colored;
                } else {
                    attributtedPlusNumbersBuffer += plusNumbers[i];
                }
                if (i != plusNumbers.length - 1) {
                    attributtedPlusNumbersBuffer += ",";
                }
            }
            attributtedPlusNumbersBuffer += "]";
            attributtedPlusNumber = attributtedPlusNumbersBuffer;
        }
    }

}
