/*
 * Immutable Jackson model of one retailer's detail record for the store locator map. JSON is bound
 * through the annotated constructor into public final fields, and the nested GeoLocation carries
 * the position. Both classes skip JSON keys they do not declare, so extra server fields do not
 * break parsing. To add a field, declare it here and also add it as a @JsonProperty constructor
 * parameter.
 */
package com.jalsaza.enduser.gmaps.storelocator.dto;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
public final class DTOMapDetails {
    public final String logoFileUrl;
    public final String imageFileUrl;
    public final String openingHours;
    public final String retailerName;
    public final GeoLocation geoLocation;
    public final String retailerId;
    public final String address;
    public final String phoneDefault;
    /**
     * Kept as the raw string from JSON; nothing here parses it into a number.
     */
    public final String numberOfWinningTickets;


    @JsonCreator
    public DTOMapDetails(@JsonProperty("logoFileUrl") String logoFileUrl,
                         @JsonProperty("imageFileUrl") String imageFileUrl,
                         @JsonProperty("openingHours") String openingHours,
                         @JsonProperty("retailerName") String retailerName,
                         @JsonProperty("geoLocation") GeoLocation geoLocation,
                         @JsonProperty("retailerId") String retailerId,
                         @JsonProperty("address") String address,
                         @JsonProperty("phoneDefault") String phoneDefault,
                         @JsonProperty("numberOfWinningTickets") String numberOfWinningTickets
    ) {
        this.logoFileUrl = logoFileUrl;
        this.imageFileUrl = imageFileUrl;
        this.openingHours = openingHours;
        this.retailerName = retailerName;
        this.geoLocation = geoLocation;
        this.retailerId = retailerId;
        this.address = address;
        this.phoneDefault = phoneDefault;
        this.numberOfWinningTickets = numberOfWinningTickets;
    }

    @JsonIgnoreProperties(ignoreUnknown = true)
    public static final class GeoLocation {
        public final double coordinateX;
        public final double coordinateY;
        /**
         * Filled from the JSON key storeLatitude, not latitude; longitude likewise comes from
         * storeLongitude.
         */
        public final double latitude;
        public final double longitude;

        @JsonCreator
        public GeoLocation(@JsonProperty("coordinateX") double coordinateX,
                           @JsonProperty("coordinateY") double coordinateY,
                           @JsonProperty("storeLatitude") double latitude,
                           @JsonProperty("storeLongitude") double longitude) {
            this.coordinateX = coordinateX;
            this.coordinateY = coordinateY;
            this.latitude = latitude;
            this.longitude = longitude;
        }
    }
}
