/*
 * Presenter contract for the limits screen: load limits, save new amounts, and detect changed
 * amounts.
 */
package com.jalsaza.enduser.profile.limits;

public interface LimitsPresenter {
    public void getAllLimits();
    public void saveNewLimits(double weeklyAmound, double dailyAmound);
    public boolean checkIfUserChangeDailyAmound(double amoud);
    public boolean checkIfUserChangeWeeklyAmound(double amoud);
}
