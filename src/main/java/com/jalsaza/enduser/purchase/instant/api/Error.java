/*
 * Immutable Jackson model for a server error with an id and a message. Because it sits in this
 * package, the simple name Error refers to this class, not java.lang.Error, for every type in the
 * package.
 */
package com.jalsaza.enduser.purchase.instant.api;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
public final class Error {

    public final String errorId;
    public final String errorMessage;

    @JsonCreator
    public Error(
            @JsonProperty("errorId") String errorId,
            @JsonProperty("errorMessage") String errorMessage) {

        this.errorId = errorId;
        this.errorMessage = errorMessage;
    }

    /**
     * For id "E1" and message "x", this gives Error{errorId='E1', errorMessage='x'}.
     */
    @Override
    public String toString() {
        return "Error{" +
                "errorId='" + errorId + '\'' +
                ", errorMessage='" + errorMessage + '\'' +
                '}';
    }
}
