/*
 * Declares the asynchronous data operations for the Grossa screens. Each call takes a listener and
 * returns a Task. Every nested listener type combines the shared error callback with a result
 * callback typed for that call's payload.
 */
package com.jalsaza.enduser.quickpick.grossa;

import com.jalsaza.enduser.PresenterCallbackErrorHandler;
import com.jalsaza.enduser.PresenterCallbackOnResult;
import com.jalsaza.enduser.Task;
import com.jalsaza.enduser.lastdraw.draw.dto.ActiveDrawWithProperties;

import java.util.List;

public interface GrossaInteractor {

	Task getGrossaDetails(GrossaDetailsListener grossaDetailsListener);

	Task getGrossaFridayDetails(GrossaDetailsListener listener);

	/**
	 * Looks up numbers by the given series id; its result bundles matched numbers with retailer
	 * details.
	 */
	Task findNumberGrossaFriday(String seriesNumberId,
			GrossaFridayFindNumberListener grossaFridayFindNumberListener);

	Task getActiveDrawsForGrossaFriday(ActiveDrawsGrossaFridayListener listener);

	/**
	 * Sends an array of reservation requests; the result is an array of responses.
	 */
	Task reserveTickets(ReserveTicketRequestBody[] tickets, GrossaReserveTicketListener listener);

	/**
	 * Looks up numbers for a date given as a String; the result type differs from the Grossa
	 * Friday lookup.
	 */
	Task findNumber(String date, GrossaFindNumberListener grossaFindNumberListener);

	interface GrossaReserveTicketListener extends PresenterCallbackErrorHandler,
			PresenterCallbackOnResult<ReserveTicketResponseDTO[]> {

	}

	interface ActiveDrawsGrossaFridayListener extends PresenterCallbackErrorHandler,
			PresenterCallbackOnResult<List<ActiveDrawWithProperties>> {

	}

	interface GrossaFridayFindNumberListener extends PresenterCallbackErrorHandler,
			PresenterCallbackOnResult<GrossaFridayNumbersAndRetailerDetails> {

	}


	interface GrossaFindNumberListener extends PresenterCallbackErrorHandler,
			PresenterCallbackOnResult<FindNumberWithRetailerDetailsDTO> {

	}

	/**
	 * Result callback for both getGrossaDetails and getGrossaFridayDetails, which share this
	 * listener type and its LaGrossaDetailsDTO payload.
	 */
	interface GrossaDetailsListener extends PresenterCallbackErrorHandler,
			PresenterCallbackOnResult<LaGrossaDetailsDTO> {

	}
}
