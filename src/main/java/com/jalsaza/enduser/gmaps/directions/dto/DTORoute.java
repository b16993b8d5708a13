/*
 * Jackson target for the directions reply. Public fields bind by name, which is why some of them
 * use the reply's snake_case keys, and any key missing from a reply leaves its field null.
 */
package com.jalsaza.enduser.gmaps.directions.dto;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.util.List;

/**
 * Directions reply: status, then routes[].legs[].steps[]. Only the keys read by the app are
 * mapped; the rest of the reply is skipped.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class DTORoute {
    public String status;
    public List<Route> routes;

    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class Route {
        public List<Leg> legs;

        @JsonIgnoreProperties(ignoreUnknown = true)
        public static class Leg {
            public Text distance;
            public Text duration;
            public String start_address;
            public String end_address;
            public List<Step> steps;
        }

        /**
         * Step sits beside Leg inside Route, not inside Leg; Leg.steps holds the steps of one leg.
         */
        @JsonIgnoreProperties(ignoreUnknown = true)
        public static class Step {
            public String html_instructions;
            public Text distance;
            public Polyline polyline;
        }
    }

    /**
     * A distance or duration; text is the readable form, e.g. "12.0 km" or "15 mins".
     */
    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class Text {
        public String text;
    }

    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class Polyline {
        /**
         * The step's path, kept as the string the reply encodes it in.
         */
        public String points;
    }
}
