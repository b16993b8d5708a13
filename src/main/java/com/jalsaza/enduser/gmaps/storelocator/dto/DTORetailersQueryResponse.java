/*
 * Immutable Jackson model of a retailer search result: a list of Retailer entries, each with a
 * name, type, id, address and nested GeoLocation. Every level is bound through @JsonCreator
 * constructors and skips unknown keys.
 */
package com.jalsaza.enduser.gmaps.storelocator.dto;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
public final class DTORetailersQueryResponse {

    /**
     * Holds whatever list Jackson built. If the key is absent, this can be null rather than empty
     * under default settings, so check it before iterating.
     */
    public final List<Retailer> retailers;

    @JsonCreator
    public DTORetailersQueryResponse(@JsonProperty("retailers") List<Retailer> retailers) {
        this.retailers = retailers;
    }

    @JsonIgnoreProperties(ignoreUnknown = true)
    public static final class Retailer {
        public final String retailerType;
        public final String retailerName;
        public final GeoLocation geoLocation;
        public final String retailerId;
        public final String address;

        @JsonCreator
        public Retailer(@JsonProperty("retailerType") String retailerType,
                        @JsonProperty("retailerName") String retailerName,
                        @JsonProperty("geoLocation") GeoLocation geoLocation,
                        @JsonProperty("retailerId") String retailerId,
                        @JsonProperty("address") String address) {
            this.retailerType = retailerType;
            this.retailerName = retailerName;
            this.geoLocation = geoLocation;
            this.retailerId = retailerId;
            this.address = address;
        }

        @JsonIgnoreProperties(ignoreUnknown = true)
        public static final class GeoLocation {
            /**
             * Unlike the DTOMapDetails location, the projected coordinates here are strings, so
             * the same JSON field is read as text in this model and as a double there.
             */
            public final String coordinateX;
            public final String coordinateY;
            public final double latitude;
            public final double longitude;

            /**
             * Latitude and longitude come from the storeLatitude and storeLongitude keys.
             */
            @JsonCreator
            public GeoLocation(@JsonProperty("coordinateX") String coordinateX,
                               @JsonProperty("coordinateY") String coordinateY,
                               @JsonProperty("storeLatitude") double latitude,
                               @JsonProperty("storeLongitude") double longitude) {
                this.coordinateX = coordinateX;
                this.coordinateY = coordinateY;
                this.latitude = latitude;
                this.longitude = longitude;
            }
        }
    }
}
