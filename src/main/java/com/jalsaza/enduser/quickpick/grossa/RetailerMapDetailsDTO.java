/*
 * Immutable Jackson-bound map entry for one retailer; unknown JSON properties are ignored.
 * GrossaUtil matches these entries to stock entries by retailerId and takes retailerName, address,
 * phoneDefault and geoLocation from them. The other fields are read only through this constructor.
 */
package com.jalsaza.enduser.quickpick.grossa;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
public final class RetailerMapDetailsDTO {
    public final long numberOfWinningTickets;
    public final String imageFileUrl;
    public final String openingHours;
    public final String logoFileUrl;
    /**
     * The join key in GrossaUtil, which calls equals on it, so it must not be null.
     */
    public final String retailerId;
    public final String retailerTradeType;
    public final String retailerName;
    public final String phoneDefault;
    /**
     * When this is null, GrossaUtil builds no location and drops the retailer.
     */
    public final GeoLocation geoLocation;
    public final String address;

    /**
     * Jackson calls this constructor. Absent string or object properties arrive as null, and
     * absent numbers arrive as 0.
     */
    @JsonCreator
    public RetailerMapDetailsDTO(@JsonProperty(value= "numberOfWinningTickets") long numberOfWinningTickets,
                                 @JsonProperty(value= "imageFileUrl")String imageFileUrl,
                                 @JsonProperty(value= "openingHours")String openingHours,
                                 @JsonProperty(value= "logoFileUrl")String logoFileUrl,
                                 @JsonProperty(value= "retailerId") String retailerId,
                                 @JsonProperty(value= "retailerTradeType") String retailerTradeType,
                                 @JsonProperty(value= "retailerName") String retailerName,
                                 @JsonProperty(value= "phoneDefault") String phoneDefault,
                                 @JsonProperty(value= "geoLocation") GeoLocation geoLocation,
                                 @JsonProperty(value= "address") String address) {

        this.numberOfWinningTickets = numberOfWinningTickets;
        this.imageFileUrl = imageFileUrl;
        this.openingHours = openingHours;
        this.logoFileUrl = logoFileUrl;
        this.retailerId = retailerId;
        this.retailerTradeType = retailerTradeType;
        this.retailerName = retailerName;
        this.phoneDefault = phoneDefault;
        this.geoLocation = geoLocation;
        this.address = address;
    }

    /**
     * A nested static class, so Jackson can build it without an outer instance. Its two
     * coordinates are kept as strings beside the numeric latitude and longitude.
     */
    @JsonIgnoreProperties(ignoreUnknown = true)
    public static final class GeoLocation {
        public final String coordinateX;
        public final String coordinateY;
        /**
         * A missing value arrives as 0.0, which GrossaUtil copies without checking.
         */
        public final double longitude;
        public final double latitude;

        @JsonCreator
        public GeoLocation(@JsonProperty(value= "coordinateX")String coordinateX, @JsonProperty(value= "coordinateY")String coordinateY, @JsonProperty(value= "longitude")double longitude, @JsonProperty(value= "latitude")double latitude) {
            this.coordinateX = coordinateX;
            this.coordinateY = coordinateY;
            this.longitude = longitude;
            this.latitude = latitude;
        }
    }
}
