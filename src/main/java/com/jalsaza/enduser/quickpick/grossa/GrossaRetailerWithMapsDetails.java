/*
 * Holds one retailer's stock count and map details, merged by GrossaUtil and displayed by
 * GrossaRetailerDetailsViewAdapter. geoDetails is package-private, while the other fields are
 * public and mutable.
 */
package com.jalsaza.enduser.quickpick.grossa;

public class GrossaRetailerWithMapsDetails {

    public String id;
    public long availablePhysicalTickets;
    public String retailerName;
    public String address;
    public String phone;
    GeoDetails geoDetails;
    
    
    public GrossaRetailerWithMapsDetails(String id, long availablePhysicalTickets, String retailerName, String address, String phone, GeoDetails geoDetails) {
        this.id = id;
        this.retailerName = retailerName;
        this.address = address;
        this.availablePhysicalTickets = availablePhysicalTickets;
        this.phone = phone;
        this.geoDetails = geoDetails;
    }
    

}
