/*
 * Turns a decoded scan into a prize check and maps the outcome onto dialogs in the view.
 * checkTicket stops detection, derives the provider from the scan and hands the serial id to the
 * interactor. The listener callbacks then send results through handleResult and failures through
 * handleError.
 */
package com.jalsaza.enduser.scan;

import com.jalsaza.enduser.Logger;
import com.jalsaza.enduser.R;
import com.jalsaza.enduser.scan.api.ScanDTO;
import com.jalsaza.enduser.scan.api.TicketResultDTO;
import com.jalsaza.enduser.utils.ErrorHandlerHelper;
import com.jalsaza.enduser.utils.Utils;

public class ScanTicketPresenterImp implements ScanTicketPresenter{

	public static final String TAG = "ScanTicketPresenter";

	private ScanTicketView view;
	private ScanTicketInteractor interactor;

	public ScanTicketPresenterImp(ScanTicketView view,
								  ScanTicketInteractor interactor) {
		this.view = view;
		this.interactor = interactor;
	}

	@Override
	public void checkTicket(ScanDTO scanDTO) {
		// Detection is turned off before the request goes out, and nothing in this class turns it
		// back on.
		view.disableDetecting();

		String provider = Utils.getAppnameFromSerialId(scanDTO);

		interactor.checkScannedTicket(provider, scanDTO.serialId, new ScanTicketInteractor.ScanTicketListener() {
			@Override
			public void onResult(TicketResultDTO result) {
				Logger.d(TAG, result.status);
				handleResult(result);
			}

			@Override
			public boolean onError(Throwable throwable) {
				Logger.d(TAG, throwable.getMessage());
				return handleError(ErrorHandlerHelper.getErrorType(throwable));
			}
		});
	}

	private void handleResult(TicketResultDTO result) {
		// Only these four status strings produce a dialog; any other status shows nothing.
		switch (result.status) {
			case "HAS_PRIZE":
				view.showDialogHasPrize(result.prizeAmount);
				break;
			case "HAS_NO_PRIZE":
				view.showDialogHasNoPrize();
				break;
			case "PENDING_RESULTS":
				// The pattern "dd MMMM yyyy HH:mm" asks for the day, full month name, year and
				// 24-hour time of the draw.
				view.showDialogDrawNotHappend(Utils.getStringDateFromISOString(result.drawingTime, "dd MMMM yyyy HH:mm"));
				break;
			case "WAGER_STATUS_CANCELLED":
				view.showDialogInfo(R.string.wager_cancelled_error, R.string.wager_cancelled);
				break;
		}
	}

	/**
	 * Returning true marks the error as already shown here; any other error type returns false, so
	 * it is not treated as handled by this presenter.
	 */
	private boolean handleError(ErrorHandlerHelper.ErrorType errorType) {
		switch (errorType) {
			case WAGER_STATUS_CANCELLED:
				view.showDialogInfo(R.string.wager_cancelled_error, R.string.wager_cancelled);
				return true;
			case WAGER_NOT_FOUND:
				// The same string resource serves as both the title and the message.
				view.showDialogInfo(R.string.wager_not_found, R.string.wager_not_found);
				return true;
			case DRAW_NOT_FOUND:
				view.showDialogInfo(R.string.draw_not_found, R.string.draw_not_found);
				return true;
			default:
				return false;
		}
	}

}
