/*
 * Screen callbacks the presenter uses to show limits, save success and errors.
 */
package com.jalsaza.enduser.profile.limits;

public interface LimitsView {
    void setLimits(LimitsWrapper wrapper);
    void succsessfullySetLimits();
    void showError(String error);
    void showErrorWithRefresh(String error);
}
