/*
 * Connects the limits screen to the interactor. getAllLimits fetches the player and global limits
 * and turns them into a LimitsWrapper of formatted text for the view. saveNewLimits sends new
 * amounts and maps failures to view messages. Loading also records the player's current daily and
 * weekly amounts in fields. The change checks compare against those fields, so they only reflect
 * server values after a successful load. Each limit is picked from its list by period, scope and
 * type.
 */
package com.jalsaza.enduser.profile.limits;

import com.jalsaza.enduser.LocaleUtil;
import com.jalsaza.enduser.R;
import com.jalsaza.enduser.ResourceGetter;
import com.jalsaza.enduser.login.NLSPreference;
import com.jalsaza.enduser.utils.ErrorHandlerHelper;
import com.jalsaza.enduser.utils.Utils;
import com.jalsaza.enduser.wallet.dto.WalletLimitsDTO;

import java.util.ArrayList;

public class LimitsPresenterImpl implements LimitsPresenter {

    private LimitsView view;
    private LimitsInteractor interactor;
    private NLSPreference account;
    private ResourceGetter resourceGetter;
    /**
     * Last loaded player amounts. Both start at 0.0 until formatLimitsWrapper sets them, so before
     * a load any non-zero amount counts as changed.
     */
    private double myDailyAmount;
    private double myWeeklyAmount;

    public LimitsPresenterImpl(LimitsInteractor interactor, LimitsView view, NLSPreference account, ResourceGetter resourceGetter) {

        this.interactor = interactor;
        this.view = view;
        this.account = account;
        this.resourceGetter = resourceGetter;

    }

    //Return data back from server
    @Override
    public void getAllLimits() {
        interactor.getAllLimits(account.getUserID(), new LimitsInteractor.WalletGetLimitsListener() {
            @Override
            public boolean onError(Throwable e) {
                view.showError(e.getLocalizedMessage());
                // Shows the failure's localized message and returns false, unlike the save
                // listener, which returns true.
                return false;
            }

            //Prepare data for setting in to view
            @Override
            public void onResult(WalletLimitsWrapper wrapper) {
                LimitsWrapper formatedWrapper = formatLimitsWrapper(wrapper);
                view.setLimits(formatedWrapper);
            }
        });
    }

    @Override
    public void saveNewLimits(double weeklySum, double dailySum) {
        // The view passes the weekly amount first, but the interactor takes the daily amount
        // first, so the arguments are swapped here.
        interactor.setPlayerLimits(dailySum, weeklySum, account.getUserID(), new LimitsInteractor.WalletSetLimitsListener() {

            @Override
            public boolean onError(Throwable e) {
                // A limit-constraint error gets a message from resources and a view that offers a
                // refresh. Any other error shows the exception's own localized message.
                if (ErrorHandlerHelper.getErrorType(e).equals(ErrorHandlerHelper.ErrorType.LIMIT_CONSTRAINT_VIOLATED)){
                    view.showErrorWithRefresh(resourceGetter.getString(R.string.limit_wallet_exceeded_message));

                }else {
                    view.showError(e.getLocalizedMessage());
                }
                // Returns true on both branches.
                return true;
            }

            @Override
            public void onResult(String result) {
                view.succsessfullySetLimits();
            }
        });
    }

    @Override
    public boolean checkIfUserChangeDailyAmound(double amound) {
        // Uses an exact double comparison: 50.0 against a loaded 50.0 is unchanged, but 50.0000001
        // counts as changed.
        return amound!=myDailyAmount;
    }

    @Override
    public boolean checkIfUserChangeWeeklyAmound(double amound) {
        return amound!=myWeeklyAmount;
    }

    // Turns the raw player and global limits into display-ready values and remembers the current amounts
    private LimitsWrapper formatLimitsWrapper(WalletLimitsWrapper allLimits) {
        // The casts require both lists to be ArrayList instances; any other List type throws
        // ClassCastException here.
        ArrayList<WalletLimitsDTO> playerLimits = (ArrayList<WalletLimitsDTO>) allLimits.getPlayerLimit();
        ArrayList<WalletLimitsDTO> globalLimits = (ArrayList<WalletLimitsDTO>) allLimits.getGlobalLimits();

        // Player entries supply the chosen amounts, the balances spent and the pending changes;
        // global entries supply the maximums and the footer limit.
        WalletLimitsDTO dailyLimit = findDailyLimit(playerLimits);
        WalletLimitsDTO weeklyLimit = findWeeklyLimit(playerLimits);
        WalletLimitsDTO dailyGlobalLimit = findDailyGlobalLimit(globalLimits);
        WalletLimitsDTO weeeklyGlobalLimit = findWeeklyGlobalLimit(globalLimits);
        WalletLimitsDTO expressAndInstantLimit = findDailyExpressAndInstantLimit(globalLimits);

        // Each displayed amount is the formatWithDecimals text, then a space, then the currency
        // sign from resources.
        String maxDailyLimit = formatWithDecimals(dailyGlobalLimit.quantity.amount) + " " + resourceGetter.getString(R.string.currency_sign);
        String dailyLimitSpent = formatWithDecimals(dailyLimit.balance.amount) + " " + resourceGetter.getString(R.string.currency_sign);
        double myDaily =  dailyLimit.quantity.amount;
        // Kept for checkIfUserChangeDailyAmound, so a later entry can be compared with what was
        // loaded.
        myDailyAmount = myDaily;
        String dailyPendingStatus = formatDailyPendingStatus(dailyLimit.pendingStatus);

        String maxWeeklyLimit = formatWithDecimals(weeeklyGlobalLimit.quantity.amount) + " " + resourceGetter.getString(R.string.currency_sign);
        String weeklyLimitSpent = formatWithDecimals(weeklyLimit.balance.amount) +  " " + resourceGetter.getString(R.string.currency_sign);

        double myWeekly =  weeklyLimit.quantity.amount;
        myWeeklyAmount = myWeekly;
        String weeklyPendingStatus = formatWeeklyPendingStatus(weeklyLimit.pendingStatus);

        String limitForExpressAndInstants = formatWithDecimals(expressAndInstantLimit.quantity.amount);
        String infoText = formatInfoText(limitForExpressAndInstants);

        // The global maximums are cast to int, which drops any fraction: 999.99 becomes 999. The
        // footer text goes into the last argument.
        LimitsWrapper wrapper = new LimitsWrapper(
                (int)dailyGlobalLimit.quantity.amount, maxDailyLimit, dailyLimitSpent, myDaily, dailyPendingStatus,
                (int)weeeklyGlobalLimit.quantity.amount, maxWeeklyLimit, weeklyLimitSpent, myWeekly, weeklyPendingStatus,
                infoText);

        return wrapper;
    }

    /**
     * Returns the first DAILY entry with no scope, or null when no entry matches.
     */
    private WalletLimitsDTO findDailyLimit(ArrayList<WalletLimitsDTO> allLimits){
        for (WalletLimitsDTO limit:allLimits){
            if(limit.period.equals("DAILY")&&limit.scope==null){
                return limit;
            }
        }
        return null;
    }

    /**
     * Like findDailyLimit, but the entry must also have the MAX_AMOUNT quantity type and a limit
     * type of BUY, compared ignoring case.
     */
    private WalletLimitsDTO findDailyGlobalLimit(ArrayList<WalletLimitsDTO> allLimits){
        for (WalletLimitsDTO limit:allLimits){
            if(limit.period.equals("DAILY")&&limit.scope==null&&limit.quantityType.equals("MAX_AMOUNT")&&limit.limitType.equalsIgnoreCase("BUY")){
                return limit;
            }
        }
        return null;
    }

    /**
     * Checks only entries that have a scope, and tests scope for null before reading gameGroup.
     * Returns the first daily MAX_AMOUNT entry whose group is EXPRESSANDINSTANTS, or null.
     */
    private WalletLimitsDTO findDailyExpressAndInstantLimit(ArrayList<WalletLimitsDTO> allLimits){
        for (WalletLimitsDTO limit:allLimits){
            if(limit.period.equals("DAILY")&&limit.quantityType.equals("MAX_AMOUNT")&&limit.scope!=null){
                if(limit.scope.gameGroup.equals("EXPRESSANDINSTANTS")){
                    return limit;
                }
            }
        }
        return null;
    }

    /**
     * Weekly counterpart of findDailyLimit: the first unscoped WEEKLY entry, or null.
     */
    private WalletLimitsDTO findWeeklyLimit(ArrayList<WalletLimitsDTO> allLimits){
        for (WalletLimitsDTO limit:allLimits){
            if(limit.period.equals("WEEKLY")&&limit.scope==null){
                return limit;
            }
        }
        return null;
    }

    /**
     * Weekly counterpart of findDailyGlobalLimit, with the same type checks.
     */
    private WalletLimitsDTO findWeeklyGlobalLimit(ArrayList<WalletLimitsDTO> allLimits){
        for (WalletLimitsDTO limit:allLimits){
            if(limit.period.equals("WEEKLY")&&limit.scope==null&&limit.quantityType.equals("MAX_AMOUNT")&&limit.limitType.equalsIgnoreCase("BUY")){
                return limit;
            }
        }
        return null;
    }



    /**
     * Returns null when no change is pending. Otherwise it fills the weekly resource template with
     * the pending amount plus the currency sign, and with its effective date.
     */
    private String formatWeeklyPendingStatus(WalletLimitsDTO.PendingStatus pendingStatus) {
        if(pendingStatus!=null){
            return String.format(resourceGetter.getString(R.string.weekly_pending_limit_info), formatWithDecimals(pendingStatus.quantity.amount) + " " + resourceGetter.getString(R.string.currency_sign) ,formatDate(pendingStatus.takesEffect));
        }
        return null;
    }

    /**
     * Same as formatWeeklyPendingStatus but uses the daily template.
     */
    private String formatDailyPendingStatus(WalletLimitsDTO.PendingStatus pendingStatus) {
        if(pendingStatus !=null){
            return String.format(resourceGetter.getString(R.string.daily_pending_limit_info), formatWithDecimals(pendingStatus.quantity.amount) + " " + resourceGetter.getString(R.string.currency_sign) ,formatDate(pendingStatus.takesEffect));
        }
        return null;
    }

    private String formatInfoText(String limitForExpressAndInstants) {
        return String.format(resourceGetter.getString(R.string.wallet_limits_info_footer), limitForExpressAndInstants);
    }

    /**
     * Static because it uses no instance state; the number formatting rules are left to
     * LocaleUtil.
     */
    private static String formatWithDecimals(double amount){
        return LocaleUtil.getStringFormatForNumberWithZeroDecimals(amount);
    }

    /**
     * Renders the ISO timestamp with the pattern day-month-year followed by hours and minutes.
     */
    private String formatDate(String isoDate){
        return Utils.getStringDateFromISOString(isoDate, "dd-MM-yyyy HH:mm");
    }
}
