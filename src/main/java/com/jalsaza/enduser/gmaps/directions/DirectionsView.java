/*
 * Display side of the directions screen: it receives one Direction per travel mode, the start and
 * end names, and the visibility of each mode.
 */
package com.jalsaza.enduser.gmaps.directions;

public interface DirectionsView {
    void drivingRoute(Direction direction);

    void walkingRoute(Direction direction);

    void transitRoute(Direction direction);

    void setSourceName(String name);

    void setDestinationName(String name);

    void drivingDirectionVisible(boolean visible);

    void transitDirectionVisible(boolean visible);

    void walkingDirectionVisible(boolean visible);
}
