/*
 * Immutable prize-check result that Jackson builds through the annotated constructor. The
 * presenter switches on status, reads prizeAmount for a win and drawingTime for a pending draw.
 */
package com.jalsaza.enduser.scan.api;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * Unknown response fields are skipped, so extra JSON fields do not break parsing.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public final class TicketResultDTO {
	/**
	 * Because this is a primitive, a prizeAmount missing from the JSON becomes 0.0 instead of
	 * null.
	 */
	public final double prizeAmount;
	public final String status;
	public final String description;
	public final String errorId;
	public final String drawingTime;

	@JsonCreator
	public TicketResultDTO(@JsonProperty("prizeAmount") double prizeAmount,
						   @JsonProperty("status") String status,
						   @JsonProperty("description") String description,
						   @JsonProperty("errorId") String errorId,
						   @JsonProperty("drawingTime") String drawingTime) {
		this.prizeAmount = prizeAmount;
		this.status = status;
		this.description = description;
		this.errorId = errorId;
		this.drawingTime = drawingTime;
	}
}
