/*
 * Maps draw status codes, which are numeric strings, to constants that carry a display name.
 * getStatusForId finds the constant for a code and getStatusDescription returns its name.
 */
package com.jalsaza.enduser.tickethistory.drawgames;

public enum DrawStatus {
    ACTIVE("10", "Active"),
    INACTIVE("20", "Inactive"),
    END_OF_DRAW("30", "End of Draw"),
    RESULTS_ENTERED("34", "Results Entered"),
    RESULTS_CONFIRMED("36", "Results Confirmed"),
    WINNERS_SELECTED("40", "Winners Selected"),
    WINNERS_CONFIRMED("50", "Winners Confirmed"),
    CANCELED("60", "Cancelled"),
    PRIZES_PAID("70", "Prizes Paid"),
    UNDEFINED("statusUndefined", "Status Undefined");

    String drawStatusId;
    String statusName;

    DrawStatus(String drawStatusId, String statusName) {
        this.drawStatusId = drawStatusId;
        this.statusName = statusName;
    }

    /**
     * Checks the constants in declaration order and compares ids ignoring case, so "30" gives
     * END_OF_DRAW. An unknown code or null returns null, not UNDEFINED. Only the text
     * "statusUndefined", in any case, gives UNDEFINED.
     */
    public static DrawStatus getStatusForId(String statusId) {
        for (DrawStatus drawStatus : DrawStatus.values()) {
            if (drawStatus.drawStatusId.equalsIgnoreCase(statusId)) {
                return drawStatus;
            }
        }
        return null;
    }

    public String getStatusDescription() {
        return statusName;
    }

}
