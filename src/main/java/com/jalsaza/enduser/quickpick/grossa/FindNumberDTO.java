/*
 * Immutable Jackson model for a number search: copies available virtually and at the warehouse,
 * plus the retailers holding physical tickets. The @JsonCreator constructors map JSON properties
 * by name.
 */
package com.jalsaza.enduser.quickpick.grossa;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;

public final class FindNumberDTO {
    public final long availableVirtual;
    public final RetailerDTO[] retailers;
    public final long availableAtWarehouse;

    @JsonCreator
    public FindNumberDTO(@JsonProperty("availableVirtual") long availableVirtual,
                         @JsonProperty("retailers") RetailerDTO[] retailers,
                         @JsonProperty("availableAtWarehouse") long availableAtWarehouse) {
        this.availableVirtual = availableVirtual;
        this.retailers = retailers;
        this.availableAtWarehouse = availableAtWarehouse;
    }

    public static final class RetailerDTO {

        public final String retailerId;
        public final long availablePhysicalTickets;

        @JsonCreator
        public RetailerDTO(@JsonProperty("retailerId") String retailerId,
                           @JsonProperty("availablePhysicalTickets") long availablePhysicalTickets) {
            this.retailerId = retailerId;
            this.availablePhysicalTickets = availablePhysicalTickets;
        }

        /**
         * Two retailers are equal when their ids match ignoring case, so collections treat entries
         * for the same retailer as duplicates.
         */
        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (o == null || getClass() != o.getClass()) return false;

            RetailerDTO that = (RetailerDTO) o;

            return retailerId.equalsIgnoreCase(that.retailerId);
        }

        /**
         * The hash is the id parsed as an int, so ids must be decimal numbers within int range;
         * otherwise parseInt throws NumberFormatException.
         */
        @Override
        public int hashCode() {
            return Integer.parseInt(retailerId);
        }
    }
}
