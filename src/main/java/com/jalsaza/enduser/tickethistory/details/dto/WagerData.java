/*
 * Holds the details of one wager as Jackson reads them from JSON. Jackson builds it through the
 * annotated constructor and drops any key not named there. The first five fields are final. The
 * rest are public and can be reassigned after parsing. Arrays are stored as passed in, so even a
 * final array field fixes only the reference and not its contents. A WagerInfo carries one of
 * these as its wagerData.
 */
package com.jalsaza.enduser.tickethistory.details.dto;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
public final class WagerData {

    public final long rowCount;
    public final String system;
    public final int[] plusNumbers;
    public final int refundNumber;
    public final Row[] rows;
    public String testAddon;
    public int betLevel;
    public boolean superTrio;
    public boolean diana;
    public double betLevelPrice;
    public Integer[] numbers;
    public String raffleNumber;
    public String laGrossaSerie;
    public String grossaFridaySerie;
    public String associationCode;
    public String associationName;
    public Double donationAmount;


    /**
     * Each parameter is bound by its JSON key, and two keys differ from their field names:
     * "ticketNumber" fills laGrossaSerie and "seriesNumber" fills grossaFridaySerie. With
     * Jackson's default settings, a missing key gives zero or false for a primitive and null for a
     * string, array or boxed value. So an absent donationAmount stays null, not 0.0.
     */
    @JsonCreator
    public WagerData( @JsonProperty("rowCount") long rowCount,
                      @JsonProperty("system") String system,
                      @JsonProperty("plusNumbers") int[] plusNumbers,
                      @JsonProperty("refundNumber") int refundNumber,
                      @JsonProperty("rows") Row[] rows,
                      @JsonProperty("testAddon") String testAddon,
                      @JsonProperty("betLevel") int betLevel,
                      @JsonProperty("superTrio") boolean superTrio,
                      @JsonProperty("diana") boolean diana,
                      @JsonProperty("betLevelPrice") double betLevelPrice,
                      @JsonProperty("numbers") Integer[] numbers,
                      @JsonProperty("raffleNumber") String raffleNumber,
                      @JsonProperty("ticketNumber") String laGrossaSerie,
                      @JsonProperty("seriesNumber") String grossaFridaySerie,
                      @JsonProperty("associationCode") String associationCode,
                      @JsonProperty("associationName") String associationName,
                      @JsonProperty("donationAmount") Double donationAmount) {
        this.rowCount = rowCount;
        this.system = system;
        this.plusNumbers = plusNumbers;
        this.refundNumber = refundNumber;
        this.rows = rows;
        this.testAddon = testAddon;
        this.betLevel = betLevel;
        this.superTrio = superTrio;
        this.diana = diana;
        this.betLevelPrice = betLevelPrice;
        this.numbers = numbers;
        this.raffleNumber = raffleNumber;
        this.laGrossaSerie = laGrossaSerie;
        this.grossaFridaySerie = grossaFridaySerie;
        this.associationCode = associationCode;
        this.associationName = associationName;
        this.donationAmount = donationAmount;
    }

}
