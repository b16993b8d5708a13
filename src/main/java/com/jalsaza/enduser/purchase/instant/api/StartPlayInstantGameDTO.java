/*
 * Deserializes the reply to a play request, ignoring unknown keys. It holds the session id, the
 * request token, the package-level Result (with serial, outcome and prize info) and an error.
 */
package com.jalsaza.enduser.purchase.instant.api;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
public final class StartPlayInstantGameDTO {
    public final String clientSessionId;
    public final String clientRequestToken;
    public final Result result;
    public final Error error;

    @JsonCreator
    public StartPlayInstantGameDTO(@JsonProperty("clientSessionId") String clientSessionId, @JsonProperty("clientRequestToken") String clientRequestToken, @JsonProperty("result") Result result, @JsonProperty("error") Error error) {
        this.clientSessionId = clientSessionId;
        this.clientRequestToken = clientRequestToken;
        this.result = result;
        this.error = error;
    }

    /**
     * Builds its text from Result's own toString, so the printed line includes the prize details.
     * A null result or error prints as null.
     */
    public String toString() {
        return "StartPlayInstantGameDTO{clientSessionId='" + this.clientSessionId + '\'' + ", clientRequestToken='" + this.clientRequestToken + '\'' + ", result=" + this.result + ", error=" + this.error + '}';
    }
}
