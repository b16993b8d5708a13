/*
 * Immutable Jackson-bound reply to a reservation, holding the reserved number and the reserved
 * ticket values.
 */
package com.jalsaza.enduser.quickpick.grossa;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.Arrays;

public final class ReserveTicketResponseDTO {
    public final String reservedNumber;
    public final int[] reservedTickets;

    @JsonCreator
    public ReserveTicketResponseDTO(@JsonProperty("reservedNumber")String reservedNumber, @JsonProperty("reservedTickets") int[] reservedTickets) {
        this.reservedNumber = reservedNumber;
        this.reservedTickets = reservedTickets;
    }

    @Override
    public String toString() {
        // Arrays.toString prints the elements, for example [3, 7], and prints null when the array
        // is absent.
        return "ReserveTicketResponseDTO{" +
                "reservedNumber='" + reservedNumber + '\'' +
                ", reservedTickets=" + Arrays.toString(reservedTickets) +
                '}';
    }
}
