/*
 * Dialog callbacks for limit errors: one navigates to the overview, the other stays on the page.
 */
package com.jalsaza.enduser.wallet;

public interface WalletLimitsView {
    void showOneButtonDialogAfterNavigateToOverview(int title, int btnTitleColorResId, String message, int buttonLabelId);
    void showOneButtonDialogAndStayAtSamePageIfNeeded(int title, int colour, String message, int buttonLabel);
}
