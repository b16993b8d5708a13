/*
 * Asks the backend whether a scanned ticket has a prize and passes the answer to a listener. The
 * request runs on a new thread and its result arrives on the main thread. The subscription is
 * wrapped in a Task that the caller can keep.
 */
package com.jalsaza.enduser.scan;

import com.jalsaza.enduser.DefaultSubscriber;
import com.jalsaza.enduser.ErrorHandler;
import com.jalsaza.enduser.NSchedulers;
import com.jalsaza.enduser.Task;
import com.jalsaza.enduser.TaskImp;
import com.jalsaza.enduser.scan.api.ApiScanTicket;

public class ScanTicketInteractorImp implements ScanTicketInteractor {
	private ErrorHandler errorHandler;
	private ApiScanTicket api;
	private NSchedulers schedulers;

	public ScanTicketInteractorImp(ErrorHandler errorHandler, ApiScanTicket api, NSchedulers schedulers) {
		this.errorHandler = errorHandler;
		this.api = api;
		this.schedulers = schedulers;
	}

	@Override
	public Task checkScannedTicket(String provider, String serialNumber, ScanTicketListener listener) {
		// Each call starts its own request and subscription, and the DefaultSubscriber receives
		// both the listener and the error handler.
		return new TaskImp(
				api.hasPrize(provider, serialNumber)
						.subscribeOn(schedulers.newThread())
						.observeOn(schedulers.mainThread())
						.subscribe(new DefaultSubscriber(listener, errorHandler))
		);
	}
}
