/*
 * Presenter contract: builds the responsible-gambling text and sends it to the view.
 */
package com.jalsaza.enduser.responsiblegambling;

public interface ResponsibleGamblingPresenter {
    String getResponsibleGamblingText();

    void setView();

    void onDestroy();
}
