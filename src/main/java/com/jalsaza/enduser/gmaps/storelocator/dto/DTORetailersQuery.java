/*
 * Immutable Jackson model of a retailer search: a centre point plus a radius, bound through the
 * annotated constructor.
 */
package com.jalsaza.enduser.gmaps.storelocator.dto;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
public final class DTORetailersQuery {

    public final GeoLocation geoLocation;
    public final double radius;

    @JsonCreator
    public DTORetailersQuery(@JsonProperty("geoLocation") GeoLocation geoLocation,
                             @JsonProperty("radius") double radius) {
        this.geoLocation = geoLocation;
        this.radius = radius;
    }

    @JsonIgnoreProperties(ignoreUnknown = true)
    public static final class GeoLocation {
        public final double latitude;
        public final double longitude;

        /**
         * Reads the JSON keys storeLatitude and storeLongitude into latitude and longitude. Any
         * other keys, such as coordinateX, are ignored rather than rejected.
         */
        @JsonCreator
        public GeoLocation(@JsonProperty("storeLatitude") double latitude,
                           @JsonProperty("storeLongitude") double longitude) {
            this.latitude = latitude;
            this.longitude = longitude;
        }
    }
}
