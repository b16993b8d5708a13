package com.jalsaza.enduser.gmaps.directions.api;

import com.jalsaza.enduser.gmaps.directions.dto.DTORoute;

import retrofit2.http.GET;
import retrofit2.http.Query;

import rx.Observable;

/**
 * Directions web service, relative to the maps base URL.
 */
public interface APIGmapsDirections {

    /**
     * origin and destination are "lat,lng"; mode is driving, walking or transit.
     */
    @GET("api/directions/json")
    Observable<DTORoute> routes(@Query("origin") String origin,
                                @Query("destination") String destination,
                                @Query("mode") String mode,
                                @Query("language") String language,
                                @Query("key") String key);
}
