/*
 * Wraps one ActiveDrawsDTO for the overview and parses its closing string once, so draws can be
 * ordered and given a fixed remaining time; the jackpot text is attached later through the setter.
 */
package com.jalsaza.enduser.overview;

import com.jalsaza.enduser.lastdraw.draw.dto.ActiveDrawsDTO;

import org.threeten.bp.OffsetDateTime;
import org.threeten.bp.format.DateTimeFormatter;

/**
 * One open or active draw with its jackpot. Sorted by closing time, earliest first.
 * getRemainingTime() is fixed when the object is made: countdowns subtract their elapsed seconds
 * from it.
 */
public class OverviewActiveDrawsInfo implements Comparable<OverviewActiveDrawsInfo> {

    private final ActiveDrawsDTO draw;
    private final long closingMillis;
    private final long remainingTime;
    private String jackpotValue;

    public OverviewActiveDrawsInfo(ActiveDrawsDTO draw) {
        this.draw = draw;
        // Parsing happens in the constructor, so a closing value that is null or not an ISO offset
        // date-time makes construction throw rather than fail later.
        this.closingMillis = OffsetDateTime.parse(draw.closing, DateTimeFormatter.ISO_OFFSET_DATE_TIME).toInstant().toEpochMilli();
        // Example: a closing 60000 ms after the current clock gives 60000, while a draw that has
        // already closed gives a negative value.
        this.remainingTime = closingMillis - System.currentTimeMillis();
    }

    public String drawId() {
        return draw.drawId;
    }

    /**
     * ISO-8601 date-time with offset, as sent by the server.
     */
    public String opening() {
        return draw.opening;
    }

    public String closing() {
        return draw.closing;
    }

    /**
     * Milliseconds from construction until closing.
     */
    public long getRemainingTime() {
        return remainingTime;
    }

    public String getJackpotValue() {
        return jackpotValue;
    }

    public void setJackpotValue(String jackpotValue) {
        this.jackpotValue = jackpotValue;
    }

    @Override
    public int compareTo(OverviewActiveDrawsInfo other) {
        return Long.compare(closingMillis, other.closingMillis);
    }
}
