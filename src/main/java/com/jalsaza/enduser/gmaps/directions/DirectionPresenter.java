/*
 * Presenter contract for the directions screen: load routes for a start and end point, and switch
 * which travel mode is shown.
 */
package com.jalsaza.enduser.gmaps.directions;

public interface DirectionPresenter {

    void loadRoutes(String origin, String destination);

    void drivingDirectionSelected();

    void transitDirectionSelected();

    void walkingDirectionSelected();

}
