/*
 * Holds the game identifiers, in order, that Jackson reads from the JSON field "games".
 */
package com.jalsaza.enduser.overview.API;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;

public final class InstantOrder {
    public final String[] games;

    @JsonCreator
    public InstantOrder(@JsonProperty("games") final String[] games) {
        this.games = games;
    }
}
