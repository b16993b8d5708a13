/*
 * Applies the same limit handling as the express and instant variant, but to plain daily and
 * weekly limits only: entries with a scope are skipped by every lookup and by the exceeded check.
 * handleWalletBuyingLimitExceeded gets a status code from getSpendingLimitStatus. It then shows an
 * exceeded dialog through the view's stay-on-page call or a reached dialog through its
 * navigate-to-overview call. No state is shared between calls beyond the constant codes.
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
 * Util functions for the wallet spending limits
 */
public class WalletUtil {
    private static final String TAG = "WalletUtil";

    /**
     * Codes used by getSpendingLimitStatus. The EXCEEDED ones come back only while both daily and
     * weekly still have something left.
     */
    public static final int NO_LIMITS = 0;
    public static final int DAILY_LIMIT_EXCEEDED = 1;
    public static final int WEEKLY_LIMIT_EXCEEDED = 2;
    public static final int DAILY_LIMIT_REACHED = 3;
    public static final int WEEKLY_LIMIT_REACHED = 4;

    /**
     * Handles the buying limit exceeded error
     * @param view the view to show the error
     * @param walletLimitsDTO the wallet limits for the user
     * @param resourceGetter for translations
     * @param amountStaked the amount that the user wants to buy
     */
    public static void handleWalletBuyingLimitExceeded(WalletLimitsView view, List<WalletLimitsDTO> walletLimitsDTO, ResourceGetter resourceGetter, double amountStaked)
    {
        // A NO_LIMITS status matches no case and shows nothing.
        switch (getSpendingLimitStatus(amountStaked, walletLimitsDTO))
        {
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
        }
    }


    /**
     * Shows the spending limit exceeded dialog
     */
    public static void showSpendingLimitExceeded(WalletLimitsView view, ResourceGetter resourceGetter, String limitPeriod, List<WalletLimitsDTO> list)
    {
        // Throws if the list lacks an unscoped entry for limitPeriod, while the two getLimit calls
        // return -1 instead.
        double currentWalletAmount = getAvailableAmount(list, limitPeriod);
        double dailyLimit = getLimit(list,"DAILY");
        double weeklyLimit = getLimit(list,"WEEKLY");

        // Arguments in order: period name, remaining amount, daily limit and weekly limit, each
        // followed by the currency sign.
        String[] arguments = new String[] {getLimitPeriodTranslation(resourceGetter, limitPeriod)
                , LocaleUtil.getStringFormatForNumberWithZeroDecimals(currentWalletAmount) + " " + resourceGetter.getString(R.string.currency_sign),
                LocaleUtil.getStringFormatForNumberWithZeroDecimals(dailyLimit) + " " + resourceGetter.getString(R.string.currency_sign), LocaleUtil.getStringFormatForNumberWithZeroDecimals(weeklyLimit) + " "+ resourceGetter.getString(R.string.currency_sign)};
        view.showOneButtonDialogAndStayAtSamePageIfNeeded(R.string.transaction_rejected,
                R.color.COLOUR_32, resourceGetter.getString(R.string.spending_limit_exceeded_error, arguments),
                R.string.close);
    }

    public static String getLimitPeriodTranslation(ResourceGetter resourceGetter, String limitPeriod)
    {
        return limitPeriod.equals("WEEKLY") ? resourceGetter.getString(R.string.weekly) : resourceGetter.getString(R.string.daily);
    }

    /**
     * Shows the spending limit reached dialog
     */
    public static void showSpendingLimitReached(WalletLimitsView view, ResourceGetter resourceGetter, String limitPeriod, List<WalletLimitsDTO> list)
    {
        double dailyLimit = getLimit(list,"DAILY");
        double weeklyLimit = getLimit(list,"WEEKLY");
        // Day without a leading zero, two-digit month, four-digit year.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("d.MM.yyyy");

        if(limitPeriod.equals("WEEKLY")){
            String weekDay = simpleDateFormat.format(Utils.getNextDateForDay(Calendar.MONDAY).getTime());
            view.showOneButtonDialogAfterNavigateToOverview(R.string.transaction_rejected,
                    R.color.COLOUR_32, resourceGetter.getString(R.string.weekly_spending_limit_reached_error,
                             weekDay, LocaleUtil.getStringFormatForNumberWithZeroDecimals(weeklyLimit)+ " " + resourceGetter.getString(R.string.currency_sign)),
                    R.string.close);
        }else{
            String tomorrowDay;
            Calendar cal = Calendar.getInstance();
            // Tomorrow is the current date plus one calendar day in the default time zone, and the
            // message also lists both limits.
            cal.add(Calendar.DATE, 1);
            tomorrowDay = simpleDateFormat.format(cal.getTime());

            String[] arguments = new String[] {getLimitPeriodTranslation(resourceGetter, limitPeriod), tomorrowDay, LocaleUtil.getStringFormatForNumberWithZeroDecimals(dailyLimit) + " " + resourceGetter.getString(R.string.currency_sign), LocaleUtil.getStringFormatForNumberWithZeroDecimals(weeklyLimit) + " " + resourceGetter.getString(R.string.currency_sign)};
            view.showOneButtonDialogAfterNavigateToOverview(R.string.transaction_rejected,
                    R.color.COLOUR_32, resourceGetter.getString(R.string.spending_limit_reached_error, arguments),
                    R.string.close);
        }
    }

    /**
     * The first unscoped entry for the period wins. If there is none, it logs and returns -1.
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

    public static boolean isLimitExceeded(double amount, List<WalletLimitsDTO> list)
    {
        for ( WalletLimitsDTO limit : list) {
            // Only unscoped entries are checked, so a stake that breaks only a scoped limit yields
            // false and no dialog.
            if(limit.scope == null && isLimitExceeded(amount,limit)){
                return true;
            }
        }
        return false;
    }

    public static int getSpendingLimitStatus(double amount, List<WalletLimitsDTO> list)
    {
        // The early return keeps an empty list, or a stake within limits, away from the lookups
        // below, which throw when an entry is missing.
        if(!isLimitExceeded(amount,list))return NO_LIMITS;

        double dailyLeft = getAvailableAmount(list, "DAILY");
        double weeklyLeft = getAvailableAmount(list, "WEEKLY");

        // Weekly exhaustion is checked before daily, so a user with nothing left in either sees
        // the weekly message with its Monday date.
        if(weeklyLeft <= 0){
            return WEEKLY_LIMIT_REACHED;
        }

        if(dailyLeft <= 0){
            return DAILY_LIMIT_REACHED;
        }

        // Both remainders are positive here, and the smaller one names the limit; a tie counts as
        // weekly. Example: daily 100 with 60 spent (40 left), weekly 300 with 280 spent (20 left)
        // and a stake of 30. 280 + 30 > 300 trips the check, and 40 >= 20 returns
        // WEEKLY_LIMIT_EXCEEDED.
        if (dailyLeft >= weeklyLeft){
            return  WEEKLY_LIMIT_EXCEEDED;
        }

        return DAILY_LIMIT_EXCEEDED;
    }

    /**
     * Quantity minus balance of the first unscoped entry. It is negative when the balance is
     * already over the quantity, which getSpendingLimitStatus treats as reached.
     */
    public static double getAvailableAmount(List<WalletLimitsDTO> list, String limitPeriod)
    {
        for ( WalletLimitsDTO limit : list) {
            if(limit.period.equals(limitPeriod) && limit.scope == null)
                return limit.quantity.amount - limit.balance.amount;
        }
        Logger.e(TAG, "There is no available this type of spending limit: " + limitPeriod, true);
        throw new RuntimeException("There is no available this type of spending limit: " + limitPeriod);
    }

    public static boolean isLimitExceeded(double amount, WalletLimitsDTO limit)
    {
        // The comparison is strictly greater-than, so a stake that ends exactly on the quantity is
        // not exceeded.
        return limit.balance.amount + amount > limit.quantity.amount;

    }
}
