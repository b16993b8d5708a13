/*
 * Groups a find-number result: the matched series entries, retailer map details, a virtual
 * availability count, the retailer array, and a price per ticket.
 */
package com.jalsaza.enduser.quickpick.grossa;

import java.util.List;

public class GrossaFridayNumbersAndRetailerDetails {

  /**
   * Only this list reference is final; the numbers, the count and the retailers can all be
   * reassigned later.
   */
  public final List<RetailerMapDetailsDTO> retailerMapDetailsDTO;
  public List<GrossaFridayFindNumbersDTO> grossaFridayNumbners;
  public long availableVirtual;
  public FindNumberDTO.RetailerDTO[] retailers;
  /**
   * Not set by the constructor, so the price reads 0 until setPricePerTicket is called.
   */
  public int pricePerTicket = 0;

  public GrossaFridayNumbersAndRetailerDetails(List<RetailerMapDetailsDTO> retailerMapDetailsDTO,
      List<GrossaFridayFindNumbersDTO> grossaFridayNumbners, long availableVirtual,
      FindNumberDTO.RetailerDTO[] retailers) {
    this.grossaFridayNumbners = grossaFridayNumbners;
    this.retailerMapDetailsDTO = retailerMapDetailsDTO;
    this.availableVirtual = availableVirtual;
    this.retailers = retailers;
  }

  public int getPricePerTicket() {
    return pricePerTicket;
  }

  public void setPricePerTicket(int pricePerTicket) {
    this.pricePerTicket = pricePerTicket;
  }
}
