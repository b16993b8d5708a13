/*
 * Immutable Jackson model of one draw. It holds identifiers, a display name, a status and the
 * opening, closing and drawing moments, each kept as the raw string from the JSON. toString lists
 * every field in quotes for logging.
 */
package com.jalsaza.enduser.purchase.lottery.api;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * This class has no ignoreUnknown setting, so under Jackson's default configuration an unexpected
 * key in the draw JSON makes deserialization fail.
 */
public final class DTOLotto649DrawInfo {
    public final String gameId;
    public final String drawId;
    public final String primaryDrawId;
    public final String drawName;
    /**
     * The three times stay as unparsed text, so ordering or comparing them needs parsing first.
     */
    public final String opening;
    public final String closing;
    public final String drawing;
    public final String status;
    
    @JsonCreator
    public DTOLotto649DrawInfo(@JsonProperty("gameId") String gameId, @JsonProperty("drawId") String drawId,
            @JsonProperty("primaryDrawId") String primaryDrawId, @JsonProperty("drawName") String drawName,
            @JsonProperty("opening") String opening, @JsonProperty("closing") String closing,
            @JsonProperty("drawing") String drawing, @JsonProperty("status") String status) {
        this.gameId = gameId;
        this.drawId = drawId;
        this.primaryDrawId = primaryDrawId;
        this.drawName = drawName;
        this.opening = opening;
        this.closing = closing;
        this.drawing = drawing;
        this.status = status;
    }
    
    
    @Override
    public String toString() {
        return "DTOLotto649DrawInfo{" +
                "gameId='" + gameId + '\'' +
                ", drawId='" + drawId + '\'' +
                ", primaryDrawId='" + primaryDrawId + '\'' +
                ", drawName='" + drawName + '\'' +
                ", opening='" + opening + '\'' +
                ", closing='" + closing + '\'' +
                ", drawing='" + drawing + '\'' +
                ", status='" + status + '\'' +
                '}';
    }
}
