/*
 * Immutable Jackson-mapped result of the token POST. It holds either the new access token with its
 * type and lifetime, or an OAuth error code and description. Each JSON property maps by name onto
 * a constructor parameter, and an absent string property arrives as null.
 */
package com.jalsaza.enduser.login;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;

public final class DTOAccessTokenRefresh {
    public final String access_token;

    public final String token_type;

    /**
     * Lifetime in seconds, as in OAuth 2.0 token responses. Because it is a primitive, an absent
     * property reaches the constructor as 0 under Jackson's default settings.
     */
    public final long expires_in;

    public final String error_description;

    public final String error;


    @JsonCreator
    public DTOAccessTokenRefresh(
            @JsonProperty("access_token") String access_token,
            @JsonProperty("token_type") String token_type,
            @JsonProperty("expires_in") long expires_in,
            @JsonProperty("error_description") String error_description,
            @JsonProperty("error") String error) {

        this.access_token = access_token;
        this.token_type = token_type;
        this.expires_in = expires_in;
        this.error_description = error_description;
        this.error = error;
    }

    /**
     * Lists every field in declaration order, for debugging output.
     */
    @Override
    public String toString() {
        return "DTOAccessTokenRefresh{" +
                "access_token='" + access_token + '\'' +
                ", token_type='" + token_type + '\'' +
                ", expires_in=" + expires_in +
                ", error_description='" + error_description + '\'' +
                ", error='" + error + '\'' +
                '}';
    }
}
