/*
 * Immutable JSON body for a reservation request: the chosen raffle number as a string and the
 * ticket count, serialized as raffleNumber and amount.
 */
package com.jalsaza.enduser.quickpick.grossa;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;

public final class ReserveTicketRequestBody {
    public final String raffleNumber;
    public final long amount;

    @JsonCreator
    public ReserveTicketRequestBody(@JsonProperty("raffleNumber") String raffleNumberSelected, @JsonProperty("amount") long numberOfTickets) {
        this.raffleNumber = raffleNumberSelected;
        this.amount = numberOfTickets;
    }
}
