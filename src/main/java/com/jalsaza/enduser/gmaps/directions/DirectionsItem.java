/*
 * One step of a route: its instruction as HTML text and its display distance, stored as given.
 */
package com.jalsaza.enduser.gmaps.directions;

public class DirectionsItem {

    private String htmlInstructions;
    private String distance;

    public DirectionsItem(String htmlInstructions, String distance) {
        this.htmlInstructions = htmlInstructions;
        this.distance = distance;
    }

    public String getHtmlInstructions() {
        return htmlInstructions;
    }

    public String getDistance() {
        return distance;
    }
}
