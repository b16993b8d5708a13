/*
 * Contract for starting a prize check from a decoded scan.
 */
package com.jalsaza.enduser.scan;

import com.jalsaza.enduser.scan.api.ScanDTO;

public interface ScanTicketPresenter {
	void checkTicket(ScanDTO scanDTO);
}
