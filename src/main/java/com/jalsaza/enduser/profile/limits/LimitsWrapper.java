/*
 * Carries the display-ready limits that the presenter builds for the view. For each of the daily
 * and weekly periods it holds a formatted maximum, a formatted amount spent, the player's raw
 * amount, an integer maximum and optional pending-change text. It also holds one footer string.
 * The presenter sets every value through the constructor.
 */
package com.jalsaza.enduser.profile.limits;

class LimitsWrapper {
    /**
     * Formatted global maximum with the currency sign, while maxDailyLimit holds the same maximum
     * as a truncated int.
     */
    private String dailyLimit;
    /**
     * Formatted balance already used in the period, with the currency sign.
     */
    private String dailySpent;
    /**
     * Unformatted daily amount of the player, the same value the presenter keeps for change
     * detection.
     */
    private double myDaily;
    private int maxDailyLimit;
    /**
     * Null when no daily change is pending.
     */
    private String dailyPendingStatus;

    /**
     * The weekly fields mirror the daily ones.
     */
    private String weeklyLimit;
    private String weeklySpent;
    private double myWeekly;
    private int maxWeeklyLimit;
    private String weeklyPendingStatus;

    /**
     * The presenter stores the whole formatted footer text here, not the bare limit amount.
     */
    private String expressAndInstantLimit;

    /**
     * The parameter order differs from the field order. In each period group the int maximum comes
     * first, then the formatted maximum, the spent text, the raw amount and the pending text.
     */
    public LimitsWrapper(int maxDailyLimit, String dailyLimit, String dailySpent, double myDaily, String pendingDaily, int maxWeeklyLimit, String weeklyLimit, String weeklySpent, double myWeekly, String pendingWeekly, String expressAndInstantLimit){
        this.maxDailyLimit = maxDailyLimit;
        this.dailyLimit = dailyLimit;
        this.dailySpent = dailySpent;
        this.myDaily = myDaily;
        this.dailyPendingStatus = pendingDaily;
        this.maxWeeklyLimit = maxWeeklyLimit;
        this.weeklyLimit = weeklyLimit;
        this.weeklySpent = weeklySpent;
        this.myWeekly = myWeekly;
        this.weeklyPendingStatus = pendingWeekly;
        this.expressAndInstantLimit = expressAndInstantLimit;
    }

    public String getDailyLimit() {
        return dailyLimit;
    }

    public void setDailyLimit(String dailyLimit) {
        this.dailyLimit = dailyLimit;
    }

    public String getDailySpent() {
        return dailySpent;
    }

    public void setDailySpent(String dailySpent) {
        this.dailySpent = dailySpent;
    }

    public double getMyDaily() {
        return myDaily;
    }

    public void setMyDaily(double myDaily) {
        this.myDaily = myDaily;
    }

    public String getDailyPendingStatus() {
        return dailyPendingStatus;
    }

    public void setDailyPendingStatus(String dailyPendingStatus) {
        this.dailyPendingStatus = dailyPendingStatus;
    }

    public String getWeeklyLimit() {
        return weeklyLimit;
    }

    public void setWeeklyLimit(String weeklyLimit) {
        this.weeklyLimit = weeklyLimit;
    }

    public String getWeeklySpent() {
        return weeklySpent;
    }

    public void setWeeklySpent(String weeklySpent) {
        this.weeklySpent = weeklySpent;
    }

    public double getMyWeekly() {
        return myWeekly;
    }

    public void setMyWeekly(double myWeekly) {
        this.myWeekly = myWeekly;
    }

    public String getWeeklyPendingStatus() {
        return weeklyPendingStatus;
    }

    public void setWeeklyPendingStatus(String weeklyPendingStatus) {
        this.weeklyPendingStatus = weeklyPendingStatus;
    }

    public String getExpressAndInstantLimit() {
        return expressAndInstantLimit;
    }

    public void setExpressAndInstantLimit(String expressAndInstantLimit) {
        this.expressAndInstantLimit = expressAndInstantLimit;
    }

    public int getMaxDailyLimit() {
        return maxDailyLimit;
    }

    public void setMaxDailyLimit(int maxDailyLimit) {
        this.maxDailyLimit = maxDailyLimit;
    }

    public int getMaxWeeklyLimit() {
        return maxWeeklyLimit;
    }

    public void setMaxWeeklyLimit(int maxWeeklyLimit) {
        this.maxWeeklyLimit = maxWeeklyLimit;
    }
}
