/*
 * Works out why a stake breaks the wallet spending limits and shows a matching one-button dialog.
 * Entries with no scope are treated as the plain daily and weekly limits, and entries with a scope
 * as the daily express and instant limit. handleWalletBuyingLimitExceeded asks
 * getSpendingLimitStatus for a status code, then calls one of four dialog builders. Those builders
 * read limits and remaining amounts from the same list, format them with the currency sign and
 * hand the text to a WalletLimitsView. Nothing is stored between calls, and each method works only
 * on the list it is given.
 */
package com.jalsaza.enduser.wallet;

import com.jalsaza.enduser.LocaleUtil;
import com.jalsaza.enduser.Logger;
import com.jalsaza.enduser.R;
import com.jalsaza.enduser.ResourceGetter;
import com.jalsaza.enduser.utils.Utils;
import com.jalsaza.enduser.wallet.dto.WalletLimitsDTO;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.List;

/**
 * Util functions for the wallet express & instant limits
 */
public class WalletExpressInstantUtil {
    private static final String TAG = "WalletUtil";

    /**
     * Status codes returned by getSpendingLimitStatus. The EXCEEDED codes come back only when
     * every checked period still has something left, and the REACHED codes when one has nothing
     * left.
     */
    public static final int NO_LIMITS = 0;
    public static final int DAILY_LIMIT_EXCEEDED = 1;
    public static final int WEEKLY_LIMIT_EXCEEDED = 2;
    public static final int DAILY_LIMIT_REACHED = 3;
    public static final int WEEKLY_LIMIT_REACHED = 4;
    public static final int DAILY_EXPRESS_AND_INSTANTS_LIMIT_REACHED = 5;
    public static final int DAILY_EXPRESS_AND_INSTANTS_LIMIT_EXCEEDED= 6;



    /**
     * Handles the buying limit exceeded error
     * @param view the view to show the error
     * @param walletLimitsDTO the wallet limits for the user
     * @param resourceGetter for translations
     * @param amountStaked the amount that the user wants to buy
     */
    public static void handleWalletBuyingLimitExceeded(WalletLimitsView view, List<WalletLimitsDTO> walletLimitsDTO, ResourceGetter resourceGetter, double amountStaked) {
        // NO_LIMITS has no case, so a stake within all limits shows nothing. The status call can
        // throw when a needed daily, weekly or scoped entry is missing.
        switch (getSpendingLimitStatus(amountStaked, walletLimitsDTO)) {
            case DAILY_LIMIT_EXCEEDED:
                showSpendingLimitExceeded(view, resourceGetter, "DAILY", walletLimitsDTO);
                break;
            case WEEKLY_LIMIT_EXCEEDED:
                showSpendingLimitExceeded(view, resourceGetter, "WEEKLY", walletLimitsDTO);
                break;
            case DAILY_LIMIT_REACHED:
                showSpendingLimitReached(view, resourceGetter, "DAILY", walletLimitsDTO);
                break;
            case WEEKLY_LIMIT_REACHED:
                showSpendingLimitReached(view, resourceGetter, "WEEKLY", walletLimitsDTO);
                break;
            case DAILY_EXPRESS_AND_INSTANTS_LIMIT_REACHED:
                showSpendingLimitReachedExpressInstant(view, resourceGetter, "DAILY", walletLimitsDTO);
                break;
            case DAILY_EXPRESS_AND_INSTANTS_LIMIT_EXCEEDED:
                showSpendingLimitExceededExpressInstant(view, resourceGetter, "DAILY", walletLimitsDTO);
                break;
        }
    }

    /**
     * Shows the spending limit exceeded dialog
     */
    public static void showSpendingLimitExceeded(WalletLimitsView view, ResourceGetter resourceGetter, String limitPeriod, List<WalletLimitsDTO> list) {
        // Remaining amount for the given period, as quantity minus balance. It throws if the list
        // has no unscoped entry for that period.
        double currentWalletAmount = getAvailableAmount(list,limitPeriod);
        double dailyLimit = getLimit(list,"DAILY");
        double weeklyLimit = getLimit(list,"WEEKLY");

        // Arguments in order: translated period name, remaining amount, daily limit and weekly
        // limit, each formatted with zero decimals and followed by the currency sign.
        String[] arguments = new String[] {getLimitPeriodTranslation(resourceGetter, limitPeriod), LocaleUtil.getStringFormatForNumberWithZeroDecimals(currentWalletAmount) + " " + resourceGetter.getString(R.string.currency_sign), LocaleUtil.getStringFormatForNumberWithZeroDecimals(dailyLimit) + " " + resourceGetter.getString(R.string.currency_sign), LocaleUtil.getStringFormatForNumberWithZeroDecimals(weeklyLimit) + " "+ resourceGetter.getString(R.string.currency_sign)};
        view.showOneButtonDialogAndStayAtSamePageIfNeeded(R.string.transaction_rejected,
                R.color.COLOUR_32, resourceGetter.getString(R.string.spending_limit_exceeded_error, arguments),
                R.string.close);
    }

    public static String getLimitPeriodTranslation(ResourceGetter resourceGetter, String limitPeriod)
    {
        // Any value other than WEEKLY, including DAILY, gets the daily text.
        return limitPeriod.equals("WEEKLY") ? resourceGetter.getString(R.string.weekly) : resourceGetter.getString(R.string.daily);
    }

    /**
     * Shows the spending limit reached dialog
     */
    public static void showSpendingLimitReached(WalletLimitsView view, ResourceGetter resourceGetter, String limitPeriod, List<WalletLimitsDTO> list) {
        double dailyLimit = getLimit(list,"DAILY");
        double weeklyLimit = getLimit(list,"WEEKLY");
        // The pattern gives the day without a leading zero, a two-digit month and a four-digit
        // year. A new formatter is built on each call.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("d.MM.yyyy");

        if(limitPeriod.equals("WEEKLY")){
            // Weekly limits show the date from Utils.getNextDateForDay for Monday, together with
            // the weekly limit.
            String weekDay = simpleDateFormat.format(Utils.getNextDateForDay(Calendar.MONDAY).getTime());
            view.showOneButtonDialogAfterNavigateToOverview(R.string.transaction_rejected,
                    R.color.COLOUR_32, resourceGetter.getString(R.string.weekly_spending_limit_reached_error,
                            weekDay, LocaleUtil.getStringFormatForNumberWithZeroDecimals(weeklyLimit)+ " " + resourceGetter.getString(R.string.currency_sign)),
                    R.string.close);
        }else{
            String tomorrowDay;
            // Daily limits show tomorrow's date, found by adding one calendar day to the current
            // time in the default time zone.
            Calendar cal = Calendar.getInstance();
            cal.add(Calendar.DATE, 1);
            tomorrowDay = simpleDateFormat.format(cal.getTime());

            String[] arguments = new String[] {getLimitPeriodTranslation(resourceGetter, limitPeriod), tomorrowDay, LocaleUtil.getStringFormatForNumberWithZeroDecimals(dailyLimit) + " " + resourceGetter.getString(R.string.currency_sign), LocaleUtil.getStringFormatForNumberWithZeroDecimals(weeklyLimit) + " " + resourceGetter.getString(R.string.currency_sign)};
            view.showOneButtonDialogAfterNavigateToOverview(R.string.transaction_rejected,
                    R.color.COLOUR_32, resourceGetter.getString(R.string.spending_limit_reached_error, arguments),
                    R.string.close);
        }
    }

    /**
     * Returns the quantity of the first unscoped entry for the period. When there is none it logs
     * and returns -1 instead of throwing, unlike getAvailableAmount.
     */
    public static double getLimit(List<WalletLimitsDTO> list, String limitPeriod)
    {
        for ( WalletLimitsDTO limit : list) {
            if(limit.period.equals(limitPeriod) && limit.scope == null)
                return limit.quantity.amount;
        }
        Logger.e(TAG, "There is no a quantity amount for this type" + limitPeriod, true);
        return -1L;
    }
    /**
     * True as soon as any entry, scoped or not, would go over its quantity once this stake is
     * added. An empty list gives false.
     */
    public static boolean isLimitExceeded(double amount, List<WalletLimitsDTO> list)
    {
        for ( WalletLimitsDTO limit : list) {
            if(isLimitExceeded(amount,limit)){
                return true;
            }
        }
        return false;
    }

    public static int getSpendingLimitStatus(double amount, List<WalletLimitsDTO> list)
    {
        // The lookups below run only once some limit is exceeded, so an empty list returns
        // NO_LIMITS without throwing.
        if(!isLimitExceeded(amount,list))return NO_LIMITS;

        // All three remaining amounts are read before any branch. A missing daily, weekly or
        // scoped daily entry therefore throws here, even when another check alone would decide the
        // result.
        double dailyLeft = getAvailableAmount(list, "DAILY");
        double weeklyLeft = getAvailableAmount(list, "WEEKLY");
        double expressAndInstantLeft = getAvailableAmountExpress(list, "DAILY");

        // The reached checks come first and in this order, so a user with nothing left both weekly
        // and daily gets the weekly message.
        if(weeklyLeft <= 0) {
            return WEEKLY_LIMIT_REACHED;
        }else if(dailyLeft <= 0){
            return DAILY_LIMIT_REACHED;
        }else if(expressAndInstantLeft <= 0){
            return DAILY_EXPRESS_AND_INSTANTS_LIMIT_REACHED;
        } else if (dailyLeft >= weeklyLeft && expressAndInstantLeft >= weeklyLeft){
            return WEEKLY_LIMIT_EXCEEDED;
        } else if(expressAndInstantLeft >= dailyLeft){
            return DAILY_LIMIT_EXCEEDED;
        } else{
            return DAILY_EXPRESS_AND_INSTANTS_LIMIT_EXCEEDED;
        }
    }

    /**
     * Quantity minus balance of the first unscoped entry for the period. The result can be
     * negative when the balance is above the quantity, and getSpendingLimitStatus counts that as
     * reached.
     */
    public static double getAvailableAmount(List<WalletLimitsDTO> list, String limitPeriod)
    {
        for ( WalletLimitsDTO limit : list) {
            if(limit.period.equals(limitPeriod) && limit.scope == null)
                return limit.quantity.amount - limit.balance.amount;
        }
        Logger.e(TAG, "There is no available this type of spending limit: " + limitPeriod, true);
        // A missing entry is logged and then thrown, which aborts getSpendingLimitStatus and any
        // dialog builder that calls this.
        throw new RuntimeException("There is no available this type of spending limit: " + limitPeriod);
    }

    public static boolean isLimitExceeded(double amount, WalletLimitsDTO limit)
    {
        // The comparison is strict, so a stake that lands exactly on the quantity is allowed.
        // Example: quantity 100, balance 70 and stake 30 give 100, which is not exceeded.
        return limit.balance.amount + amount > limit.quantity.amount;

    }

    /**
     * Builds the dialog for a used-up express and instant daily limit. It adds that limit as a
     * fifth argument after the period name, the next reset date, the daily limit and the weekly
     * limit.
     */
    public static void showSpendingLimitReachedExpressInstant(WalletLimitsView view, ResourceGetter resourceGetter, String limitPeriod, List<WalletLimitsDTO> list) {
        double dailyLimit = getLimit(list,"DAILY");
        double weeklyLimit = getLimit(list,"WEEKLY");
        // Quantity of the scoped entry, or -1 if the list has none.
        double spendingExpressAndInstantLimit = getLimitExpressInstant(list, "DAILY");
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("d.MM.yyyy");

        String nextDay;
        // handleWalletBuyingLimitExceeded passes only DAILY here. WEEKLY takes the date from
        // Utils.getNextDateForDay for Monday.
        if(limitPeriod.equals("WEEKLY")){
            nextDay = simpleDateFormat.format(Utils.getNextDateForDay(Calendar.MONDAY).getTime());
        }else{
            Calendar cal = Calendar.getInstance();
            cal.add(Calendar.DATE, 1);
            nextDay = simpleDateFormat.format(cal.getTime());
        }

        String[] arguments = new String[]{
                getLimitPeriodTranslation(resourceGetter, limitPeriod),
                nextDay,
                LocaleUtil.getStringFormatForNumberWithZeroDecimals(dailyLimit) + " " + resourceGetter.getString(R.string.currency_sign),
                LocaleUtil.getStringFormatForNumberWithZeroDecimals(weeklyLimit)+ " " + resourceGetter.getString(R.string.currency_sign),
                LocaleUtil.getStringFormatForNumberWithZeroDecimals(spendingExpressAndInstantLimit)+ " " + resourceGetter.getString(R.string.currency_sign)};
        // Like showSpendingLimitReached, this uses the view's navigate-to-overview call, while the
        // exceeded dialogs use the stay-on-page call.
        view.showOneButtonDialogAfterNavigateToOverview(R.string.transaction_rejected,
                R.color.COLOUR_32, resourceGetter.getString(R.string.express_instant_spending_limit_reached_error, arguments),
                R.string.close);
    }

    /**
     * Mirror of getLimit for entries that have a scope. The first scoped entry with this period
     * wins, whatever the scope value.
     */
    public static double getLimitExpressInstant(List<WalletLimitsDTO> list, String limitPeriod) {

        for (WalletLimitsDTO limit : list) {
            if (limit.period.equals(limitPeriod) && limit.scope != null)
                return limit.quantity.amount;
        }
        Logger.e(TAG, "There is no a quantity amount for this type" + limitPeriod, true);
        return -1L;
    }

    /**
     * Exceeded dialog for the express and instant limit. It reuses the ordinary exceeded message
     * and puts the express limit where showSpendingLimitExceeded puts the daily limit.
     */
    public static void showSpendingLimitExceededExpressInstant(WalletLimitsView view, ResourceGetter resourceGetter, String limitPeriod, List<WalletLimitsDTO> list) {
        double expressAndInstantWalletAmount = getAvailableAmountExpress(list, limitPeriod);
        double weeklyLimit = getLimit(list, "WEEKLY");
        double spendingExpressAndInstantLimit = getLimitExpressInstant(list, "DAILY");

        String[] arguments = new String[]{getLimitPeriodTranslation(resourceGetter, limitPeriod), LocaleUtil.getStringFormatForNumberWithZeroDecimals(expressAndInstantWalletAmount) + " " + resourceGetter.getString(R.string.currency_sign), LocaleUtil.getStringFormatForNumberWithZeroDecimals(spendingExpressAndInstantLimit) + " " + resourceGetter.getString(R.string.currency_sign), LocaleUtil.getStringFormatForNumberWithZeroDecimals(weeklyLimit) + " " + resourceGetter.getString(R.string.currency_sign)};
        view.showOneButtonDialogAndStayAtSamePageIfNeeded(R.string.transaction_rejected,
                R.color.COLOUR_32, resourceGetter.getString(R.string.spending_limit_exceeded_error, arguments),
                R.string.close);
    }

    /**
     * Remaining express and instant amount from the first scoped entry for the period. Like
     * getAvailableAmount, it logs and throws when there is none.
     */
    public static double getAvailableAmountExpress(List<WalletLimitsDTO> list, String limitPeriod) {
        for (WalletLimitsDTO limit : list) {
            if (limit.period.equals(limitPeriod) && limit.scope != null)
                return limit.quantity.amount - limit.balance.amount;
        }
        Logger.e(TAG, "There is no available this type of spending limit: " + limitPeriod, true);
        throw new RuntimeException("There is no available this type of spending limit: " + limitPeriod);
    }


}
