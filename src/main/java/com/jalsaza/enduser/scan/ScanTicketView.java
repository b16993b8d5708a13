/*
 * Screen operations the scan presenter drives: turning detection on and off, and showing result,
 * info and error dialogs from string resources.
 */
package com.jalsaza.enduser.scan;

import androidx.annotation.StringRes;

public interface ScanTicketView {

	void enableDetecting();

	void disableDetecting();

	void showDialogHasNoPrize();

	void showDialogDrawNotHappend(String dateTime);

	void showDialogHasPrize(double prizeAmount);

	void showDialogError(@StringRes int title, @StringRes int message);

	void showDialogInfo(@StringRes int title, @StringRes int message);

}
