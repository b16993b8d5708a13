/*
 * Mutable Gson-annotated body for one Grossa Friday wager; ApiBuyWager.buyGrossaFridayTickets
 * sends a list of these. Each field maps to the JSON key named in its @SerializedName. The getters
 * and setters allow a wager to be changed after construction.
 */
package com.jalsaza.enduser.purchase.lottery.api;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class BodyGrossaFridayWager {

    @SerializedName("raffleNumber")
    @Expose
    private String raffleNumber;
    @SerializedName("numOfSeries")
    @Expose
    private int numOfSeries;
    @SerializedName("drawId")
    @Expose
    private String drawId;
    @SerializedName("drawCount")
    @Expose
    private int drawCount;
    /**
     * price and totalPrice are both supplied by the caller; nothing here derives one from the
     * other or from numOfSeries and drawCount.
     */
    @SerializedName("price")
    @Expose
    private double price;
    @SerializedName("totalPrice")
    @Expose
    private double totalPrice;

    public BodyGrossaFridayWager(String raffleNumber, int numOfSeries, String drawId, int drawCount, double price, double totalPrice) {
        this.raffleNumber = raffleNumber;
        this.numOfSeries = numOfSeries;
        this.drawId = drawId;
        this.drawCount = drawCount;
        this.price = price;
        this.totalPrice = totalPrice;
    }

    public String getRaffleNumber() {
        return raffleNumber;
    }

    public void setRaffleNumber(String raffleNumber) {
        this.raffleNumber = raffleNumber;
    }

    public int getNumOfSeries() {
        return numOfSeries;
    }

    public void setNumOfSeries(int numOfSeries) {
        this.numOfSeries = numOfSeries;
    }

    public String getDrawId() {
        return drawId;
    }

    public void setDrawId(String drawId) {
        this.drawId = drawId;
    }

    public int getDrawCount() {
        return drawCount;
    }

    public void setDrawCount(int drawCount) {
        this.drawCount = drawCount;
    }

    public double getPrice() {
        return price;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public double getTotalPrice() {
        return totalPrice;
    }

    public void setTotalPrice(double totalPrice) {
        this.totalPrice = totalPrice;
    }

}
