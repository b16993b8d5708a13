/*
 * Maps ticket status codes, which are numeric strings, to constants that carry a display name,
 * using the same lookup pattern as DrawStatus.
 */
package com.jalsaza.enduser.tickethistory.drawgames;

public enum TicketHistoryStatus {
    PENDING("1", "Pending"),
    LEGAL("2", "Legal"),
    CANCELED("3", "Cancelled"),
    REJECTED("4", "Rejected"),
    REFUNDED("5", "Refunded"),
    ROLLED_BACK("6", "Rolled Back"),
    UNDEFINED("statusUndefined", "Status Undefined");

    String ticketStatusId;
    String statusName;
    TicketHistoryStatus(String id, String statusName) {
        this.ticketStatusId = id;
        this.statusName = statusName;
    }

    public String getStatus() {
        return statusName;
    }

    /**
     * The comparison ignores case, and an unknown code or null returns null, not UNDEFINED. For
     * example, "4" gives REJECTED.
     */
    public static TicketHistoryStatus getStatusForId(String statusId) {
        for (TicketHistoryStatus status : values()) {
            if (status.ticketStatusId.equalsIgnoreCase(statusId)) {
                return status;
            }
        }
        return null;
    }
}
