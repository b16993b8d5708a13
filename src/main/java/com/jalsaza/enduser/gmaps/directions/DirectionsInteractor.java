/*
 * Asynchronous source of raw route responses. A request for one travel mode reports back through a
 * DirectionsListener.
 */
package com.jalsaza.enduser.gmaps.directions;

import com.jalsaza.enduser.gmaps.directions.dto.DTORoute;

public interface DirectionsInteractor {

    void getRoutes(String origin, String destination, String mode, DirectionsListener listener);

    interface DirectionsListener {
        void route(DTORoute route);
    }
}
