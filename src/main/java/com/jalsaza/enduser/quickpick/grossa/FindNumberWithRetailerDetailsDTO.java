/*
 * Carries the same availability counts and retailers as FindNumberDTO, along with map details for
 * the retailers and a ticket price set after construction.
 */
package com.jalsaza.enduser.quickpick.grossa;

import java.util.List;

public class FindNumberWithRetailerDetailsDTO {
    /**
     * Stays 0 until setPricePerTicket is called; the field is public, so code can also write it
     * directly.
     */
    public int pricePerTicket = 0;
    /**
     * availableVirtual and retailers can be changed, unlike the final warehouse count and map
     * list.
     */
    public long availableVirtual;
    public FindNumberDTO.RetailerDTO[] retailers;
    public final long availableAtWarehouse;
    public final List<RetailerMapDetailsDTO> retailerMapDetailsDTO;

    public FindNumberWithRetailerDetailsDTO(long availableVirtual,
                                            FindNumberDTO.RetailerDTO[] retailers,
                                            long availableAtWarehouse,
                                            List<RetailerMapDetailsDTO> retailerMapDetailsDTO) {
        this.availableVirtual = availableVirtual;
        this.retailers = retailers;
        this.availableAtWarehouse = availableAtWarehouse;
        this.retailerMapDetailsDTO = retailerMapDetailsDTO;
    }

    public int getPricePerTicket() {
        return pricePerTicket;
    }

    public void setPricePerTicket(int pricePerTicket) {
        this.pricePerTicket = pricePerTicket;
    }
}
