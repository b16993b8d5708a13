/*
 * Requests routes for an origin, destination and travel mode from the directions API, on a new
 * thread. The result is delivered on the main thread to the caller's listener. The language and
 * API key are fixed when the object is built and sent with every request.
 */
package com.jalsaza.enduser.gmaps.directions;

import com.jalsaza.enduser.ErrorHandler;
import com.jalsaza.enduser.NSchedulers;
import com.jalsaza.enduser.gmaps.directions.api.APIGmapsDirections;

public class DirectionInteractorImp implements DirectionsInteractor {

    private APIGmapsDirections directions;
    private ErrorHandler errorHandler;
    private NSchedulers schedulers;
    private final String language;
    private final String directionsApiKey;



    public DirectionInteractorImp(APIGmapsDirections directions, ErrorHandler errorHandler, NSchedulers schedulers, String language, String directionsApiKey) {
        this.directions = directions;
        this.errorHandler = errorHandler;
        this.schedulers = schedulers;
        this.language = language;
        this.directionsApiKey = directionsApiKey;
    }

    @Override
    public void getRoutes(String origin, String destination, String mode, DirectionsListener listener) {
        // Only a successful response calls the listener. An error goes to the ErrorHandler, and
        // the listener is then never called for that request.
        directions.routes(origin, destination, mode, language, directionsApiKey)
                .subscribeOn(schedulers.newThread())
                .observeOn(schedulers.mainThread())
                .subscribe(route -> listener.route(route), error -> errorHandler.error(error));
    }
}
